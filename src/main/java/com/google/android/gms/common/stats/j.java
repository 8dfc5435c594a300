/*
 * Converts WakeLockEvent objects to and from a Parcel as a set of numbered fields, so they can
 * travel inside an Intent extra. The static writer and a(Parcel) must agree on each field number
 * and its type. The reader loops over fields until the recorded end and keeps the last value seen
 * for each known number. Locals with no matching field stay at their defaults, and the reader then
 * builds the event. createFromParcel and newArray are the Parcelable.Creator entry points and only
 * delegate to the two a overloads.
 */
package com.google.android.gms.common.stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a_2;
import com.google.android.gms.common.internal.safeparcel.zza;

import java.util.ArrayList;

public class j implements Parcelable.Creator {
  /**
   * Field numbers 3, 7 and 9 are never written, and the reader has no case for them either, so a
   * new field needs a new number on both sides.
   */
  static void a(WakeLockEvent event, Parcel parcel, int flags) {
    // The value returned here is passed to the last call in this method; the two calls bracket
    // every field write.
    int start = a_2.a(parcel);
    a_2.a(parcel, 1, event.a);
    a_2.a(parcel, 2, event.a());
    a_2.a(parcel, 4, event.c(), false);
    a_2.a(parcel, 5, event.e());
    a_2.b(parcel, 6, event.f(), false);
    a_2.a(parcel, 8, event.h());
    a_2.a(parcel, 10, event.d(), false);
    a_2.a(parcel, 11, event.b());
    a_2.a(parcel, 12, event.g(), false);
    a_2.a(parcel, 13, event.k(), false);
    a_2.a(parcel, 14, event.j());
    a_2.a(parcel, 15, event.m());
    a_2.a(parcel, 16, event.n());
    a_2.a(parcel, start);
  }
  
  public WakeLockEvent a(Parcel parcel) {
    String secondaryWakeLockName = null;
    // If reading leaves the position anywhere other than exactly end, the check after the loop
    // throws instead of returning a partial event.
    int end = zza.b(parcel);
    float batteryLevel = 0.0F;
    long timeout = 0L;
    String packageName = null;
    long elapsedRealtime = 0L;
    int deviceState = 0;
    String wakeLockKey = null;
    String wakeLockName = null;
    ArrayList<String> callingPackages = null;
    long timeMillis = 0L;
    int wakeLockType = 0;
    int eventType = 0;
    int versionCode = 0;
    while (parcel.dataPosition() < end) {
      int header = zza.a(parcel);
      switch (zza.a(header)) {
        // Numbers with no case, such as ones a newer writer adds, go to this branch rather than
        // being assigned to any local.
        default:
          zza.b(parcel, header);
          continue;
        case 1:
          versionCode = zza.d(parcel, header);
          continue;
        case 2:
          timeMillis = zza.f(parcel, header);
          continue;
        case 4:
          wakeLockName = zza.j(parcel, header);
          continue;
        case 5:
          wakeLockType = zza.d(parcel, header);
          continue;
        case 6:
          callingPackages = zza.q(parcel, header);
          continue;
        case 8:
          elapsedRealtime = zza.f(parcel, header);
          continue;
        case 10:
          secondaryWakeLockName = zza.j(parcel, header);
          continue;
        case 11:
          eventType = zza.d(parcel, header);
          continue;
        case 12:
          wakeLockKey = zza.j(parcel, header);
          continue;
        case 13:
          packageName = zza.j(parcel, header);
          continue;
        case 14:
          deviceState = zza.d(parcel, header);
          continue;
        case 15:
          batteryLevel = zza.h(parcel, header);
          continue;
        case 16:
          timeout = zza.f(parcel, header);
          continue;
      } 
    } 
    if (parcel.dataPosition() != end)
      throw new zza.zza("Overread allowed size end=" + end, parcel); 
    // Argument order differs from field-number order: eventType (field 11) is the third argument
    // and wakeLockName (field 4) the fourth, so check the constructor before reordering anything.
    return new WakeLockEvent(versionCode, timeMillis, eventType, wakeLockName, wakeLockType, callingPackages, wakeLockKey, elapsedRealtime, deviceState, secondaryWakeLockName, packageName, batteryLevel, timeout);
  }
  
  public WakeLockEvent[] a(int size) {
    return new WakeLockEvent[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    return a(parcel);
  }

  @Override
  public Object[] newArray(int size) {
    return a(size);
  }
}
