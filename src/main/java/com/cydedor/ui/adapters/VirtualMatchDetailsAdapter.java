/*
 * Shows the details of one virtual match as a flat RecyclerView list whose rows are typed 1 to 5:
 * expandable group headers, odds rows, handicap rows, margin rows and a match summary row.
 * Clicking a group header inserts its child items into the shared list right after it, or removes
 * them again, so indices of later rows shift while the adapter is live. Every odd cell is filled
 * by populateSingleQuota, which asks the callback whether the odd is on the ticket to colour it
 * and routes taps to handleQuotaSelection. That method toggles the odd through the callback and
 * rebinds every row. The theme background resolved in onCreateViewHolder is shared by all later
 * binds.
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
import com.cydedor.dto.EventOfferOddStatus;
import com.cydedor.dto.EventOfferOddWinStatus;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.ui.adapters.holders.VirtualMatchDetailsHolder;
import com.cydedor.ui.adapters.models.VirtualMatchDetailsAbstractItem;
import com.cydedor.ui.adapters.models.VirtualMatchDetailsHandicapItem;
import com.cydedor.ui.adapters.models.VirtualMatchDetailsHeaderItem;
import com.cydedor.ui.adapters.models.VirtualMatchDetailsMarginItem;
import com.cydedor.ui.adapters.models.VirtualMatchDetailsQuotaItem;
import com.cydedor.ui.adapters.models.VirtualMatchHeaderItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class VirtualMatchDetailsAdapter extends RecyclerView.Adapter<VirtualMatchDetailsHolder> {

    /**
     * Formats an abbreviated weekday and 24-hour time in the device locale, e.g. "Mon 14:05"; one
     * instance is reused by every bind.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("EEE HH:mm", Locale.getDefault());
    /**
     * The rows currently shown. expandItems and collapseItems insert into and remove from this
     * list directly, and because only the reference is stored, the list the caller passed in
     * changes as well.
     */
    private ArrayList<VirtualMatchDetailsAbstractItem> items;
    private VirtualMatchDetailsCallback callback;
    private MoneyInputFormat format;
    /**
     * Holds the resource id of the theme attribute quotaPreviewBackground. It is filled in
     * onCreateViewHolder and read each time an odd cell's background is reset.
     */
    private TypedValue backgroundValue;
    
    public VirtualMatchDetailsAdapter(ArrayList<VirtualMatchDetailsAbstractItem> items, VirtualMatchDetailsCallback callback, MoneyInputFormat format){
        this.items = items;
        this.callback = callback;
        this.format = format;
        this.backgroundValue = new TypedValue();
    }

    
    /**
     * Swaps the whole list and redraws every row. Expanded state lives in the header items
     * themselves, so it carries over with them.
     */
    public void setItems(ArrayList<VirtualMatchDetailsAbstractItem> items){
        this.items = items;
        notifyDataSetChanged();
    }
    
    @NonNull
    @Override
    public VirtualMatchDetailsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // viewType comes from the item's getType(); any value outside 1 to 5 falls back to the
        // group header layout.
        switch (viewType){
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_virtual_match_details_header, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_virtual_match_details_quotas, parent, false);
                break;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_virtual_match_details_handicap, parent, false);
                break;
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_virtual_match_details_margin, parent, false);
                break;
            case 5:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_virtual_match, parent, false);
                break;
            default:
                view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_virtual_match_details_header, parent, false);
                
        }
        // This must run before any bind, because populateSingleQuota reads
        // backgroundValue.resourceId; it is resolved again for each new holder into the same
        // object.
        view.getContext().getTheme().resolveAttribute(R.attr.quotaPreviewBackground, backgroundValue, true);
        return new VirtualMatchDetailsHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull VirtualMatchDetailsHolder holder, int position) {
        // The type number decides which model class the item is cast to, so an item whose
        // getType() does not match its class throws ClassCastException here.
        int itemType = items.get(position).getType();
        switch (itemType){
            case 1:
                VirtualMatchDetailsHeaderItem headerItem = (VirtualMatchDetailsHeaderItem) items.get(position);
                holder.name.setText(headerItem.getGameName());
                // The listener reads the holder's current adapter position at click time instead
                // of the bound position, because expanding or collapsing an earlier header shifts
                // this header's index.
                holder.itemView.setOnClickListener(view -> {
                    try{
                        // -1 is RecyclerView.NO_POSITION, returned while the holder is being
                        // removed or has not been laid out; the click is ignored then.
                        if(holder.getAdapterPosition() != -1) {
                            if (((VirtualMatchDetailsHeaderItem) items.get(holder.getAdapterPosition())).isExpanded()) {
                                collapseItems(holder.getAdapterPosition(), (VirtualMatchDetailsHeaderItem) items.get(holder.getAdapterPosition()));
                            } else {
                                expandItems(holder.getAdapterPosition(), (VirtualMatchDetailsHeaderItem) items.get(holder.getAdapterPosition()));
                            }
                        }
                    } catch (Exception e){
                        // Any exception during expand or collapse is only printed, and the click
                        // has no further effect.
                        e.printStackTrace();
                    }
                });
                break;
            case 2:
                populateQuotaRow((VirtualMatchDetailsQuotaItem)items.get(position), holder);
                break;
            case 3:
                populateHandicapItem((VirtualMatchDetailsHandicapItem)items.get(position), holder);
                break;
            case 4:
                populateMarginItem((VirtualMatchDetailsMarginItem)items.get(position), holder);
                break;
            case 5:
                populateHeader((VirtualMatchHeaderItem)items.get(position), holder);
                break;
        }
    }

    /**
     * Fills the match summary row. The sport label and icon are fixed, and the odds strip is
     * hidden with INVISIBLE rather than GONE, so it still takes up its space.
     */
    private void populateHeader(VirtualMatchHeaderItem headerItem, VirtualMatchDetailsHolder holder){
        holder.home.setText(headerItem.getHome());
        holder.visitor.setText(headerItem.getVisitor());

        holder.sportName.setText(R.string.tennis);

        holder.resultHome.setText(headerItem.getHomeScore());
        holder.resultVisitor.setText(headerItem.getAwayScore());
        holder.sportIcon.setImageResource(R.drawable.r_5);
        holder.quotas.setVisibility(View.INVISIBLE);

        holder.startTime.setText(dateFormat.format(headerItem.getStartTime()));
    }
    
    private void populateQuotaRow(VirtualMatchDetailsQuotaItem quotaItem, VirtualMatchDetailsHolder holder){
        // All three cells are made visible first because a recycled holder may have had some
        // hidden by setEmptyQuota. Fewer odds leave the trailing cells empty and gone; more than
        // three shows the first three.
        holder.quota1.setVisibility(View.VISIBLE);
        holder.quotaX.setVisibility(View.VISIBLE);
        holder.quota2.setVisibility(View.VISIBLE);
        // For example, two odds fill quota1 and quotaX, while quota2 is cleared and set to GONE.
        switch (quotaItem.getOdds().size()){
            case 0:
                setEmptyQuota(holder.quota1);
                setEmptyQuota(holder.quotaX);
                setEmptyQuota(holder.quota2);
                break;
            case 1:
                populateSingleQuota(holder.quota1, quotaItem.getOdds().get(0));
                setEmptyQuota(holder.quotaX);
                setEmptyQuota(holder.quota2);
                break;
            case 2:
                populateSingleQuota(holder.quota1, quotaItem.getOdds().get(0));
                populateSingleQuota(holder.quotaX, quotaItem.getOdds().get(1));
                setEmptyQuota(holder.quota2);
                break;
            case 3:
            default:
                populateSingleQuota(holder.quota1, quotaItem.getOdds().get(0));
                populateSingleQuota(holder.quotaX, quotaItem.getOdds().get(1));
                populateSingleQuota(holder.quota2, quotaItem.getOdds().get(2));

        }
    }
    
    /**
     * A margin row needs at least two odds; a shorter list throws IndexOutOfBoundsException.
     */
    private void populateMarginItem(VirtualMatchDetailsMarginItem marginItem, VirtualMatchDetailsHolder holder){
        populateSingleQuota(holder.quotaMargin1, marginItem.getOdds().get(0));
        populateSingleQuota(holder.quotaMargin2, marginItem.getOdds().get(1));
        
        // The margin value is shown in the value TextView inside the margin container.
        TextView value = holder.margin.findViewById(R.id.value);
        value.setText(marginItem.getMargin());
    }

    /**
     * A handicap row also needs at least two odds. The handicap text goes into the value TextView
     * of the handicap container.
     */
    private void populateHandicapItem(VirtualMatchDetailsHandicapItem handicapItem, VirtualMatchDetailsHolder holder){
        populateSingleQuota(holder.quotaHandicap1, handicapItem.getOdds().get(0));
        populateSingleQuota(holder.quotaHandicap2, handicapItem.getOdds().get(1));

        TextView value = holder.handicap.findViewById(R.id.value);
        value.setText(handicapItem.getHandicap());
    }
    
    /**
     * Every state this method touches (selection, text colour, listener, background, clickability,
     * alpha) is set again on each call, because cells are reused for different odds.
     */
    private void populateSingleQuota(View singleQuotaView, TicketPayInRequest.EventOfferOdd odd){
        TextView quotaName =  singleQuotaView.findViewById(R.id.quota);
        quotaName.setText(odd.getBetEvent().getName());
        
        TextView quotaValue =  singleQuotaView.findViewById(R.id.value);
        quotaValue.setText(format.formatQuota(odd.getValue()));
        
        // Odds on the ticket get the selected state and black text; all others are deselected with
        // white text.
        if(callback.isQuotaSelected(odd.getEventId(), odd)){
            singleQuotaView.setSelected(true);
            ((TextView)singleQuotaView.findViewById(R.id.quota)).setTextColor(ContextCompat.getColor(singleQuotaView.getContext(),R.color.black));
            ((TextView)singleQuotaView.findViewById(R.id.value)).setTextColor(ContextCompat.getColor(singleQuotaView.getContext(),R.color.black));

        } else {
            singleQuotaView.setSelected(false);
            ((TextView)singleQuotaView.findViewById(R.id.quota)).setTextColor(ContextCompat.getColor(singleQuotaView.getContext(),R.color.white));
            ((TextView)singleQuotaView.findViewById(R.id.value)).setTextColor(ContextCompat.getColor(singleQuotaView.getContext(),R.color.white));

        }

        // The listener captures this odd. The passive branch below removes it again.
        singleQuotaView.findViewById(R.id.select).setOnClickListener(v -> handleQuotaSelection(odd.getEventId(), odd));

        // The theme background is applied first, so the colour overrides below replace it; without
        // this reset, a recycled cell would keep a previous odd's colour.
        singleQuotaView.setBackgroundResource(backgroundValue.resourceId);

        // A zero-valued odd gets the margin background colour. handleQuotaSelection also ignores
        // taps on it.
        if(odd.getValue() == 0){
            singleQuotaView.setBackgroundColor(ContextCompat.getColor(singleQuotaView.getContext(), R.color.web_margin_back_color));
        }

        // A winning odd turns green. This runs after the zero-value check, so a winning odd with
        // value 0 still ends up green.
        if (odd.getWinStatus() != EventOfferOddWinStatus.ACTIVE && odd.getWinStatus() == EventOfferOddWinStatus.WINNER) {
            singleQuotaView.setBackgroundColor(singleQuotaView.getResources().getColor(R.color.green));
        }

        // Passive odds are dimmed to 30% and the cell is made non-clickable; the inner select view
        // loses its listener.
        if(odd.getStatus() == EventOfferOddStatus.PASIVE){
            singleQuotaView.findViewById(R.id.select).setOnClickListener(null);
            singleQuotaView.setSelected(false);
            singleQuotaView.setClickable(false);
            singleQuotaView.setAlpha(0.3f);
        } else {
            singleQuotaView.setClickable(true);
            singleQuotaView.setAlpha(1.0f);
        }
    }
    
    
    /**
     * Taps on a zero-valued odd return without calling the callback or redrawing. Otherwise, a
     * selected odd removes the whole match by its id, and an unselected one is added. The full
     * rebind then recolours every cell, including other odds of the same match.
     */
    private void handleQuotaSelection(long supertipId, TicketPayInRequest.EventOfferOdd eventOfferOdd){

        if(eventOfferOdd.getValue() == 0){
            return;
        }
        if(callback.isQuotaSelected(supertipId, eventOfferOdd)){
            callback.removeMatchFromTicket(supertipId);
        } else {
            callback.addMatchToTicket(supertipId, eventOfferOdd);
        }
        
        notifyDataSetChanged();
    }
    
    /**
     * Clears both texts and the tap listener, then hides the cell with GONE so the remaining cells
     * take up the row.
     */
    private void setEmptyQuota(View singleQuotaView){
        ((TextView)singleQuotaView.findViewById(R.id.quota)).setText("");
        ((TextView)singleQuotaView.findViewById(R.id.value)).setText("");
        singleQuotaView.findViewById(R.id.select).setOnClickListener(null);
        singleQuotaView.setSelected(false);
        singleQuotaView.setVisibility(View.GONE);
    }

    /**
     * The children are inserted in order directly after the header. For example, a header at index
     * 3 with 4 children fills indices 4 to 7 and notifies the range (4, 4). The header must be
     * collapsed first, or its children would appear twice.
     */
    private void expandItems(int index, VirtualMatchDetailsHeaderItem selectedItem){
        selectedItem.setExpanded(true);

        int items = selectedItem.getChildItems().size();
        
        for(int i = 0; i < items; i++){
            this.items.add(index + 1 + i, selectedItem.getChildItems().get(i));
        }

        notifyItemRangeInserted(index + 1, items);
    }

    /**
     * Removes from the last child backwards. For a header at index 3 with 4 children, that is
     * indices 7, 6, 5 and 4. This relies on the children still sitting directly after the header
     * in the same count as when they were inserted.
     */
    private void collapseItems(int index, VirtualMatchDetailsHeaderItem selectedItem){
        selectedItem.setExpanded(false);
        int items = selectedItem.getChildItems().size();

        for(int i = items - 1; i >= 0; i--){
            this.items.remove(index + i + 1);
        }

        notifyItemRangeRemoved(index + 1, items);
    }

    
    
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Implemented by the host screen. Selection is keyed by the odd's event id, which is passed as
     * supertipId.
     */
    public interface VirtualMatchDetailsCallback{
        boolean isQuotaSelected(long supertipId, TicketPayInRequest.EventOfferOdd quotaName);
        void removeMatchFromTicket(long supertipId);
        void addMatchToTicket(long supertipId, TicketPayInRequest.EventOfferOdd quotaName);
    }
}
