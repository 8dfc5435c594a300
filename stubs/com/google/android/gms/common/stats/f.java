// Stand-in for Play services' stats constants (served by no registry under this name).
package com.google.android.gms.common.stats;

import android.content.ComponentName;

public final class f {

    /** The stats service that receives logged events. */
    public static final ComponentName a = new ComponentName("com.google.android.gms", "com.google.android.gms.common.stats.GmsCoreStatsService");

    /** The logging level that turns logging off. */
    public static final int b = 0;
}
