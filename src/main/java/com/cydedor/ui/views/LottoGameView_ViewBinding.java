/*
 * A ButterKnife binding that finds each bound view in source by id and casts it into the matching
 * LottoGameView field. unbind then clears those fields and its own target.
 */
package com.cydedor.ui.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class LottoGameView_ViewBinding implements Unbinder {
  private LottoGameView target;

  @UiThread
  public LottoGameView_ViewBinding(LottoGameView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted name appears in that error.
    target.ball1 = Utils.findRequiredViewAsType(source, R.id.ball1, "field 'ball1'", TextView.class);
    target.ball2 = Utils.findRequiredViewAsType(source, R.id.ball2, "field 'ball2'", TextView.class);
    target.ball3 = Utils.findRequiredViewAsType(source, R.id.ball3, "field 'ball3'", TextView.class);
    target.ball4 = Utils.findRequiredViewAsType(source, R.id.ball4, "field 'ball4'", TextView.class);
    target.ball5 = Utils.findRequiredViewAsType(source, R.id.ball5, "field 'ball5'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.lottoGame = Utils.findRequiredViewAsType(source, R.id.lotto_game, "field 'lottoGame'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LottoGameView target = this.target;
    // Clearing the target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ball1 = null;
    target.ball2 = null;
    target.ball3 = null;
    target.ball4 = null;
    target.ball5 = null;
    target.nameView = null;
    target.lottoGame = null;
  }
}
