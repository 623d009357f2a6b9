/*
 * Stand-in for androidx ViewPager: shows only the current page, rebuilds it when the adapter's
 * data changes (clamping the current item), moves one page on a horizontal swipe past the touch
 * slop and tells the listeners when the current item changes.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * This does not intercept touches, so a child that consumes them blocks swipes; the library takes
 * horizontal drags from its children.
 */
public class ViewPager extends FrameLayout {
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Any data change destroys and recreates the current page; the library keeps pages
            // whose getItemPosition gives POSITION_UNCHANGED, the default.
            showPage(currentItem);
        }
    };
    private PagerAdapter adapter;
    private int currentItem;
    private Object page;
    private float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
            dropPage();
        }
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            showPage(0);
        }
    }

    public void setCurrentItem(int item) {
        if (adapter != null && (item != currentItem || page == null)) {
            showPage(item);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** A swipe to the left shows the next page, one to the right the previous. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Pages jump on release without following the finger, and onPageScrolled and
        // onPageScrollStateChanged never fire, unlike the library.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && adapter != null) {
            float distance = event.getX() - downX;
            int next = currentItem + (distance < 0 ? 1 : -1);
            if (Math.abs(distance) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    && next >= 0 && next < adapter.getCount()) {
                setCurrentItem(next);
            }
        }
        return true;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private void dropPage() {
        if (page != null) {
            adapter.destroyItem(this, currentItem, page);
            page = null;
        }
    }

    /** Replaces the shown page by the one at item (clamped to the adapter's range). */
    private void showPage(int item) {
        dropPage();
        int count = adapter.getCount();
        item = Math.max(0, Math.min(item, count - 1));
        boolean changed = item != currentItem;
        currentItem = item;
        if (count > 0) {
            page = adapter.instantiateItem(this, item);
        }
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(item);
            }
        }
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public static class SimpleOnPageChangeListener implements OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
