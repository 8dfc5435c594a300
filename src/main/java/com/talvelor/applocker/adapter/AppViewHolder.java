/*
 * Holds the row's wrapper layout, checked name view and icon view, looked up once by id when the
 * row is inflated, so that binding does not search the view tree again.
 */
package com.talvelor.applocker.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvelor.applocker.R;

public class AppViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout wrapper;
    public CheckedTextView nameView;
    public ImageView iconView;

    public AppViewHolder(View itemView) {
        super(itemView);

        // The wrapper is the view the adapter makes clickable for the whole row.
        wrapper = itemView.findViewById(R.id.itemWraper);
        nameView = itemView.findViewById(R.id.appName);
        iconView = itemView.findViewById(R.id.appIcon);
    }
}
