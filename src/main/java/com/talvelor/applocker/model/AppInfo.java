/*
 * Mutable row model for one installed app: display label, package name, icon and whether it is
 * chosen for locking.
 */
package com.talvelor.applocker.model;

import android.graphics.drawable.Drawable;

public class AppInfo {
    public  String label = "";
    public  String packageName = "";
    public  Drawable icon;
    public  boolean selected;
}
