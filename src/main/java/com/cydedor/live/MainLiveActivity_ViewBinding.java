/*
 * ButterKnife view binding for the live activity. The constructor first lets the base binding bind
 * its views, then finds each view by id in source and writes it into the activity's
 * package-visible fields. findRequiredViewAsType throws if a view is missing or has the wrong
 * type. unbind nulls these fields, then clears the base bindings.
 */
package com.cydedor.live;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cydedor.BaseActivity_ViewBinding;
import com.cydedor.R;
import com.cydedor.sport.fragments.NonSwypableViewPager;

public class MainLiveActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainLiveActivity target;

  @UiThread
  public MainLiveActivity_ViewBinding(MainLiveActivity target, View source) {
    super(target, source);

    this.target = target;

    target.liveTextView = Utils.findRequiredViewAsType(source, R.id.live_text_view, "field 'liveTextView'", TextView.class);
    target.sports = Utils.findRequiredViewAsType(source, R.id.sports, "field 'sports'", RecyclerView.class);
    target.sportsBar = Utils.findRequiredViewAsType(source, R.id.sports_bar, "field 'sportsBar'", LinearLayout.class);
    target.ticketPreviewButton = Utils.findRequiredViewAsType(source, R.id.ticket_preview_button, "field 'ticketPreviewButton'", Button.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NonSwypableViewPager.class);
  }

  @Override
  public void unbind() {
    MainLiveActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveTextView = null;
    target.sports = null;
    target.sportsBar = null;
    target.ticketPreviewButton = null;
    target.pager = null;

    // Called last so that this class's fields are cleared before the base class clears its own.
    super.unbind();
  }
}
