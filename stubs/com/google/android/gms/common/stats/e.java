// Stand-in for Play services' stats flags (served by no registry under this name). A flag's value
// is the Java system property named after the flag, f.b (off) when it is not set.
package com.google.android.gms.common.stats;

public final class e {

    /** The wake-lock logging level. */
    public static final e a = new e("gms:common:stats:wakelocks:level");

    private final String name;

    private e(String name) {
        this.name = name;
    }

    public Integer c() {
        return Integer.getInteger(name, f.b);
    }
}
