// Stand-in for the mansuite.ads SDK's Application base (an ad, tracking and push SDK that no
// registry serves here): it keeps the running instance and logs screen views.
package mansuite.ads.view;

import android.app.Application;
import android.util.Log;

public class BaseApplication extends Application {

    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public void trackScreenView(String screenName) {
        Log.d("BaseApplication", "screen view " + screenName);
    }
}
