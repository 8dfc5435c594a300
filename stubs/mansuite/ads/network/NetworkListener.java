// Stand-in for the mansuite.ads SDK's ad-load listener (an ad SDK that no registry serves here).
package mansuite.ads.network;

public interface NetworkListener {
    void onReady();

    void onFailed();

    void onError();

    void onPending();
}
