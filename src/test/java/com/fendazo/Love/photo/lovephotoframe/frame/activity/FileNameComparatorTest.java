/*
 * Checks the file-name comparator inside the frame editor activity. The activity is only
 * constructed, with no lifecycle call, because the inner class needs an outer instance. Digit runs
 * compare by value, and other cases fall back to string order.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Comparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileNameComparatorTest {

    @Test
    public void numericPartsByValueElseStringOrder() {
        Comparator<String> c = Robolectric.buildActivity(FrameImageEditActivity.class).get().new FileNameComparator();
        assertTrue(c.compare("s2.png", "s10.png") < 0);
        assertEquals(0, c.compare("s2.png", "s2.png"));
        // a later part differs, the parts are not all numbers, a part count differs, a number overflows int
        assertTrue(c.compare("s2.png", "s10.jpg") > 0);
        assertTrue(c.compare("b1.png", "a2.png") > 0);
        assertTrue(c.compare("s2", "s10.png") > 0);
        // 99999999999 does not fit in an int, so plain string order decides, and "s9..." sorts
        // after "s1...".
        assertTrue(c.compare("s99999999999", "s100000000000") > 0);
    }
}
