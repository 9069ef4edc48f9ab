/*
 * Fills and clears the view fields of a PredefinedTicketViewHolder for ButterKnife. The
 * constructor looks up each field's view under the given root and writes it straight into the
 * holder's package-private fields, which is why this class shares the holder's package. unbind
 * later sets all of them back to null so the holder no longer references the views. The
 * constructor must run before unbind, and unbind may run only once per instance.
 */
package com.cydedor.sport.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.common.R;

public class PredefinedTicketViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets this to null, which marks the binder as used up.
   */
  private PredefinedTicketViewHolder target;

  @UiThread
  public PredefinedTicketViewHolder_ViewBinding(PredefinedTicketViewHolder target, View source) {
    this.target = target;

    // Optional lookups: an id missing from source yields null instead of an error, matching the
    // @Nullable fields; the quoted text names the field in the message raised if the view has the
    // wrong type.
    target.headerText = Utils.findOptionalViewAsType(source, R.id.headerText, "field 'headerText'", TextView.class);
    target.ordinal = Utils.findOptionalViewAsType(source, R.id.ordinal, "field 'ordinal'", Button.class);
    target.time = Utils.findOptionalViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.name = Utils.findOptionalViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.description = Utils.findOptionalViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.subgame_type = Utils.findOptionalViewAsType(source, R.id.subgame_type, "field 'subgame_type'", TextView.class);
    target.quota = Utils.findOptionalViewAsType(source, R.id.quota, "field 'quota'", TextView.class);
    // Fields declared as plain View need no cast, so findViewById is used directly; it also
    // returns null when the id is absent.
    target.upLayout = source.findViewById(R.id.up_layout);
    target.totalQuota = Utils.findOptionalViewAsType(source, R.id.totalQuota, "field 'totalQuota'", TextView.class);
    target.payin = Utils.findOptionalViewAsType(source, R.id.payin, "field 'payin'", Button.class);
    target.gameName = Utils.findOptionalViewAsType(source, R.id.gameName, "field 'gameName'", TextView.class);
    target.quotaName1 = Utils.findOptionalViewAsType(source, R.id.quotaName1, "field 'quotaName1'", TextView.class);
    target.quotaNameX = Utils.findOptionalViewAsType(source, R.id.quotaNameX, "field 'quotaNameX'", TextView.class);
    target.quotaName2 = Utils.findOptionalViewAsType(source, R.id.quotaName2, "field 'quotaName2'", TextView.class);
    target.activate1 = Utils.findOptionalViewAsType(source, R.id.activate1, "field 'activate1'", Button.class);
    target.activatex = Utils.findOptionalViewAsType(source, R.id.activatex, "field 'activatex'", Button.class);
    target.activate2 = Utils.findOptionalViewAsType(source, R.id.activate2, "field 'activate2'", Button.class);
    // Looks up R.id.payin a second time, so payinAmount and payin end up holding the same Button.
    target.payinAmount = Utils.findOptionalViewAsType(source, R.id.payin, "field 'payinAmount'", Button.class);
    target.netoPayin = Utils.findOptionalViewAsType(source, R.id.netoPayin, "field 'netoPayin'", TextView.class);
    target.brutoWin = Utils.findOptionalViewAsType(source, R.id.brutoWin, "field 'brutoWin'", TextView.class);
    target.payoutTax = Utils.findOptionalViewAsType(source, R.id.payoutTax, "field 'payoutTax'", TextView.class);
    target.win = Utils.findOptionalViewAsType(source, R.id.win, "field 'win'", TextView.class);
    target.netoPayinHolder = source.findViewById(R.id.netoPayinHolder);
    target.brutoWinHolder = source.findViewById(R.id.brutoWinHolder);
    target.payoutTaxHolder = source.findViewById(R.id.payoutTaxHolder);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so a second call finds null and
    // throws instead of touching the holder again.
    PredefinedTicketViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, including both references to the payin view.
    target.headerText = null;
    target.ordinal = null;
    target.time = null;
    target.name = null;
    target.description = null;
    target.subgame_type = null;
    target.quota = null;
    target.upLayout = null;
    target.totalQuota = null;
    target.payin = null;
    target.gameName = null;
    target.quotaName1 = null;
    target.quotaNameX = null;
    target.quotaName2 = null;
    target.activate1 = null;
    target.activatex = null;
    target.activate2 = null;
    target.payinAmount = null;
    target.netoPayin = null;
    target.brutoWin = null;
    target.payoutTax = null;
    target.win = null;
    target.netoPayinHolder = null;
    target.brutoWinHolder = null;
    target.payoutTaxHolder = null;
  }
}
