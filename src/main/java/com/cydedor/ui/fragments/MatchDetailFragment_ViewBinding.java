/*
 * Binds the views of a match-detail layout into a MatchDetailFragment's fields and clears them
 * again. The constructor looks each view up under the given source view and assigns it. unbind
 * nulls every assigned field, so the fragment stops holding views once they are torn down. Only
 * contentList has to exist in the layout. The rest may be absent and then stay null, so code using
 * them has to check for null.
 */
package com.cydedor.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class MatchDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterwards marks this binding as
     * released.
     */
    private MatchDetailFragment target;

    public MatchDetailFragment_ViewBinding(MatchDetailFragment target, View source) {
        this.target = target;

        // Required lookup: Utils throws if the id is missing or the view is not a RecyclerView, so
        // binding fails immediately instead of leaving a null list.
        target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", RecyclerView.class);
        target.name = Utils.findOptionalViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.time = Utils.findOptionalViewAsType(source, R.id.short_match_info, "field 'time'", TextView.class);
        target.home = Utils.findOptionalViewAsType(source, R.id.home, "field 'home'", TextView.class);
        target.visitor = Utils.findOptionalViewAsType(source, R.id.visitor, "field 'visitor'", TextView.class);
        target.leagueName = Utils.findOptionalViewAsType(source, R.id.league_name, "field 'leagueName'", TextView.class);
        target.favourite = Utils.findOptionalViewAsType(source, R.id.favourite, "field 'favourite'", Button.class);
        target.sportIcon = Utils.findOptionalViewAsType(source, R.id.sport_icon, "field 'sportIcon'", ImageView.class);
        target.swipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // Plain lookups with no type check and no error; each field gets null when the layout
        // lacks the id.
        target.infoHeader = source.findViewById(R.id.info_header);
        target.content = source.findViewById(R.id.content);
        target.background = Utils.findOptionalViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    }

    @Override
    public void unbind() {
        MatchDetailFragment target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentList = null;
        target.name = null;
        target.time = null;
        target.home = null;
        target.visitor = null;
        target.leagueName = null;
        target.favourite = null;
        target.sportIcon = null;
        target.swipeRefreshLayout = null;
        target.infoHeader = null;
        target.content = null;
        target.background = null;
    }
}
