/*
 * Fills and clears the view fields of a LottoResultViewHolder. Every lookup is optional, so an id
 * missing from the inflated layout leaves its field null. The holder's constructor relies on this
 * when it tests ballsList for null before installing the ball grid.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class LottoResultViewHolder_ViewBinding implements Unbinder {
  private LottoResultViewHolder target;

  public LottoResultViewHolder_ViewBinding(LottoResultViewHolder target, View source) {
    this.target = target;

    // select and baseItem are plain View fields and are looked up without a type check. The other
    // lookups throw IllegalStateException if the view found has a different type.
    target.select = source.findViewById(R.id.select);
    target.name = Utils.findOptionalViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findOptionalViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.count = Utils.findOptionalViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.icon = Utils.findOptionalViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.ballsList = Utils.findOptionalViewAsType(source, R.id.balls_list, "field 'ballsList'", RecyclerView.class);
    target.description = Utils.findOptionalViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.baseItem = source.findViewById(R.id.base_item);
  }

  @Override
  public void unbind() {
    LottoResultViewHolder target = this.target;
    // A second unbind throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select = null;
    target.name = null;
    target.date = null;
    target.count = null;
    target.icon = null;
    target.ballsList = null;
    target.description = null;
    target.baseItem = null;
  }
}
