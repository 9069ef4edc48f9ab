/*
 * Fills a LiveBetMatchItemHolder's view fields from a source view and later clears them again.
 * name and favorite_game are looked up as optional with a type check, while the others use plain
 * findViewById, so an id that is missing from the inflated layout leaves that field null. Binding
 * happens once in the constructor, and unbind clears the same eight fields.
 */
package com.cydedor.livebet.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydedor.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LiveBetMatchItemHolder_ViewBinding implements Unbinder {
  private LiveBetMatchItemHolder target;

  @UiThread
  public LiveBetMatchItemHolder_ViewBinding(LiveBetMatchItemHolder target, View source) {
    // Keeping target lets unbind reach the holder and also marks the binding as live.
    this.target = target;

    target.name = Utils.findOptionalViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.favorite_game = Utils.findOptionalViewAsType(source, R.id.favorite_game, "field 'favorite_game'", ImageView.class);
    target.quotasHolder = source.findViewById(R.id.quotas_holder);
    target.quota1 = source.findViewById(R.id.quota1);
    target.quota2 = source.findViewById(R.id.quota2);
    target.quota3 = source.findViewById(R.id.quota3);
    target.spacing = source.findViewById(R.id.spacing);
    target.select = source.findViewById(R.id.select);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveBetMatchItemHolder target = this.target;
    // Nulling target before the fields means a second unbind call fails here instead of quietly
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.favorite_game = null;
    target.quotasHolder = null;
    target.quota1 = null;
    target.quota2 = null;
    target.quota3 = null;
    target.spacing = null;
    target.select = null;
  }
}
