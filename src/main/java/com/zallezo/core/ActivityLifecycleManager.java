/*
 * Tracks the app's activities in a stack fed by the lifecycle callbacks and offers lookups and
 * bulk finishing over it. onActivityCreated creates the stack on first use and appends each
 * activity, and onActivityDestroyed removes it, so index 0 is the oldest entry and the last
 * element the newest. Every other method treats a null stack as empty. A separate counter rises on
 * each start and falls on each stop.
 */
package com.zallezo.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

public class ActivityLifecycleManager implements Application.ActivityLifecycleCallbacks {
    public static String TAG = "ActivityManager";
    /**
     * Created on the first getInstance call; the constructor stays public, so other instances can
     * also exist.
     */
    public static ActivityLifecycleManager sInstance;
    private Stack<Activity> activityStack;
    private int startedCount;

    public static ActivityLifecycleManager getInstance() {
        if (sInstance == null) {
            sInstance = new ActivityLifecycleManager();
        }
        return sInstance;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (this.activityStack == null) {
            this.activityStack = new Stack<>();
        }
        this.activityStack.add(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        Stack<Activity> stack = this.activityStack;
        if (stack != null && !stack.isEmpty()) {
            this.activityStack.remove(activity);
        }
    }

    /**
     * The finally block kills the process even if finishing or killBackgroundProcesses throws.
     * "activity" is the ACTIVITY_SERVICE name, and a null context skips that step.
     */
    public void exitApp(Context context) {
        try {
            finishAll();
            if (context != null) {
                ((ActivityManager) context.getSystemService("activity")).killBackgroundProcesses(context.getPackageName());
            }
        } catch (Exception ignored) {
        } finally {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    /**
     * Appends only when the stack already holds at least one activity, so calls made before any
     * onActivityCreated have no effect.
     */
    public void pushActivity(Activity activity) {
        Stack<Activity> stack = this.activityStack;
        if (stack != null && !stack.isEmpty()) {
            this.activityStack.add(activity);
        }
    }

    /**
     * Matches the exact runtime class, not subclasses, and scans from the oldest entry, so with
     * two instances the older one is returned; null if none matches.
     */
    public Activity findActivity(Class<?> cls) {
        Stack<Activity> stack = this.activityStack;
        Activity activity = null;
        if (stack != null && !stack.isEmpty()) {
            Iterator<Activity> it = this.activityStack.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Activity next = it.next();
                if (next.getClass().equals(cls)) {
                    activity = next;
                    break;
                }
            }
        }
        return activity;
    }

    /**
     * Walks from the top down to index 1, so removing by index never shifts an entry still to be
     * visited. For [A, B, C] with cls B: C is removed and finished, B is kept, and A at index 0 is
     * never checked.
     */
    public void finishAllExcept(Class<?> cls) {
        try {
            Stack<Activity> stack = this.activityStack;
            if (stack == null) {
                return;
            }
            // The bottom-most activity is always kept.
            for (int size = stack.size() - 1; size >= 1; size--) {
                Activity activity = this.activityStack.get(size);
                if (activity != null && !activity.getClass().equals(cls)) {
                    try {
                        this.activityStack.remove(size);
                        activity.finish();
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void finishActivity(Activity activity) {
        Stack<Activity> stack = this.activityStack;
        if (stack == null || stack.isEmpty() || activity == null) {
            return;
        }
        this.activityStack.remove(activity);
        activity.finish();
    }

    public void finishActivitiesOf(Class<?> cls) {
        Stack<Activity> stack = this.activityStack;
        if (stack != null && !stack.isEmpty()) {
            // Iterate over a copy, finishActivity removes from the stack.
            Iterator<Activity> it = new ArrayList<>(this.activityStack).iterator();
            while (it.hasNext()) {
                Activity next = it.next();
                if (next != null && next.getClass().equals(cls)) {
                    finishActivity(next);
                }
            }
        }
    }

    /**
     * Finishes entries in place from oldest to newest and clears the stack once at the end, so
     * later onActivityDestroyed calls find nothing to remove. An exception from one finish() does
     * not stop the rest.
     */
    public void finishAll() {
        int size;
        try {
            Stack<Activity> stack = this.activityStack;
            if (stack == null) {
                return;
            }
            size = stack.size();
            for (int i = 0; i < size; i++) {
                if (this.activityStack.get(i) != null) {
                    try {
                        this.activityStack.get(i).finish();
                    } catch (Exception ignored) {
                    }
                }
            }
            this.activityStack.clear();
        } catch (Exception ignored) {
        }
    }

    /**
     * Pops from the top until it reaches the first entry of exactly class cls, which stays. For
     * [A, B, C, D] with cls B, D and C are removed and finished and B is kept; if cls is absent,
     * everything above index 0 goes.
     */
    public void finishAbove(Class<?> cls) {
        try {
            Stack<Activity> stack = this.activityStack;
            if (stack == null) {
                return;
            }
            for (int size = stack.size() - 1; size >= 1; size--) {
                Activity activity = this.activityStack.get(size);
                if (activity != null) {
                    if (activity.getClass().equals(cls)) {
                        return;
                    }
                    try {
                        this.activityStack.remove(size);
                        activity.finish();
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    public int getStackSize() {
        Stack<Activity> stack = this.activityStack;
        if (stack == null || stack.isEmpty()) {
            return 0;
        }
        return this.activityStack.size();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        this.startedCount++;
    }

    /**
     * Counts activities between onStart and onStop, so a value above zero means at least one is
     * started.
     */
    public int getStartedCount() {
        return this.startedCount;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        this.startedCount--;
    }

    /**
     * The most recently created activity still tracked, or null when none are.
     */
    public Activity getTopActivity() {
        Stack<Activity> stack = this.activityStack;
        if (stack == null || stack.isEmpty()) {
            return null;
        }
        return this.activityStack.lastElement();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
