/*
 * Receives the adapter position of the row whose remove control was clicked.
 */
package com.cydedor.ui.fragments.simulate.adapter;

public interface ItemDeleteListener {
    void delete(int position);
}
