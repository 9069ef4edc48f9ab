/*
 * Assigns the three score-part views from the root view and clears them on unbind. Unlike the
 * ResultItemHolder binding, these lookups are required, so a layout lacking any of the ids fails
 * at bind time with an exception naming the field.
 */
package com.cydedor.sportresults.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import com.cydedor.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ScorePartHolderItem_ViewBinding implements Unbinder {
    private ScorePartHolderItem target;

    @UiThread
    public ScorePartHolderItem_ViewBinding(ScorePartHolderItem target, View source) {
        this.target = target;

        target.gamePart = Utils.findRequiredViewAsType(source, R.id.gamePart, "field 'gamePart'", TextView.class);
        target.homeScorePart = Utils.findRequiredViewAsType(source, R.id.homeScorePart, "field 'homeScorePart'", TextView.class);
        target.visitorScorePart = Utils.findRequiredViewAsType(source, R.id.visitorScorePart, "field 'visitorScorePart'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScorePartHolderItem target = this.target;
        // unbind works once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gamePart = null;
        target.homeScorePart = null;
        target.visitorScorePart = null;
    }
}
