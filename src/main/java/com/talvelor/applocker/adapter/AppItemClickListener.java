/*
 * Click handler for one row: it flips the item's selected flag, then adds or removes the item's
 * package name in the locked-app table through the adapter's DAO, which it opens and closes around
 * the write, and finally redraws the list.
 */
package com.talvelor.applocker.adapter;

import android.view.View;

import com.talvelor.applocker.model.AppInfo;

class AppItemClickListener implements View.OnClickListener {
    final AppListAdapter adapter;
    final AppInfo item;

    AppItemClickListener(AppListAdapter adapter, AppInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        item.selected = !item.selected;

        adapter.dao.open();
        if (item.selected) {
            adapter.dao.addApp(item.packageName);
        } else {
            adapter.dao.removeApp(item.packageName);
        }
        adapter.dao.close();

        adapter.notifyDataSetChanged();
    }
}
