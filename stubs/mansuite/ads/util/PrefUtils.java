// Stand-in for the mansuite.ads SDK's preferences (an SDK that no registry serves here): the push
// device token, "" until one is stored.
package mansuite.ads.util;

import android.content.Context;

public class PrefUtils {

    public static String getDeviceToken(Context context) {
        return context.getSharedPreferences("mansuite_ads", Context.MODE_PRIVATE).getString("device_token", "");
    }
}
