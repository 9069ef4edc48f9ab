/*
 * Offer list variant that maps each view type to its own layout. Type 2 holds a nested
 * eight-column ball board whose square size is worked out from the screen width. Other types are
 * bound by OfferAdapter. oneBallSize, boardAdapter and listener are fields from the superclass
 * that this adapter sets and uses.
 */
package com.cydedor.lucky6.ui.adapters;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.models.offer.OfferItem;
import com.cydedor.lucky6.ui.adapters.viewholders.OfferViewHolder;
import com.cydedor.common.views.GridMarginDecoration;
import com.cydedor.common.utility.UIUtils;

import java.util.List;

public class LuckySpeedOfferAdapter extends OfferAdapter {

    public LuckySpeedOfferAdapter(List<OfferItem> items, GameSelectionListener listener) {
        super(items, listener);
    }


    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int res = 0;
        // Types 5, 6 and 99 share the double-odd layout, and types 7 and 8 share the margin
        // layout.
        switch (viewType) {
            case 0:
                res = R.layout.item_header_speedy_layout;
                break;
            case 1:
                res = R.layout.item_first_ball_color_chooser;
                break;
            case 2:
                res = R.layout.item_board_layout;
                break;
            case 3:
                res = R.layout.item_first_row_color_chooser;
                break;
            case 4:
                res = R.layout.item_single_odd_layout;
                break;
            case 8:
            case 7:
                res = R.layout.item_margin_odd_layout;
                break;
            case 6:
            case 5:
                res = R.layout.item_double_odd_layout;
                break;
            case 99:
                res = R.layout.item_double_odd_layout;
                break;

        }


        OfferViewHolder viewHolder = new OfferViewHolder(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // This cast requires the item view's context to be an Activity.
        Display display = ((Activity) viewHolder.itemView.getContext()).getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        // Eight balls share the screen width after an 8dp edge and seven 8dp gaps are taken off.
        // On a 1080 px screen where dpToPx(8) is 24, this is (1080 - 24 - 168) / 8 = 111 px.
        oneBallSize = (displayMetrics.widthPixels - UIUtils.dpToPx(8) - UIUtils.dpToPx(8) * 7) / 8;

        if (viewType == 2) {
            // The height is six rows plus six 8dp gaps and 2dp. With the numbers above, that is
            // 666 + 144 + 6 = 816 px.
            viewHolder.board.getLayoutParams().height = oneBallSize * 6 + UIUtils.dpToPx(8) * 6 + UIUtils.dpToPx(2);
            viewHolder.board.addItemDecoration(new GridMarginDecoration(viewHolder.itemView.getContext()));
            viewHolder.board.setLayoutManager(new GridLayoutManager(viewHolder.itemView.getContext(), 8));


        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OfferViewHolder holder, int position) {
        if (getItemViewType(position) == 2) {
            // The board adapter is created only when the grid has none, using the speedy ball
            // layout and the size computed above. Later binds keep it and run the bottom-up row
            // redraw instead of rebuilding it.
            if (holder.board.getAdapter() == null) {
                boardAdapter = new BoardAdapter(oneBallSize, listener, R.layout.item_lucky_speedy_game_ball);
                holder.board.setAdapter(boardAdapter);
            } else {
                boardAdapter.progressiveUpdate();
            }
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
