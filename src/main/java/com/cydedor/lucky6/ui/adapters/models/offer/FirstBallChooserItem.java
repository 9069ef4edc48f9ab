/*
 * Binds the eight cells of a row to the colors offered for the first drawn number, in the order
 * red, green, blue, purple, brown, yellow, orange, black. Each cell shows whether its color is
 * selected. A click on an unselected color is refused with an info message once the listener
 * reports the color limit.
 */
package com.cydedor.lucky6.ui.adapters.models.offer;

import android.view.View;

import com.cydedor.lucky6.ui.adapters.OfferAdapter;
import com.cydedor.lucky6.ui.adapters.viewholders.OfferViewHolder;
import com.cydedor.models.lucky.Lucky6Color;
import com.cydedor.models.lucky.Lucky6GameType;

public class FirstBallChooserItem extends OfferItem {

    private Lucky6GameType gameFirstColor;

    public FirstBallChooserItem(Lucky6GameType gameFirstColor) {
        super(1);

        this.gameFirstColor = gameFirstColor;
    }

    public void populateCell(OfferViewHolder holder, OfferAdapter.GameSelectionListener listener) {
        applySelection(holder.first, Lucky6Color.RED, listener);
        applySelection(holder.second, Lucky6Color.GREEN, listener);
        applySelection(holder.third, Lucky6Color.BLUE, listener);
        applySelection(holder.fourth, Lucky6Color.PURPLE, listener);
        applySelection(holder.fifth, Lucky6Color.BROWN, listener);
        applySelection(holder.sixth, Lucky6Color.YELLOW, listener);
        applySelection(holder.seventh, Lucky6Color.ORANGE, listener);
        applySelection(holder.eighth, Lucky6Color.BLACK, listener);
    }

    private void applySelection(View view, Lucky6Color color, OfferAdapter.GameSelectionListener listener) {
        view.setSelected(listener.isColorSelected(color));
        view.setOnClickListener(v -> {
            // An already selected color skips the limit check and goes through the same listener
            // call, and the cell's look is then read back from the listener.
            if (listener.isColorSelected(color)) {
                listener.selectColorOfTheFirstDrawnNumber(color);
                view.setSelected(listener.isColorSelected(color));
            } else if (listener.isLimitForFirstColorReached()) {
                listener.showLimitColorsInfo();
            } else {
                listener.selectColorOfTheFirstDrawnNumber(color);
                view.setSelected(listener.isColorSelected(color));
            }
        });
    }


}
