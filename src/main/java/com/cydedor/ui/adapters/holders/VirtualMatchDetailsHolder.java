/*
 * Holds the views of one match-detail list row: a name, the home and visitor texts and results,
 * the sport name and icon, the start time, and the quota, margin and handicap groups. The
 * constructor passes the row view to ButterKnife.bind, which finds the binding class for this
 * holder and fills each annotated field. The Unbinder that bind returns is not kept, so the fields
 * keep their views for as long as the holder exists.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;

public class VirtualMatchDetailsHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.name)
    public TextView name;

    /**
     * The quota, margin and handicap fields are declared as plain View, so callers must cast them
     * to use any widget-specific methods.
     */
    @BindView(R.id.quotas)
    public View quotas;

    @BindView(R.id.quota1)
    public View quota1;

    @BindView(R.id.quotaX)
    public View quotaX;

    @BindView(R.id.quota2)
    public View quota2;

    @BindView(R.id.quota_margin1)
    public View quotaMargin1;

    @BindView(R.id.quota_margin2)
    public View quotaMargin2;

    @BindView(R.id.margin)
    public View margin;

    @BindView(R.id.quota_handicap1)
    public View quotaHandicap1;

    @BindView(R.id.quota_handicap2)
    public View quotaHandicap2;

    @BindView(R.id.handicap)
    public View handicap;

    @BindView(R.id.home)
    public TextView home;

    @BindView(R.id.visitor)
    public TextView visitor;

    @BindView(R.id.result_home)
    public TextView resultHome;

    @BindView(R.id.result_visitor)
    public TextView resultVisitor;

    @BindView(R.id.sport_name)
    public TextView sportName;

    @BindView(R.id.sport_icon)
    public ImageView sportIcon;

    @BindView(R.id.start_time)
    public TextView startTime;

    public VirtualMatchDetailsHolder(View itemView) {
        super(itemView);
        // The fields are filled here, during construction, so they are already set by the time an
        // adapter first reads them.
        ButterKnife.bind(this, itemView);
    }
}
