/* Stand-in for the consent information's listener types. */
package com.google.android.ump;

public interface ConsentInformation {
    /** Told when the update succeeded. */
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
