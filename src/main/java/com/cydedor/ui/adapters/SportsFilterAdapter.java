/*
 * Shows sport icons as a single-choice filter row and reports the chosen sport id to a listener
 * inside an OfferFilterObject. Items are sorted by MozzartSport priority in both the constructor
 * and setItems. The selection lives in selectedSports, keyed by adapter position with the sport id
 * as the value; every write clears the map first, so it holds at most one entry. An outer "all
 * sports" switch, set through setOutterCheckBoxView, is unchecked while a sport is chosen and
 * checked otherwise. onBindViewHolder reads that switch without a null check, so it must be set
 * before the first bind.
 */
package com.cydedor.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.ui.adapters.holders.SportItemHolder;
import com.cydedor.ui.adapters.models.SportItem;
import com.cydedor.ui.utils.CrashlyticsWrapper;
import com.cydedor.ui.utils.MozzartSport;
import com.cydedor.ui.utils.OfferFilterObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SportsFilterAdapter extends RecyclerView.Adapter<SportItemHolder> {

    private ArrayList<SportItem> items;
    private SwitchCompat allSports;
    private OnSportSelectionListener listener;
    /**
     * Keys are list positions, which change when the list is replaced; setItems therefore remaps
     * the entry through retainSelectedSport.
     */
    private HashMap<Integer, Long> selectedSports;
    private OfferFilterObject filter;
    /**
     * Passed into the initial filter and not changed anywhere in this adapter.
     */
    private int sortValue;

    public SportsFilterAdapter(ArrayList<SportItem> items) {
        // Sorts the caller's list in place, ascending by the priority of each sport id (cast to
        // int).
        Collections.sort(items, (o1, o2) -> {
            return Integer.compare(MozzartSport.getById((int) o1.getSportId()).getPriority(),
                    MozzartSport.getById((int) o2.getSportId()).getPriority());
        });
        this.items = items;
        selectedSports = new HashMap<>();
        sortValue = 1;
        filter = new OfferFilterObject(new ArrayList<>(), sortValue);
    }

    @Override
    public SportItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_filter_sport, parent, false);
        return new SportItemHolder(view);
    }

    @Override
    public void onBindViewHolder(SportItemHolder holder, int position) {
        SportItem item = items.get(position);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                int poz = holder.getAdapterPosition();
                // NO_POSITION comes back while the row is being laid out or after it has been
                // removed; such clicks are ignored.
                if (poz == RecyclerView.NO_POSITION) return;
                // Uses the holder's current position rather than the bound one, so a click stays
                // correct after items shift. Clicking the selected row deselects it.
                if (selectedSports.containsKey(poz)) {
                    selectedSports.remove(poz);
                } else {
                    // Clearing first keeps the choice single: picking a new sport drops the old
                    // one.
                    selectedSports.clear();
                    selectedSports.put(poz, item.getSportId());
                    // The metric is logged only when a sport is picked, not when one is
                    // deselected.
                    logFilter(String.valueOf(item.getSportId()));
                }
                // The id list is rebuilt from the map on every click: one id after a pick, an
                // empty list after a deselect.
                filter.setSportIds(new ArrayList<>(selectedSports.values()));
                listener.filterChanged(filter);
                if (filter.getSportIds().size() > 0 && allSports != null) {
                    allSports.setChecked(false);
                } else {
                    allSports.setChecked(true);
                }
                // Redraws every row so the previously chosen row loses its highlight.
                notifyDataSetChanged();
            }
        });

        // A row is yellow and fully opaque when it is selected or when the switch is on. Otherwise
        // it is grey at 0.6 alpha.
        if (!selectedSports.containsKey(position) && !allSports.isChecked()) {
            holder.pressedBackground.setBackgroundResource(R.drawable.grey_circle);
            holder.itemView.setAlpha(0.6f);
        } else {
            holder.pressedBackground.setBackgroundResource(R.drawable.yellow_circle);
            holder.itemView.setAlpha(1);
        }

        int iconId = -1;
        try {
            iconId = UIUtils.getSportDrawableByName(holder.itemView.getContext(), item.getSportId());
            if (iconId == 0) {
                // Without a matching drawable id, the placeholder selector drawable is used
                // instead.
                iconId = R.drawable.replace_selector;
            }
            holder.sportIcon.setImageResource(iconId);
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
            holder.sportIcon.setImageResource(R.drawable.replace_selector);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setListener(OnSportSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Sorts the incoming list in place, then copies it into the adapter's existing list object.
     */
    public void setItems(List<SportItem> items) {
        Collections.sort(items, (o1, o2) -> {
            return Integer.compare(MozzartSport.getById((int) o1.getSportId()).getPriority(),
                    MozzartSport.getById((int) o2.getSportId()).getPriority());
        });
        this.items.clear();
        this.items.addAll(items);
        // Runs after the copy so the stored sport id is looked up in the new order.
        retainSelectedSport(items);

        notifyDataSetChanged();
    }

    /**
     * Takes the single stored sport id and re-keys it at that sport's first index in the new list.
     * For example, sport 5 moving from index 0 to index 3 is stored under key 3. If the sport is
     * gone, the selection is dropped and the switch is checked. The listener is not told about
     * either change.
     */
    private void retainSelectedSport(List<SportItem> items) {
        if (selectedSports != null && selectedSports.size() > 0) {
            Object[] values = selectedSports.values().toArray();
            long value = (long) values[0];
            selectedSports.clear();
            int position = -1;
            for (int i = 0; i < items.size(); i++)
                if (items.get(i).getSportId() == value) {
                    position = i;
                    break;
                }
            if (position != -1)
                selectedSports.put(position, value);
            else
                allSports.setChecked(true);
        }
    }

    /**
     * Replaces the filter object; later clicks write their sport ids into this one.
     */
    public void setFilter(OfferFilterObject filter) {
        this.filter = filter;
    }

    public OfferFilterObject getFilter() {
        return filter;
    }

    public void setOutterCheckBoxView(SwitchCompat allSports) {
        this.allSports = allSports;
    }

    /**
     * Clears only the highlight; the filter's ids and the switch are left as they are.
     */
    public void resetSelections() {
        this.selectedSports.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Always keys the sport at position 0, so the first row is highlighted wherever sport s sits.
     * It neither updates the filter nor calls the listener.
     */
    public void selectDefault(Long s) {
        logFilter(String.valueOf(s));
        this.selectedSports.clear();
        this.selectedSports.put(0, s);
        this.notifyDataSetChanged();
    }

    /**
     * Emits a SPORT_BETTING_FILTER_SPORT metric event with the sport id text as its Sport
     * attribute.
     */
    public void logFilter(String sport) {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("SPORT_BETTING_FILTER_SPORT")
                .withAttribute("Sport", sport)
        );
    }

    /**
     * Receives the shared filter object after every click that changes the selection.
     */
    public interface OnSportSelectionListener {
        void filterChanged(OfferFilterObject filter);
    }
}
