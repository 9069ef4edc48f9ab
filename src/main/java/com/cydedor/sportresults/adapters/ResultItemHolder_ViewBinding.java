/*
 * Looks up each ResultItemHolder view in the given root and assigns it to the holder, then clears
 * those fields again on unbind. All lookups are optional: an id absent from the layout leaves the
 * field null instead of failing. This lets one holder type serve both the match and the
 * competition-header layouts.
 */
package com.cydedor.sportresults.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydedor.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ResultItemHolder_ViewBinding implements Unbinder {
    private ResultItemHolder target;

    @UiThread
    public ResultItemHolder_ViewBinding(ResultItemHolder target, View source) {
        this.target = target;

        // The field is typed View, so a plain findViewById needs no cast.
        target.view = source.findViewById(R.id.view);
        // The description string appears only in the error raised when the found view has the
        // wrong type.
        target.matchStatus = Utils.findOptionalViewAsType(source, R.id.matchStatus, "field 'matchStatus'", TextView.class);
        target.matchTime = Utils.findOptionalViewAsType(source, R.id.matchTime, "field 'matchTime'", TextView.class);
        target.team1 = Utils.findOptionalViewAsType(source, R.id.team1, "field 'team1'", TextView.class);
        target.team2 = Utils.findOptionalViewAsType(source, R.id.team2, "field 'team2'", TextView.class);
        target.titleScore = Utils.findOptionalViewAsType(source, R.id.titleScore, "field 'titleScore'", TextView.class);
        target.team1Score = Utils.findOptionalViewAsType(source, R.id.team1Score, "field 'team1Score'", TextView.class);
        target.team2Score = Utils.findOptionalViewAsType(source, R.id.team2Score, "field 'team2Score'", TextView.class);
        target.favIcon = Utils.findOptionalViewAsType(source, R.id.favIcon, "field 'favIcon'", ImageView.class);
        target.scoresList = Utils.findOptionalViewAsType(source, R.id.scoresList, "field 'scoresList'", RecyclerView.class);
        target.sportIcon = Utils.findOptionalViewAsType(source, R.id.sportIcon, "field 'sportIcon'", ImageView.class);
        target.competition = Utils.findOptionalViewAsType(source, R.id.competition, "field 'competition'", TextView.class);
        target.competitionName = Utils.findOptionalViewAsType(source, R.id.competitionName, "field 'competitionName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResultItemHolder target = this.target;
        // unbind works once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling drops the holder's references to the view tree.
        target.view = null;
        target.matchStatus = null;
        target.matchTime = null;
        target.team1 = null;
        target.team2 = null;
        target.titleScore = null;
        target.team1Score = null;
        target.team2Score = null;
        target.favIcon = null;
        target.scoresList = null;
        target.sportIcon = null;
        target.competition = null;
        target.competitionName = null;
    }
}
