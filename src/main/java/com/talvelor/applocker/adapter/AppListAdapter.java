/*
 * RecyclerView adapter that lists AppInfo rows and lets the user toggle which ones are locked. The
 * list is kept by reference as passed in. Each bind writes the label, icon and checked state into
 * an AppViewHolder and attaches an AppItemClickListener, which uses the dao field to persist the
 * change.
 */
package com.talvelor.applocker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvelor.applocker.R;
import com.talvelor.applocker.db.LockedAppDao;
import com.talvelor.applocker.model.AppInfo;

import java.util.ArrayList;

public class AppListAdapter extends RecyclerView.Adapter<AppViewHolder> {

    private ArrayList<AppInfo> items;
    /**
     * Package-visible so AppItemClickListener can open it, write and close it on each click.
     */
    LockedAppDao dao;

    public AppListAdapter(ArrayList<AppInfo> items, LockedAppDao dao) {
        this.items = items;
        this.dao = dao;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View itemView = inflater.inflate(R.layout.item_app, parent, false);

        return new AppViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, final int position) {
        final AppInfo item = items.get(position);
        holder.nameView.setText(item.label);
        holder.iconView.setImageDrawable(item.icon);
        holder.nameView.setChecked(item.selected);

        // A new listener is made on every bind because holders are reused for other positions, so
        // the listener must carry the item shown now.
        holder.wrapper.setOnClickListener(new AppItemClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
