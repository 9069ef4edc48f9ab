/*
 * Connects the views of a match-detail row to a VirtualMatchDetailsHolder, and clears them on
 * unbind. Text and image fields go through a class-checked optional lookup. The container and
 * quota fields use a bare findViewById. In both cases a missing id simply leaves the field null.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class VirtualMatchDetailsHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind. Its being null is what makes a repeated
   * unbind throw.
   */
  private VirtualMatchDetailsHolder target;

  /**
   * No lookup here is required, so a row layout may omit any of these ids. For example, a layout
   * without the handicap group gives null for quotaHandicap1, quotaHandicap2 and handicap, and
   * every other field binds normally.
   */
  public VirtualMatchDetailsHolder_ViewBinding(VirtualMatchDetailsHolder target, View source) {
    this.target = target;

    // If a view with id name exists but is not a TextView, this throws IllegalStateException that
    // names the field 'name'.
    target.name = Utils.findOptionalViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // These View-typed fields need no class check, so findViewById is used directly and returns
    // null for an absent id.
    target.quotas = source.findViewById(R.id.quotas);
    target.quota1 = source.findViewById(R.id.quota1);
    target.quotaX = source.findViewById(R.id.quotaX);
    target.quota2 = source.findViewById(R.id.quota2);
    target.quotaMargin1 = source.findViewById(R.id.quota_margin1);
    target.quotaMargin2 = source.findViewById(R.id.quota_margin2);
    target.margin = source.findViewById(R.id.margin);
    target.quotaHandicap1 =
        source.findViewById(R.id.quota_handicap1);
    target.quotaHandicap2 =
        source.findViewById(R.id.quota_handicap2);
    target.handicap = source.findViewById(R.id.handicap);
    target.home = Utils.findOptionalViewAsType(source, R.id.home, "field 'home'", TextView.class);
    target.visitor =
        Utils.findOptionalViewAsType(source, R.id.visitor, "field 'visitor'", TextView.class);
    target.resultHome = Utils.findOptionalViewAsType(source, R.id.result_home, "field 'resultHome'", TextView.class);
    target.resultVisitor =
        Utils.findOptionalViewAsType(source, R.id.result_visitor, "field 'resultVisitor'", TextView.class);
    target.sportName =
        Utils.findOptionalViewAsType(source, R.id.sport_name, "field 'sportName'", TextView.class);
    target.sportIcon =
        Utils.findOptionalViewAsType(source, R.id.sport_icon, "field 'sportIcon'", ImageView.class);
    target.startTime =
        Utils.findOptionalViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
  }

  @Override
  public void unbind() {
    VirtualMatchDetailsHolder target = this.target;
    // target is nulled before the fields are cleared, so a second call fails here and does not
    // clear anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the holder's references to the row's views.
    target.name = null;
    target.quotas = null;
    target.quota1 = null;
    target.quotaX = null;
    target.quota2 = null;
    target.quotaMargin1 = null;
    target.quotaMargin2 = null;
    target.margin = null;
    target.quotaHandicap1 = null;
    target.quotaHandicap2 = null;
    target.handicap = null;
    target.home = null;
    target.visitor = null;
    target.resultHome = null;
    target.resultVisitor = null;
    target.sportName = null;
    target.sportIcon = null;
    target.startTime = null;
  }
}
