/*
 * Fills the seven view fields of a SportResultHolder from its row view in the constructor and
 * releases them in unbind, which succeeds only on its first call.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class SportResultHolder_ViewBinding implements Unbinder {
    private SportResultHolder target;

    public SportResultHolder_ViewBinding(SportResultHolder target, View source) {
        this.target = target;

        // findOptionalViewAsType returns null for an id absent from the layout and throws with the
        // quoted field description when the view is not of the given class.
        target.home = Utils.findOptionalViewAsType(source, R.id.home, "field 'home'", TextView.class);
        target.visitor = Utils.findOptionalViewAsType(source, R.id.visitor, "field 'visitor'", TextView.class);
        target.competitionName = Utils.findOptionalViewAsType(source, R.id.competition_name, "field 'competitionName'", TextView.class);
        target.time = Utils.findOptionalViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.sportIcon = Utils.findOptionalViewAsType(source, R.id.sport_icon, "field 'sportIcon'", ImageView.class);
        target.matchSportIcon = Utils.findOptionalViewAsType(source, R.id.match_sport_icon, "field 'matchSportIcon'", ImageView.class);
        // The nested list is checked against RecyclerView, so any other view type under
        // R.id.results throws here.
        target.resultsList = Utils.findOptionalViewAsType(source, R.id.results, "field 'resultsList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SportResultHolder target = this.target;
        // A second unbind finds target already null and throws, which reports a double release
        // instead of ignoring it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views, nested list
        // included.
        target.home = null;
        target.visitor = null;
        target.competitionName = null;
        target.time = null;
        target.sportIcon = null;
        target.matchSportIcon = null;
        target.resultsList = null;
    }
}
