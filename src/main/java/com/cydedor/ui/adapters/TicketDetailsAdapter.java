/*
 * Renders ticket details as a list of mixed rows chosen by each TicketDetailsItem's getType, such
 * as headers, match rows, odd rows, lotto rows, calculations, separators, a share row, a jackpot
 * header and expandable calculation groups. The type number picks the layout in onCreateViewHolder
 * and the model cast in onBindViewHolder, so both branches and the item models must agree. Match
 * rows read and toggle notification state through NotificationCallbacks. Expandable groups add or
 * remove their child items directly in the backing list and then redraw.
 */
package com.cydedor.ui.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.utility.DrawableUtils;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.ui.adapters.holders.TicketDetailsItemViewHolder;
import com.cydedor.ui.adapters.models.ExpandableCalclulationItem;
import com.cydedor.ui.adapters.models.TicketDetailsCalculationItem;
import com.cydedor.ui.adapters.models.TicketDetailsHeaderItem;
import com.cydedor.ui.adapters.models.TicketDetailsItem;
import com.cydedor.ui.adapters.models.TicketDetailsLottoItem;
import com.cydedor.ui.adapters.models.TicketDetailsLottoSubgameItem;
import com.cydedor.ui.adapters.models.TicketDetailsOddItem;
import com.cydedor.ui.adapters.models.TicketDetailsRowItem;

import java.util.ArrayList;
import java.util.List;

public class TicketDetailsAdapter extends RecyclerView.Adapter<TicketDetailsItemViewHolder> {

    /**
     * The live backing list. Expandable rows add to and remove from it, so a list given to setData
     * must be mutable, or addAll and removeAll throw UnsupportedOperationException.
     */
    private List<TicketDetailsItem> data;
    /**
     * Used only to format the quota of lotto subgame rows (type 8).
     */
    private MoneyInputFormat moneyInputFormat;
    private NotificationCallbacks callbacks;
    private ScrollCallback scrollCallback;

    public TicketDetailsAdapter(MoneyInputFormat format) {
        data = new ArrayList<>();
        this.moneyInputFormat = format;
    }

    @Override
    public TicketDetailsItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 3 and 10 inflate different layouts but bind through the same odd-row branch below.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_details_header, parent, false);
            return new TicketDetailsItemViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_details_ticket_row, parent, false);
            return new TicketDetailsItemViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_details_ticket_row_odd, parent, false);
            return new TicketDetailsItemViewHolder(view);
        } else if (viewType == 10) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_details_bet_builder_row_odd, parent, false);
            return new TicketDetailsItemViewHolder(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_details_numbers, parent, false);
            return new TicketDetailsItemViewHolder(view);
        } else if (viewType == 5) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_details_calculation, parent, false);
            return new TicketDetailsItemViewHolder(view);
        } else if (viewType == 6) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_details_separator, parent, false);
            return new TicketDetailsItemViewHolder(view);
        } else if (viewType == 7) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_details_share, parent, false);
            return new TicketDetailsItemViewHolder(view);
        } else if (viewType == 8) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_details_lotto_subgame_row, parent, false);
            return new TicketDetailsItemViewHolder(view);
        } else if (viewType == 9) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_livebet_jackpot_top_header_info, parent, false);
            return new TicketDetailsItemViewHolder(view);
        } else if (viewType == 11) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expandable_calculation, parent, false);
            return new TicketDetailsItemViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(TicketDetailsItemViewHolder holder, int position) {
        TicketDetailsItem item = data.get(position);
        int type = item.getType();

        if (type == 1) {
            TicketDetailsHeaderItem headerItem = (TicketDetailsHeaderItem) item;
            holder.time.setText(headerItem.getFormattedTime());
            holder.status.setText(headerItem.getFormattedStatus(holder.itemView.getContext()));
        } else if (type == 2) {
            TicketDetailsRowItem rowItem = (TicketDetailsRowItem) item;
            holder.matchTime.setText(rowItem.getStartTime());
            holder.matchName.setText(rowItem.getMatchName());
            holder.matchResult.setText(rowItem.getResult());
            holder.matchNumber.setText(rowItem.getMatchNumber());

            // With no subscription string, the callbacks decide the icon; this path calls
            // callbacks without a null check, so setCallbacks must come first. Otherwise only
            // "SUBSCRIBED" in any case shows orange: "subscribed" is orange and "UNSUBSCRIBED" is
            // grey.
            if (rowItem.getSubscription() == null || rowItem.getSubscription().isEmpty()) {
                holder.notify.setImageResource(callbacks.isEnabled(rowItem.getMatchId()) ? R.drawable.ic_notification_orange : R.drawable.ic_notification_gray);
            } else {
                holder.notify.setImageResource(rowItem.getSubscription().equalsIgnoreCase("SUBSCRIBED") ? R.drawable.ic_notification_orange : R.drawable.ic_notification_gray);
            }
            // The icon follows the boolean that toggleNotification returns; the row's subscription
            // string is left unchanged.
            holder.notify.setOnClickListener(v -> {
                holder.notify.setImageResource(callbacks.toggleNotification(rowItem.getMatchId())
                        ? R.drawable.ic_notification_orange : R.drawable.ic_notification_gray);
            });

            holder.notify.setVisibility(rowItem.hasNotifications ? View.VISIBLE : View.GONE);
        } else if (type == 3 || type == 10) {
            TicketDetailsOddItem oddItem = (TicketDetailsOddItem) item;
            // topLayout exists only in some of the odd-row layouts, hence the null checks. It is
            // shown only when totalQuota is above 1.
            if (oddItem.totalQuota() > 1 && holder.topLayout != null) {
                holder.topLayout.setVisibility(View.VISIBLE);
            }else if(holder.topLayout != null){
                holder.topLayout.setVisibility(View.GONE);
            }
            holder.oddDescription.setText(oddItem.getOddDescription() + oddItem.getSpecialOddValue());
            holder.oddValue.setText(oddItem.getFormattedQuota());
            holder.oddDescriptionShort.setText(oddItem.getShortOddDescription());
            // The item applies its own colours to the holder's views.
            oddItem.setMatchColor(holder);
        } else if (type == 8) {
            TicketDetailsLottoSubgameItem oddItem = (TicketDetailsLottoSubgameItem) item;
            holder.oddDescription.setText(oddItem.getName());
            holder.oddValue.setText(moneyInputFormat.formatQuota(oddItem.getQuota()));
            oddItem.setMatchColor(holder);
        } else if (type == 4) {
            TicketDetailsLottoItem lottoItem = (TicketDetailsLottoItem) item;

            // The first ball is always filled. Balls two to five are cleared (text, background and
            // fix marker) when their number is empty, so a recycled holder does not keep another
            // row's numbers.
            holder.firstBall.setText(lottoItem.getNumber(0));
            holder.firstBall.setBackgroundResource(lottoItem.getNumberBackgroundColor(0));
            holder.fixFirst.setVisibility(lottoItem.isFixed(0) ? View.VISIBLE : View.INVISIBLE);

            if (!TextUtils.isEmpty(lottoItem.getNumber(1))) {
                holder.fixSecond.setVisibility(lottoItem.isFixed(1) ? View.VISIBLE : View.INVISIBLE);
                holder.secondBall.setText(lottoItem.getNumber(1));
                holder.secondBall.setBackgroundResource(lottoItem.getNumberBackgroundColor(1));
            } else {
                holder.fixSecond.setVisibility(View.INVISIBLE);
                holder.secondBall.setText("");
                UIUtils.setBackground(holder.secondBall, null);
            }
            if (!TextUtils.isEmpty(lottoItem.getNumber(2))) {
                holder.fixThird.setVisibility(lottoItem.isFixed(2) ? View.VISIBLE : View.INVISIBLE);
                holder.thirdBall.setText(lottoItem.getNumber(2));
                holder.thirdBall.setBackgroundResource(lottoItem.getNumberBackgroundColor(2));
            } else {
                holder.fixThird.setVisibility(View.INVISIBLE);
                holder.thirdBall.setText("");
                UIUtils.setBackground(holder.thirdBall, null);
            }
            if (!TextUtils.isEmpty(lottoItem.getNumber(3))) {
                holder.fixFourth.setVisibility(lottoItem.isFixed(3) ? View.VISIBLE : View.INVISIBLE);
                holder.fourthBall.setText(lottoItem.getNumber(3));
                holder.fourthBall.setBackgroundResource(lottoItem.getNumberBackgroundColor(3));
            } else {
                holder.fixFourth.setVisibility(View.INVISIBLE);
                holder.fourthBall.setText("");
                UIUtils.setBackground(holder.fourthBall, null);
            }
            if (!TextUtils.isEmpty(lottoItem.getNumber(4))) {
                holder.fixFifth.setVisibility(lottoItem.isFixed(4) ? View.VISIBLE : View.INVISIBLE);
                holder.fifthBall.setText(lottoItem.getNumber(4));
                holder.fifthBall.setBackgroundResource(lottoItem.getNumberBackgroundColor(4));
            } else {
                holder.fixFifth.setVisibility(View.INVISIBLE);
                holder.fifthBall.setText("");
                UIUtils.setBackground(holder.fifthBall, null);
            }
        } else if (type == 5) {
            TicketDetailsCalculationItem calculationItem = (TicketDetailsCalculationItem) item;
            holder.description.setText(calculationItem.getFormattedLabel(holder.itemView.getContext()));
            holder.value.setText(calculationItem.getValue());

            String itemLabel = calculationItem.getFormattedLabel(holder.itemView.getContext());
            String totalPayInTaxLabel = holder.itemView.getContext().getString(R.string.payin_tax_amount);
            String totalPayoutTaxLabel = holder.itemView.getContext().getString(R.string.payout_tax_amount);

        } else if (type == 7) {
            holder.shareTicket.setOnClickListener(v -> {
            });
        } else if (type == 9) {
            holder.itemView.setVisibility(View.VISIBLE);
            // Applies the gradient to the jackpot label inside the inflated header each time the
            // row binds.
            DrawableUtils.gradientText((TextView) holder.itemView.findViewById(R.id.jackpot_label));
        } else if (type == 11) {
            ExpandableCalclulationItem calculationItem = (ExpandableCalclulationItem) item;
            // Collapsing removes every element equal to one of the group's children. Expanding
            // appends the children at the end of data, not right after this row: with 4 items and
            // 2 children, the children land at positions 4 and 5. The flag flips afterwards, and
            // the scroll request runs before the full redraw.
            holder.itemView.setOnClickListener(v -> {
                if (calculationItem.isExpanded())
                    data.removeAll(calculationItem.getItems());
                else
                    data.addAll(calculationItem.getItems());
                calculationItem.setExpanded(!calculationItem.isExpanded());
                if (scrollCallback != null)
                    scrollCallback.scrollToBottom();
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the list reference without notifying, so the caller must trigger a redraw itself.
     */
    public void setData(List<TicketDetailsItem> dataClone) {
        data = dataClone;
    }

    public List<TicketDetailsItem> getData() {
        return data;
    }

    public void setCallbacks(NotificationCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void setScrollCallback(ScrollCallback callback) {
        scrollCallback = callback;
    }

    /**
     * Writes the value into every type-2 row and redraws. From then on those rows take their icon
     * from this string rather than from the callbacks, unless the value is null or empty.
     */
    public void setNotificationStatusForItems(String value) {
        for (TicketDetailsItem item : data)
            if (item.getType() == 2)
                ((TicketDetailsRowItem) item).setSubscription(value);
        notifyDataSetChanged();
    }

    /**
     * toggleNotification must return the new enabled state, which becomes the icon; isEnabled
     * reports the current state for rows without a subscription string.
     */
    public interface NotificationCallbacks {
        boolean toggleNotification(long matchId);

        boolean isEnabled(long matchId);
    }

    /**
     * Called after each expand or collapse of a calculation group.
     */
    public interface ScrollCallback {
        void scrollToBottom();
    }
}
