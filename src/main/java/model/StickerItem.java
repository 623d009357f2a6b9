package model;

/**
 * One sticker of the sticker grid, by its path in the assets.
 */
public class StickerItem {
    public String assetPath;

    public StickerItem(String assetPath) {
        this.assetPath = assetPath;
    }
}
