// Stand-in for the mansuite.ads SDK's ad loader (an ad SDK that no registry serves here): no ad
// can be loaded, which it reports once on the main thread.
package mansuite.ads.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import mansuite.ads.network.NetworkListener;

public class AdLoader {

    public AdLoader(Context context) {
    }

    public void setAdListener(final NetworkListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailed();
            }
        });
    }

    public void retry() {
    }

    public void release() {
    }

    public void reload() {
    }
}
