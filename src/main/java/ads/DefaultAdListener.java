package ads;

import com.google.android.gms.ads.AdListener;

/**
 * A banner listener that keeps the default (empty) handling of every event.
 */
public class DefaultAdListener extends AdListener {
}
