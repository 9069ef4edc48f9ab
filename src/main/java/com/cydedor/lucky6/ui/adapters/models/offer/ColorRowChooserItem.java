/*
 * Binds the eight cells of a row so that each one selects or clears a whole vertical column of
 * numbers through the selection listener. The cell state and all column bookkeeping live in the
 * listener. This item only maps cells to columns and routes clicks.
 */
package com.cydedor.lucky6.ui.adapters.models.offer;

import android.view.View;

import com.cydedor.lucky6.ui.adapters.OfferAdapter;
import com.cydedor.lucky6.ui.adapters.viewholders.OfferViewHolder;
import com.cydedor.models.lucky.Lucky6GameType;

public class ColorRowChooserItem extends OfferItem {

    private Lucky6GameType gameFirstColor;

    public ColorRowChooserItem(Lucky6GameType gameFirstColor) {
        super(3);
        this.gameFirstColor = gameFirstColor;
    }

    public void populateCell(OfferViewHolder holder, OfferAdapter.GameSelectionListener listener) {
        applySelection(holder.first, listener, 1);
        applySelection(holder.second, listener, 2);
        applySelection(holder.third, listener, 3);
        applySelection(holder.fourth, listener, 4);
        applySelection(holder.fifth, listener, 5);
        applySelection(holder.sixth, listener, 6);
        applySelection(holder.seventh, listener, 7);
        // The eighth cell maps to column 0, not 8, so cells one to seven cover columns 1 to 7.
        applySelection(holder.eighth, listener, 0);
    }

    /**
     * The selected look is set only at bind time, and the click handler changes no view state
     * itself.
     */
    private void applySelection(View view, OfferAdapter.GameSelectionListener listener, int column) {
        view.setSelected(listener.areAllNumbersFromVerticalColumnSelected(column));
        view.setOnClickListener(v -> {
            // The listener is asked again on each click rather than reusing the bind-time answer,
            // so the toggle follows the current selection.
            if (listener.areAllNumbersFromVerticalColumnSelected(column)) {
                listener.deselectAllNumbersInsideVerticalColumn(column);
            } else {
                listener.selectAllNumbersInsideVerticalColumn(column);
            }
        });
    }
}
