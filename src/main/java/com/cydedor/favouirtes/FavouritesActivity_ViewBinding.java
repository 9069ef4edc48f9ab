/*
 * ButterKnife binding that first runs the BaseActivity binding. It then looks up the six filter
 * tab and selector TextViews in the source view and stores them in the activity's fields;
 * findRequiredViewAsType fails when an id is absent or has another type. unbind works once: it
 * drops the target, nulls the six fields, then calls the superclass unbind.
 */
package com.cydedor.favouirtes;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cydedor.BaseActivity_ViewBinding;
import com.cydedor.common.R;

public class FavouritesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FavouritesActivity target;

  @UiThread
  public FavouritesActivity_ViewBinding(FavouritesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.betting = Utils.findRequiredViewAsType(source, R.id.betting, "field 'betting'", TextView.class);
    target.loto = Utils.findRequiredViewAsType(source, R.id.all, "field 'loto'", TextView.class);
    target.results = Utils.findRequiredViewAsType(source, R.id.results, "field 'results'", TextView.class);
    target.bettingSelector = Utils.findRequiredViewAsType(source, R.id.betting_selector, "field 'bettingSelector'", TextView.class);
    target.lotoSelector = Utils.findRequiredViewAsType(source, R.id.loto_selector, "field 'lotoSelector'", TextView.class);
    target.resultSelector = Utils.findRequiredViewAsType(source, R.id.result_selector, "field 'resultSelector'", TextView.class);
  }

  @Override
  public void unbind() {
    FavouritesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat unbind sees null and throws
    // IllegalStateException.
    this.target = null;

    target.betting = null;
    target.loto = null;
    target.results = null;
    target.bettingSelector = null;
    target.lotoSelector = null;
    target.resultSelector = null;

    super.unbind();
  }
}
