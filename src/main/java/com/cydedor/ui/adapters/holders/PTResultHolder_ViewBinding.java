/*
 * Fills the three view fields of a PTResultHolder from its row view in the constructor, and clears
 * them again in unbind, which may run only once per binding.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class PTResultHolder_ViewBinding implements Unbinder {
    private PTResultHolder target;

    public PTResultHolder_ViewBinding(PTResultHolder target, View source) {
        this.target = target;

        // Each lookup returns null when the id is missing from the layout, and throws with the
        // quoted field description if the view found there is not a TextView.
        target.name = Utils.findOptionalViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.homePT = Utils.findOptionalViewAsType(source, R.id.home_pt, "field 'homePT'", TextView.class);
        target.visitorPT = Utils.findOptionalViewAsType(source, R.id.visitor_pt, "field 'visitorPT'", TextView.class);
    }

    @Override
    public void unbind() {
        PTResultHolder target = this.target;
        // The first unbind nulls target, so a second call reaches this check and throws instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.homePT = null;
        target.visitorPT = null;
    }
}
