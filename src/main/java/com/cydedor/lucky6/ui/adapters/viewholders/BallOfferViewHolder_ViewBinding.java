/*
 * Does the view lookups behind ButterKnife.bind for BallOfferViewHolder: the constructor writes
 * the found views into the holder's fields and keeps the holder so unbind can clear them. An
 * absent id gives null rather than an error.
 */
package com.cydedor.lucky6.ui.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.lucky6.R;

public class BallOfferViewHolder_ViewBinding implements Unbinder {
    private BallOfferViewHolder target;

    @UiThread
    public BallOfferViewHolder_ViewBinding(BallOfferViewHolder target, View source) {
        this.target = target;

        target.ball = Utils.findOptionalViewAsType(source, R.id.lucky_balls, "field 'ball'", TextView.class);
        target.dot = source.findViewById(R.id.dot);
    }

    @Override
    @CallSuper
    public void unbind() {
        BallOfferViewHolder target = this.target;
        // Clearing target before the fields makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ball = null;
        target.dot = null;
    }
}
