// Stand-in for the mansuite.ads SDK's tracking store (a tracking SDK that no registry serves
// here): the tracking id, "" until one is stored.
package mansuite.ads.data;

import android.content.Context;

public class TrackingStore {

    private final Context context;

    public TrackingStore(Context context) {
        this.context = context;
    }

    public String getTrackingId() {
        return context.getSharedPreferences("mansuite_ads", Context.MODE_PRIVATE).getString("tracking_id", "");
    }
}
