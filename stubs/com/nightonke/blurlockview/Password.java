// Stand-in for the BlurLockView library's password type (served by no registry here).
package com.nightonke.blurlockview;

public enum Password {
    NUMBER
}
