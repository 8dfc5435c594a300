/*
 * Checks the wake-lock event code under Robolectric. A WakeLockEvent written to a Parcel must read
 * back with all thirteen values. A record built by hand with a_2 must read with an unknown field
 * skipped, and a wrong record header must throw zza.zza. A wake lock logged through k.a() must
 * reach a started service as a parcelable extra, while an empty key or another event type must
 * start nothing.
 */
package com.google.android.gms.common.stats;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.a_2;
import com.google.android.gms.common.internal.safeparcel.zza;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WakeLockTrackingTest {

    @Test
    public void anEventReadsBackFromAParcelWithEveryField() {
        WakeLockEvent event = new WakeLockEvent(3, 1000L, 8, "sync", 1, Arrays.asList("a.b", "c.d"), "key", 2000L, 1, "secondary", "e.f", 0.75f, 3000L);
        Parcel parcel = Parcel.obtain();
        event.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it is rewound before the read
        // starts at the record header.
        parcel.setDataPosition(0);
        WakeLockEvent read = (WakeLockEvent) WakeLockEvent.CREATOR.createFromParcel(parcel);
        List<Object> expected = Arrays.asList(3, 1000L, 8, "sync", 1, Arrays.asList("a.b", "c.d"), "key", 2000L, 1, "secondary", "e.f", 0.75f, 3000L);
        // The getters are listed in constructor order, so each expected value lines up with its
        // argument; d() comes after j() because the secondary name is the tenth constructor
        // argument.
        assertEquals(expected, Arrays.asList(read.a, read.a(), read.b(), read.c(), read.e(), read.f(), read.g(), read.h(), read.j(), read.d(), read.k(), read.m(), read.n()));
    }

    @Test
    public void unknownFieldsAreSkippedAndAWrongHeaderThrows() {
        Parcel parcel = Parcel.obtain();
        // The record holds field 99 with a long (id, size and 8 bytes, so 16 bytes) and field 5
        // with an int (12 bytes), so the length filled in when it is closed is 28.
        int start = a_2.a(parcel);
        a_2.a(parcel, 99, 7L);
        a_2.a(parcel, 5, 2);
        a_2.a(parcel, start);
        parcel.setDataPosition(0);
        WakeLockEvent read = new j().a(parcel);
        // No WakeLockEvent field uses id 99, so the test expects it to be passed over, field 5 to
        // arrive as wakeLockType 2, and the name that was never written to stay null.
        assertEquals(2, read.e());
        assertNull(read.c());

        Parcel wrongHeader = Parcel.obtain();
        // An int of 12 sits where a_2.RECORD belongs, followed by a length of 0; the read is
        // expected to end in zza.zza, the exception zza.b throws for a wrong record header.
        wrongHeader.writeInt(12);
        wrongHeader.writeInt(0);
        wrongHeader.setDataPosition(0);
        assertThrows(zza.zza.class, () -> new j().a(wrongHeader));
    }

    @Test
    public void wakeLocksAreSentToTheStatsServiceWhenLoggingIsOn() {
        // The level is set as a JVM system property before the first call, and nothing in this
        // test clears it afterwards.
        System.setProperty("gms:common:stats:wakelocks:level", "1");
        Application app = RuntimeEnvironment.getApplication();
        List<String> packages = Arrays.asList("a.b");
        k.a().a(app, "key", 7, "sync", null, 1, packages);
        Intent sent = shadowOf(app).getNextStartedService();
        assertEquals(f.a, sent.getComponent());
        WakeLockEvent event = sent.getParcelableExtra("com.google.android.gms.common.stats.EXTRA_LOG_EVENT");
        // The event is expected to carry the call's key, 7 as its event type, its name and package
        // list, and the app's own package name.
        assertEquals(Arrays.asList("key", 7, "sync", packages, app.getPackageName()), Arrays.asList(event.g(), event.b(), event.c(), event.f(), event.k()));

        // The first call has an empty key and the second has event type 9 instead of 7; the test
        // expects neither to start a service.
        k.a().a(app, "", 7, "sync", null, 1, packages);
        k.a().a(app, "key", 9, "sync", null, 1, packages);
        // getNextStartedService removes each intent it returns, so null here means that neither of
        // the two later calls started a service.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
