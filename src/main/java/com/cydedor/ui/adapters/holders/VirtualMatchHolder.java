/*
 * Holds the views of one match list row: home and visitor names and results, three quota cells and
 * their container, the start time, the sport name and icon, a count text, a betstop image and a
 * refresh view. ButterKnife fills the fields in the constructor from the row view.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;

public class VirtualMatchHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.home)
    public TextView home;

    @BindView(R.id.visitor)
    public TextView visitor;

    @BindView(R.id.result_home)
    public TextView resultHome;

    @BindView(R.id.result_visitor)
    public TextView resultVisitor;

    /**
     * quota1, quotaX, quota2, quotas and refresh are declared as plain View, so any
     * widget-specific call on them needs a cast.
     */
    @BindView(R.id.quota1)
    public View quota1;

    @BindView(R.id.quotaX)
    public View quotaX;

    @BindView(R.id.quota2)
    public View quota2;

    @BindView(R.id.start_time)
    public TextView startTime;

    @BindView(R.id.sport_name)
    public TextView sportName;

    @BindView(R.id.number_of_quotas)
    public TextView numberOfQuotas;

    @BindView(R.id.betstop)
    public ImageView betStop;

    @BindView(R.id.quotas)
    public View quotas;

    @BindView(R.id.refresh)
    public View refresh;

    @BindView(R.id.sport_icon)
    public ImageView sportIcon;

    public VirtualMatchHolder(View itemView) {
        super(itemView);

        // The Unbinder returned by bind is discarded, so these fields are not cleared while the
        // holder lives.
        ButterKnife.bind(this, itemView);
    }
}
