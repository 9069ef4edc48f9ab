/*
 * Binds LiveCasinoGameActivity's casinoView to the required WebView casino_view and clears it in
 * unbind, which throws if called a second time.
 */
package com.cydedor.ui.acivities;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class LiveCasinoGameActivity_ViewBinding implements Unbinder {
  private LiveCasinoGameActivity target;

  public LiveCasinoGameActivity_ViewBinding(LiveCasinoGameActivity target, View source) {
    this.target = target;

    target.casinoView = Utils.findRequiredViewAsType(source, R.id.casino_view, "field 'casinoView'", WebView.class);
  }

  @Override
  public void unbind() {
    LiveCasinoGameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.casinoView = null;
  }
}
