// Stand-in for the BlurLockView library's left-button listener (served by no registry here).
package com.nightonke.blurlockview;

public interface g {
    void a();
}
