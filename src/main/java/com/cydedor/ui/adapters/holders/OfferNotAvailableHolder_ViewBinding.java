/*
 * Binds and releases the single refresh button of an OfferNotAvailableHolder.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class OfferNotAvailableHolder_ViewBinding implements Unbinder {
  private OfferNotAvailableHolder target;

  public OfferNotAvailableHolder_ViewBinding(OfferNotAvailableHolder target, View source) {
    this.target = target;

    // This lookup is required: a layout without R.id.refresh, or with a non-Button view under that
    // id, throws IllegalStateException naming field 'refresh'.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", Button.class);
  }

  @Override
  public void unbind() {
    OfferNotAvailableHolder target = this.target;
    // Repeat calls to unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
  }
}
