// Stand-in for the mansuite.ads SDK's more-apps dialog (an ad SDK that no registry serves here):
// an empty dialog titled "More apps" that reports once, on the main thread, that it is ready.
package mansuite.ads.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import mansuite.ads.listener.AdsStatusListener;

public class MoreAppsDialog extends Dialog {

    public MoreAppsDialog(Context context, final AdsStatusListener listener) {
        super(context);
        setTitle("More apps");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStatusChanged(true, null);
            }
        });
    }
}
