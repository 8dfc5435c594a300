// Stand-in for Play services' flag access check (served by no registry under this name): flag
// values are system properties, which can be read unless a security manager forbids it.
package com.google.android.gms.internal;

public final class xb {

    @SuppressWarnings("removal")
    public static boolean a() {
        SecurityManager securityManager = System.getSecurityManager();
        try {
            if (securityManager != null) {
                securityManager.checkPropertiesAccess();
            }
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }
}
