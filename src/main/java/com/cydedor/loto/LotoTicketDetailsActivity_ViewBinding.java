package com.cydedor.loto;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.cydedor.BaseActivity_ViewBinding;
import com.cydedor.R;

public class LotoTicketDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LotoTicketDetailsActivity target;

  @UiThread
  public LotoTicketDetailsActivity_ViewBinding(LotoTicketDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no ticketsHistoryList or it is not an ExpandableListView.
    target.ticketsHistoryList = Utils.findRequiredViewAsType(source, R.id.ticketsHistoryList, "field 'ticketsHistoryList'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    LotoTicketDetailsActivity target = this.target;
    // Unbinding works once. The target is dropped first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketsHistoryList = null;

    super.unbind();
  }
}
