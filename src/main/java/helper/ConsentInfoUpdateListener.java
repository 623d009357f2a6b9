package helper;

import com.google.android.ump.ConsentInformation;

/**
 * Receives the finished consent information update and passes it on to the helper's listener.
 */
public class ConsentInfoUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentHelper helper;

    public ConsentInfoUpdateListener(ConsentHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        helper.listener.onConsentDone();
    }
}
