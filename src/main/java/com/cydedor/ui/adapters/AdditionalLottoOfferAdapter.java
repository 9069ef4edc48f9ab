/*
 * Shows a flat list of lotto offer rows in a RecyclerView, each row being a header, a regular game
 * or a handicap game as reported by the item's getType. getItemViewType reads that type, and
 * onCreateViewHolder uses it to pick the view: an inflated header layout for HEADER, or else a
 * HorizontalLottoValuesView built in code and wired to the shared LottoAdapterInterface.
 * onBindViewHolder casts the item to the model class for its type and fills the view. The whole
 * list is swapped through setItems, which redraws every row.
 */
package com.cydedor.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.ui.adapters.holders.LottoAdditionalOfferViewHolder;
import com.cydedor.ui.adapters.models.LottoAdditionalItem;
import com.cydedor.ui.adapters.models.LottoHandicapAdditionalItem;
import com.cydedor.ui.adapters.models.LottoHeaderAdditionalItem;
import com.cydedor.ui.adapters.models.LottoRegularAdditionalItem;
import com.cydedor.ui.views.HorizontalLottoValuesView;
import com.cydedor.ui.views.LottoAdapterInterface;

import java.util.ArrayList;
import java.util.List;

public class AdditionalLottoOfferAdapter extends RecyclerView.Adapter<LottoAdditionalOfferViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until setItems is called; setItems then keeps the
     * caller's list reference as the backing list.
     */
    private List<LottoAdditionalItem> items = new ArrayList<>();
    /**
     * Handed to every non-header value view when it is created, so all value rows report to this
     * one callback.
     */
    private LottoAdapterInterface adapterInterface;


    public AdditionalLottoOfferAdapter(LottoAdapterInterface adapterInterface) {
        this.adapterInterface = adapterInterface;
    }

    @Override
    public LottoAdditionalOfferViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        if(viewType == LottoAdditionalItem.HEADER) {
            return new LottoAdditionalOfferViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lotto_header, parent, false));
        } else {
            // Every type other than HEADER, REGULAR_GAME and HANDICAP_GAME alike, gets a value
            // view; the layout params make it span the row width and wrap its content height.
            LottoAdditionalOfferViewHolder holder = new LottoAdditionalOfferViewHolder(new HorizontalLottoValuesView(parent.getContext()));
            holder.oddView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.oddView.setAdapterInterface(adapterInterface);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final LottoAdditionalOfferViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        if(viewType == LottoAdditionalItem.HEADER) {
            LottoHeaderAdditionalItem item = (LottoHeaderAdditionalItem) items.get(position);
            holder.gameName.setText(item.getGameName());
        } else if(viewType == LottoAdditionalItem.REGULAR_GAME) {
            LottoRegularAdditionalItem item = (LottoRegularAdditionalItem) items.get(position);
            // Regular games show only the subgames of their first handicap, so getHandicaps() is
            // expected to hold at least one entry here.
            holder.oddView.displayValuesOnly(item.getGame(), null, item.getGame().getHandicaps().get(0).getSubgames());
        } else if(viewType == LottoAdditionalItem.HANDICAP_GAME) {
            LottoHandicapAdditionalItem item = (LottoHandicapAdditionalItem) items.get(position);
            // The listener's i indexes getHandicapValues(); the chosen handicap is stored on the
            // item model so it survives rebinding, and notifyItemChanged rebinds this row, which
            // calls displayValuesWithMargin again with the new handicap. The position used is the
            // one captured when the row was bound.
            holder.oddView.displayValuesWithMargin(item.getGame(), item.getHandicap(), (adapterView, view, i, l) -> {
                item.setHandicap(item.getGame().getHandicapValues().get(i));
                notifyItemChanged(position);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<LottoAdditionalItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
