/*
 * Main screen listing launcher apps so the user can choose which to lock; it also schedules the
 * periodic check. onCreate sets up the list and database and starts AppLoadTask. That task calls
 * getInstalledApps on a worker thread and later fills adapter and recyclerView. onStart replaces
 * any earlier alarm with a broadcast to OnAlarmReceiver repeating every second. The setting menu
 * item opens SettingActivity.
 */
package com.talvelor.applocker;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.talvelor.applocker.db.LockedAppDao;
import com.talvelor.applocker.model.AppInfo;
import com.talvelor.applocker.service.OnAlarmReceiver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Package-private because AppLoadTask assigns it once loading finishes.
     */
    RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Shared with AppLoadTask and the adapter; each use opens and closes it around its own access.
     */
    LockedAppDao database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        recyclerView = findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        database = new LockedAppDao(this);
        AppLoadTask task = new AppLoadTask(this);
        task.execute();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = new Intent(this, OnAlarmReceiver.class);
        // The class, request code 0 and flags are the same on every call, so this matches the
        // PendingIntent from earlier calls. cancel therefore removes the old schedule instead of a
        // new one stacking up on every onStart.
        PendingIntent pi = PendingIntent.getBroadcast(this, 0, intent, 0);

        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (am != null) {
            am.cancel(pi);
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        // First trigger is now and the interval is 1000 ms; RTC uses wall-clock time and does not
        // wake a sleeping device.
        am.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), 1000, pi);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.actionmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.setting: {
                Intent parentIntent = new Intent(this, SettingActivity.class);
                startActivity(parentIntent);
                break;
            }


        }
        // Returns true for every item, including ones other than setting.
        return true;
    }

    final ArrayList<AppInfo> getInstalledApps() {
        // Called from AppLoadTask.doInBackground, so this runs off the main thread.
        return loadApps(false);
    }

    private ArrayList<AppInfo> loadApps(boolean getSysPackages) {
        ArrayList<AppInfo> res = new ArrayList<AppInfo>();

        // Only MAIN activities in the launcher category match, so apps without a launcher icon
        // never appear. There is one entry per activity, so a package with two launcher activities
        // yields two entries.
        final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        final List<ResolveInfo> apps =
                getPackageManager().queryIntentActivities(mainIntent, 0);

        for (int i = 0; i < apps.size(); i++) {
            ResolveInfo info = apps.get(i);
            // Skipped entries add nothing, so res can be shorter than apps.
            if (info.activityInfo == null) {
                continue;
            }


            AppInfo app = new AppInfo();

            // Play services and this app itself are left out, so neither can be locked from the
            // list.
            if (info.activityInfo.packageName.equals("com.google.android.gms") ||
                    info.activityInfo.packageName.equals(getPackageName())) {
                continue;
            }

            app.label = info.activityInfo.applicationInfo.loadLabel(getPackageManager()).toString();
            app.packageName = info.activityInfo.packageName;
            app.icon = info.activityInfo.applicationInfo.loadIcon(getPackageManager());

            res.add(app);
        }

        return res;
    }

}
