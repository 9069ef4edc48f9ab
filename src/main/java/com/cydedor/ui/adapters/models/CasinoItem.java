/*
 * Base of casino list rows, holding a view type fixed by each subclass constructor.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.common.adapter.search.QuerableInterface;

public abstract class CasinoItem implements QuerableInterface {
    private int type;

    public CasinoItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
