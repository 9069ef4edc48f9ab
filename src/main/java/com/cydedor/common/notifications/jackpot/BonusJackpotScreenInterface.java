/*
 * Binds an activity's jackpot button to the shared BonusJackpotComponent. init finds the button,
 * sets a click listener that starts an activity by an action string from resources, starts a pulse
 * animation and subscribes to availability updates that show or hide the button. Subscriptions are
 * kept in one pool so onPause can stop them together with the animation.
 */
package com.cydedor.common.notifications.jackpot;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.BounceInterpolator;

import com.cydedor.common.R;
import com.cydedor.common.rx.BaseSubscriber;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BonusJackpotScreenInterface {

    private final CompositeSubscription pool = new CompositeSubscription();
    private ObjectAnimator pulseAnimator;
    /**
     * One listener is shared by every init call. The intent action is read from a string resource
     * each time the button is clicked.
     */
    private final View.OnClickListener listener = v -> {
        Intent intent = new Intent(v.getContext().getString(R.string.INTENT_BONUS_JACKPOT_ACTION));
        v.getContext().startActivity(intent);
    };
    private final BonusJackpotComponent bonusJackpotComponent;

    public BonusJackpotScreenInterface() {
        this.bonusJackpotComponent = BonusJackpotComponent.INSTANCE;
    }

    public void init(Activity activity) {

        // A null activity leaves everything untouched. Otherwise the activity's layout must
        // contain jackpot_scream_button, since the result is used without a null check.
        if (activity == null) {
            return;
        }
        final View jackPotButton = activity.findViewById(R.id.jackpot_scream_button);
        jackPotButton.setOnClickListener(listener);
        animatePulse(jackPotButton);
        // Because the component holds a BehaviorSubject, a value already emitted sets visibility
        // at once. If nothing has been emitted yet, the button keeps its layout visibility.
        Subscription subscribe = bonusJackpotComponent.observeForJackpot()
                .subscribe(new BaseSubscriber<Boolean>() {

                    @Override
                    public void onNext(Boolean isJackpotOn) {
                        jackPotButton.setVisibility(isJackpotOn ? View.VISIBLE : View.GONE);
                    }
                });
        pool.add(subscribe);
    }

    /**
     * Cancelling the stored animator first stops repeated init calls from stacking pulses on the
     * same button.
     */
    private void animatePulse(View jackPotButton) {
        jackPotButton.clearAnimation();
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        // Each property gets one value, so the animation runs from the view's current scale to
        // 1.2. With reverse repeat, a button at scale 1.0 pulses 1.0 to 1.2 and back, 410 ms each
        // way, with no end.
        final ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(jackPotButton,
                PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                PropertyValuesHolder.ofFloat("scaleY", 1.2f));
        objectAnimator.setDuration(410);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.setInterpolator(new BounceInterpolator());
        pulseAnimator = objectAnimator;
        objectAnimator.start();
    }

    public void onPause() {
        // clear() unsubscribes but keeps the pool usable, so init can add to it again. The pulse
        // animator is cancelled here and started again by init.
        pool.clear();
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
    }
}
