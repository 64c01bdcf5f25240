/*
 * Keeps one process-wide list of activities: callers add with push and drop with removeActivity,
 * and finishAll calls finish on every non-null entry and then empties the list.
 */
package com.solsaro.palmerp.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * activity管理堆栈
 */
public class ActivityStack {

    /**
     * Static, so every caller shares the same list; getInstance always returns the single instance
     * built here.
     */
    private static List<Activity> sharedInstance = new ArrayList<>();
    private static ActivityStack activityStack = new ActivityStack();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return activityStack;
    }

    public void finishAll() {
        int count = sharedInstance.size();
        for (int i = 0; i < count; i++) {
            if (sharedInstance.get(i) != null) {
                sharedInstance.get(i).finish();
            }
        }
        sharedInstance.clear();
    }

    public void push(Activity activity) {
        sharedInstance.add(activity);
    }

    public void removeActivity(Activity activity) {
        sharedInstance.remove(activity);
    }
}
