/*
 * Builds a RecyclerView with six items, asks a GridSpacingDecoration of 3 columns, spacing 10 with
 * edges for the offsets at each index 0 to 5, and compares the joined Rect short strings with the
 * expected text.
 */
package utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Offsets of two rows of a 3-column grid spaced 10. */
@RunWith(RobolectricTestRunner.class)
public class GridSpacingDecorationTest {

    private static String offsets() {
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication(), null);
        parent.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int type) {
                return new RecyclerView.ViewHolder(new View(p.getContext())) { };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            public int getItemCount() {
                return 6;
            }
        });
        parent.measure(0, 0);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            Rect r = new Rect();
            // A new decoration and a new Rect for each item, so no offset carries over from the
            // previous call.
            new GridSpacingDecoration(3, 10, true).getItemOffsets(r, parent.getChildAt(i), parent, null);
            all.append(r.toShortString());
        }
        return all.toString();
    }

    @Test
    public void withEdge() {
        // Each Rect prints as [left,top][right,bottom]: left and right are 10/3, 7/6 and 4/10 for
        // columns 0 to 2, which is 10 - c*10/3 and (c+1)*10/3 in integer division; top is 10 only
        // in the first row, and bottom is always 10.
        assertEquals("[10,10][3,10][7,10][6,10][4,10][10,10]"
                + "[10,0][3,10][7,0][6,10][4,0][10,10]", offsets());
    }
}
