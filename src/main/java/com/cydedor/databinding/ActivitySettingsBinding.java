/*
 * Wraps the view tree inflated from R.layout.activity_settings in one object whose public final
 * fields point at forty-five required child views, plus the LinearLayout root. Both inflate
 * overloads build the tree and hand it to bind. bind looks up each required child by ID in a fixed
 * order. It either passes all of them to the private constructor or throws, naming the first ID it
 * could not find. The constructor only stores references, so the binding shares its views with the
 * live hierarchy and keeps no other state.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;
import com.cydedor.ui.views.SettingsItem;

/**
 * Instances exist only through bind, so an instance with a null field can never be created. Every
 * public field is therefore safe to dereference for as long as the binding is held.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind casts the view it was given, so
   * this is that same object and not a new one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingsItem appLanguages;

  @NonNull
  public final SettingsItem ballNumberItem;

  /**
   * Looked up on its own, apart from fiveBallNumberChk and tenBallNumberChk. The binding does not
   * link the two buttons to this group, so it adds no grouping between them.
   */
  @NonNull
  public final RadioGroup ballNumbers;

  @NonNull
  public final View ballsDivider;

  /**
   * A SwitchCompat stored beside clearTicketItem as a separate field. bind requires both IDs, so
   * removing either one fails the whole bind.
   */
  @NonNull
  public final SwitchCompat clearTicketChk;

  @NonNull
  public final SettingsItem clearTicketItem;

  @NonNull
  public final RadioButton darkRadio;

  @NonNull
  public final SettingsItem darkTheme;

  @NonNull
  public final SettingsItem defaultPayments;

  @NonNull
  public final RadioButton fiveBallNumberChk;

  /**
   * A constraint guideline draws nothing but is still required: bind treats its ID like every
   * other one and throws if it is absent.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View inboxDivider;

  @NonNull
  public final RadioButton lightRadio;

  @NonNull
  public final SettingsItem lightTheme;

  @NonNull
  public final View notificationSplitter;

  @NonNull
  public final TextView notificationsLabel;

  /**
   * Plain reference to a ProgressBar; the binding never changes its visibility or progress, so
   * both are left to callers.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SettingsItem promotionalItem;

  @NonNull
  public final SwitchCompat promotionalItemChk;

  @NonNull
  public final SettingsItem receiveInbox;

  @NonNull
  public final SwitchCompat receiveInboxChk;

  /**
   * Kept apart from showNotificationsItem. Each per-topic notification entry below likewise comes
   * as a CheckBox plus a SettingsItem, stored in two independent fields.
   */
  @NonNull
  public final CheckBox showNotificationsChk;

  @NonNull
  public final CheckBox showNotificationsForAdvancePayinChk;

  @NonNull
  public final SettingsItem showNotificationsForAdvancePayinItem;

  @NonNull
  public final CheckBox showNotificationsForAdvancePayoutChk;

  @NonNull
  public final SettingsItem showNotificationsForAdvancePayoutItem;

  @NonNull
  public final CheckBox showNotificationsForGoalChk;

  @NonNull
  public final SettingsItem showNotificationsForGoalItem;

  @NonNull
  public final CheckBox showNotificationsForMatchEndChk;

  @NonNull
  public final SettingsItem showNotificationsForMatchEndItem;

  @NonNull
  public final CheckBox showNotificationsForMatchStartChk;

  @NonNull
  public final SettingsItem showNotificationsForMatchStartItem;

  @NonNull
  public final CheckBox showNotificationsForPeriodEndChk;

  @NonNull
  public final SettingsItem showNotificationsForPeriodEndItem;

  @NonNull
  public final CheckBox showNotificationsForRecommendationsChk;

  @NonNull
  public final SettingsItem showNotificationsForRecommendationsItem;

  @NonNull
  public final CheckBox showNotificationsForRedCardChk;

  @NonNull
  public final SettingsItem showNotificationsForRedCardItem;

  @NonNull
  public final CheckBox showNotificationsForTicketStatusChk;

  @NonNull
  public final SettingsItem showNotificationsForTicketStatusItem;

  @NonNull
  public final SettingsItem showNotificationsItem;

  @NonNull
  public final RadioButton tenBallNumberChk;

  @NonNull
  public final View themeDivider;

  @NonNull
  public final TextView themeLabel;

  /**
   * This is the androidx.appcompat Toolbar, not the platform class, which is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind calls it, passing views that are already resolved and non-null. It
   * stores each one with no checks of its own. The argument order must match the call at the end
   * of bind exactly: many parameters share a type, so swapping two of them would still compile but
   * bind the wrong views.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SettingsItem appLanguages, @NonNull SettingsItem ballNumberItem,
      @NonNull RadioGroup ballNumbers, @NonNull View ballsDivider,
      @NonNull SwitchCompat clearTicketChk, @NonNull SettingsItem clearTicketItem,
      @NonNull RadioButton darkRadio, @NonNull SettingsItem darkTheme,
      @NonNull SettingsItem defaultPayments, @NonNull RadioButton fiveBallNumberChk,
      @NonNull Guideline guideline, @NonNull View inboxDivider, @NonNull RadioButton lightRadio,
      @NonNull SettingsItem lightTheme, @NonNull View notificationSplitter,
      @NonNull TextView notificationsLabel, @NonNull ProgressBar progress,
      @NonNull SettingsItem promotionalItem, @NonNull SwitchCompat promotionalItemChk,
      @NonNull SettingsItem receiveInbox, @NonNull SwitchCompat receiveInboxChk,
      @NonNull CheckBox showNotificationsChk,
      @NonNull CheckBox showNotificationsForAdvancePayinChk,
      @NonNull SettingsItem showNotificationsForAdvancePayinItem,
      @NonNull CheckBox showNotificationsForAdvancePayoutChk,
      @NonNull SettingsItem showNotificationsForAdvancePayoutItem,
      @NonNull CheckBox showNotificationsForGoalChk,
      @NonNull SettingsItem showNotificationsForGoalItem,
      @NonNull CheckBox showNotificationsForMatchEndChk,
      @NonNull SettingsItem showNotificationsForMatchEndItem,
      @NonNull CheckBox showNotificationsForMatchStartChk,
      @NonNull SettingsItem showNotificationsForMatchStartItem,
      @NonNull CheckBox showNotificationsForPeriodEndChk,
      @NonNull SettingsItem showNotificationsForPeriodEndItem,
      @NonNull CheckBox showNotificationsForRecommendationsChk,
      @NonNull SettingsItem showNotificationsForRecommendationsItem,
      @NonNull CheckBox showNotificationsForRedCardChk,
      @NonNull SettingsItem showNotificationsForRedCardItem,
      @NonNull CheckBox showNotificationsForTicketStatusChk,
      @NonNull SettingsItem showNotificationsForTicketStatusItem,
      @NonNull SettingsItem showNotificationsItem, @NonNull RadioButton tenBallNumberChk,
      @NonNull View themeDivider, @NonNull TextView themeLabel, @NonNull Toolbar toolbar) {
    // Stored as given; getRoot hands back this same reference.
    this.rootView = rootView;
    this.appLanguages = appLanguages;
    this.ballNumberItem = ballNumberItem;
    this.ballNumbers = ballNumbers;
    this.ballsDivider = ballsDivider;
    this.clearTicketChk = clearTicketChk;
    this.clearTicketItem = clearTicketItem;
    this.darkRadio = darkRadio;
    this.darkTheme = darkTheme;
    this.defaultPayments = defaultPayments;
    this.fiveBallNumberChk = fiveBallNumberChk;
    this.guideline = guideline;
    this.inboxDivider = inboxDivider;
    this.lightRadio = lightRadio;
    this.lightTheme = lightTheme;
    this.notificationSplitter = notificationSplitter;
    this.notificationsLabel = notificationsLabel;
    this.progress = progress;
    this.promotionalItem = promotionalItem;
    this.promotionalItemChk = promotionalItemChk;
    this.receiveInbox = receiveInbox;
    this.receiveInboxChk = receiveInboxChk;
    this.showNotificationsChk = showNotificationsChk;
    this.showNotificationsForAdvancePayinChk = showNotificationsForAdvancePayinChk;
    this.showNotificationsForAdvancePayinItem = showNotificationsForAdvancePayinItem;
    this.showNotificationsForAdvancePayoutChk = showNotificationsForAdvancePayoutChk;
    this.showNotificationsForAdvancePayoutItem = showNotificationsForAdvancePayoutItem;
    this.showNotificationsForGoalChk = showNotificationsForGoalChk;
    this.showNotificationsForGoalItem = showNotificationsForGoalItem;
    this.showNotificationsForMatchEndChk = showNotificationsForMatchEndChk;
    this.showNotificationsForMatchEndItem = showNotificationsForMatchEndItem;
    this.showNotificationsForMatchStartChk = showNotificationsForMatchStartChk;
    this.showNotificationsForMatchStartItem = showNotificationsForMatchStartItem;
    this.showNotificationsForPeriodEndChk = showNotificationsForPeriodEndChk;
    this.showNotificationsForPeriodEndItem = showNotificationsForPeriodEndItem;
    this.showNotificationsForRecommendationsChk = showNotificationsForRecommendationsChk;
    this.showNotificationsForRecommendationsItem = showNotificationsForRecommendationsItem;
    this.showNotificationsForRedCardChk = showNotificationsForRedCardChk;
    this.showNotificationsForRedCardItem = showNotificationsForRedCardItem;
    this.showNotificationsForTicketStatusChk = showNotificationsForTicketStatusChk;
    this.showNotificationsForTicketStatusItem = showNotificationsForTicketStatusItem;
    this.showNotificationsItem = showNotificationsItem;
    this.tenBallNumberChk = tenBallNumberChk;
    this.themeDivider = themeDivider;
    this.themeLabel = themeLabel;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the concrete
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching. The returned root is
   * detached and gets no layout params from a parent, so the caller must place it, for example by
   * passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_settings and binds the result. attachToParent set to true needs a non-null
   * parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot even when parent is given. The inflater then uses
    // parent only to build layout params and returns the inflated root itself, which is the view
    // bind has to receive.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attaching by hand after inflating keeps bind working on the inflated root. Had the inflater
    // attached it, it would have returned parent instead, and bind would search and cast the wrong
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing ID surfaces to the caller here, as the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout, whether inflated here or elsewhere. It returns
   * a binding only when all forty-five IDs resolve; otherwise it throws NullPointerException
   * naming the first absent ID. A root of another type passes every lookup and then fails with
   * ClassCastException at the cast in the final constructor call.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // A labeled block serves as the single exit for failures. A null lookup breaks to the code
    // after the block, while success returns from inside it. So reaching the code after the block
    // always means id holds the ID that failed.
    missingId: {
      // The order of the lookups decides which ID is reported when several are missing. For
      // example, if both app_languages and toolbar are absent, the break here fires first and only
      // app_languages appears in the message.
      id = R.id.app_languages;
      SettingsItem appLanguages = ViewBindings.findChildViewById(rootView, id);
      if (appLanguages == null) {
        break missingId;
      }

      id = R.id.ball_number_item;
      SettingsItem ballNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (ballNumberItem == null) {
        break missingId;
      }

      id = R.id.ball_numbers;
      // findChildViewById is generic, so the declared type of the local picks its return type. A
      // view of another class under this ID throws ClassCastException at this assignment instead
      // of producing null.
      RadioGroup ballNumbers = ViewBindings.findChildViewById(rootView, id);
      if (ballNumbers == null) {
        break missingId;
      }

      id = R.id.balls_divider;
      View ballsDivider = ViewBindings.findChildViewById(rootView, id);
      if (ballsDivider == null) {
        break missingId;
      }

      id = R.id.clear_ticket_chk;
      SwitchCompat clearTicketChk = ViewBindings.findChildViewById(rootView, id);
      if (clearTicketChk == null) {
        break missingId;
      }

      id = R.id.clear_ticket_item;
      SettingsItem clearTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (clearTicketItem == null) {
        break missingId;
      }

      id = R.id.dark_radio;
      RadioButton darkRadio = ViewBindings.findChildViewById(rootView, id);
      if (darkRadio == null) {
        break missingId;
      }

      id = R.id.dark_theme;
      SettingsItem darkTheme = ViewBindings.findChildViewById(rootView, id);
      if (darkTheme == null) {
        break missingId;
      }

      id = R.id.default_payments;
      SettingsItem defaultPayments = ViewBindings.findChildViewById(rootView, id);
      if (defaultPayments == null) {
        break missingId;
      }

      id = R.id.five_ball_number_chk;
      RadioButton fiveBallNumberChk = ViewBindings.findChildViewById(rootView, id);
      if (fiveBallNumberChk == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Checked the same way as the visible views; a Guideline counts as a required child too.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.inbox_divider;
      View inboxDivider = ViewBindings.findChildViewById(rootView, id);
      if (inboxDivider == null) {
        break missingId;
      }

      id = R.id.light_radio;
      RadioButton lightRadio = ViewBindings.findChildViewById(rootView, id);
      if (lightRadio == null) {
        break missingId;
      }

      id = R.id.light_theme;
      SettingsItem lightTheme = ViewBindings.findChildViewById(rootView, id);
      if (lightTheme == null) {
        break missingId;
      }

      id = R.id.notification_splitter;
      View notificationSplitter = ViewBindings.findChildViewById(rootView, id);
      if (notificationSplitter == null) {
        break missingId;
      }

      id = R.id.notifications_label;
      TextView notificationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLabel == null) {
        break missingId;
      }

      id = R.id.progress;
      // The lookup only confirms the ProgressBar is present; its state is left exactly as the
      // layout inflated it.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.promotional_item;
      SettingsItem promotionalItem = ViewBindings.findChildViewById(rootView, id);
      if (promotionalItem == null) {
        break missingId;
      }

      id = R.id.promotional_item_chk;
      SwitchCompat promotionalItemChk = ViewBindings.findChildViewById(rootView, id);
      if (promotionalItemChk == null) {
        break missingId;
      }

      id = R.id.receive_inbox;
      SettingsItem receiveInbox = ViewBindings.findChildViewById(rootView, id);
      if (receiveInbox == null) {
        break missingId;
      }

      id = R.id.receive_inbox_chk;
      SwitchCompat receiveInboxChk = ViewBindings.findChildViewById(rootView, id);
      if (receiveInboxChk == null) {
        break missingId;
      }

      id = R.id.show_notifications_chk;
      // show_notifications_chk and show_notifications_item are separate required IDs. If either is
      // missing, the whole bind fails rather than leaving one field null.
      CheckBox showNotificationsChk = ViewBindings.findChildViewById(rootView, id);
      if (showNotificationsChk == null) {
        break missingId;
      }

      id = R.id.show_notifications_for_advance_payin_chk;
      CheckBox showNotificationsForAdvancePayinChk = ViewBindings.findChildViewById(rootView, id);
      if (showNotificationsForAdvancePayinChk == null) {
        break missingId;
      }

      id = R.id.show_notifications_for_advance_payin_item;
      SettingsItem showNotificationsForAdvancePayinItem = ViewBindings.findChildViewById(rootView, id);
      if (showNotificationsForAdvancePayinItem == null) {
        break missingId;
      }

      id = R.id.show_notifications_for_advance_payout_chk;
      CheckBox showNotificationsForAdvancePayoutChk = ViewBindings.findChildViewById(rootView, id);
      if (showNotificationsForAdvancePayoutChk == null) {
        break missingId;
      }

      id = R.id.show_notifications_for_advance_payout_item;
      SettingsItem showNotificationsForAdvancePayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (showNotificationsForAdvancePayoutItem == null) {
        break missingId;
      }

      // The per-topic entries are resolved in pairs, checkbox before item. So for a topic missing
      // both IDs, the reported name is the _chk one, as here with goal.
      id = R.id.show_notifications_for_goal_chk;
      CheckBox showNotificationsForGoalChk = ViewBindings.findChildViewById(rootView, id);
      if (showNotificationsForGoalChk == null) {
        break missingId;
      }

      id = R.id.show_notifications_for_goal_item;
      SettingsItem showNotificationsForGoalItem = ViewBindings.findChildViewById(rootView, id);
      if (showNotificationsForGoalItem == null) {
        break missingId;
      }

      id = R.id.show_notifications_for_match_end_chk;
      CheckBox showNotificationsForMatchEndChk = ViewBindings.findChildViewById(rootView, id);
      if (showNotificationsForMatchEndChk == null) {
        break missingId;
      }

      id = R.id.show_notifications_for_match_end_item;
      SettingsItem showNotificationsForMatchEndItem = ViewBindings.findChildViewById(rootView, id);
      if (showNotificationsForMatchEndItem == null) {
        break missingId;
      }

      id = R.id.show_notifications_for_match_start_chk;
      CheckBox showNotificationsForMatchStartChk = ViewBindings.findChildViewById(rootView, id);
      if (showNotificationsForMatchStartChk == null) {
        break missingId;
      }

      id = R.id.show_notifications_for_match_start_item;
      SettingsItem showNotificationsForMatchStartItem = ViewBindings.findChildViewById(rootView, id);
      if (showNotificationsForMatchStartItem == null) {
        break missingId;
      }

      id = R.id.show_notifications_for_period_end_chk;
      CheckBox showNotificationsForPeriodEndChk = ViewBindings.findChildViewById(rootView, id);
      if (showNotificationsForPeriodEndChk == null) {
        break missingId;
      }

      id = R.id.show_notifications_for_period_end_item;
      SettingsItem showNotificationsForPeriodEndItem = ViewBindings.findChildViewById(rootView, id);
      if (showNotificationsForPeriodEndItem == null) {
        break missingId;
      }

      // A failure here means every lookup above has already succeeded, so the message can only
      // name recommendations or a later ID.
      id = R.id.show_notifications_for_recommendations_chk;
      CheckBox showNotificationsForRecommendationsChk = ViewBindings.findChildViewById(rootView, id);
      if (showNotificationsForRecommendationsChk == null) {
        break missingId;
      }

      id = R.id.show_notifications_for_recommendations_item;
      SettingsItem showNotificationsForRecommendationsItem = ViewBindings.findChildViewById(rootView, id);
      if (showNotificationsForRecommendationsItem == null) {
        break missingId;
      }

      id = R.id.show_notifications_for_red_card_chk;
      CheckBox showNotificationsForRedCardChk = ViewBindings.findChildViewById(rootView, id);
      if (showNotificationsForRedCardChk == null) {
        break missingId;
      }

      id = R.id.show_notifications_for_red_card_item;
      SettingsItem showNotificationsForRedCardItem = ViewBindings.findChildViewById(rootView, id);
      if (showNotificationsForRedCardItem == null) {
        break missingId;
      }

      id = R.id.show_notifications_for_ticket_status_chk;
      CheckBox showNotificationsForTicketStatusChk = ViewBindings.findChildViewById(rootView, id);
      if (showNotificationsForTicketStatusChk == null) {
        break missingId;
      }

      id = R.id.show_notifications_for_ticket_status_item;
      SettingsItem showNotificationsForTicketStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (showNotificationsForTicketStatusItem == null) {
        break missingId;
      }

      id = R.id.show_notifications_item;
      SettingsItem showNotificationsItem = ViewBindings.findChildViewById(rootView, id);
      if (showNotificationsItem == null) {
        break missingId;
      }

      // The lookups run in the same alphabetical order as the fields, which puts this button far
      // from five_ball_number_chk. Reordering them only changes which missing ID gets reported.
      id = R.id.ten_ball_number_chk;
      RadioButton tenBallNumberChk = ViewBindings.findChildViewById(rootView, id);
      if (tenBallNumberChk == null) {
        break missingId;
      }

      id = R.id.theme_divider;
      View themeDivider = ViewBindings.findChildViewById(rootView, id);
      if (themeDivider == null) {
        break missingId;
      }

      id = R.id.theme_label;
      TextView themeLabel = ViewBindings.findChildViewById(rootView, id);
      if (themeLabel == null) {
        break missingId;
      }

      // This is the last lookup, and only its success lets control reach the constructor call
      // below.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so every @NonNull parameter holds. The
      // arguments follow the constructor's parameter order one to one.
      return new ActivitySettingsBinding((LinearLayout) rootView, appLanguages, ballNumberItem,
          ballNumbers, ballsDivider, clearTicketChk, clearTicketItem, darkRadio, darkTheme,
          defaultPayments, fiveBallNumberChk, guideline, inboxDivider, lightRadio, lightTheme,
          notificationSplitter, notificationsLabel, progress, promotionalItem, promotionalItemChk,
          receiveInbox, receiveInboxChk, showNotificationsChk, showNotificationsForAdvancePayinChk,
          showNotificationsForAdvancePayinItem, showNotificationsForAdvancePayoutChk,
          showNotificationsForAdvancePayoutItem, showNotificationsForGoalChk,
          showNotificationsForGoalItem, showNotificationsForMatchEndChk,
          showNotificationsForMatchEndItem, showNotificationsForMatchStartChk,
          showNotificationsForMatchStartItem, showNotificationsForPeriodEndChk,
          showNotificationsForPeriodEndItem, showNotificationsForRecommendationsChk,
          showNotificationsForRecommendationsItem, showNotificationsForRedCardChk,
          showNotificationsForRedCardItem, showNotificationsForTicketStatusChk,
          showNotificationsForTicketStatusItem, showNotificationsItem, tenBallNumberChk,
          themeDivider, themeLabel, toolbar);
    }
    // Reached only through a break, so id is the failing resource ID. getResourceName gives the
    // full package:type/entry form, such as a name ending in id/toolbar, which points straight at
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled binding keeps every public field non-null in
    // any instance that exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
