/*
 * Holds the five text views of one jackpot row. They are looked up by id once, when the holder is
 * created, so item binding can set them directly on every recycle. The label and winner views are
 * searchable text views, and the other three are plain text views.
 */
package com.cydedor.ui.acivities.jackpots.adapter;

import android.view.View;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.common.adapter.BaseViewHolder;
import com.cydedor.common.views.SearchableTextView;

public class JackpotViewHolder extends BaseViewHolder{
    public SearchableTextView jackpotLabel;
    public TextView jackpotValue;
    public SearchableTextView jackpotTid;
    public TextView jackpotFireTime;
    public TextView jackpotShortLabel;

    public JackpotViewHolder(View view) {
        super(view);
        jackpotLabel = view.findViewById(R.id.jackpot_label);
        jackpotValue = view.findViewById(R.id.jackpot_value);
        jackpotTid = view.findViewById(R.id.jackpot_tid);
        jackpotFireTime = view.findViewById(R.id.jackpot_fire_time);
        jackpotShortLabel = view.findViewById(R.id.jackpot_short_label);
    }
}
