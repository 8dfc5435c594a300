// Stand-in for the mansuite.ads SDK's network manager (an ad SDK that no registry serves here):
// there is no ad server to refresh from.
package mansuite.ads.network;

import android.content.Context;

public class NetworkManager {

    public static NetworkManager getInstance(Context context) {
        return new NetworkManager();
    }

    public void refresh() {
    }
}
