/*
 * Binds the fragment's offer field to the view with id offer and clears that reference on unbind.
 */
package com.cydedor.live.fragments.offer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class LiveOfferFragment_ViewBinding implements Unbinder {
  private LiveOfferFragment target;

  @UiThread
  public LiveOfferFragment_ViewBinding(LiveOfferFragment target, View source) {
    this.target = target;

    target.offer = Utils.findRequiredViewAsType(source, R.id.offer, "field 'offer'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveOfferFragment target = this.target;
    // A second unbind throws IllegalStateException because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offer = null;
  }
}
