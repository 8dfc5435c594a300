// Stand-in for Play services' WakeLockEvent (served by no registry under this name): one wake-lock
// event, written to a Parcel as a safe-parcel record by j.
package com.google.android.gms.common.stats;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Implements Parcelable directly, whereas Play services' WakeLockEvent extends its StatsEvent
 * class.
 */
public final class WakeLockEvent implements Parcelable {

    public static final j CREATOR = new j();

    static final int VERSION = 1;

    public final int a;
    private final long timeMillis;
    private final int eventType;
    private final String wakeLockName;
    private final int wakeLockType;
    private final List<String> callingPackages;
    private final String wakeLockKey;
    private final long elapsedRealtime;
    private final int deviceState;
    private final String secondaryWakeLockName;
    private final String packageName;
    private final float batteryLevel;
    private final long timeout;

    WakeLockEvent(int versionCode, long timeMillis, int eventType, String wakeLockName, int wakeLockType, List<String> callingPackages, String wakeLockKey, long elapsedRealtime, int deviceState, String secondaryWakeLockName, String packageName, float batteryLevel, long timeout) {
        this.a = versionCode;
        this.timeMillis = timeMillis;
        this.eventType = eventType;
        this.wakeLockName = wakeLockName;
        this.wakeLockType = wakeLockType;
        this.callingPackages = callingPackages;
        this.wakeLockKey = wakeLockKey;
        this.elapsedRealtime = elapsedRealtime;
        this.deviceState = deviceState;
        this.secondaryWakeLockName = secondaryWakeLockName;
        this.packageName = packageName;
        this.batteryLevel = batteryLevel;
        this.timeout = timeout;
    }

    public WakeLockEvent(long timeMillis, int eventType, String wakeLockName, int wakeLockType, List<String> callingPackages, String wakeLockKey, long elapsedRealtime, int deviceState, String secondaryWakeLockName, String packageName, float batteryLevel, long timeout) {
        this(VERSION, timeMillis, eventType, wakeLockName, wakeLockType, callingPackages, wakeLockKey, elapsedRealtime, deviceState, secondaryWakeLockName, packageName, batteryLevel, timeout);
    }

    public long a() {
        return timeMillis;
    }

    public int b() {
        return eventType;
    }

    public String c() {
        return wakeLockName;
    }

    public String d() {
        return secondaryWakeLockName;
    }

    public int e() {
        return wakeLockType;
    }

    public List<String> f() {
        return callingPackages;
    }

    public String g() {
        return wakeLockKey;
    }

    public long h() {
        return elapsedRealtime;
    }

    public int j() {
        return deviceState;
    }

    public String k() {
        return packageName;
    }

    public float m() {
        return batteryLevel;
    }

    public long n() {
        return timeout;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.a(this, parcel, flags);
    }
}
