/*
 * Binding class that ButterKnife.bind uses for TicketMatchViewHolder. The constructor looks up
 * each row view by id under the source view and assigns it to the holder's field, and unbind
 * clears those fields again.
 */
package com.cydedor.livebet.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cydedor.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TicketMatchViewHolder_ViewBinding implements Unbinder {
  private TicketMatchViewHolder target;

  @UiThread
  public TicketMatchViewHolder_ViewBinding(TicketMatchViewHolder target, View source) {
    this.target = target;

    // Optional lookups return null when the id is absent and cast the view to the given type. The
    // quoted field name appears only in the error raised when the view has a different type.
    target.matchOrdinalNumber = Utils.findOptionalViewAsType(source, R.id.matchOrdinalNumber, "field 'matchOrdinalNumber'", Button.class);
    target.startTime = Utils.findOptionalViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.matchName = Utils.findOptionalViewAsType(source, R.id.matchName, "field 'matchName'", TextView.class);
    target.description = Utils.findOptionalViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.oldQuota = Utils.findOptionalViewAsType(source, R.id.oldQuota, "field 'oldQuota'", TextView.class);
    target.newQuota = Utils.findOptionalViewAsType(source, R.id.newQuota, "field 'newQuota'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketMatchViewHolder target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchOrdinalNumber = null;
    target.startTime = null;
    target.matchName = null;
    target.description = null;
    target.oldQuota = null;
    target.newQuota = null;
  }
}
