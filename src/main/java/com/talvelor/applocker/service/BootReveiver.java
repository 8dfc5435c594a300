/*
 * On any broadcast it receives, it schedules a repeating RTC alarm that fires OnAlarmReceiver now
 * and then every 1000 ms, which drives the periodic lock check.
 */
package com.talvelor.applocker.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class BootReveiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Set the alarm here.
        Intent lockServiceIntent = new Intent(context, OnAlarmReceiver.class);
        // Request code 0 with the same intent yields the same PendingIntent each time, so a later
        // setRepeating replaces the earlier alarm instead of adding another.
        PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, lockServiceIntent, 0);

        AlarmManager service = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        
        service.setRepeating(AlarmManager.RTC, cal.getTimeInMillis(), 1000, pIntent);
    }
}
