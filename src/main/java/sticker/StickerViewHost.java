package sticker;

/**
 * Holds the listener type a StickerView is made with.
 */
public interface StickerViewHost {

    /**
     * Listens to a sticker view; it has no callbacks.
     */
    interface StickerViewListener {
    }
}
