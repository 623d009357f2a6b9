package model;

/**
 * One frame of the frame grid, by its file:///android_asset/ url.
 */
public class FrameItem {
    public String url;

    public FrameItem(String url) {
        this.url = url;
    }
}
