package model;

/**
 * One font of the text dialog, by its path in the assets.
 */
public class FontItem {
    public String assetPath;

    public FontItem(String assetPath) {
        this.assetPath = assetPath;
    }
}
