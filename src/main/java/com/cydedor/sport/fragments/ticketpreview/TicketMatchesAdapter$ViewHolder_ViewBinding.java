/*
 * Connects the ticket-preview row holder's view fields to views found by id in an inflated row,
 * and clears them again on unbind. The constructor uses optional lookups, so a layout that lacks
 * an id leaves that field null instead of failing. Unbind is meant to run once after construction;
 * a second call throws because the first call drops the target reference.
 */
package com.cydedor.sport.fragments.ticketpreview;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.common.R;

public class TicketMatchesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TicketMatchesAdapter.ViewHolder target;

  @UiThread
  public TicketMatchesAdapter$ViewHolder_ViewBinding(TicketMatchesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This lookup has no type check because the field is declared as a plain View.
    target.oldQuota = source.findViewById(com.cydedor.R.id.match_quota_old);
    target.ordinal = Utils.findOptionalViewAsType(source, com.cydedor.R.id.ordinal, "field 'ordinal'", Button.class);
    // time is taken from the common module's R; every other id comes from com.cydedor.R.
    target.time = Utils.findOptionalViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.name = Utils.findOptionalViewAsType(source, com.cydedor.R.id.name, "field 'name'", TextView.class);
    target.description = Utils.findOptionalViewAsType(source, com.cydedor.R.id.description, "field 'description'", TextView.class);
    target.subgame_type = Utils.findOptionalViewAsType(source, com.cydedor.R.id.subgame_type, "field 'subgame_type'", TextView.class);
    target.quota = Utils.findOptionalViewAsType(source, com.cydedor.R.id.quota, "field 'quota'", TextView.class);
    target.startSystem = Utils.findOptionalViewAsType(source, com.cydedor.R.id.systemStart, "field 'startSystem'", Button.class);
    target.endSystem = Utils.findOptionalViewAsType(source, com.cydedor.R.id.systemEnd, "field 'endSystem'", Button.class);
    target.systems = Utils.findOptionalViewAsType(source, com.cydedor.R.id.systems, "field 'systems'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketMatchesAdapter.ViewHolder target = this.target;
    // Once the bindings are cleared, a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later call fails at the guard
    // above.
    this.target = null;

    target.oldQuota = null;
    target.ordinal = null;
    target.time = null;
    target.name = null;
    target.description = null;
    target.subgame_type = null;
    target.quota = null;
    target.startSystem = null;
    target.endSystem = null;
    target.systems = null;
  }
}
