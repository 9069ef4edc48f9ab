/*
 * Binds one selected live bet to a ticket row view. bindView fills match time, score, teams, a
 * 1-based index and the old quota, plus the new quota when one is present. It then calls
 * printDescription, which subclasses replace. Only position 0 has its quotas passed through
 * secretFormula, which applies quotaBonus and quotaBonus2. A clear tap goes to the presenter set
 * by attachPresenter, and updateRowInfo writes fresh match time and score into the held row before
 * the adapter redraws it.
 */
package com.cydedor.livebet.liveticket.adapter.items;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.Dump;
import com.cydedor.livebet.R;
import com.cydedor.livebet.liveticket.LiveBetTicketPresenter;
import com.cydedor.livebet.liveticket.adapter.LiveBetTicketItemHolder;
import com.cydedor.livebet.offer.models.LiveBetRow;
import com.cydedor.models.livebet.LiveBetMatch;

import java.util.Locale;

/**
 * Implementation of {@link BaseLiveBetTicketItem} used for holding game data.
 */
public class LiveBetTicketRowItem extends BaseLiveBetTicketItem {

    private final LiveBetRow liveBetRow;

    /**
     * Null until attachPresenter is called; the clear buttons use it when tapped.
     */
    protected LiveBetTicketPresenter liveBetTicketPresenter;


    protected final MoneyInputFormat moneyInputFormat;

    /**
     * Zero turns off the first step of secretFormula; any other value scales the part of the quota
     * above 1.
     */
    private double quotaBonus;

    /**
     * Always multiplies the first-row quota, so 0 gives a quota of 0 and 1 leaves it unchanged.
     */
    private final double quotaBonus2;

    /**
     * Constructs a new instance of {@link LiveBetTicketRowItem}.
     *
     * @param liveBetRow to be hold
     */
    public LiveBetTicketRowItem(LiveBetRow liveBetRow, MoneyInputFormat moneyInputFormat, double quotaBonus, double quotaBonus2) {
        this.liveBetRow = liveBetRow;
        this.moneyInputFormat = moneyInputFormat;
        this.quotaBonus = quotaBonus;
        this.quotaBonus2 = quotaBonus2;
    }

    @Override
    public void bindView(final LiveBetTicketItemHolder holder, int position) {
        // Removes sub-row views a recycled holder may still hold from a bet builder row.
        holder.betBuilderLayout.removeAllViews();
        holder.matchTime.setText(String.format(Locale.US, holder.itemView.getContext().getString(R.string.match_time_label), liveBetRow.getMatchTime()));
        holder.matchResult.setText(String.format(Locale.US, "%s: %s %s",
                holder.itemView.getContext().getString(R.string.result_short), liveBetRow.getTotalScore(),
                liveBetRow.getCurrentScoreFormatted()));
        // The sub-game value must parse as a double; Double.parseDouble throws on non-numeric
        // text.
        holder.oldValue.setText(moneyInputFormat.formatQuota(position == 0 ?
                secretFormula(Double.parseDouble(liveBetRow.getSubGameValue())) :
                Double.parseDouble(liveBetRow.getSubGameValue())));
        holder.rowIndex.setText(String.format(Locale.US, "%d.", position + 1));

        holder.rowName.setText(String.format(Locale.US, "%s : %s", liveBetRow.getHome(), liveBetRow.getVisitor()));
        // Resets the quota strike-through, which printDescription sets again only for changed or
        // stopped rows.
        holder.oldValueFrame.setForeground(null);
        // No new value means the quota has not changed, so only the old value stays visible.
        if (TextUtils.isEmpty(liveBetRow.getNewSubGameValue())) {
            holder.newValue.setVisibility(View.GONE);

        } else {
            holder.oldValue.setText(moneyInputFormat.formatQuota(position == 0 ?
                    secretFormula(Double.parseDouble(liveBetRow.getSubGameValue())) :
                    Double.parseDouble(liveBetRow.getSubGameValue())));

            holder.newValue.setVisibility(View.VISIBLE);
            holder.newValue.setText(moneyInputFormat.formatQuota(position == 0 ?
                    secretFormula(Double.parseDouble(liveBetRow.getNewSubGameValue())) :
                    Double.parseDouble(liveBetRow.getNewSubGameValue())));
        }
        // Runs last so a subclass can replace the description and the row's dimmed or normal state
        // after the quota texts are set.
        printDescription(holder);

    }

    protected void printDescription(LiveBetTicketItemHolder holder) {
        holder.gameName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.main_color_light_60));

        holder.gameName.setText(String.format("%s %s", liveBetRow.getSubGameDescription(),
                TextUtils.isEmpty(liveBetRow.getGameSpecialValue()) ? "" : " (" + liveBetRow.getGameSpecialValue() + ")"));
        // A row shows as normal only when it has no new special value and betting is not stopped.
        // Either condition dims it to 60% opacity, shows the lock instead of the index, and
        // strikes through the quota and the game name.
        if (TextUtils.isEmpty(liveBetRow.getNewSpecialValue()) && !liveBetRow.isBetStopped()) {
            holder.itemView.setAlpha(1);
            holder.gameNameFrame.setForeground(null);
            holder.lockRow.setVisibility(View.INVISIBLE);
            holder.rowIndex.setVisibility(View.VISIBLE);
        } else {
            holder.lockRow.setVisibility(View.VISIBLE);
            holder.rowIndex.setVisibility(View.INVISIBLE);
            holder.itemView.setAlpha(0.60F);


            holder.oldValueFrame.setForeground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.drw_strike_through_line));

            holder.gameNameFrame.setForeground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.drw_strike_through_line));

        }

        holder.clearRow.setVisibility(View.VISIBLE);
        holder.clearRow.setOnClickListener(v -> {
            // Reads the adapter position at tap time rather than the bind position, since rows
            // above it may have been removed since the bind.
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                liveBetTicketPresenter.clearLiveBetRow(holder.getAdapterPosition(), liveBetRow);
        });

    }


    // Applies both quota bonuses to the quota of the first row.
    protected double secretFormula(double quota) {
        // With quota 2.5, quotaBonus 1.1 and quotaBonus2 1.05 this gives (1 + 1.5 × 1.1) × 1.05 =
        // 2.7825; with quotaBonus 0 it gives 2.5 × 1.05 = 2.625.
        return (quotaBonus != 0 ? (1 + ((quota - 1) * quotaBonus)) : quota) * quotaBonus2;
    }


    @Override
    public int getLayoutType() {
        // Bet builder items inherit this layout, so both kinds share LiveBetTicketItemHolder.
        return R.layout.item_live_bet_ticket_row;
    }


    /**
     * Attach a {@linkplain LiveBetTicketPresenter} that handles removing this row.
     *
     * @param liveBetTicketPresenter presenter attached.
     */
    public void attachPresenter(LiveBetTicketPresenter liveBetTicketPresenter) {
        this.liveBetTicketPresenter = liveBetTicketPresenter;
    }


    /**
     * @return {@link #liveBetRow}
     */

    public LiveBetRow getLiveBetRow() {
        return liveBetRow;
    }


    public void updateRowInfo(LiveBetMatch match) {
        // Match time is set outside the try, so it is kept even when reading the score fails. Such
        // a failure is logged and swallowed, and the total score may already be updated when the
        // current score fails.
        liveBetRow.setMatchTime(match.getMatchTime());
        try {
            liveBetRow.setTotalScore(match.getScore().getScore());
            liveBetRow.setCurrentScore(match.getScoreByPeriod().getCurrentPeriodScore());
        }catch (Exception e){
            Dump.error(e);
        }

    }
}
