package com.obritor.wenduji.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of the activities opened so far. Entries are never removed one by one, so it may hold
 * activities that are already finished; finishing them again does nothing.
 */
public class ActivityPageManager {
    private static final ActivityPageManager instance = new ActivityPageManager();
    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityPageManager getInstance() {
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    /**
     * Finishes every activity added so far and empties the registry. An activity started just
     * before this call has not registered yet, so it stays open.
     */
    public synchronized void finishPrevioutActivity() {
        for (Activity activity : mActivities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivities.clear();
    }
}
