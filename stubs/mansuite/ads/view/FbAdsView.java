// Stand-in for the mansuite.ads SDK's banner view (an ad SDK that no registry serves here): an
// empty view that shows no ad.
package mansuite.ads.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAdView;

public class FbAdsView extends FrameLayout {

    public FbAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(NativeAdView.Type type) {
    }

    public void destroy() {
    }
}
