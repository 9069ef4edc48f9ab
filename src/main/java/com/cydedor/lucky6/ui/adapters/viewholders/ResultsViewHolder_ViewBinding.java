/*
 * Performs the seven lookups for a ResultsViewHolder and undoes them on unbind. Only select, a
 * plain View, uses findViewById directly; the typed fields use findOptionalViewAsType, so an
 * absent id yields null while a view of another type under an existing id raises an error naming
 * the field.
 */
package com.cydedor.lucky6.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.lucky6.R;

public class ResultsViewHolder_ViewBinding implements Unbinder {
    private ResultsViewHolder target;

    @UiThread
    public ResultsViewHolder_ViewBinding(ResultsViewHolder target, View source) {
        this.target = target;

        target.select = source.findViewById(R.id.select);
        target.name = Utils.findOptionalViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.icon = Utils.findOptionalViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.ordinal = Utils.findOptionalViewAsType(source, R.id.ordinal, "field 'ordinal'", TextView.class);
        target.ballsList = Utils.findOptionalViewAsType(source, R.id.balls_list, "field 'ballsList'", RecyclerView.class);
        target.ball = Utils.findOptionalViewAsType(source, R.id.ball, "field 'ball'", TextView.class);
        // The id here is bonus_icon_mini while the field is star; renaming either side must keep
        // this pairing.
        target.star = Utils.findOptionalViewAsType(source, R.id.bonus_icon_mini, "field 'star'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResultsViewHolder target = this.target;
        // A second unbind reaches this check with target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.select = null;
        target.name = null;
        target.icon = null;
        target.ordinal = null;
        target.ballsList = null;
        target.ball = null;
        target.star = null;
    }
}
