/*
 * Gathers in one holder the views of several ticket row layouts, and this is the holder that
 * TicketItem.bindView and evaluateBetSlipRow receive. The constructor binds all thirty-four fields
 * through ButterKnife; every one is @Nullable, so a field stays null whenever the inflated layout
 * lacks its id. Code that renders into the holder must therefore check each view it touches, since
 * which fields are set depends on the layout inflated for the row.
 */
package com.cydedor.lucky6.ui.adapters.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.lucky6.R2;

public class TicketRowHolder extends RecyclerView.ViewHolder {

    @Nullable
    @BindView(R2.id.label)
    public TextView label;
    @Nullable
    @BindView(R2.id.ball)
    public TextView ball;
    /**
     * layer_2 and layer_1 are bound as ViewGroups, so each id must sit on a container, not a leaf
     * view.
     */
    @Nullable
    @BindView(R2.id.layer_2)
    public ViewGroup layer2;
    @Nullable
    @BindView(R2.id.layer_1)
    public ViewGroup layer1;
    @Nullable
    @BindView(R2.id.win_layer_1)
    public ViewGroup winLayer1;
    @Nullable
    @BindView(R2.id.win_layer_2)
    public ViewGroup winLayer2;
    @Nullable
    @BindView(R2.id.color)
    public View color;
    @Nullable
    @BindView(R2.id.container)
    public ViewGroup container;

    @Nullable
    @BindView(R2.id.checked)
    public ImageView checked;

    /**
     * luckyBall reads the lucky_balls id, while ball above reads the separate ball id; the two are
     * distinct views.
     */
    @Nullable
    @BindView(R2.id.lucky_balls)
    public TextView luckyBall;
    @Nullable
    @BindView(R2.id.value)
    public TextView value;
    @Nullable
    @BindView(R2.id.quota)
    public TextView quota;
    @Nullable
    @BindView(R2.id.dot)
    public View dot;

    @Nullable
    @BindView(R2.id.select)
    public View select;

    @Nullable
    @BindView(R2.id.name)
    public TextView name;
    @Nullable
    @BindView(R2.id.icon)
    public ImageView icon;
    @Nullable
    @BindView(R2.id.time)
    public TextView time;
    @Nullable
    @BindView(R2.id.payout_disclaimer)
    public TextView payoutDisclaimer;
    @Nullable
    @BindView(R2.id.status)
    public TextView status;

    /**
     * Three column label and value pairs; a column's label and its value are separate ids, each
     * independently optional.
     */
    @Nullable
    @BindView(R2.id.first_column_label)
    public TextView firstColumnLabel;
    @Nullable
    @BindView(R2.id.second_column_label)
    public TextView secondColumnLabel;
    @Nullable
    @BindView(R2.id.third_column_label)
    public TextView thirdColumnLabel;
    @Nullable
    @BindView(R2.id.first_column)
    public TextView firstColumn;
    @Nullable
    @BindView(R2.id.second_column)
    public TextView secondColumn;
    @Nullable
    @BindView(R2.id.third_column)
    public TextView thirdColumn;
    @Nullable
    @BindView(R2.id.badge)
    public TextView badge;
    @Nullable
    @BindView(R2.id.description)
    public TextView description;
    @Nullable
    @BindView(R2.id.description_holder)
    public View descriptionHolder;
    @Nullable
    @BindView(R2.id.ticket_header)
    public ViewGroup ticketHeader;
    @Nullable
    @BindView(R2.id.jackpot_content)
    public ViewGroup jackpotContent;
    /**
     * The id is spelled jack_pot_value while the field is jackpotValue.
     */
    @Nullable
    @BindView(R2.id.jack_pot_value)
    public TextView jackpotValue;
    @Nullable
    @BindView(R2.id.bonus_icon)
    public ImageView bonusIcon;
    @Nullable
    @BindView(R2.id.bonus_icon_mini)
    public ImageView bonusIconMini;

    @Nullable
    @BindView(R2.id.favourite)
    public ImageView favourite;

    public TicketRowHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
