// Stand-in for the mansuite.ads SDK's toast helper (an SDK that no registry serves here).
package mansuite.ads.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private final Context context;

    private ToastUtils(Context context) {
        this.context = context;
    }

    public static ToastUtils with(Context context) {
        return new ToastUtils(context);
    }

    public void show(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
