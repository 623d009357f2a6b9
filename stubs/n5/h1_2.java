/*
 * Stand-in for the consent information update task: no network, so there is nothing to ask and
 * the update succeeds into its success listener.
 */
package n5;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public class h1_2 implements Runnable {
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess;

    public h1_2(j1_2 manager, Activity activity, ConsentRequestParameters params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess, b0.a_2 onFailure) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
