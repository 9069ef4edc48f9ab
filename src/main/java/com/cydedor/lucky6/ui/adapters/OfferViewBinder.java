/*
 * Binding contract for offer rows of types 4 to 8, which OfferAdapter casts to it.
 */
package com.cydedor.lucky6.ui.adapters;

import com.cydedor.lucky6.ui.adapters.viewholders.OfferViewHolder;

public interface OfferViewBinder {

    void bindView(OfferViewHolder holder, OfferAdapter.GameSelectionListener listener);
}
