/* Stand-in for the consent request parameters. */
package com.google.android.ump;

public class ConsentRequestParameters {
    public final boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters(Builder builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    /**
     * Lacks the library's setters and build method.
     */
    public static class Builder {
        public boolean tagForUnderAgeOfConsent;
    }
}
