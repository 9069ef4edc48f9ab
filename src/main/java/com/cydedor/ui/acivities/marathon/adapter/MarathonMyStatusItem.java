/*
 * Shows the current player's own standing in the marathon list: MarathonAdapter.setMyStats stores
 * a PlayerRank through showMyInfo, and the next bind fills name, prize and points and rebuilds a
 * one-row RangListAdapter for the player's ticket strip. Until a rank is stored, the name, prize
 * and list views are hidden. The money formatter must be set, by constructor or setter, before a
 * rank is bound, since formatting calls it directly.
 */
package com.cydedor.ui.acivities.marathon.adapter;

import android.view.View;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.models.betrace.PlayerRank;
import com.cydedor.ui.dialogs.MarathonQuestionDialog;
import com.cydedor.ui.dialogs.MarathonWonDialog;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MarathonMyStatusItem extends MarathonScreenItem {

    protected MoneyInputFormat moneyInputFormat;

    protected PlayerRank item;

    public MarathonMyStatusItem() {
        //default constructor
    }

    public MarathonMyStatusItem(MoneyInputFormat moneyInputFormat) {
        this.moneyInputFormat = moneyInputFormat;
    }

    @Override
    public void bindView(MarathonScreenViewHolder holder, int position) {
        // The holder can be reused across binds, so each branch sets the visibility of these views
        // explicitly.
        if (item != null) {
            holder.itemView.findViewById(R.id.player_name).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.prize).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.prize_desc).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.rang_list_content).setVisibility(View.VISIBLE);
            ((TextView) holder.itemView.findViewById(R.id.player_name)).setText(MessageFormat.format("{0}. {1}", item.getOrder(), item.getUsername()));
            ((TextView) holder.itemView.findViewById(R.id.prize)).setText(MessageFormat.format("{0}", item.getPrize()));
            ((TextView) holder.itemView.findViewById(R.id.points)).setText(MessageFormat.format("{0}", moneyInputFormat.formatPayout(item.getTotalOdd())));
            // The row is created with me set to true, so RangListItem hides its own place, name
            // and score header and shows only the ticket cells; a new adapter is built on every
            // bind.
            List<RangListItem> items = new ArrayList<>();
            items.add(new RangListItem(item, moneyInputFormat, true));
            RecyclerAdapterCreator.setupVerticalList(holder.itemView.getContext(), holder.rangListContent, new RangListAdapter(items));
            // The prompt appears only on one fixed calendar day and only when the player has day
            // entries; it opens on every bind that passes this test, so a refresh through
            // notifyItemChanged(1) shows it again.
            Calendar calendar = Calendar.getInstance();
            if (item != null && item.getDays() != null && !item.getDays().isEmpty()
                    && calendar.get(Calendar.DAY_OF_MONTH) == 6 && calendar.get(Calendar.MONTH) == 7 && calendar.get(Calendar.YEAR) == 2021) {
                // Accepting and declining both lead to the same won dialog, whose callback does
                // nothing.
                new MarathonQuestionDialog(holder.itemView.getContext(), new MarathonQuestionDialog.OnMarathonConfirmation() {
                    @Override
                    public void onAccepted() {
                        new MarathonWonDialog(holder.itemView.getContext(), () -> {
                        }).show();
                    }

                    @Override
                    public void onDeclined() {
                        new MarathonWonDialog(holder.itemView.getContext(), () -> {
                        }).show();
                    }

                    @Override
                    public String getQuestion() {
                        return "Da li je Novak Đoković teniser?";
                    }
                }).show();
            }
        } else {
            holder.itemView.findViewById(R.id.player_name).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.prize).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.prize_desc).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.rang_list_content).setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the rank; the caller must notify the adapter for the view to update, as
     * MarathonAdapter.setMyStats does.
     */
    public void showMyInfo(PlayerRank me) {
        item = me;
    }

    /**
     * Lets the no-argument constructor be used, with the formatter supplied before the first bind
     * that has a rank.
     */
    public void setMoneyInputFormat(MoneyInputFormat betAdapter) {
        moneyInputFormat = betAdapter;
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_marathon_my_status;
    }
}
