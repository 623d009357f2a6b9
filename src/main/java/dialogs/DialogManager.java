package dialogs;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Holds the loading dialog shown while an interstitial opens, so the ad callbacks can dismiss it.
 */
public class DialogManager {
    public static DialogManager instance;
    public AppCompatDialog dialog;
}
