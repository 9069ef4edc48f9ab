/*
 * Shows a user's tickets and transactions as one flat RecyclerView list in which each item's
 * getType() picks the layout and bind routine: 1 header, 2 sport, 3 lotto, 4 transaction, 5 casino
 * transaction, 6 live. Header rows act as collapsible groups: tapping one splices its children
 * into the shared items list right after it, or removes them again, and reports the change as a
 * range insert or removal. Ticket rows open a details screen; the mode flag chooses between a
 * lookup by formatted id and passing the ticket object itself.
 */
package com.cydedor.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.CasinoTransaction;
import com.cydedor.ui.acivities.TicketDetailsActivity;
import com.cydedor.ui.adapters.holders.UserDataViewHolder;
import com.cydedor.ui.adapters.models.LiveTicketItem;
import com.cydedor.ui.adapters.models.LottoTicketItem;
import com.cydedor.ui.adapters.models.SportTicketItem;
import com.cydedor.ui.adapters.models.TicketHeaderItem;
import com.cydedor.ui.adapters.models.TicketItem;
import com.cydedor.ui.adapters.models.TransactionItem;
import com.cydedor.ui.utils.Country;
import com.cydedor.ui.utils.CrashlyticsWrapper;
import com.cydedor.ui.utils.LottoGameId;
import com.cydedor.ui.utils.TicketUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UserDataAdapter extends RecyclerView.Adapter<UserDataViewHolder> {
    /**
     * Created once with the device locale, so a date renders as two-digit day and month plus a
     * short weekday, e.g. "05.03. Tue" in an English locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM. EEE", Locale.getDefault());
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    /**
     * Holds headers and any expanded children in display order; expand and collapse change this
     * list in place.
     */
    private List<TicketItem> items = new ArrayList<>();
    /**
     * When true, sport and lotto rows open details through a formatted ticket id instead of the
     * ticket object.
     */
    private boolean mode;
    /**
     * Only used for sport rows in id mode, where it picks the print id over the ticket id.
     */
    private boolean isGermania = false;
    private final MoneyInputFormat moneyInputFormat;

    public UserDataAdapter(boolean mode, MoneyInputFormat moneyInputFormat) {
        this.mode = mode;
        this.moneyInputFormat = moneyInputFormat;
    }

    @Override
    public UserDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        // Types 2, 3, 4 and 6 share the ticket summary layout, and type 5 has its own row layout.
        // Any unknown type gets a bare View, which onBindViewHolder then leaves unbound.
        switch (viewType) {
            case 1:
                view = inflater.inflate(R.layout.item_content_base, parent, false);
                break;
            case 2:
            case 3:
            case 4:
            case 6:
                view = inflater.inflate(R.layout.item_ticket_summary, parent, false);
                break;
            case 5:
                view = inflater.inflate(R.layout.item_transactions_row, parent, false);
                break;
            default:
                view = new View(parent.getContext());
                break;
        }

        return new UserDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserDataViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 1: {
                bindHeaderHolder(holder, position);
                break;
            }
            case 2: {
                bindSportHolder(holder, position);
                break;
            }
            case 3: {
                bindLottoHolder(holder, position);
                break;
            }
            case 4: {
                bindTransactionHolder(holder, position);
                break;
            }
            case 5: {
                bindCasinoTransactionHolder(holder, position);
                break;
            }
            case 6: {
                bindLiveHolder(holder, position);
                break;
            }
        }
    }

    /**
     * Fills a casino row: date and time, a signed and coloured amount, the real balance after the
     * transaction, and a description chosen from the transaction type.
     */
    private void bindCasinoTransactionHolder(UserDataViewHolder holder, int position) {
        TransactionItem item = (TransactionItem) items.get(position);
        Context context = holder.itemView.getContext();
        com.cydedor.dto.CasinoTransaction casinoTransaction = item.getCasinoTransaction();
        holder.day.setText(dateFormat.format(new Date(casinoTransaction.getDateTime().getTimeInMillis())));
        holder.time.setText(timeFormat.format(new Date(casinoTransaction.getDateTime().getTimeInMillis())));
        holder.time.setText(item.getFormattedTime());
        // Cleared so that casino rows show no serial number.
        holder.serialNumber.setText("");
        holder.amount.setTextColor(getTextAmountColor(casinoTransaction, holder.itemView.getContext()));
        holder.amount.setText(getTextAmount(casinoTransaction));
        holder.balanceAfterLayout.setVisibility(View.VISIBLE);
        holder.balanceAfter.setText(moneyInputFormat.formatPayout(casinoTransaction.getBalanceReal()));

        holder.description.setText(String.format("%s", stringifyResIds(context, getDescriptionText(casinoTransaction))));
    }

    private int getTextAmountColor(CasinoTransaction casinoTransaction, Context context) {
        // A suffix match, so both "TRANSF_IN" and "GAME_WIN" end in "IN" and are shown in green;
        // every other type is white.
        return casinoTransaction.getTranType().endsWith("IN") ? ContextCompat.getColor(context, R.color.green) : ContextCompat.getColor(context, R.color.white);
    }

    private String getTextAmount(CasinoTransaction casinoTransaction) {
        // Uses the same suffix rule as the colour: an amount of 10 on "TRANSF_IN" renders as "+ "
        // followed by the formatted 10, while "GAME_BET" shows the formatted amount with no sign.
        return casinoTransaction.getTranType().endsWith("IN") ? String.format(Locale.getDefault(), "+ %s", moneyInputFormat.formatPayout(casinoTransaction.getAmountReal())) : String.format(Locale.getDefault(), "%s", moneyInputFormat.formatPayout((casinoTransaction.getAmountReal())));
    }

    protected String stringifyResIds(Context context, @StringRes int resID) {
        return context.getString(resID);
    }

    /**
     * Maps a transaction type to a string resource. "GAME_BET" and "PLTFRM_BON" share one text. A
     * type with no match, or a null type (a switch on a null String throws NullPointerException,
     * which is caught here), gives the unknown-status text.
     */
    protected int getDescriptionText(CasinoTransaction casinoTransaction) {
        try {
            switch (casinoTransaction.getTranType()) {
                case "TRANSF_IN":
                    return R.string.transaction_mozzart_to_casino;
                case "TRANSF_OUT":
                    return R.string.transaction_casino_to_mozzart;
                case "GAME_WIN":
                    return R.string.transaction_casino_game_win;
                case "GAME_BET":
                case "PLTFRM_BON":
                    return R.string.transaction_casino_game_bet;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.string.account_unknown_status;
    }

    private void bindHeaderHolder(UserDataViewHolder holder, int position) {
        TicketHeaderItem header = (TicketHeaderItem) items.get(position);
        holder.icon.setImageResource(header.getBadgeResource());
        holder.icon.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
        holder.name.setText(header.getName());
        holder.count.setText(Integer.toString(header.getCount()));
        // The position is read when the click happens, not when the row is bound, because
        // expanding or collapsing an earlier header shifts this header's index. The expanded flag
        // decides which of the two actions runs.
        holder.select.setOnClickListener(view -> {
            if (header.isExpanded()) {
                collapseItem(holder.getAdapterPosition());
                header.setExpanded(false);
            } else {
                expandItem(holder.getAdapterPosition());
                header.setExpanded(true);
            }
        });
    }

    private void bindTransactionHolder(UserDataViewHolder holder, int position) {
        TransactionItem item = (TransactionItem) items.get(position);
        holder.time.setText(item.getFormattedTime());
        // Transaction rows reuse the ticket summary layout with relabelled columns and a gray
        // background. The item itself fills the badge and the extra description.
        holder.itemView.setBackgroundResource(R.color.gray);

        holder.firstColumnLabel.setText(R.string.transaction_type);
        holder.secondColumnLabel.setText(R.string.direction);
        holder.thirdColumnLabel.setText(R.string.transaction_sum);

        holder.firstColumn.setText(item.getParsedTransaction(holder.itemView.getContext()));
        holder.secondColumn.setText(item.getDirection(holder.itemView.getContext()));
        holder.thirdColumn.setText(item.getFormattedPayout(holder.itemView.getContext()));

        holder.badge.setVisibility(View.VISIBLE);
        holder.flag.setVisibility(View.GONE);
        item.populateAdditionalInfo(holder.descriptionHolder, holder.badge, holder.description);
    }

    private void bindSportHolder(UserDataViewHolder holder, int position) {
        SportTicketItem item = (SportTicketItem) items.get(position);

        holder.time.setText(item.getFormattedTime());
        holder.status.setText(item.getStatus(holder.itemView.getContext()));
        holder.firstColumnLabel.setText(R.string.payin);
        holder.thirdColumnLabel.setText(R.string.payout);
        holder.firstColumn.setText(item.getFormattedPayin());
        // For a system ticket the quota value is passed through TicketUtils.formatSystem;
        // otherwise it is shown as a plain quota.
        if (item.getTicket().isSystemTicket()) {
            holder.secondColumnLabel.setText(R.string.system);
            holder.secondColumn.setText(TicketUtils.formatSystem(holder.descriptionHolder.getContext(), item.getQuota()));
        } else {
            holder.secondColumnLabel.setText(R.string.quota);
            holder.secondColumn.setText(item.getQuota());
        }

        holder.thirdColumn.setText(item.getFormattedPayout());

        holder.ticketHeader.setBackgroundResource(item.getTicketColorResource(holder.itemView.getContext()));
        // In id mode the detail lookup goes by the formatted print id when isGermania is set, and
        // by the formatted ticket id otherwise. In the other mode the ticket object is handed
        // straight to the details screen.
        holder.itemView.setOnClickListener(view -> {
            if (this.mode) {
                String id = isGermania ? TicketUtils.formatTid(item.getTicket().getPrintId()) : TicketUtils.formatTid(item.getTicket().getId());
                TicketDetailsActivity.showScannedSportTicketDetails(holder.itemView.getContext(), id);
            } else {
                TicketDetailsActivity.showTicketDetails(holder.itemView.getContext(), item.getTicket(), false);
            }
        });

        holder.badge.setVisibility(View.VISIBLE);
        holder.flag.setVisibility(View.GONE);
        // The badge shows the number of rows on the ticket.
        holder.badge.setText(String.valueOf(item.getTicket().getRows().size()));
        holder.description.setText(item.getDescription());
    }

    private void bindLottoHolder(UserDataViewHolder holder, int position) {
        LottoTicketItem item = (LottoTicketItem) items.get(position);

        holder.time.setText(item.getFormattedTime());
        holder.status.setText(item.getStatus(holder.itemView.getContext()));
        holder.firstColumnLabel.setText(R.string.payin);
        holder.secondColumnLabel.setText(R.string.system);
        holder.thirdColumnLabel.setText(R.string.payout);
        holder.firstColumn.setText(item.getFormattedPayin());
        holder.secondColumn.setText(item.getSystemDesc(holder.itemView.getContext()));
        holder.thirdColumn.setText(item.getFormattedPayout());

        holder.ticketHeader.setBackgroundResource(item.getTicketColorResource(holder.itemView.getContext()));
        holder.itemView.setOnClickListener(view -> {
            if (this.mode) {
                TicketDetailsActivity.showScannedLottoTicketDetails(holder.itemView.getContext(), TicketUtils.formatTid(item.getLottoTicket().getTid()));
            } else {
                TicketDetailsActivity.showTicketDetails(holder.itemView.getContext(), item.getLottoTicket());
            }
        });
        holder.badge.setVisibility(View.GONE);
        // Lotto rows show a country flag in place of the count badge. The country is resolved from
        // the game id through LottoGameId.
        holder.flag.setVisibility(View.VISIBLE);
        Country country = LottoGameId.getCountryForLotoGame(LottoGameId.getById((int) item.getGameId()));
        holder.flag.setImageResource(country.getFlagResource());
        holder.description.setText(item.getDescription(holder.itemView.getContext()));
    }

    private void bindLiveHolder(UserDataViewHolder holder, int position) {
        LiveTicketItem item = (LiveTicketItem) items.get(position);

        holder.time.setText(item.getFormattedTime());
        holder.status.setText(item.getStatus(holder.itemView.getContext()));
        holder.firstColumnLabel.setText(R.string.payin);
        holder.thirdColumnLabel.setText(R.string.payout);
        holder.firstColumn.setText(item.getFormattedPayin());
        holder.secondColumnLabel.setText(R.string.quota);
        holder.secondColumn.setText(item.getQuota());

        holder.thirdColumn.setText(item.getFormattedPayout());

        holder.ticketHeader.setBackgroundResource(item.getTicketColorResource(holder.itemView.getContext()));
        // Live rows always open details with the ticket object, whatever the mode.
        holder.itemView.setOnClickListener(view -> TicketDetailsActivity.showTicketDetails(holder.itemView.getContext(), item.getTicket()));

        holder.badge.setVisibility(View.VISIBLE);
        holder.flag.setVisibility(View.GONE);
        holder.badge.setText(String.valueOf(item.getTicket().getBetSlipRows().size()));
        holder.description.setText(item.getDescription());
    }

    private void expandItem(int position) {
        // A position of -1 means the holder is no longer tied to an adapter position, so the click
        // is ignored.
        if (position == -1) return;

        TicketHeaderItem expandItem = (TicketHeaderItem) items.get(position);
        expandItem.setExpanded(true);

        // Children are inserted directly after the header, so with the header at 3 and four
        // children they take indices 4 to 7.
        items.addAll(position + 1, expandItem.getChildren());
        notifyItemRangeInserted(position + 1, expandItem.getChildren().size());
    }

    private void collapseItem(int position) {
        if (position == -1) return;

        TicketHeaderItem expandItem = (TicketHeaderItem) items.get(position);
        expandItem.setExpanded(false);

        // The number of rows to remove comes from the first non-empty list in the order lotto,
        // sport, transactions, live. It stays 0 when all are empty or null.
        int size = 0;
        if (expandItem.getLottoTickets() != null && !expandItem.getLottoTickets().isEmpty()) {
            size = expandItem.getLottoTickets().size();
        } else if (expandItem.getSportTickets() != null && !expandItem.getSportTickets().isEmpty()) {
            size = expandItem.getSportTickets().size();
        } else if (expandItem.getTransactions() != null && !expandItem.getTransactions().isEmpty()) {
            size = expandItem.getTransactions().size();
        } else if (expandItem.getLiveTickets() != null && !expandItem.getLiveTickets().isEmpty()) {
            size = expandItem.getLiveTickets().size();
        }

        try {
            // Removes from the highest index down so that earlier indices do not move during the
            // loop: a header at 3 with four children removes 7, 6, 5, then 4. An index past the
            // end of the list is skipped.
            for (int i = size - 1; i >= 0; i--) {
                if (position + i + 1 < items.size()) {
                    items.remove(position + i + 1);
                }
            }

            notifyItemRangeRemoved(position + 1, size);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure during removal or notification is printed and sent to CrashlyticsWrapper
            // instead of being thrown to the click handler.
            CrashlyticsWrapper.logException(e);
        }
    }

    @Override
    public int getItemViewType(int position) {
        TicketItem item = items.get(position);
        return item.getType();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void setItems(List<TicketItem> items) {
        // The given list is kept by reference, not copied, so later expand and collapse calls
        // change the caller's list as well.
        this.items = items;
        notifyDataSetChanged();
    }

    public TicketItem getItem(int position) {
        return this.items.get(position);
    }

    public void setGermania(boolean germania) {
        isGermania = germania;
    }
}
