/*
 * Runs the reality-check timer for logged-in players. When the observed lifecycle starts, the
 * market's country id is 113 and the session is live, a one-hour countdown starts; it is cancelled
 * when the lifecycle stops. At the end of the countdown the player's win/loss result is fetched
 * and passed to AlertDialogActivity, after which continuePlaying restarts the countdown and logout
 * ends the session. setApplicationContext must be called before the timer can finish or logout
 * runs, since both use the stored context.
 */
package com.cydedor.service.helpers;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.cydedor.data.support.MarketConfig;
import com.cydedor.service.TopicRegistrationService;
import com.cydedor.ui.acivities.AlertDialogActivity;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.RealityCheckFeature;
import com.cydedor.ui.features.TicketsFeature;
import com.cydedor.ui.utils.CrashlyticsWrapper;

import rx.Observable;
import rx.functions.Action1;

public class LifeCycleListener implements LifecycleObserver {

    private RealityCheckFeature realityCheckFeature;
    private LoginFeature loginFeature;
    private TicketsFeature ticketsFeature;
    private MarketConfig marketConfig;
    private Context context;
    private CountDownTimer timer;
    private static long REALITY_CHECK_PERIOD = 3600000L;// 1h
    /**
     * Ticks fire at this interval but onTick does nothing, so only onFinish matters.
     */
    private static long COUNTDOWN_INTERVAL = 60000L; // 60 sec


    public LifeCycleListener(RealityCheckFeature realityCheckFeature, LoginFeature loginFeature,
                             TicketsFeature ticketsFeature, MarketConfig marketConfig) {
        this.realityCheckFeature = realityCheckFeature;
        this.loginFeature = loginFeature;
        this.ticketsFeature = ticketsFeature;
        this.marketConfig = marketConfig;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // app moved to foreground

        if (marketConfig.getCountryId() == 113) {
            if (loginFeature.isSessionAlive()) {
                //handle reality check pop up
                startTimer();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        // Cancelling here means the next start begins a full period again rather than resuming the
        // remaining time.
        cancelTimer();
    }

    public void setApplicationContext(Context context) {
        this.context = context;
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    private void showDialog(double winLoss) {
        Intent dialogIntent = new Intent();
        dialogIntent.putExtra("WIN_LOSS", winLoss);
        dialogIntent.setClass(context, AlertDialogActivity.class);
        dialogIntent.setAction(AlertDialogActivity.class.getName());
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(dialogIntent);
    }

    public void continuePlaying() {
        startTimer();
    }

    public void logout() {
        TopicRegistrationService.stopTopicService(context, loginFeature.getIdentityNumber());
        TopicRegistrationService.unsubscribeEverything(context);

        // logout may return null, in which case no subscription is made and the timer is left
        // running.
        Observable loguotObservable = loginFeature.logout();
        if (loguotObservable != null) {
            loguotObservable.subscribe(
                    (Action1<String>) logoutResult -> {
                        // The timer is only cancelled after a successful logout; on error it keeps
                        // counting.
                        cancelTimer();
                    }, (Action1<Throwable>) error -> {
                        error.printStackTrace();
                    }
            );
        }
        // The database is cleared right away, without waiting for the logout result.
        ticketsFeature.clearDatabase();
    }

    public void startTimer() {
        // The timer is built once and reused; cancel before start makes every call restart the
        // full period, e.g. calling it 40 minutes in gives a fresh hour.
        if (timer == null) {
            createTimer();
        }
        timer.cancel();
        timer.start();
    }

    private void createTimer() {
        // counts down the reality check period, then asks the server for the player's result
        timer = new CountDownTimer(REALITY_CHECK_PERIOD, COUNTDOWN_INTERVAL) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // If the session ended during the countdown, nothing is fetched and the timer
                // stays stopped until startTimer is called again.
                if (loginFeature.isSessionAlive()) {
                    realityCheckFeature.getPlayerActivityResponse()
                            .subscribe(playerActivityResponse -> {
                                showDialog(playerActivityResponse.getWin_loss());

                            }, error -> {
                                error.printStackTrace();
                                CrashlyticsWrapper.logException(error);
                                // On a failed request the same timer restarts, so the fetch is
                                // retried after another full period; after a successful one it
                                // waits for continuePlaying.
                                start();
                            });
                }
            }
        };
    }

}
