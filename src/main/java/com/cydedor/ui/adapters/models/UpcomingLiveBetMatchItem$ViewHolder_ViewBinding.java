/*
 * ButterKnife Unbinder for UpcomingLiveBetMatchItem$ViewHolder; its constructor looks up the
 * optional TextView with id home in the source view.
 */
package com.cydedor.ui.adapters.models;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class UpcomingLiveBetMatchItem$ViewHolder_ViewBinding implements Unbinder {

  public UpcomingLiveBetMatchItem$ViewHolder_ViewBinding(UpcomingLiveBetMatchItem$ViewHolder target, View source) {
    TextView home = Utils.findOptionalViewAsType(source, R.id.home, "field 'home'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
