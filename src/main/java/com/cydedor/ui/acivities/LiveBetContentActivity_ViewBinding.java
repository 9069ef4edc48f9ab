/*
 * ButterKnife binding that, after the parent binding runs, looks up the activity's five views by
 * ID in the source view and assigns them to its fields; unbind nulls those fields before the
 * parent clears its own.
 */
package com.cydedor.ui.acivities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.cydedor.R;

public class LiveBetContentActivity_ViewBinding extends LiveBettingRootActivity_ViewBinding {
  private LiveBetContentActivity target;

  public LiveBetContentActivity_ViewBinding(LiveBetContentActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the ID is missing or, for the typed lookups, if the view is of another
    // type, naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewPager.class);
    target.selectPeek = Utils.findRequiredView(source, R.id.select_peek, "field 'selectPeek'");
    target.bottomPaymentInfo = Utils.findRequiredViewAsType(source, R.id.bottom_payment_info, "field 'bottomPaymentInfo'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveBetContentActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.container = null;
    target.selectPeek = null;
    target.bottomPaymentInfo = null;
    target.title = null;

    super.unbind();
  }
}
