/*
 * Declares a one-method contract letting other code ask implementers to refresh their view.
 */
package com.cydedor.ui.adapters;

public interface SportOfferFragmentInterface {
    public void refreshView();
}
