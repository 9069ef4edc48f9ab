/*
 * Adapter for the row of sport headers that tracks the selected sport ids, highlights them when
 * binding and reports taps to an OnSportSelected listener. Items replaced through addItems are
 * first sorted with a SportComparator built from the application settings.
 */
package com.cydedor.livebet.offer.adapter;

import android.view.View;

import com.cydedor.common.adapter.CommonListAdapter;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.Dump;
import com.cydedor.livebet.offer.adapter.items.LiveBetSportHeaderItem;
import com.cydedor.livebet.offer.models.SportComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SportsHeaderAdapter extends CommonListAdapter<LiveBetSportHeaderItem, LiveBetBaseHolder> {

    private OnSportSelected listener;
    /**
     * Holds sport ids rather than positions, so the selection survives re-sorting; clicks and
     * setChecked reduce it to one id, while allSelected adds every id.
     */
    private List<Long> selectedSports = new ArrayList<>();

    private SportComparator sportComparator;


    public SportsHeaderAdapter(List<LiveBetSportHeaderItem> items, ApplicationSettingsFeature applicationSettingsFeature, OnSportSelected listener) {
        super(items);
        this.listener = listener;
        sportComparator = new SportComparator(applicationSettingsFeature);
    }


    @Override
    protected LiveBetBaseHolder createViewHolder(View itemView) {
        return new LiveBetBaseHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LiveBetBaseHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        items.get(position).highlightSportSelection(holder, selectedSports);
        // Reads the position at click time rather than capturing it, because the holder may be
        // rebound; -1 means the holder has no position, and sportItemClicked ignores it.
        holder.select.setOnClickListener(v -> sportItemClicked(holder.getAdapterPosition()));
    }


    public void sportItemClicked(int adapterPosition) {
        if(adapterPosition == -1 || items.size() <= adapterPosition) return;
        LiveBetSportHeaderItem item = items.get(adapterPosition);

        selectedSports.clear();
        selectedSports.add(item.getSportId());
        // Rebinds every row so the previously highlighted sport loses its highlight.
        notifyDataSetChanged();

        if(listener != null)
            listener.sportSelected(adapterPosition, item.getSportId());
    }

    public void addItems(List<LiveBetSportHeaderItem> sortedSports) {
        Dump.info(Arrays.toString(sortedSports.toArray()));

        // Sorts the caller's list in place before handing it to setItems.
        Collections.sort(sortedSports, sportComparator);

        setItems(sortedSports);
        notifyDataSetChanged();
    }


    /**
     * Adds ids without clearing or notifying, so calling it twice stores duplicates, and rows
     * change only on the next rebind.
     */
    public void allSelected() {

        for (LiveBetSportHeaderItem sportHeaderItem : items){
            selectedSports.add(sportHeaderItem.getSportId());
        }

    }

    /**
     * Same selection change as a click, but without notifyDataSetChanged, so already bound rows
     * keep their old highlight.
     */
    public void setChecked(int position) {
        if(position >= items.size() || position < 0) return;

        selectedSports.clear();
        selectedSports.add(items.get(position).getSportId());

        if(listener != null)
            listener.sportSelected(position, items.get(position).getSportId());

    }

    public interface OnSportSelected {
        void sportSelected(int position, long sportId);
    }
}
