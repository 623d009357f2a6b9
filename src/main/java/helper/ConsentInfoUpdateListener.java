package helper;

import n5.h1_2;

/**
 * Receives the finished consent information update and passes it on to the helper's listener.
 */
public class ConsentInfoUpdateListener implements h1_2.a_2 {
    public final ConsentHelper helper;

    public ConsentInfoUpdateListener(ConsentHelper helper) {
        this.helper = helper;
    }

    @Override
    public void a() {
        helper.listener.onConsentDone();
    }
}
