package com.cydedor.ui.acivities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cydedor.R;
import com.cydedor.ui.views.SettingsItem;

/**
 * ButterKnife binding for SettingsActivity. It finds each view by id, stores it in the activity's
 * field and wires its handler; unbind undoes all of it. Every view is required: a missing id or a
 * view of the wrong type throws during binding, naming the field in the message.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected and refused.
   */
  private SettingsActivity target;

  /**
   * These keep the views that got listeners, so unbind can remove those listeners after the
   * activity's fields are nulled.
   */
  private View viewDarkRadio;

  private View viewLightRadio;

  private View viewShowNotificationsForTicketStatusChk;

  private View viewShowNotificationsForRecommendationsChk;

  private View viewShowNotificationsForGoalChk;

  private View viewShowNotificationsForRedCardChk;

  private View viewReceiveInboxChk;

  private View viewFiveBallNumberChk;

  private View viewTenBallNumberChk;

  private View viewClearTicketChk;

  private View viewDefaultPayments;

  private View viewAppLanguages;

  private View viewPromotionalItemChk;

  private View viewShowNotificationsForPeriodEndChk;

  private View viewShowNotificationsForMatchStartChk;

  private View viewShowNotificationsForMatchEndChk;

  private View viewShowNotificationsForAdvancePayinChk;

  private View viewShowNotificationsForAdvancePayoutChk;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Looks the views up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    // Reused for each view that has a handler. The field and the listener's view are the same
    // object.
    View view;
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.ballNumberItem = Utils.findRequiredViewAsType(source, R.id.ball_number_item, "field 'ballNumberItem'", SettingsItem.class);
    target.ballsHolder = Utils.findRequiredView(source, R.id.ball_numbers, "field 'ballsHolder'");
    target.lightTheme = Utils.findRequiredViewAsType(source, R.id.light_theme, "field 'lightTheme'", SettingsItem.class);
    target.darkTheme = Utils.findRequiredViewAsType(source, R.id.dark_theme, "field 'darkTheme'", SettingsItem.class);
    // The description string only feeds the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.dark_radio, "field 'darkRadio' and method 'dark'");
    target.darkRadio = Utils.castView(view, R.id.dark_radio, "field 'darkRadio'", RadioButton.class);
    viewDarkRadio = view;
    // Debounced listener: a second click that arrives right after one already accepted is dropped,
    // across all debounced views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dark();
      }
    });
    view = Utils.findRequiredView(source, R.id.light_radio, "field 'lightRadio' and method 'light'");
    target.lightRadio = Utils.castView(view, R.id.light_radio, "field 'lightRadio'", RadioButton.class);
    viewLightRadio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.light();
      }
    });
    target.showNotificationsForAdvancePayoutItem = Utils.findRequiredViewAsType(source, R.id.show_notifications_for_advance_payout_item, "field 'showNotificationsForAdvancePayoutItem'", SettingsItem.class);
    target.showNotificationsForAdvancePayinItem = Utils.findRequiredViewAsType(source, R.id.show_notifications_for_advance_payin_item, "field 'showNotificationsForAdvancePayinItem'", SettingsItem.class);
    target.showNotificationsForMatchEndItem = Utils.findRequiredViewAsType(source, R.id.show_notifications_for_match_end_item, "field 'showNotificationsForMatchEndItem'", SettingsItem.class);
    target.showNotificationsForMatchStartItem = Utils.findRequiredViewAsType(source, R.id.show_notifications_for_match_start_item, "field 'showNotificationsForMatchStartItem'", SettingsItem.class);
    target.showNotificationsForPeriodEndItem = Utils.findRequiredViewAsType(source, R.id.show_notifications_for_period_end_item, "field 'showNotificationsForPeriodEndItem'", SettingsItem.class);
    target.showNotifications = Utils.findRequiredViewAsType(source, R.id.show_notifications_chk, "field 'showNotifications'", CheckBox.class);
    target.showNotificationsForTicketStatusItem = Utils.findRequiredViewAsType(source, R.id.show_notifications_for_ticket_status_item, "field 'showNotificationsForTicketStatusItem'", SettingsItem.class);
    // Every checkbox from here on shares checked(View). The activity tells them apart only by the
    // view it gets.
    view = Utils.findRequiredView(source, R.id.show_notifications_for_ticket_status_chk, "field 'showNotificationsForTicketStatus' and method 'checked'");
    target.showNotificationsForTicketStatus = Utils.castView(view, R.id.show_notifications_for_ticket_status_chk, "field 'showNotificationsForTicketStatus'", CheckBox.class);
    viewShowNotificationsForTicketStatusChk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checked(p0);
      }
    });
    target.showNotificationsForRecommendationsItem = Utils.findRequiredViewAsType(source, R.id.show_notifications_for_recommendations_item, "field 'showNotificationsForRecommendationsItem'", SettingsItem.class);
    view = Utils.findRequiredView(source, R.id.show_notifications_for_recommendations_chk, "field 'showNotificationsForRecommendations' and method 'checked'");
    target.showNotificationsForRecommendations = Utils.castView(view, R.id.show_notifications_for_recommendations_chk, "field 'showNotificationsForRecommendations'", CheckBox.class);
    viewShowNotificationsForRecommendationsChk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checked(p0);
      }
    });
    target.showNotificationsForGoalItem = Utils.findRequiredViewAsType(source, R.id.show_notifications_for_goal_item, "field 'showNotificationsForGoalItem'", SettingsItem.class);
    view = Utils.findRequiredView(source, R.id.show_notifications_for_goal_chk, "field 'showNotificationsForGoal' and method 'checked'");
    target.showNotificationsForGoal = Utils.castView(view, R.id.show_notifications_for_goal_chk, "field 'showNotificationsForGoal'", CheckBox.class);
    viewShowNotificationsForGoalChk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checked(p0);
      }
    });
    target.showNotificationsForRedCardItem = Utils.findRequiredViewAsType(source, R.id.show_notifications_for_red_card_item, "field 'showNotificationsForRedCardItem'", SettingsItem.class);
    view = Utils.findRequiredView(source, R.id.show_notifications_for_red_card_chk, "field 'showNotificationsForRedCard' and method 'checked'");
    target.showNotificationsForRedCard = Utils.castView(view, R.id.show_notifications_for_red_card_chk, "field 'showNotificationsForRedCard'", CheckBox.class);
    viewShowNotificationsForRedCardChk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checked(p0);
      }
    });
    target.clearTicketItem = Utils.findRequiredViewAsType(source, R.id.clear_ticket_item, "field 'clearTicketItem'", SettingsItem.class);
    target.showNotificationsItem = Utils.findRequiredViewAsType(source, R.id.show_notifications_item, "field 'showNotificationsItem'", SettingsItem.class);
    target.receiveInbox = Utils.findRequiredViewAsType(source, R.id.receive_inbox, "field 'receiveInbox'", SettingsItem.class);
    view = Utils.findRequiredView(source, R.id.receive_inbox_chk, "field 'receiveInboxChk' and method 'receiveInbox'");
    target.receiveInboxChk = Utils.castView(view, R.id.receive_inbox_chk, "field 'receiveInboxChk'", SwitchCompat.class);
    viewReceiveInboxChk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receiveInbox();
      }
    });
    // The ball-count radios use a checked-change listener, not a click listener. ballsCheck runs
    // on every change of checked state, in either direction, whether from a tap or from code.
    view = Utils.findRequiredView(source, R.id.five_ball_number_chk, "field 'fiveBallNumberItem' and method 'ballsCheck'");
    target.fiveBallNumberItem = Utils.castView(view, R.id.five_ball_number_chk, "field 'fiveBallNumberItem'", RadioButton.class);
    viewFiveBallNumberChk = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.ballsCheck(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ten_ball_number_chk, "field 'tenBallNumberItem' and method 'ballsCheck'");
    target.tenBallNumberItem = Utils.castView(view, R.id.ten_ball_number_chk, "field 'tenBallNumberItem'", RadioButton.class);
    viewTenBallNumberChk = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.ballsCheck(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_ticket_chk, "field 'clearTicket' and method 'checked'");
    target.clearTicket = Utils.castView(view, R.id.clear_ticket_chk, "field 'clearTicket'", SwitchCompat.class);
    viewClearTicketChk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checked(p0);
      }
    });
    // default_payments and app_languages are SettingsItem rows, not checkboxes, yet they also go
    // to checked(View).
    view = Utils.findRequiredView(source, R.id.default_payments, "field 'defaultPayments' and method 'checked'");
    target.defaultPayments = Utils.castView(view, R.id.default_payments, "field 'defaultPayments'", SettingsItem.class);
    viewDefaultPayments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_languages, "field 'appLanguages' and method 'checked'");
    target.appLanguages = Utils.castView(view, R.id.app_languages, "field 'appLanguages'", SettingsItem.class);
    viewAppLanguages = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checked(p0);
      }
    });
    // The checkbox is bound to the promotional_chk field. The promotional field is the
    // SettingsItem row, bound separately below.
    view = Utils.findRequiredView(source, R.id.promotional_item_chk, "field 'promotional_chk' and method 'promotional'");
    target.promotional_chk = Utils.castView(view, R.id.promotional_item_chk, "field 'promotional_chk'", SwitchCompat.class);
    viewPromotionalItemChk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.promotional();
      }
    });
    target.promotional = Utils.findRequiredViewAsType(source, R.id.promotional_item, "field 'promotional'", SettingsItem.class);
    view = Utils.findRequiredView(source, R.id.show_notifications_for_period_end_chk, "field 'showNotificationsForPeriodEnd' and method 'checked'");
    target.showNotificationsForPeriodEnd = Utils.castView(view, R.id.show_notifications_for_period_end_chk, "field 'showNotificationsForPeriodEnd'", CheckBox.class);
    viewShowNotificationsForPeriodEndChk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_notifications_for_match_start_chk, "field 'showNotificationsForMatchStart' and method 'checked'");
    target.showNotificationsForMatchStart = Utils.castView(view, R.id.show_notifications_for_match_start_chk, "field 'showNotificationsForMatchStart'", CheckBox.class);
    viewShowNotificationsForMatchStartChk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_notifications_for_match_end_chk, "field 'showNotificationsForMatchEnd' and method 'checked'");
    target.showNotificationsForMatchEnd = Utils.castView(view, R.id.show_notifications_for_match_end_chk, "field 'showNotificationsForMatchEnd'", CheckBox.class);
    viewShowNotificationsForMatchEndChk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_notifications_for_advance_payin_chk, "field 'showNotificationsForAdvancePayin' and method 'checked'");
    target.showNotificationsForAdvancePayin = Utils.castView(view, R.id.show_notifications_for_advance_payin_chk, "field 'showNotificationsForAdvancePayin'", CheckBox.class);
    viewShowNotificationsForAdvancePayinChk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_notifications_for_advance_payout_chk, "field 'showNotificationsForAdvancePayout' and method 'checked'");
    target.showNotificationsForAdvancePayout = Utils.castView(view, R.id.show_notifications_for_advance_payout_chk, "field 'showNotificationsForAdvancePayout'", CheckBox.class);
    viewShowNotificationsForAdvancePayoutChk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // Clears the target reference first, so a repeated call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled first. After this the activity holds no views from
    // this binding.
    target.progress = null;
    target.ballNumberItem = null;
    target.ballsHolder = null;
    target.lightTheme = null;
    target.darkTheme = null;
    target.darkRadio = null;
    target.lightRadio = null;
    target.showNotificationsForAdvancePayoutItem = null;
    target.showNotificationsForAdvancePayinItem = null;
    target.showNotificationsForMatchEndItem = null;
    target.showNotificationsForMatchStartItem = null;
    target.showNotificationsForPeriodEndItem = null;
    target.showNotifications = null;
    target.showNotificationsForTicketStatusItem = null;
    target.showNotificationsForTicketStatus = null;
    target.showNotificationsForRecommendationsItem = null;
    target.showNotificationsForRecommendations = null;
    target.showNotificationsForGoalItem = null;
    target.showNotificationsForGoal = null;
    target.showNotificationsForRedCardItem = null;
    target.showNotificationsForRedCard = null;
    target.clearTicketItem = null;
    target.showNotificationsItem = null;
    target.receiveInbox = null;
    target.receiveInboxChk = null;
    target.fiveBallNumberItem = null;
    target.tenBallNumberItem = null;
    target.clearTicket = null;
    target.defaultPayments = null;
    target.appLanguages = null;
    target.promotional_chk = null;
    target.promotional = null;
    target.showNotificationsForPeriodEnd = null;
    target.showNotificationsForMatchStart = null;
    target.showNotificationsForMatchEnd = null;
    target.showNotificationsForAdvancePayin = null;
    target.showNotificationsForAdvancePayout = null;

    // Removing the listeners drops the anonymous classes' reference to the activity. The two ball
    // radios clear their checked-change listener instead.
    viewDarkRadio.setOnClickListener(null);
    viewLightRadio.setOnClickListener(null);
    viewShowNotificationsForTicketStatusChk.setOnClickListener(null);
    viewShowNotificationsForRecommendationsChk.setOnClickListener(null);
    viewShowNotificationsForGoalChk.setOnClickListener(null);
    viewShowNotificationsForRedCardChk.setOnClickListener(null);
    viewReceiveInboxChk.setOnClickListener(null);
    ((CompoundButton) viewFiveBallNumberChk).setOnCheckedChangeListener(null);
    ((CompoundButton) viewTenBallNumberChk).setOnCheckedChangeListener(null);
    viewClearTicketChk.setOnClickListener(null);
    viewDefaultPayments.setOnClickListener(null);
    viewAppLanguages.setOnClickListener(null);
    viewPromotionalItemChk.setOnClickListener(null);
    viewShowNotificationsForPeriodEndChk.setOnClickListener(null);
    viewShowNotificationsForMatchStartChk.setOnClickListener(null);
    viewShowNotificationsForMatchEndChk.setOnClickListener(null);
    viewShowNotificationsForAdvancePayinChk.setOnClickListener(null);
    viewShowNotificationsForAdvancePayoutChk.setOnClickListener(null);
    // The saved views are released last, once their listeners are gone.
    viewAppLanguages = null;
    viewClearTicketChk = null;
    viewDarkRadio = null;
    viewDefaultPayments = null;
    viewFiveBallNumberChk = null;
    viewLightRadio = null;
    viewPromotionalItemChk = null;
    viewReceiveInboxChk = null;
    viewShowNotificationsForAdvancePayinChk = null;
    viewShowNotificationsForAdvancePayoutChk = null;
    viewShowNotificationsForGoalChk = null;
    viewShowNotificationsForMatchEndChk = null;
    viewShowNotificationsForMatchStartChk = null;
    viewShowNotificationsForPeriodEndChk = null;
    viewShowNotificationsForRecommendationsChk = null;
    viewShowNotificationsForRedCardChk = null;
    viewShowNotificationsForTicketStatusChk = null;
    viewTenBallNumberChk = null;
  }
}
