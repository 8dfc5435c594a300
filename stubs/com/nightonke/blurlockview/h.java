// Stand-in for the BlurLockView library's password-input listener (served by no registry here).
package com.nightonke.blurlockview;

public interface h {
    /** The full entry matches the correct password. */
    void a(String password);

    /** The full entry does not match. */
    void b(String password);

    /** A digit was typed; password is the entry so far. */
    void c(String password);
}
