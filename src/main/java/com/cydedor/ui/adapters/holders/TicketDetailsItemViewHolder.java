/*
 * Holds the views of one ticket detail row: header texts, match texts, odd texts, a share button,
 * five ball buttons with five matching fix labels, info and number texts, a notify icon and a top
 * layout. ButterKnife.bind fills all twenty-five fields in the constructor, and each field whose
 * id the inflated layout lacks stays null, so callers should check fields before use.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;

public class TicketDetailsItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * The first four texts form the row's top section: time, status, description and value.
     */
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.status)
    public TextView status;
    @BindView(R.id.description)
    public TextView description;
    @BindView(R.id.value)
    public TextView value;

    /**
     * Match time, name and result texts for the event shown in this row.
     */
    @BindView(R.id.match_time)
    public TextView matchTime;
    @BindView(R.id.match_name)
    public TextView matchName;
    @BindView(R.id.match_result)
    public TextView matchResult;

    /**
     * Short and long odd descriptions plus the odd value.
     */
    @BindView(R.id.odd_description_short)
    public TextView oddDescriptionShort;
    @BindView(R.id.odd_description)
    public TextView oddDescription;
    @BindView(R.id.odd_value)
    public TextView oddValue;

    @BindView(R.id.share_ticket)
    public ImageButton shareTicket;

    /**
     * Five ball buttons, first to fifth, each paired in order with a fix label below.
     */
    @BindView(R.id.first_ball)
    public Button firstBall;
    @BindView(R.id.second_ball)
    public Button secondBall;
    @BindView(R.id.third_ball)
    public Button thirdBall;
    @BindView(R.id.fourth_ball)
    public Button fourthBall;
    @BindView(R.id.fifth_ball)
    public Button fifthBall;

    /**
     * fixFirst to fixFifth line up index by index with firstBall to fifthBall.
     */
    @BindView(R.id.fix_first)
    public TextView fixFirst;
    @BindView(R.id.fix_second)
    public TextView fixSecond;
    @BindView(R.id.fix_third)
    public TextView fixThird;
    @BindView(R.id.fix_fourth)
    public TextView fixFourth;
    @BindView(R.id.fix_fifth)
    public TextView fixFifth;

    @BindView(R.id.info)
    public TextView matchInfo;

    @BindView(R.id.match_number)
    public TextView matchNumber;

    @BindView(R.id.notify)
    public ImageView notify;

    /**
     * Typed as plain View, so any view class under R.id.top_layout is accepted.
     */
    @BindView(R.id.top_layout)
    public View topLayout;

    public TicketDetailsItemViewHolder(View itemView) {
        super(itemView);
        // The constructor is the only place these fields are filled.
        ButterKnife.bind(this, itemView);
    }
}
