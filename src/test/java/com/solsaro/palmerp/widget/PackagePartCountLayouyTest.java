/*
 * Drives the PackagePartCountLayouy widget through its count field and its two buttons, which are
 * found by id after the widget is built with an empty attribute set. setUp registers a callback
 * and sets the range to 1 to 5. The tests then check the clamped count, the field text, the value
 * the callback reported and which controls are enabled.
 */
package com.solsaro.palmerp.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import com.solsaro.frontpalmerp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The packing counter: a count kept within min and max, whether typed or stepped with the buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PackagePartCountLayouyTest {

    private PackagePartCountLayouy counter;
    private EditText field;
    private View minus;
    private View add;
    /**
     * -1 means the callback has not fired yet.
     */
    private int reported = -1;

    @Before
    public void setUp() {
        counter = new PackagePartCountLayouy(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        field = counter.getEtCount();
        minus = counter.findViewById(R.id.iv_count_minus);
        add = counter.findViewById(R.id.iv_count_add);
        // This callback keeps only the reported value; the position is checked in its own test,
        // which sets its own callback.
        counter.setCallback((value, position) -> reported = value);
        counter.setMaxValue(5);
        counter.setMinValue(1);
    }

    @Test
    public void typedCountOutsideTheRangeIsPulledBack() {
        // 12 is above the maximum of 5, so the count, the field text and the reported value all
        // become 5, and add is disabled at the top.
        field.setText("12");
        assertEquals(5, counter.getCountValue());
        assertEquals("5", field.getText().toString());
        assertEquals(5, reported);
        assertFalse(add.isEnabled());
        // 0 is below the minimum of 1, so it is pulled up to 1; minus is disabled and add is
        // enabled again.
        field.setText("0");
        assertEquals(1, counter.getCountValue());
        assertEquals("1", field.getText().toString());
        assertFalse(minus.isEnabled());
        assertTrue(add.isEnabled());
    }

    @Test
    public void buttonsStepUntilTheyReachABound() {
        // From 4, one press of add reaches the maximum of 5, reports 5 and disables add.
        counter.setCountValue(4);
        add.performClick();
        assertEquals(5, counter.getCountValue());
        assertEquals(5, reported);
        assertFalse(add.isEnabled());
        // From 2, one press of minus reaches the minimum of 1 and disables minus.
        counter.setCountValue(2);
        minus.performClick();
        assertEquals(1, counter.getCountValue());
        assertFalse(minus.isEnabled());
    }

    /** A count typed within the range reports the counter's position (0 unless set), not 1: the packing lists take 1 to mean "pack one". */
    @Test
    public void typedCountWithinTheRangeReportsTheCountersPosition() {
        // A one-element array lets the lambda record the position, because a local variable
        // captured by a lambda cannot be reassigned.
        int[] at = {-1};
        // This callback replaces the one from setUp and keeps the position instead of the value.
        counter.setCallback((value, position) -> at[0] = position);
        // Setting the text triggers a report just as typing does.
        field.setText("3");
        assertEquals(3, counter.getCountValue());
        assertEquals(0, at[0]);
    }

    @Test
    public void lockedCounterTakesNoInput() {
        counter.setCountValue(3);
        // Locking disables both buttons and the field even at 3, where both buttons would
        // otherwise be enabled.
        counter.setCanClick(false);
        assertFalse(add.isEnabled());
        assertFalse(minus.isEnabled());
        assertFalse(field.isEnabled());
    }
}
