/*
 * Thin holder base over the common adapter's holder; the no-argument constructor passes a null
 * item view up to it.
 */
package com.cydedor.livebet.adapter;

import android.view.View;

public abstract class BaseViewHolder extends com.cydedor.common.adapter.BaseViewHolder {

    protected BaseViewHolder() {
        super(null);
    }

    protected BaseViewHolder(View itemView) {
        super(itemView);
    }
}
