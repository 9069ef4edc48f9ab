/*
 * Detects the app moving to the background by counting resumed activities minus paused ones across
 * the whole application. When the count drops to zero, it schedules a check one second later on
 * the main thread. If the count is still zero when the check runs, it posts an
 * ApplicationBackgroundEvent to the default EventBus. The delay lets a switch between activities
 * cancel the check, because the next activity resumes shortly after the previous one pauses.
 */
package com.cydedor.util;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cydedor.events.ApplicationBackgroundEvent;

import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

/**
 * Use this class to track when the application goes to background
 */
public class LifeCycleController {

    /**
     * Goes up in onActivityResumed and down in onActivityPaused, so it reads 0 only when no
     * activity is in the resumed state.
     */
    private AtomicInteger openActivities = new AtomicInteger(0);
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable delayedTask =  this::checkIfApplicationIsInBackground;

    public LifeCycleController(Application application) {
        // Lifecycle callbacks are registered only on API level 14 and above; on older devices the
        // counter never changes and no event is posted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

                @Override public void onActivityStarted(Activity activity) { }

                @Override
                public void onActivityResumed(Activity activity) {
                    Log.d("LIFE A RESUMED",openActivities.incrementAndGet() + " ");
                    // Activity switch trace: A pauses, the count becomes 0 and the check is
                    // posted; B resumes, the count becomes 1 and the pending check is removed, so
                    // no event is sent.
                    if (openActivities.get() > 0) {
                        handler.removeCallbacks(delayedTask);
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    Log.d("LIFE A PAUSED",openActivities.decrementAndGet() + " ");
                    if (openActivities.get() == 0) {
                        // The 1000 ms delay is the window in which a resumed activity can still
                        // cancel the background check.
                        handler.postDelayed(delayedTask, 1000);
                    }
                }

                @Override public void onActivityStopped(Activity activity) { }

                @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

                @Override public void onActivityDestroyed(Activity activity) { }
            });
        }
    }

    private void checkIfApplicationIsInBackground(){
        Log.d("LIFE A CHECK",openActivities.get() + " ");
        // The count is checked again when the task runs, so the event is posted only if no
        // activity has resumed during the delay.
        if (openActivities.get() == 0) {
            EventBus.getDefault().post(new ApplicationBackgroundEvent());
        }
    }
}
