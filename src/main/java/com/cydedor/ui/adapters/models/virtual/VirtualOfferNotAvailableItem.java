/*
 * Row for the virtual tennis list when no offer is available. It inflates the empty-offer layout,
 * builds its holder, and reports row type 3, which keeps it apart from match rows (1) and
 * navigation rows (2). Its static factory returns a FastAdapter click hook attached to the refresh
 * view of this row's holder.
 */
package com.cydedor.ui.adapters.models.virtual;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter.listeners.EventHook;
import com.cydedor.R;
import com.cydedor.ui.adapters.holders.OfferNotAvailableHolder;
import com.cydedor.ui.presenters.VirtualTennisPresenter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VirtualOfferNotAvailableItem extends VTOAbstractItem<OfferNotAvailableHolder> {

    @Override
    public OfferNotAvailableHolder getViewHolder(View view) {
        return new OfferNotAvailableHolder(view);
    }

    public static EventHook createEventHook(VirtualTennisPresenter presenter) {
        return new ClickEventHook<VirtualOfferNotAvailableItem>() {
            @Override
            public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
                // FastAdapter offers every holder to the hook. Other row kinds get an empty list,
                // so the listener attaches only to this row's refresh control.
                if (viewHolder instanceof OfferNotAvailableHolder) {
                    return Arrays.asList(((OfferNotAvailableHolder) viewHolder).refresh);
                }
                return Collections.emptyList();
            }

            @Override
            public void onClick(View v, int position, FastAdapter<VirtualOfferNotAvailableItem> fastAdapter, VirtualOfferNotAvailableItem item) {
            }
        };
    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_virtual_empty_offer;
    }

    @Override
    public int getType() {
        // empty offer row type
        return 3;
    }
}
