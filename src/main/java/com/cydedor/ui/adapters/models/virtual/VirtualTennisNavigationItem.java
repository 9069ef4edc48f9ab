/*
 * Header row for the virtual tennis list that shows the season name and previous/next round
 * arrows. bindView shows each arrow only when the navigation data has that round. The static
 * createEventHook attaches a click hook to both arrows and forwards the chosen round to the
 * presenter, which loads that tournament round. The row reports type 2, which keeps it apart from
 * match and empty-offer rows.
 */
package com.cydedor.ui.adapters.models.virtual;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter.listeners.EventHook;
import com.cydedor.R;
import com.cydedor.dto.Navigation;
import com.cydedor.ui.adapters.holders.VirtualTennisNavigationHolder;
import com.cydedor.ui.presenters.VirtualTennisPresenter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VirtualTennisNavigationItem extends VTOAbstractItem<VirtualTennisNavigationHolder> {

    private Navigation navigation;
    private String seasonName;

    public VirtualTennisNavigationItem(Navigation navigation, String seasonName) {
        this.navigation = navigation;
        this.seasonName = seasonName;
    }

    @Override
    public VirtualTennisNavigationHolder getViewHolder(View view) {
        return new VirtualTennisNavigationHolder(view);
    }

    @Override
    public void bindView(VirtualTennisNavigationHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // INVISIBLE rather than GONE keeps the arrow's space in the layout, so the other arrow and
        // the season name stay in place when one round is missing.
        holder.next.setVisibility(navigation != null && navigation.getNextRound() != null ? View.VISIBLE : View.INVISIBLE);
        holder.previous.setVisibility(navigation != null && navigation.getPrevRound() != null ? View.VISIBLE : View.INVISIBLE);
        holder.seasonName.setText(seasonName);
    }

    public static EventHook<? extends VTOAbstractItem> createEventHook(VirtualTennisPresenter presenter) {
        return new ClickEventHook<VirtualTennisNavigationItem>() {
            @Override
            public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
                // Only navigation holders get hooks, and only on their two arrow views.
                if (viewHolder instanceof VirtualTennisNavigationHolder) {
                    VirtualTennisNavigationHolder holder = (VirtualTennisNavigationHolder) viewHolder;
                    return Arrays.asList(holder.next, holder.previous);
                }
                return Collections.emptyList();
            }

            @Override
            public void onClick(View view, int position, FastAdapter<VirtualTennisNavigationItem> fastAdapter, VirtualTennisNavigationItem virtualTennisNavigationItem) {
                // Branches on the clicked view's id; each arrow loads the round that bindView
                // checked before making that arrow visible.
                switch (view.getId()) {
                    case R.id.next: {
                        presenter.loadTournament(virtualTennisNavigationItem.navigation.getNextRound());
                        break;
                    }
                    case R.id.previous: {
                        presenter.loadTournament(virtualTennisNavigationItem.navigation.getPrevRound());
                        break;
                    }
                }
            }
        };
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_vto_navigation;
    }

    @Override
    public int getType() {
        // navigation row type
        return 2;
    }
}
