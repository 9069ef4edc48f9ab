/*
 * Lists virtual matches, each with 1, X and 2 odds, or a placeholder row for any item that is a
 * VirtualFootballNoOfferItem. Binding a match fills in names, scores and odds, highlights a
 * winning odd in green and colours each cell by whether the callback reports it on the ticket.
 * Taps on a cell go to handleClickOnQuota, which toggles the odd through the callback and rebinds
 * the whole list. A tap elsewhere on the row asks the callback to open match details. The resolved
 * theme background and the sport value set through setSport are shared state read by every bind.
 */
package com.cydedor.ui.adapters;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.EventOfferOddWinStatus;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.ui.adapters.holders.VirtualMatchHolder;
import com.cydedor.ui.adapters.models.VirtualFootballNoOfferItem;
import com.cydedor.ui.adapters.models.VirtualMatchItem;
import com.cydedor.ui.utils.VFLUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class VirtualOfferAdapter extends RecyclerView.Adapter<VirtualMatchHolder> {
    /**
     * Produces an abbreviated weekday and 24-hour time in the device locale, e.g. "Mon 14:05".
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("EEE HH:mm", Locale.getDefault());
    private ArrayList<VirtualMatchItem> items;
    private VirtualOfferCallback callback;
    private MoneyInputFormat format;
    /**
     * Only the value 2 changes a row's sport label and icon; the field is 0 until setSport is
     * called.
     */
    private int sport;
    
    /**
     * Receives the resource id of the theme attribute quotaPreviewBackground in
     * onCreateViewHolder; handleWinner uses it to reset cell backgrounds.
     */
    TypedValue backgroundValue;
    
    public VirtualOfferAdapter(ArrayList<VirtualMatchItem> items, VirtualOfferCallback callback, MoneyInputFormat format){
        this.items = items;
        this.callback = callback;
        this.format = format;
        this.backgroundValue = new TypedValue();
    }

    /**
     * Only swaps the reference and makes no notify call, so the caller decides when the rows
     * redraw.
     */
    public void setItems(ArrayList<VirtualMatchItem> items){
        this.items = items;
    }
    
    @Override
    public int getItemViewType(int position) {
        // 2 marks the no-offer placeholder; every other item is a match row, type 1.
        if(items.get(position) instanceof VirtualFootballNoOfferItem){
            return 2;
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public VirtualMatchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_virtual_empty_offer, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_virtual_match, parent, false);
        }

        // Resolved here so the id is available before handleWinner runs in the first bind.
        view.getContext().getTheme().resolveAttribute(R.attr.quotaPreviewBackground, backgroundValue, true);
        return new VirtualMatchHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VirtualMatchHolder holder, int position) {
        // The placeholder row is only adjusted by hiding its refresh control.
        if (getItemViewType(position) == 2) {
            holder.refresh.setVisibility(View.GONE);
        } else {
            VirtualMatchItem item = items.get(position);
            if (getItemViewType(position) == 1) {
                holder.home.setText(item.getHome());
                holder.visitor.setText(item.getVisitor());
                holder.resultHome.setText(item.getResultHome());
                holder.resultVisitor.setText(item.getResultVisitor());

                ((TextView) holder.quota1.findViewById(R.id.value)).setText(this.format.formatQuota(item.getOdd1().getValue()));
                // Without a draw odd the X cell is hidden; it is shown again for a match that has one.
                if (item.getOddX() != null) {
                    holder.quotaX.setVisibility(View.VISIBLE);
                    ((TextView) holder.quotaX.findViewById(R.id.value)).setText(this.format.formatQuota(item.getOddX().getValue()));
                } else {
                    holder.quotaX.setVisibility(View.GONE);
                }

                ((TextView) holder.quota2.findViewById(R.id.value)).setText(this.format.formatQuota(item.getOdd2().getValue()));

                ((TextView) holder.quota1.findViewById(R.id.quota)).setText("1");
                ((TextView) holder.quotaX.findViewById(R.id.quota)).setText("X");
                ((TextView) holder.quota2.findViewById(R.id.quota)).setText("2");

                // Resets all three backgrounds before highlighting, so it must run on every bind
                // of a recycled holder.
                handleWinner(item, holder);

                holder.startTime.setText(dateFormat.format(item.getStartTime()));
                holder.numberOfQuotas.setText(item.getNumberOfQuotas());
                // Clears any listener a recycled holder left on the odds strip.
                holder.quotas.setOnClickListener(null);
                // When this returns true the odds are dimmed to 40% and the bet-stop marker is
                // shown. Taps on the cells are then ignored.
                boolean betStop = VFLUtils.isBettingOnOddEnabled(item.getOdd1(), item.getStartTime());
                if (betStop) {
                    holder.quotas.setAlpha(0.4f);
                    holder.betStop.setVisibility(View.VISIBLE);

                } else {
                    holder.quotas.setAlpha(1f);
                    holder.betStop.setVisibility(View.GONE);

                }
                // Colours and tap listeners are set for each present odd first, then removed below
                // when betting is stopped. This order is what leaves the cells visible but inert.
                handleQuotaSelection(items.get(position).getOdd1().getEventId(), items.get(position).getOdd1(), holder.quota1);
                if (item.getOddX() != null) {
                    handleQuotaSelection(items.get(position).getOddX().getEventId(), items.get(position).getOddX(), holder.quotaX);
                }
                handleQuotaSelection(items.get(position).getOdd2().getEventId(), items.get(position).getOdd2(), holder.quota2);
                if (betStop) {
                    holder.quota1.findViewById(R.id.select).setOnClickListener(null);
                    holder.quotaX.findViewById(R.id.select).setOnClickListener(null);
                    holder.quota2.findViewById(R.id.select).setOnClickListener(null);
                }

                // Opens the details screen using the first odd's event id as the match id.
                holder.itemView.setOnClickListener(view -> {
                    callback.goToMatchDetails(items.get(position).getOdd1().getEventId());
                });

                // For any other sport value the layout's own label and icon are left as they are.
                if (this.sport == 2) {
                    holder.sportName.setText(R.string.basketball);
                    holder.sportIcon.setImageResource(R.drawable.r_2);
                }
            }
        }
    }
    
    /**
     * Selected odds get the selected state and black text, others white text. In both cases the
     * select view then gets a listener that toggles this odd.
     */
    private void handleQuotaSelection(long supertipId, TicketPayInRequest.EventOfferOdd eventOfferOdd, View itemView){
        if(callback.isQuotaSelected(supertipId, eventOfferOdd)){
            itemView.setSelected(true);
            ((TextView)itemView.findViewById(R.id.value)).setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.black));
            ((TextView)itemView.findViewById(R.id.quota)).setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.black));
        } else {
            itemView.setSelected(false);
            ((TextView)itemView.findViewById(R.id.value)).setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.white));
            ((TextView)itemView.findViewById(R.id.quota)).setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.white));
        }
        
        itemView.findViewById(R.id.select).setOnClickListener(view -> {
            handleClickOnQuota(supertipId,eventOfferOdd);
        });
    }

    /**
     * Resets all three cells to the theme background, then greens the first winner in the order 1,
     * X, 2, and only if odd 1 is not ACTIVE. For example, if odd 1 is not a winner but X is, only
     * X turns green; if no odd is WINNER, nothing is highlighted.
     */
    private void handleWinner(VirtualMatchItem item, VirtualMatchHolder holder) {
        holder.quota1.setBackgroundResource(backgroundValue.resourceId);
        holder.quotaX.setBackgroundResource(backgroundValue.resourceId);
        holder.quota2.setBackgroundResource(backgroundValue.resourceId);

        // Winners are only highlighted once the first odd is no longer active
        if(item.getOdd1().getWinStatus() != EventOfferOddWinStatus.ACTIVE){
            if(item.getOdd1().getWinStatus() == EventOfferOddWinStatus.WINNER){
                holder.quota1.setBackgroundColor(holder.itemView.getResources().getColor(R.color.green));
                holder.quotaX.setBackgroundResource(backgroundValue.resourceId);
                holder.quota2.setBackgroundResource(backgroundValue.resourceId);
            } else if (item.getOddX() != null && item.getOddX().getWinStatus() == EventOfferOddWinStatus.WINNER){
                holder.quota1.setBackgroundResource(backgroundValue.resourceId);
                holder.quotaX.setBackgroundColor(holder.itemView.getResources().getColor(R.color.green));
                holder.quota2.setBackgroundResource(backgroundValue.resourceId);
            } else if(item.getOdd2().getWinStatus() == EventOfferOddWinStatus.WINNER){
                holder.quota1.setBackgroundResource(backgroundValue.resourceId);
                holder.quotaX.setBackgroundResource(backgroundValue.resourceId);
                holder.quota2.setBackgroundColor(holder.itemView.getResources().getColor(R.color.green));
            }
        }

    }
    
    /**
     * The same toggle as on the details screen, but without the zero-value check. Removal is by
     * match id, and the full rebind recolours every row.
     */
    private void handleClickOnQuota(long supertipId, TicketPayInRequest.EventOfferOdd eventOfferOdd){
        if(callback.isQuotaSelected(supertipId, eventOfferOdd)){
            callback.removeMatchFromTicket(supertipId);
        } else {
            callback.addMatchToTicket(supertipId, eventOfferOdd);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    
    /**
     * Implemented by the host screen. It keeps the ticket's selection and handles navigation to
     * match details.
     */
    public interface VirtualOfferCallback{
        boolean isQuotaSelected(long supertipId, TicketPayInRequest.EventOfferOdd quotaName);

        void removeMatchFromTicket(long supertipId);

        void addMatchToTicket(long supertipId, TicketPayInRequest.EventOfferOdd quotaName);

        void goToMatchDetails(long matchId);
    }

    /**
     * Does not trigger a redraw; the new sport appears on rows bound afterwards.
     */
    public void setSport(int sport) {
        this.sport = sport;
    }
}
