/*
 * Holds the views of one row in a RecyclerView list of predefined tickets, so the adapter can fill
 * them without searching the layout again. Every field is nullable because a row layout may lack
 * some of these ids. The constructor fills all fields at once through ButterKnife, and code that
 * reads a field must check it for null first.
 */
package com.cydedor.sport.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.common.R;

public class PredefinedTicketViewHolder extends RecyclerView.ViewHolder {

    @Nullable
    @BindView(R.id.headerText)
    TextView headerText;

    @Nullable
    @BindView(R.id.ordinal)
    Button ordinal;

    @Nullable
    @BindView(R.id.time)
    TextView time;

    @Nullable
    @BindView(R.id.name)
    TextView name;

    @Nullable
    @BindView(R.id.description)
    TextView description;

    @Nullable
    @BindView(R.id.subgame_type)
    TextView subgame_type;

    @Nullable
    @BindView(R.id.quota)
    TextView quota;

    @Nullable
    @BindView(R.id.up_layout)
    View upLayout;

    @Nullable
    @BindView(R.id.totalQuota)
    TextView totalQuota;

    @Nullable
    @BindView(R.id.payin)
    Button payin;

    @Nullable
    @BindView(R.id.gameName)
    TextView gameName;

    @Nullable
    @BindView(R.id.quotaName1)
    TextView quotaName1;

    @Nullable
    @BindView(R.id.quotaNameX)
    TextView quotaNameX;

    @Nullable
    @BindView(R.id.quotaName2)
    TextView quotaName2;

    @Nullable
    @BindView(R.id.activate1)
    Button activate1;

    @Nullable
    @BindView(R.id.activatex)
    Button activatex;

    @Nullable
    @BindView(R.id.activate2)
    Button activate2;

    /**
     * Binds the same id as payin, so both fields refer to one Button whenever that view exists.
     */
    @Nullable
    @BindView(R.id.payin)
    Button payinAmount;


    @Nullable
    @BindView(R.id.netoPayin)
    TextView netoPayin;

    @Nullable
    @BindView(R.id.brutoWin)
    TextView brutoWin;

    @Nullable
    @BindView(R.id.payoutTax)
    TextView payoutTax;

    @Nullable
    @BindView(R.id.win)
    TextView win;

    @Nullable
    @BindView(R.id.netoPayinHolder)
    View netoPayinHolder;

    @Nullable
    @BindView(R.id.brutoWinHolder)
    View brutoWinHolder;

    @Nullable
    @BindView(R.id.payoutTaxHolder)
    View payoutTaxHolder;



    public PredefinedTicketViewHolder(View itemView) {
        super(itemView);
        // Finds the matching _ViewBinding class and lets it assign each field; an id absent from
        // itemView leaves its field null.
        ButterKnife.bind(this, itemView);
    }
}
