// Stand-in for the mansuite.ads SDK's push registration (a push service that no registry serves
// here): it gets no token and only reports that registration is over.
package mansuite.ads.service.gcm;

import android.app.IntentService;
import android.content.Intent;

public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        sendBroadcast(new Intent("iclick.com.tracking.google.REG_COMPLETE"));
    }
}
