/*
 * ButterKnife binding that sets LottoTicketRowViewHolder's ball button from the source view and
 * clears it again on unbind.
 */
package com.cydedor.common.views;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.common.R;

public class LottoTicketRowViewHolder_ViewBinding implements Unbinder {
  private LottoTicketRowViewHolder target;

  @UiThread
  public LottoTicketRowViewHolder_ViewBinding(LottoTicketRowViewHolder target, View source) {
    this.target = target;

    // Optional lookup: a layout without this id leaves ball null instead of throwing.
    target.ball = Utils.findOptionalViewAsType(source, R.id.ball, "field 'ball'", Button.class);
  }

  @Override
  public void unbind() {
    // Unbind works once; a second call throws because target is already null.
    LottoTicketRowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ball = null;
  }
}
