/*
 * Loads the launcher app list off the main thread and fills MainActivity's list. onPreExecute
 * shows a blocking progress dialog, and doInBackground calls back into
 * MainActivity.getInstalledApps. onPostExecute runs on the main thread: it reads locked package
 * names from the activity's database, marks matching entries, installs a new AppListAdapter on the
 * activity's recyclerView and dismisses the dialog. The task needs recyclerView and database, so
 * it must start after onCreate has set them up.
 */
package com.talvelor.applocker;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.talvelor.applocker.adapter.AppListAdapter;
import com.talvelor.applocker.model.AppInfo;

import java.util.ArrayList;

class AppLoadTask extends AsyncTask<Void, Void, ArrayList<AppInfo>> {

    final MainActivity activity;

    ProgressDialog progressDialog;

    AppLoadTask(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected ArrayList<AppInfo> doInBackground(Void... params) {
        return loadInstalledApps(params);
    }

    @Override
    protected void onPostExecute(ArrayList<AppInfo> results) {
        showResults(results);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Not cancelable, and only showResults dismisses it, so the dialog stays up until
        // onPostExecute runs.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading Installed apps..");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    protected ArrayList<AppInfo> loadInstalledApps(Void... params) {
        // Runs on the worker thread, so getInstalledApps must not touch views.
        return activity.getInstalledApps();
    }

    protected void showResults(ArrayList<AppInfo> res) {
        super.onPostExecute(res);


        // Locate the locked apps and set their selected flag
        activity.database.open();
        ArrayList<String> lockedApps = activity.database.getAllApps();
        activity.database.close();

        // Every entry of a locked package is marked, as a package may have several launcher
        // entries. Cost is locked count times app count.
        for (int outerCounter = 0; outerCounter < lockedApps.size(); outerCounter++) {
            for (int counter = 0; counter < res.size(); counter++) {
                if ( res.get(counter).packageName.equals(lockedApps.get(outerCounter)) ) {
                    res.get(counter).selected = true;
                }
            }
        }

        // Display the list of installed applications

        activity.adapter = new AppListAdapter(res, activity.database);

        activity.recyclerView.setAdapter(activity.adapter);

        progressDialog.dismiss();
    }
}
