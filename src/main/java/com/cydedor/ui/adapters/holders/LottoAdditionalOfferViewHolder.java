package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cydedor.R;
import com.cydedor.ui.views.HorizontalLottoValuesView;

/**
 * Row of a lotto additional offer: the game's name and its values.
 */
public class LottoAdditionalOfferViewHolder extends RecyclerView.ViewHolder {

    public TextView gameName;
    public HorizontalLottoValuesView oddView;

    /**
     * oddView is a HorizontalLottoValuesView found under odd_view. A missing id leaves it null.
     */
    public LottoAdditionalOfferViewHolder(View itemView) {
        super(itemView);
        gameName = itemView.findViewById(R.id.game_name);
        oddView = itemView.findViewById(R.id.odd_view);
    }
}
