/*
 * Binds VirtualGamesActivity's toolbar and game tiles from a source view. Each tile gets a click
 * listener that calls the matching activity method. Every view is looked up as required, so a
 * layout missing any of these ids throws during binding. Views that carry listeners are kept in
 * private fields so that unbind can detach the listeners and release both the activity's fields
 * and its own.
 */
package com.cydedor.ui.acivities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.R;

public class VirtualGamesActivity_ViewBinding implements Unbinder {
  private VirtualGamesActivity target;

  /**
   * Held only so unbind can remove the listener. lucky6View, lottoView and g2View are kept for the
   * same reason, although the activity has no fields for them.
   */
  private View virtualTennisView;

  private View virtualFootballView;

  private View goldenraceView;

  private View virtualBasketballView;

  private View inseicView;

  private View lucky6View;

  private View lottoView;

  private View g2View;

  public VirtualGamesActivity_ViewBinding(final VirtualGamesActivity target, View source) {
    this.target = target;

    // Reused for each lookup: the view is found, cast into the activity field, remembered, and
    // then given its listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.virtual_tennis, "field 'virtualTennis' and method 'gotoVTO'");
    target.virtualTennis = Utils.castView(view, R.id.virtual_tennis, "field 'virtualTennis'", ImageView.class);
    virtualTennisView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs. A second
    // tap that lands before then does nothing, so the target screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.gotoVTO();
      }
    });
    view = Utils.findRequiredView(source, R.id.virtual_football, "field 'virtualFootball' and method 'gotoVFL'");
    target.virtualFootball = Utils.castView(view, R.id.virtual_football, "field 'virtualFootball'", ImageView.class);
    virtualFootballView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.gotoVFL();
      }
    });
    view = Utils.findRequiredView(source, R.id.goldenrace, "field 'goldenrace' and method 'gotoGoldenrace'");
    target.goldenrace = Utils.castView(view, R.id.goldenrace, "field 'goldenrace'", ImageView.class);
    goldenraceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.gotoGoldenrace();
      }
    });
    view = Utils.findRequiredView(source, R.id.virtual_basketball, "field 'virtualBasketball' and method 'gotVirtualBasketball'");
    target.virtualBasketball = Utils.castView(view, R.id.virtual_basketball, "field 'virtualBasketball'", ImageView.class);
    virtualBasketballView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.gotVirtualBasketball();
      }
    });
    view = Utils.findRequiredView(source, R.id.inseic, "field 'inseic' and method 'gotoInspiredVirtuals'");
    target.inseic = Utils.castView(view, R.id.inseic, "field 'inseic'", ImageView.class);
    inseicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.gotoInspiredVirtuals();
      }
    });
    // These three views have click handlers but no activity field, so only the listener is wired.
    view = Utils.findRequiredView(source, R.id.lucky6, "method 'gotoLucky6'");
    lucky6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.gotoLucky6();
      }
    });
    view = Utils.findRequiredView(source, R.id.lotto, "method 'gotoLotto'");
    lottoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.gotoLotto();
      }
    });
    view = Utils.findRequiredView(source, R.id.g2, "method 'gotoG2'");
    g2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.gotoG2();
      }
    });
  }

  @Override
  public void unbind() {
    VirtualGamesActivity target = this.target;
    // Calling unbind twice throws rather than failing on the view fields that were already nulled
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.virtualTennis = null;
    target.virtualFootball = null;
    target.goldenrace = null;
    target.virtualBasketball = null;
    target.inseic = null;

    // The listeners are removed before the references are dropped. Otherwise the views would keep
    // holding the anonymous listeners, and each of those captures the activity.
    virtualTennisView.setOnClickListener(null);
    virtualTennisView = null;
    virtualFootballView.setOnClickListener(null);
    virtualFootballView = null;
    goldenraceView.setOnClickListener(null);
    goldenraceView = null;
    virtualBasketballView.setOnClickListener(null);
    virtualBasketballView = null;
    inseicView.setOnClickListener(null);
    inseicView = null;
    lucky6View.setOnClickListener(null);
    lucky6View = null;
    lottoView.setOnClickListener(null);
    lottoView = null;
    g2View.setOnClickListener(null);
    g2View = null;
  }
}
