package thumbnails;

import java.util.ArrayList;

/** The filter strip's items, before and after their thumbnails are filtered. */
public class EffectStore {
    public static ArrayList<EffectItem> items = new ArrayList<>();
    public static ArrayList<EffectItem> processedItems = new ArrayList<>();
}
