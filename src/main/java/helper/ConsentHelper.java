package helper;

import androidx.appcompat.app.AppCompatActivity;

import n5.e1_2;

/**
 * Holds the consent information of one activity and tells the listener once the consent step is
 * over.
 */
public class ConsentHelper {
    public final AppCompatActivity activity;
    public final Listener listener;
    public e1_2 consentInformation;

    public ConsentHelper(AppCompatActivity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Told when the consent information is up to date.
     */
    public interface Listener {
        void onConsentDone();
    }
}
