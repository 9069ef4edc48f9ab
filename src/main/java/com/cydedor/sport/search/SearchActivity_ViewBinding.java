/*
 * ButterKnife binding for SearchActivity: the constructor finds each required view in the source
 * view and assigns it to the matching activity field, after the base binding has run. unbind
 * clears these fields and then lets the base binding clear its own, and it may run only once.
 */
package com.cydedor.sport.search;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cydedor.BaseActivity_ViewBinding;
import com.cydedor.common.R;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing view or one of the wrong type makes this lookup throw, naming the field in the
    // message.
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.searchBox, "field 'searchBox'", EditText.class);
    target.matchesView = Utils.findRequiredViewAsType(source, R.id.matchesView, "field 'matchesView'", RecyclerView.class);
    target.searchClear = Utils.findRequiredViewAsType(source, R.id.searchClear, "field 'searchClear'", ImageView.class);
    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
    target.todaySelector = Utils.findRequiredViewAsType(source, R.id.todaySelector, "field 'todaySelector'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.allSelector = Utils.findRequiredViewAsType(source, R.id.allSelector, "field 'allSelector'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    target.searchBox = null;
    target.matchesView = null;
    target.searchClear = null;
    target.today = null;
    target.todaySelector = null;
    target.all = null;
    target.allSelector = null;

    // The base binding is cleared after this class's own fields.
    super.unbind();
  }
}
