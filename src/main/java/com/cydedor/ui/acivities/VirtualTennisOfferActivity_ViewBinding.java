package com.cydedor.ui.acivities;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.cydedor.R;

public class VirtualTennisOfferActivity_ViewBinding extends VirtualBaseActivity_ViewBinding {
  private VirtualTennisOfferActivity target;

  @UiThread
  public VirtualTennisOfferActivity_ViewBinding(VirtualTennisOfferActivity target) {
    // Binds against the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VirtualTennisOfferActivity_ViewBinding(final VirtualTennisOfferActivity target, View source) {
    // The parent's views are bound first, then this class's.
    super(target, source);

    this.target = target;

    // A view that is missing or of another type throws here, and the message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.offerContainer = Utils.findRequiredViewAsType(source, R.id.offer_container, "field 'offerContainer'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", WebView.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VirtualTennisOfferActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.offerContainer = null;
    target.contentView = null;
    target.contentList = null;

    // This class's fields are cleared before the parent's.
    super.unbind();
  }
}
