/*
 * Assigns the four view fields of a SportMatchHolder from the row view, including the custom
 * OddHorizontalPreviewView, and clears them on the first unbind call.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;
import com.cydedor.ui.views.OddHorizontalPreviewView;

public class SportMatchHolder_ViewBinding implements Unbinder {
    private SportMatchHolder target;

    public SportMatchHolder_ViewBinding(SportMatchHolder target, View source) {
        this.target = target;

        // Every lookup is optional: an id missing from the layout gives null rather than an error.
        target.name = Utils.findOptionalViewAsType(source, R.id.name, "field 'name'", TextView.class);
        // The class argument makes the lookup reject a view under R.id.odd_preview that is not an
        // OddHorizontalPreviewView, throwing with the field description.
        target.oddPreview = Utils.findOptionalViewAsType(source, R.id.odd_preview, "field 'oddPreview'", OddHorizontalPreviewView.class);
        target.gameInfoIcon = Utils.findOptionalViewAsType(source, R.id.game_info_icon, "field 'gameInfoIcon'", ImageView.class);
        target.gameInfo = Utils.findOptionalViewAsType(source, R.id.game_info, "field 'gameInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        SportMatchHolder target = this.target;
        // target is nulled just below, so only the first unbind passes this check; later calls
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.oddPreview = null;
        target.gameInfoIcon = null;
        target.gameInfo = null;
    }
}
