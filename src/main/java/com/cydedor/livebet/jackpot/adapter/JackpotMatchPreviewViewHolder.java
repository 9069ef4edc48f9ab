/*
 * Holds the views of one jackpot preview row. They are looked up once by id in the constructor and
 * exposed as public fields for item classes to fill in bindView. Any id absent from the passed
 * view leaves its field null. The item classes shown here only write jackpotName and
 * jackpotAmount, so the other fields may be null without harm.
 */
package com.cydedor.livebet.jackpot.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydedor.common.adapter.BaseViewHolder;
import com.cydedor.livebet.R;

public class JackpotMatchPreviewViewHolder extends BaseViewHolder {

    public TextView home;
    public TextView home_score;
    public TextView visitor;
    public TextView visitor_score;

    public TextView jackpotAmount;

    public ImageView sportIcon;

    public ViewGroup jackpotLayout;
    public TextView jackpotName;

    public TextView day;
    public TextView hour;
    public TextView minute;
    public TextView second;

    public JackpotMatchPreviewViewHolder(View view) {
        super(view);

        home = view.findViewById(R.id.home);
        home_score = view.findViewById(R.id.home_score);
        visitor = view.findViewById(R.id.visitor);
        visitor_score = view.findViewById(R.id.visitor_score);

        jackpotAmount = view.findViewById(R.id.jackpot_amount);

        sportIcon = view.findViewById(R.id.sport_icon);

        jackpotLayout = view.findViewById(R.id.jackpot_layout);
        jackpotName = view.findViewById(R.id.jackpot_name);

        day = view.findViewById(R.id.day);
        hour = view.findViewById(R.id.hour);
        minute = view.findViewById(R.id.minute);
        second = view.findViewById(R.id.second);
    }
}
