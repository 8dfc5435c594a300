// Stand-in for the mansuite.ads SDK's settings (an ad SDK that no registry serves here): ads are
// never enabled.
package mansuite.ads.config;

import android.content.Context;

public class AdsConfig {

    public static boolean debug;

    public static AdsConfig getInstance(Context context) {
        return new AdsConfig();
    }

    public boolean isEnabled() {
        return false;
    }
}
