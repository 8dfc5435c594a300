// Stand-in for the mansuite.ads SDK's status listener (an ad SDK that no registry serves here).
package mansuite.ads.listener;

public interface AdsStatusListener {
    void onStatusChanged(boolean isEnabled, String error);
}
