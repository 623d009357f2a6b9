package textsticker;

/**
 * Holds the listener type a TextStickerView is made with.
 */
public interface TextViewHost {

    /**
     * Listens to a text sticker view; it has no callbacks.
     */
    interface TextViewListener {
    }
}
