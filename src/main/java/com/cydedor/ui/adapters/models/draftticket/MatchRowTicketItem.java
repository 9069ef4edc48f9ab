/*
 * Binds one draft ticket match row into the shared ticket row view and wires its delete and fix
 * actions to a callback. bindView first sets the general state for name, start time, game name and
 * quota, then a live or non-live branch overrides the new-value display, strike-throughs and short
 * name, so the later branch decides what is finally shown. Shown quotas are multiplied by a
 * correction factor that counts as 1 while unset. The mode value from the base class switches fix
 * labels, colors and click toggling, and ClickHandler hooks the fix view for adapter-level clicks.
 */
package com.cydedor.ui.adapters.models.draftticket;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.cydedor.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.models.tickets.LiveMatchRow;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.ui.adapters.holders.TicketRowViewHolder;
import com.cydedor.ui.presenters.SportTicketPresenter;

import java.util.List;

/**
 * Concrete ticket row item that adds quota correction, formatting and callback handling, and lets
 * drag and swipe be switched per item.
 */
public class MatchRowTicketItem extends TicketRowItem {

    /**
     * Multiplier for every shown quota; the default 0 is read as 1 by withQuotaCorrection.
     */
    private double quotaCorrection;

    /**
     * Used for every quota text in bindView; set only by the constructor.
     */
    private MoneyInputFormat format;

    /**
     * May stay null; the delete listener checks for that before calling it.
     */
    private MatchRowTicketItem.MatchRowCallback callback;

    @Override
    @SuppressLint("ResourceType")
    public void bindView(TicketRowViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Parent binding runs first so the settings below are applied on top of it.
        super.bindView(viewHolder, payloads);

        // With no match row nothing is rebound, so a recycled view keeps its previous content.
        if (matchRow != null) {
            // getGroupName returns an empty string when there is no group, leaving a trailing
            // space after the name.
            viewHolder.matchName.setText(matchRow.getMatchName() + " " + getGroupName(viewHolder));
            String gameName;
            if (matchRow instanceof LiveMatchRow) {
                gameName = matchRow.getBettingSubGameName();
            } else {
                gameName = matchRow.getBettingGameName();
            }

            if (matchRow instanceof LiveMatchRow) {
                viewHolder.startTime.setText(viewHolder.itemView.getContext().getString(R.string.time) + " " + matchRow.getStartTime() + " | " + viewHolder.itemView.getContext().getString(R.string.result_short) + " " + ((LiveMatchRow) matchRow).getResult());

            } else {
                viewHolder.startTime.setText(matchRow.getStartTime());
            }

            // The special value "-1" is skipped like an empty one, while "2.5" appends " (2.5)" to
            // the game name.
            if (matchRow.getBettingGameSpecialValue() != null && !matchRow.getBettingGameSpecialValue().isEmpty() && !"-1".equals(matchRow.getBettingGameSpecialValue())) {
                gameName += String.format(" (%s)", matchRow.getBettingGameSpecialValue());
            }

            viewHolder.subGameName.setText(gameName);

            // A new value of exactly 0 hides the new-value view and clears the old value's strike;
            // any other new value, null included, strikes the old value and shows the new one,
            // blank when null. The empty text set here is replaced by the quota set further down.
            if (matchRow.getBettingSubGameValueNew() != null && matchRow.getBettingSubGameValueNew() == 0) {
                viewHolder.newSubGameValue.setVisibility(View.GONE);
                viewHolder.subGameValue.setPaintFlags(0);
                viewHolder.subGameValue.setText("");
                viewHolder.subGameValue.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.mozzart_orange));
            } else  {
                viewHolder.subGameValue.setPaintFlags(viewHolder.subGameValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.newSubGameValue.setText(matchRow.getBettingSubGameValueNew() != null ? format.formatQuota(matchRow.getBettingSubGameValueNew() * withQuotaCorrection()) : "");
                viewHolder.newSubGameValue.setVisibility(View.VISIBLE);
                viewHolder.subGameValue.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.main_color_light_90));
            }

            // The fix label depends on whether mode is 1; in mode 1 rows in the system get a gray
            // background and the rest orange, while other modes stay transparent.
            viewHolder.fix.setText(matchRow.getRowIndexFormatted(mode == 1, viewHolder.itemView.getContext().getString(R.string.fix)));

            if (mode == 1) {
                viewHolder.fix.setBackgroundResource(matchRow.isInSystem() ? R.color.gray : R.color.mozzart_orange);
            } else {
                viewHolder.fix.setBackgroundResource(android.R.color.transparent);
            }

            // Disabled rows get a struck-through match name; for live rows this is later
            // overridden by the bet status check.
            if (!matchRow.isEnabled()) {
                viewHolder.matchName.setPaintFlags(viewHolder.subGameName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            } else viewHolder.matchName.setPaintFlags(0);

            // Old quota times correction, e.g. 2.00 with correction 1.05 gives 2.10 and with
            // correction unset gives 2.00; the exact text depends on formatQuota.
            viewHolder.subGameValue.setText(format.formatQuota(matchRow.getBettingSubGameValue() * withQuotaCorrection()));

            if (matchRow instanceof LiveMatchRow) {
                LiveMatchRow liveMatchRow = (LiveMatchRow)matchRow;
                // Live rows override the earlier new-value state; the live new value gets the same
                // quota correction as the old one.
                if (liveMatchRow.getBettingSubGameValueNew() != null && liveMatchRow.getBettingSubGameValueNew() != 0) {

                    viewHolder.subGameValue.setPaintFlags(viewHolder.subGameValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    viewHolder.newSubGameValue.setText(format.formatQuota(liveMatchRow.getBettingSubGameValueNew() * withQuotaCorrection()));
                    viewHolder.newSubGameValue.setVisibility(View.VISIBLE);
                    viewHolder.subGameValue.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.main_color_light_90));
                } else{
                    // A null or 0 live new value returns the view to the no-change look, clearing
                    // the quota text that is set again below.
                    viewHolder.newSubGameValue.setVisibility(View.GONE);
                    viewHolder.subGameValue.setPaintFlags(0);
                    viewHolder.subGameValue.setText("");
                    viewHolder.subGameValue.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.mozzart_orange));
                }

                // A STOPPED live bet status strikes the match name, and any other status or a
                // missing live match clears it, regardless of isEnabled.
                if (liveMatchRow.getLiveBetMatch() != null && "STOPPED".equals(liveMatchRow.getLiveBetMatch().getBetStatus())) {
                    viewHolder.matchName.setPaintFlags(viewHolder.subGameValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    viewHolder.matchName.setPaintFlags(0);
                }

                // Needed again because the branch above may have blanked the old value's text.
                viewHolder.subGameValue.setText(format.formatQuota(matchRow.getBettingSubGameValue() * withQuotaCorrection()));

                try {
                    viewHolder.subGameName.setPaintFlags(0);
                    // The game name is struck only when both special values are non-empty, the new
                    // one parses above 0 and the two strings differ, e.g. "2.5" to "3.5"; an
                    // unparsable new value is caught and leaves the flags cleared.
                    if (!TextUtils.isEmpty(liveMatchRow.getBettingGameSpecialValue()) && !TextUtils.isEmpty(liveMatchRow.getBettingGameSpecialValueNew())) {
                    double specialNewValue = Double.parseDouble(liveMatchRow.getBettingGameSpecialValueNew());
                        if (specialNewValue > 0 && !liveMatchRow.getBettingGameSpecialValue().equals(liveMatchRow.getBettingGameSpecialValueNew())) {
                            viewHolder.subGameName.setPaintFlags(viewHolder.subGameName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Live rows show no short game name.
                viewHolder.subGameNameShort.setText("");
            } else {
                viewHolder.subGameValue.setPaintFlags(0);
                // For non-live rows a new value of -1 replaces the quota with the rejected label,
                // and the old quota is struck and the new one shown only when both are non-zero
                // and differ.
                if (matchRow.getBettingSubGameValueNew() != null && matchRow.getBettingSubGameValueNew() == -1) {
                    viewHolder.subGameValue.setText(viewHolder.itemView.getContext().getString(R.string.rejected));
                } else if (matchRow.getBettingSubGameValueNew() != null && matchRow.getBettingSubGameValue() != 0  && matchRow.getBettingSubGameValueNew() != 0 && matchRow.getBettingSubGameValueNew() != matchRow.getBettingSubGameValue()) {
                    viewHolder.subGameValue.setPaintFlags(viewHolder.subGameValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    viewHolder.newSubGameValue.setText(format.formatQuota(matchRow.getBettingSubGameValueNew() * withQuotaCorrection()));
                    viewHolder.newSubGameValue.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.newSubGameValue.setText("");
                    viewHolder.newSubGameValue.setVisibility(View.GONE);
                    viewHolder.subGameName.setPaintFlags(0);
                }
                // Any non-null new special value, even an empty one, strikes the game name,
                // overriding the cleared flags set just above.
                if (matchRow.getBettingGameSpecialValueNew() != null) {
                    viewHolder.subGameName.setPaintFlags(viewHolder.subGameValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    viewHolder.subGameName.setPaintFlags(0);
                }
                try {
                    viewHolder.subGameNameShort.setText(matchRow.getBettingGameNameShort() + " " + matchRow.getBettingSubGameName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The new special value wins when non-empty, so old "2.5" and new "3.5" show "(3.5)";
            // with no old value nothing is shown even if a new one exists.
            if (!TextUtils.isEmpty(matchRow.getBettingGameSpecialValue())) {
                viewHolder.specialOddValue.setText(String.format("(%s)", TextUtils.isEmpty(matchRow.getBettingGameSpecialValueNew())? matchRow.getBettingGameSpecialValue(): matchRow.getBettingGameSpecialValueNew()));
            } else {
                viewHolder.specialOddValue.setText("");
            }
            try {
                // Live rows whose new special value parses above 0 get it struck; a value that
                // fails to parse also ends up struck through the catch.
                if (matchRow instanceof LiveMatchRow
                        && !TextUtils.isEmpty(((LiveMatchRow) matchRow).getBettingGameSpecialValueNew())
                        && Double.parseDouble(((LiveMatchRow) matchRow).getBettingGameSpecialValueNew()) > 0)
                    viewHolder.specialOddValue.setPaintFlags(viewHolder.specialOddValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    viewHolder.specialOddValue.setPaintFlags(0);
            } catch (NumberFormatException e) {
                viewHolder.specialOddValue.setPaintFlags(viewHolder.specialOddValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                e.printStackTrace();
            }

            // Position is read at click time, so it reflects where the row sits then; live rows
            // use the overload without mode.
            viewHolder.delete.setOnClickListener(v -> {
                    if (callback != null) {
                        if (matchRow instanceof LiveMatchRow) {
                            callback.deleteMatchRow((LiveMatchRow) matchRow, viewHolder.getAdapterPosition());
                        } else {
                            callback.deleteMatchRow(matchRow, viewHolder.getAdapterPosition(), mode);
                        }
                    }
            });

            // In mode 1 both the fix label and the whole row toggle fixing; other modes clear both
            // listeners so a recycled view does not keep mode 1 clicks.
            if (mode == 1) {
                viewHolder.fix.setOnClickListener(v -> toogleFix(v, viewHolder));
                viewHolder.itemView.setOnClickListener(v -> toogleFix(v, viewHolder));
            } else {
                viewHolder.fix.setOnClickListener(null);
                viewHolder.itemView.setOnClickListener(null);
            }
            //refresh the view

            viewHolder.itemView.invalidate();

        }
    }

    /**
     * Treats an unset (0) correction as 1, e.g. 0 gives 1 and 1.05 stays 1.05.
     */
    private double withQuotaCorrection() {
        return quotaCorrection == 0 ? 1 : quotaCorrection ;
    }

    /**
     * A non-zero bonus group id looks up a string resource named "bonus_group_" plus the id, e.g.
     * "bonus_group_3"; a missing resource makes getString throw, which is caught and gives an
     * empty string. Special type 4 without a bonus group gives the superponuda label, and anything
     * else gives an empty string.
     */
    private String getGroupName(TicketRowViewHolder viewHolder) {
        try {
            if (matchRow.getMatch() != null) {
                if (matchRow.getMatch() != null && matchRow.getMatch().getBonusGroupId() != 0) {
                    int id =  viewHolder.itemView.getResources().getIdentifier("bonus_group_" + matchRow.getMatch().getBonusGroupId(), "string", "com.cydedor");
                    return viewHolder.itemView.getResources().getString(id);
                } else if (matchRow.getMatch().getSpecialType() == 4) {
                    return viewHolder.itemView.getResources().getString(R.string.superponuda_group);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Rows already in the system go to setFixRow and all others to resetFixRow.
     */
    private void toogleFix(@NonNull View v, TicketRowViewHolder viewHolder) {
        if (matchRow.isInSystem() && callback != null) {
            callback.setFixRow(matchRow, viewHolder.getAdapterPosition());
        } else {
            callback.resetFixRow(matchRow, viewHolder.getAdapterPosition());
        }
    }

    /**
     * Mode starts at 0, correction at 0 (read as 1) and callback at null until set.
     */
    public MatchRowTicketItem(MatchRow events, MoneyInputFormat formatter) {
        this.format = formatter;
        this.matchRow = events;
    }

    @Override
    public TicketRowViewHolder getViewHolder(View v) {
        return new TicketRowViewHolder(v);
    }

    @Override
    public int getRowIndex() {
        return matchRow.getRowIndex();
    }

    /** Whether the row can be dragged to another place (yes unless set otherwise). */
    private boolean draggable = true;

    /** Whether the row can be swiped away (yes unless set otherwise). */
    private boolean swipeable = true;

    /**
     * Overrides the parent's constant true with a per-item flag set through withIsDraggable.
     */
    @Override
    public boolean isDraggable() {
        return draggable;
    }

    /**
     * Returns this so calls can be chained when building the item.
     */
    @Override
    public TicketRowItem withIsDraggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    @Override
    public boolean isSwipeable() {
        return swipeable;
    }

    @Override
    public TicketRowItem withIsSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_ticket_row;
    }

    @Override
    public int getType() {
        return R.id.item_ticket_row;
    }

    /**
     * Takes effect on the next bind, since quotas are computed in bindView.
     */
    public void setQuotaCorrection(double quotaCorrection) {
        this.quotaCorrection = quotaCorrection;
    }

    public MatchRowTicketItem setCallback(MatchRowTicketItem.MatchRowCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Receives fix and delete actions; live rows are deleted through the two-argument overload,
     * which gets no mode.
     */
    public interface MatchRowCallback {
        void setFixRow(MatchRow event, int position);
        void resetFixRow(MatchRow event, int position);

        void deleteMatchRow(MatchRow event, int position, int mode);

        void deleteMatchRow(LiveMatchRow event, int adapterPosition);
    }

    /**
     * Click hook that attaches to the fix view of ticket row holders and falls back to the default
     * view for other holders.
     */
    public static class ClickHandler extends ClickEventHook<MatchRowTicketItem> {
        private final SportTicketPresenter presenter;

        public ClickHandler(SportTicketPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public View onBind(RecyclerView.ViewHolder viewHolder) {
            if (viewHolder instanceof TicketRowViewHolder) {
                return ((TicketRowViewHolder) viewHolder).fix;
            }
            return super.onBind(viewHolder);
        }

        @Override
        public void onClick(View v, int pos, FastAdapter<MatchRowTicketItem> fastAdapter, MatchRowTicketItem item) {
            item.getMode();
        }
    }
}
