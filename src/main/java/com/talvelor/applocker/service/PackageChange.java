/*
 * Listens for package broadcasts. For a fresh install, but not an update, it looks up the app's
 * label and opens NewAppInstallActivity asking whether to lock it. For any broadcast it marks the
 * locked list as changed, so OnAlarmReceiver reloads it on its next tick.
 */
package com.talvelor.applocker.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.talvelor.applocker.NewAppInstallActivity;
import com.talvelor.applocker.prefs.AppPrefs;

public class PackageChange extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// EXTRA_REPLACING is true when an existing app is updated, so updates do not prompt again.
		if (intent.getAction().equals("android.intent.action.PACKAGE_ADDED")
				&& !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
			// The data URI's scheme-specific part is the package name, e.g. package:com.example
			// gives com.example.
			String label = getAppLabel(context, intent.getData()
					.getSchemeSpecificPart());
			if (label != null) {
				Intent dialogIntent = new Intent(context,
						NewAppInstallActivity.class);
				dialogIntent.putExtra("title", "Do you want lock \"" + label
						+ "\"?");
				dialogIntent.putExtra("package", intent.getData()
						.getSchemeSpecificPart());
				dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(dialogIntent);
			}
		}

		AppPrefs.setListChanged(context, true);
	}

	private String getAppLabel(Context context, String packageName) {
		PackageManager packageManager = context.getPackageManager();
		ApplicationInfo applicationInfo = null;
		try {
			applicationInfo = packageManager
					.getApplicationInfo(packageName, 0);
		} catch (final PackageManager.NameNotFoundException e) {
			// A package that cannot be found gives a null label, and no prompt is shown.
			applicationInfo = null;
		}
		return applicationInfo != null ? packageManager
				.getApplicationLabel(applicationInfo).toString() : null;
	}
}
