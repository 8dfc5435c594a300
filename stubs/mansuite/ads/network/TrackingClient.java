// Stand-in for the mansuite.ads SDK's tracking client (a tracking SDK that no registry serves
// here): there is no tracking server to send to.
package mansuite.ads.network;

import android.content.Context;

public class TrackingClient {

    public static TrackingClient getInstance(Context context) {
        return new TrackingClient();
    }

    public void sendTracking() {
    }
}
