/*
 * Unbinder paired with LottoTicketRowViewHolder. Its constructor takes the holder and the source
 * view and looks up an optional ball Button, but assigns nothing to the holder.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class LottoTicketRowViewHolder_ViewBinding implements Unbinder {
  public LottoTicketRowViewHolder_ViewBinding(LottoTicketRowViewHolder target, View source) {
    Button ball = Utils.findOptionalViewAsType(source, R.id.ball, "field 'ball'", Button.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
