/*
 * Sets the three view fields of a SportItemHolder from its row view and later releases them
 * through a one-time unbind.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class SportItemHolder_ViewBinding implements Unbinder {
    private SportItemHolder target;

    public SportItemHolder_ViewBinding(SportItemHolder target, View source) {
        this.target = target;

        // findOptionalViewAsType returns null for an absent id and throws with the field
        // description when the found view has the wrong type.
        target.sportName = Utils.findOptionalViewAsType(source, R.id.sport_name, "field 'sportName'", TextView.class);
        target.sportIcon = Utils.findOptionalViewAsType(source, R.id.sport_icon, "field 'sportIcon'", ImageView.class);
        // The field is typed as View, so no type check is needed and a plain findViewById, null
        // when absent, is enough.
        target.pressedBackground = source.findViewById(R.id.pressed);
    }

    @Override
    public void unbind() {
        SportItemHolder target = this.target;
        // Nulling target before clearing the fields makes any repeated unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sportName = null;
        target.sportIcon = null;
        target.pressedBackground = null;
    }
}
