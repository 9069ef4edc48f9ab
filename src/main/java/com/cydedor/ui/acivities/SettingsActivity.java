/*
 * Shows a settings screen and passes each user change to the injected SettingsPresenter, which
 * stores the values; the activity renders them and reports changes as metrics. onCreate binds
 * views with ButterKnife, injects fields through the application component, then runs init(),
 * which fills labels, hides the lotto and language rows when unsupported, and loads stored values.
 * onResume re-reads the session, theme and default-payments state each time the screen returns. A
 * master notifications checkbox gates nine per-event checkboxes through
 * toggleOtherNotificationSettings. The presenter talks back through the SettingsPresenter.View
 * methods applyThemeNow, setInboxSubscriptionsState and setActivePromo.
 */
package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.settings.LanguageSettingsScreen;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.ui.presenters.SettingsPresenter;
import com.cydedor.ui.views.SettingsItem;

public class SettingsActivity extends RootActivity implements SettingsPresenter.View {

    /**
     * Assigned by the inject call in onCreate; init() and onResume use it without a null check, so
     * injection has to happen before either runs.
     */
    @Inject
    SettingsPresenter presenter;

    /**
     * Opened from the app languages row; checked() tests it for null before use.
     */
    @Inject
    LanguageSettingsScreen languageSettingsScreen;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.ball_number_item)
    SettingsItem ballNumberItem;

    /**
     * Hidden together with ballNumberItem when the presenter reports no lotto.
     */
    @BindView(R.id.ball_numbers)
    View ballsHolder;

    @BindView(R.id.light_theme)
    SettingsItem lightTheme;

    @BindView(R.id.dark_theme)
    SettingsItem darkTheme;

    /**
     * dark() and light() each uncheck the opposite button by hand, and onResume sets both, which
     * keeps exactly one of the pair checked.
     */
    @BindView(R.id.dark_radio)
    RadioButton darkRadio;

    @BindView(R.id.light_radio)
    RadioButton lightRadio;

    @BindView(R.id.show_notifications_for_advance_payout_item)
    SettingsItem showNotificationsForAdvancePayoutItem;
    @BindView(R.id.show_notifications_for_advance_payin_item)
    SettingsItem showNotificationsForAdvancePayinItem;
    @BindView(R.id.show_notifications_for_match_end_item)
    SettingsItem showNotificationsForMatchEndItem;
    @BindView(R.id.show_notifications_for_match_start_item)
    SettingsItem showNotificationsForMatchStartItem;
    @BindView(R.id.show_notifications_for_period_end_item)
    SettingsItem showNotificationsForPeriodEndItem;
    /**
     * Master switch for all per-event notification checkboxes; its change listener is attached in
     * init() rather than through ButterKnife.
     */
    @BindView(R.id.show_notifications_chk)
    CheckBox showNotifications;

    @BindView(R.id.show_notifications_for_ticket_status_item)
    SettingsItem showNotificationsForTicketStatusItem;
    @BindView(R.id.show_notifications_for_ticket_status_chk)
    CheckBox showNotificationsForTicketStatus;
    @BindView(R.id.show_notifications_for_recommendations_item)
    SettingsItem showNotificationsForRecommendationsItem;
    @BindView(R.id.show_notifications_for_recommendations_chk)
    CheckBox showNotificationsForRecommendations;
    @BindView(R.id.show_notifications_for_goal_item)
    SettingsItem showNotificationsForGoalItem;
    @BindView(R.id.show_notifications_for_goal_chk)
    CheckBox showNotificationsForGoal;

    @BindView(R.id.show_notifications_for_red_card_item)
    SettingsItem showNotificationsForRedCardItem;
    @BindView(R.id.show_notifications_for_red_card_chk)
    CheckBox showNotificationsForRedCard;

    @BindView(R.id.clear_ticket_item)
    SettingsItem clearTicketItem;

    @BindView(R.id.show_notifications_item)
    SettingsItem showNotificationsItem;

    @BindView(R.id.receive_inbox)
    SettingsItem receiveInbox;
    /**
     * Hidden on every resume; its checked state is set from the presenter through
     * setInboxSubscriptionsState.
     */
    @BindView(R.id.receive_inbox_chk)
    SwitchCompat receiveInboxChk;

    /**
     * ballsCheck parses the label of this button and of tenBallNumberItem as an integer to tell
     * them apart.
     */
    @BindView(R.id.five_ball_number_chk)
    RadioButton fiveBallNumberItem;
    @BindView(R.id.ten_ball_number_chk)
    RadioButton tenBallNumberItem;

    @BindView(R.id.clear_ticket_chk)
    SwitchCompat clearTicket;

    @BindView(R.id.default_payments)
    SettingsItem defaultPayments;
    @BindView(R.id.app_languages)
    SettingsItem appLanguages;

    /**
     * Shown only while presenter.isSessionAlive() is true, re-evaluated in onResume.
     */
    @BindView(R.id.promotional_item_chk)
    SwitchCompat promotional_chk;

    @BindView(R.id.promotional_item)
    SettingsItem promotional;

    @BindView(R.id.show_notifications_for_period_end_chk)
    CheckBox showNotificationsForPeriodEnd;
    @BindView(R.id.show_notifications_for_match_start_chk)
    CheckBox showNotificationsForMatchStart;
    @BindView(R.id.show_notifications_for_match_end_chk)
    CheckBox showNotificationsForMatchEnd;
    @BindView(R.id.show_notifications_for_advance_payin_chk)
    CheckBox showNotificationsForAdvancePayin;
    @BindView(R.id.show_notifications_for_advance_payout_chk)
    CheckBox showNotificationsForAdvancePayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Views must be bound before init() touches them, and the inject call on the next line
        // must also come before init().
        ButterKnife.bind(this);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The toolbar shows no title; the up arrow enabled next is handled in
        // onOptionsItemSelected as a back press.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        init();
    }

    /**
     * Bound with OnClick, so it runs only on user taps and reads the state after the tap;
     * setActivePromo's programmatic setChecked does not come back here.
     */
    @OnClick(R.id.promotional_item_chk)
    public void promotional() {
        presenter.setActivePromo(promotional_chk.isChecked());
    }

    /**
     * Fires for each of the two radio buttons whose checked state changes, and relies on their
     * labels being plain integers. Example: the "5" button checked gives setFiveBalls(true); the
     * "10" button checked gives setFiveBalls(!true) = false. The setChecked calls in init() can
     * also reach this method, writing the loaded value back to the presenter.
     */
    @OnCheckedChanged({R.id.five_ball_number_chk, R.id.ten_ball_number_chk})
    public void ballsCheck(CompoundButton button) {
        if (Integer.parseInt(button.getText().toString()) == 5) {
            presenter.setFiveBalls(button.isChecked());
        } else {
            presenter.setFiveBalls(!button.isChecked());
        }
    }

    /**
     * Runs once from onCreate after binding and injection; state that can change while the screen
     * is in the background is refreshed in onResume instead.
     */
    private void init() {
        darkTheme.setTextAndIcon(getString(R.string.dark_theme), R.drawable.ic_dark);
        lightTheme.setTextAndIcon(getString(R.string.light_theme), R.drawable.ic_light);
        clearTicketItem.setTextAndIcon(getString(R.string.clear_tickets_after_payin), R.drawable.ic_delete_ticket_after_payin);
        receiveInbox.setTextAndIcon(getString(R.string.receive_inbox_messages), R.drawable.ic_inbox);
        promotional.setTextAndIcon(getString(R.string.show_notifications), R.drawable.ic_inbox);
        showNotificationsItem.setTextAndIcon(getString(R.string.show_notifications), R.drawable.ic_action_help);
        showNotificationsForTicketStatusItem.setTextAndIcon(getString(R.string.show_notifications_for_ticket_status), R.drawable.ic_slip);
        showNotificationsForRecommendationsItem.setTextAndIcon(getString(R.string.show_notifications_for_recommendations), R.drawable.ic_recommending);
        showNotificationsForGoalItem.setTextAndIcon(getString(R.string.goal), R.drawable.ic_goal);
        showNotificationsForRedCardItem.setTextAndIcon(getString(R.string.red_card), R.drawable.ic_red_card);
        showNotificationsForPeriodEndItem.setTextAndIcon(getString(R.string.period_end), R.drawable.ic_period);
        showNotificationsForMatchStartItem.setTextAndIcon(getString(R.string.match_start), R.drawable.ic_start);
        showNotificationsForMatchEndItem.setTextAndIcon(getString(R.string.match_end), R.drawable.ic_end);
        showNotificationsForAdvancePayinItem.setTextAndIcon(getString(R.string.advance_payin), R.drawable.ic_payin);
        showNotificationsForAdvancePayoutItem.setTextAndIcon(getString(R.string.advance_payout), R.drawable.ic_payout);
        defaultPayments.setTextAndIcon(getString(R.string.default_payments), R.drawable.ic_default_payments);
        appLanguages.setTextAndIcon(getString(R.string.change_language), R.drawable.ic_settings);

        // Without lotto support both the row label and the radio holder are removed from layout.
        if (!presenter.hasLotto()) {
            ballNumberItem.setVisibility(View.GONE);
            ballsHolder.setVisibility(View.GONE);
        }

        if (!presenter.hasLanguageChange()) {
            appLanguages.setVisibility(View.GONE);
        }

        ballNumberItem.setTextAndIcon(getString(R.string.number_of_balls_on_lotto), R.drawable.ic_lotto_rows);
        // Any stored value other than 5 selects the ten-ball button, so 10 and 0 alike show as
        // ten.
        if (presenter.getLottoBallNumber() == 5) {
            fiveBallNumberItem.setChecked(true);
        } else {
            tenBallNumberItem.setChecked(true);
        }

        presenter.getReceiveInbox();
        showNotifications.setChecked(presenter.getShowAllNotifications());
        // Attached after the setChecked on the line above so loading the stored value does not
        // fire it. Turning the master on or off also writes the same value as the inbox setting.
        showNotifications.setOnCheckedChangeListener((buttonView, isChecked) -> {
            toggleOtherNotificationSettings(isChecked);
            presenter.setShowAllNotifications(isChecked);
            presenter.setReceiveInbox(isChecked);
        });
        clearTicket.setChecked(presenter.getClearTicket());

        // When the master is off the per-event values are not read: the boxes are shown disabled
        // and unchecked. When on, each box is loaded from its stored value.
        if (!showNotifications.isChecked()) {
            toggleOtherNotificationSettings(false);
        } else {
            showNotificationsForTicketStatus.setChecked(presenter.getShowNewNotificationsForTicketStatus());
            showNotificationsForRecommendations.setChecked(presenter.getShowNewNotificationsForRecommendations());
            showNotificationsForGoal.setChecked(presenter.getShowNotificationsForGoalEvents());
            showNotificationsForRedCard.setChecked(presenter.getShowNotificationsForRedCardEvents());
            showNotificationsForPeriodEnd.setChecked(presenter.getShowNotificationsForPeriodEndEvents());
            showNotificationsForMatchStart.setChecked(presenter.getShowNotificationsForMatchStartEvents());
            showNotificationsForMatchEnd.setChecked(presenter.getShowNotificationsForMatchEndEvents());
            showNotificationsForAdvancePayin.setChecked(presenter.getShowNotificationsForAdvancePayinEvents());
            showNotificationsForAdvancePayout.setChecked(presenter.getShowNotificationsForAdvancePayoutEvents());
        }

    }

    /**
     * Enables or disables all nine per-event boxes and always unchecks them, even when enabling.
     * Their handlers are OnClick bindings, so these programmatic setChecked calls do not reach
     * checked() and do not change the stored per-event values.
     */
    private void toggleOtherNotificationSettings(boolean checked) {
        showNotificationsForTicketStatus.setEnabled(checked);
        showNotificationsForRecommendations.setEnabled(checked);
        showNotificationsForGoal.setEnabled(checked);
        showNotificationsForRedCard.setEnabled(checked);
        showNotificationsForPeriodEnd.setEnabled(checked);
        showNotificationsForMatchStart.setEnabled(checked);
        showNotificationsForMatchEnd.setEnabled(checked);
        showNotificationsForAdvancePayin.setEnabled(checked);
        showNotificationsForAdvancePayout.setEnabled(checked);
        showNotificationsForTicketStatus.setChecked(false);
        showNotificationsForRecommendations.setChecked(false);
        showNotificationsForGoal.setChecked(false);
        showNotificationsForRedCard.setChecked(false);
        showNotificationsForPeriodEnd.setChecked(false);
        showNotificationsForMatchStart.setChecked(false);
        showNotificationsForMatchEnd.setChecked(false);
        showNotificationsForAdvancePayin.setChecked(false);
        showNotificationsForAdvancePayout.setChecked(false);
    }

    /**
     * Mirrors the inbox switch into the master checkbox; if the master's state changes, its
     * listener runs too, repeating the toggle and storing the flag through setShowAllNotifications
     * and setReceiveInbox.
     */
    @OnClick(R.id.receive_inbox_chk)
    public void receiveInbox() {
        presenter.setReceiveInbox(receiveInboxChk.isChecked());
        showNotifications.setChecked(receiveInboxChk.isChecked());
        toggleOtherNotificationSettings(receiveInboxChk.isChecked());
    }

    /**
     * Dispatches on the clicked view's id. Each checkbox case stores the box's new state through
     * its presenter setter, then logs it under a fixed setting name; the last two cases navigate
     * away instead of storing anything.
     */
    @OnClick({R.id.app_languages, R.id.clear_ticket_chk, R.id.default_payments, R.id.show_notifications_for_advance_payin_chk, R.id.show_notifications_for_advance_payout_chk, R.id.show_notifications_for_goal_chk, R.id.show_notifications_for_match_end_chk, R.id.show_notifications_for_match_start_chk, R.id.show_notifications_for_period_end_chk, R.id.show_notifications_for_recommendations_chk, R.id.show_notifications_for_red_card_chk, R.id.show_notifications_for_ticket_status_chk})
    public void checked(View view) {
        switch (view.getId()) {
            case R.id.clear_ticket_chk:
                presenter.setClearTicket(clearTicket.isChecked());
                reportSettingChange("clearTicketAfterPayin", clearTicket.isChecked());
                break;
            case R.id.show_notifications_for_ticket_status_chk:
                presenter.setShowNewNotificationsForTicketStatus(showNotificationsForTicketStatus.isChecked());
                reportSettingChange("showNotificationsForTicketStatus", showNotificationsForTicketStatus.isChecked());
                break;
            case R.id.show_notifications_for_recommendations_chk:
                presenter.setShowNewNotificationsForRecommendations(showNotificationsForRecommendations.isChecked());
                reportSettingChange("showNotificationsForRecommendations", showNotificationsForRecommendations.isChecked());
                break;
            case R.id.show_notifications_for_goal_chk:
                presenter.setShowNotificationsForGoalEvents(showNotificationsForGoal.isChecked());
                reportSettingChange("showNotificationsForGoal", showNotificationsForGoal.isChecked());
                break;
            case R.id.show_notifications_for_period_end_chk:
                presenter.setShowNotificationsForPeriodEndEvents(showNotificationsForPeriodEnd.isChecked());
                reportSettingChange("showNotificationsForPeriodEnd", showNotificationsForPeriodEnd.isChecked());
                break;
            case R.id.show_notifications_for_red_card_chk:
                presenter.setShowNotificationsForRedCardEvents(showNotificationsForRedCard.isChecked());
                reportSettingChange("showNotificationsForRedCard", showNotificationsForRedCard.isChecked());
                break;
            case R.id.show_notifications_for_match_start_chk:
                presenter.setShowNotificationsForMatchStartEvents(showNotificationsForMatchStart.isChecked());
                reportSettingChange("showNotificationsForMatchStart", showNotificationsForMatchStart.isChecked());
                break;
            case R.id.show_notifications_for_match_end_chk:
                presenter.setShowNotificationsForMatchEndEvents(showNotificationsForMatchEnd.isChecked());
                reportSettingChange("showNotificationsForMatchEnd", showNotificationsForMatchEnd.isChecked());
                break;
            case R.id.show_notifications_for_advance_payin_chk:
                presenter.setShowNotificationsForAdvancePayinEvents(showNotificationsForAdvancePayin.isChecked());
                reportSettingChange("showNotificationsForAdvancePayin", showNotificationsForAdvancePayin.isChecked());
                break;
            case R.id.show_notifications_for_advance_payout_chk:
                presenter.setShowNotificationsForAdvancePayoutEvents(showNotificationsForAdvancePayout.isChecked());
                reportSettingChange("showNotificationsForAdvancePayout", showNotificationsForAdvancePayout.isChecked());
                break;
            // Hands off to DefaultPaymentsActivity.launch with this activity as the context.
            case R.id.default_payments:
                DefaultPaymentsActivity.launch(this);
                break;
            case R.id.app_languages:
                if (languageSettingsScreen != null) {
                    languageSettingsScreen.showScreen(this);
                }
                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Answers the toolbar up arrow enabled in onCreate; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Re-applies state that can change while the screen is away, such as the session, theme or
     * default payments.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (presenter != null) {
            // Passes this activity to the presenter as its View for the callbacks below.
            presenter.onResume(this);
        }

        // The inbox row and switch are hidden on every resume, whatever the presenter reports.
        receiveInbox.setVisibility(View.GONE);
        receiveInboxChk.setVisibility(View.GONE);
        // Promotion rows depend on a live session, so logging in or out elsewhere shows or hides
        // them on return.
        if (!presenter.isSessionAlive()) {
            promotional_chk.setVisibility(View.GONE);
            promotional.setVisibility(View.GONE);
        } else {
            promotional_chk.setVisibility(View.VISIBLE);
            promotional.setVisibility(View.VISIBLE);
        }

        presenter.checkActivePromo();

        // Both radios are set explicitly so stale state from an earlier click cannot leave both
        // checked.
        if (presenter.isLightTheme()) {
            lightRadio.setChecked(true);
            darkRadio.setChecked(false);
        } else {
            lightRadio.setChecked(false);
            darkRadio.setChecked(true);
        }

        // The default payments row and the theme divider are shown or hidden together.
        if (!presenter.hasDefaultPayments()) {
            defaultPayments.setVisibility(View.GONE);
            findViewById(R.id.theme_divider).setVisibility(View.GONE);
        } else {
            defaultPayments.setVisibility(View.VISIBLE);
            findViewById(R.id.theme_divider).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The spinner shown here stays visible until the presenter calls applyThemeNow; the toast asks
     * for a restart to apply the theme.
     */
    @OnClick(R.id.dark_radio)
    public void dark() {
        lightRadio.setChecked(false);
        setProgress(true);
        presenter.setDarkTheme();
        Toast.makeText(this, R.string.restart_app_to_apply_theme, Toast.LENGTH_SHORT).show();
        reportThemeChange("Dark");
    }

    /**
     * Mirror of dark(): unchecks the dark radio, stores the light theme and logs "Light".
     */
    @OnClick(R.id.light_radio)
    public void light() {
        darkRadio.setChecked(false);
        setProgress(true);
        presenter.setLightTheme();
        Toast.makeText(this, R.string.restart_app_to_apply_theme, Toast.LENGTH_SHORT).show();
        reportThemeChange("Light");
    }

    /**
     * Lifecycle forwarding to the presenter, guarded against a presenter that was never injected.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Starts this activity from the given Context with a plain explicit Intent and no extras.
     */
    public static void launchSettings(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Presenter callback after a theme change: applies the theme through the RootActivity
     * applyTheme call, then hides the spinner shown by dark() or light().
     */
    @Override
    public void applyThemeNow() {
        applyTheme();
        setProgress(false);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar takes no layout space.
     */
    public void setProgress(boolean visible) {
        progress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Programmatic setChecked on an OnClick-bound switch, so the receiveInbox() handler is not
     * triggered and nothing loops back to the presenter.
     */
    @Override
    public void setInboxSubscriptionsState(boolean isActive) {
        receiveInboxChk.setChecked(isActive);
    }

    /**
     * Same pattern as setInboxSubscriptionsState: updates the promotion switch without firing
     * promotional().
     */
    @Override
    public void setActivePromo(boolean isActive) {
        promotional_chk.setChecked(isActive);
    }

    /**
     * Logs the theme choice under one fixed key, with theme passed as the Type attribute ("Dark"
     * or "Light" from dark() and light()).
     */
    protected void reportThemeChange(String theme) {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("SETTINGS_THEME_CHANGE")
                .withAttribute("Type", theme)
        );
    }

    /**
     * Uses the setting name itself as the attribute key and its value as text. Example:
     * ("showNotificationsForGoal", true) logs attribute showNotificationsForGoal = "true".
     */
    protected void reportSettingChange(String name, boolean value) {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("SETTINGS_SETTING_CHANGED")
                .withAttribute(name, String.valueOf(value))
        );
    }

    /**
     * Returns the activity itself for the presenter's View interface.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
