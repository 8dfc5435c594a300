/*
 * Sends wake-lock events to a logging service, gated by a log level fetched once and then reused.
 * Callers go through the shared instance from a(). The eight-argument a builds a WakeLockEvent
 * from the current wall-clock time, elapsed realtime, device values from xg and the caller's
 * package. It then starts the service named by f.a with the event as an Intent extra. An event is
 * dropped when logging is off, when the key is empty, or when its type is not one of four accepted
 * values.
 */
package com.google.android.gms.common.stats;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.xb;
import com.google.android.gms.internal.xg;

import java.util.List;

/**
 * Single shared instance. The logging level is read once and cached in logLevel for the life
 * of the process.
 */
public class k {
  private static Integer logLevel;
  
  private static String TAG = "WakeLockTracker";
  
  private static k instance = new k();
  
  public static k a() {
    return instance;
  }
  
  public void a(Context context, String wakeLockKey, int eventType, String wakeLockName, String secondaryWakeLockName, int wakeLockType, List<String> callingPackages) {
    // Callers with no timeout get 0L.
    a(context, wakeLockKey, eventType, wakeLockName, secondaryWakeLockName, wakeLockType, callingPackages, 0L);
  }
  
  public void a(Context context, String wakeLockKey, int eventType, String wakeLockName, String secondaryWakeLockName, int wakeLockType, List<String> callingPackages, long timeout) {
    // Checked first, so a disabled level skips even the empty-key error log.
    if (isLoggingEnabled(context))
      if (TextUtils.isEmpty(wakeLockKey)) {
        Log.e(TAG, "missing wakeLock key. " + wakeLockKey);
      } else {
        long currentTimeMillis = System.currentTimeMillis();
        // Only event types 7, 8, 10 and 11 are sent; any other value returns without building an
        // event or logging anything.
        if (7 == eventType || 8 == eventType || 10 == eventType || 11 == eventType) {
          WakeLockEvent wakeLockEvent = new WakeLockEvent(currentTimeMillis, eventType, wakeLockName, wakeLockType, callingPackages, wakeLockKey, SystemClock.elapsedRealtime(), xg.a(context), secondaryWakeLockName, context.getPackageName(), xg.b(context), timeout);
          try {
            context.startService(((new Intent()).setComponent(f.a)).putExtra("com.google.android.gms.common.stats.EXTRA_LOG_EVENT", wakeLockEvent));
            return;
          } catch (Exception exception) {
            Log.wtf(TAG, exception);
          } 
        } 
      }  
  }
  
  private static boolean isLoggingEnabled(Context context) {
    // The context argument is not consulted. The first call fills logLevel, and later calls reuse
    // it even if the underlying setting changes.
    if (logLevel == null)
      logLevel = Integer.valueOf(getLogLevel()); 
    return !(logLevel.intValue() == f.b);
  }
  
  private static int getLogLevel() {
    int level;
    try {
      // If xb.a() is false the level is f.b, which isLoggingEnabled treats as off; e.a.c() is read
      // only when xb.a() is true.
      level = xb.a() ? e.a.c().intValue() : f.b;
    } catch (SecurityException exception) {
      level = f.b;
    }
    return level;
  }
}
