/*
 * Checks that ActivityStack's finishAll finishes the activities still pushed on it and leaves
 * alone one that was removed first. Three created activities are pushed onto the instance from
 * getInstance, and one is removed before finishAll runs, so the outcome depends on push,
 * removeActivity and finishAll being called in that order.
 */
package com.solsaro.palmerp.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Leaving the app or logging out closes every open screen, except those that already left the stack. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityStackTest {

    @Test
    public void finishAllClosesThePushedScreensOnly() {
        Activity main = Robolectric.buildActivity(Activity.class).create().get();
        Activity detail = Robolectric.buildActivity(Activity.class).create().get();
        Activity closed = Robolectric.buildActivity(Activity.class).create().get();
        ActivityStack stack = ActivityStack.getInstance();
        stack.push(main);
        stack.push(detail);
        stack.push(closed);
        // The third assertion rests on this call: the last pushed activity leaves the stack before
        // finishAll runs.
        stack.removeActivity(closed);
        stack.finishAll();
        assertTrue(main.isFinishing());
        assertTrue(detail.isFinishing());
        // The removed activity is not finishing, so finishAll acts only on what the stack holds
        // when it runs.
        assertFalse(closed.isFinishing());
    }
}
