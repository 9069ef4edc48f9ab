/*
 * Shows a dialog of notification preferences: a master switch plus nine per-topic switches, each
 * backed by a "true"/"false" string in Config. On open the switches are filled from Config, and
 * turning the master off unchecks, disables and greys out all nine. Changes reach Config only when
 * OK is pressed. okClick compares each stored value with its switch, and for each difference it
 * writes the new value, subscribes or unsubscribes the matching push topic through a
 * SubscriptionHelper, and logs an analytics event. Close and Cancel dismiss the dialog without
 * saving.
 */
package com.cydedor.settings;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.MozzartApplication;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.common.R;
import com.cydedor.gcm.helper.SubscriptionHelper;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.Config;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

public class NotificationSettingsDialog extends Dialog {

    /**
     * These views are bound by ButterKnife in onCreate and are null until then.
     */
    @BindView(R.id.close)
    ImageView closeButton;
    @BindView(R.id.ok)
    Button okButton;
    @BindView(R.id.cancel)
    Button cancelButton;
    @BindView(R.id.show_notifications)
    CheckableTextView showNotifications;
    @BindView(R.id.show_notifications_for_ticket_status)
    CheckableTextView showNotificationsForTicketStatus;
    @BindView(R.id.show_notifications_for_recommendations)
    CheckableTextView showNotificationsForRecommendations;
    @BindView(R.id.show_notifications_for_goal)
    CheckableTextView showNotificationsForGoal;
    @BindView(R.id.show_notifications_for_red_card)
    CheckableTextView showNotificationsForRedCard;
    @BindView(R.id.show_notifications_for_period_end)
    CheckableTextView showNotificationsForPeriodEnd;
    @BindView(R.id.show_notifications_for_match_start)
    CheckableTextView showNotificationsForMatchStart;
    @BindView(R.id.show_notifications_for_match_end)
    CheckableTextView showNotificationsForMatchEnd;
    @BindView(R.id.show_notifications_for_advance_payin)
    CheckableTextView showNotificationsForAdvancePayin;
    @BindView(R.id.show_notifications_for_advance_payout)
    CheckableTextView showNotificationsForAdvancePayout;

    /**
     * Labels beside the per-topic switches, recoloured by toggleOtherNotificationSettings.
     * showNotificationsText is the master's label, and enabled labels copy its colour.
     */
    @BindView(R.id.show_notifications_for_ticket_status_text)
    TextView showNotificationsForTicketStatusText;
    @BindView(R.id.show_notifications_for_recommendations_text)
    TextView showNotificationsForRecommendationsText;
    @BindView(R.id.show_notifications_for_goal_text)
    TextView showNotificationsForGoalText;
    @BindView(R.id.show_notifications_for_red_card_text)
    TextView showNotificationsForRedCardText;
    @BindView(R.id.show_notifications_for_period_end_text)
    TextView showNotificationsForPeriodEndText;
    @BindView(R.id.show_notifications_for_match_start_text)
    TextView showNotificationsForMatchStartText;
    @BindView(R.id.show_notifications_for_match_end_text)
    TextView showNotificationsForMatchEndText;
    @BindView(R.id.show_notifications_for_advance_payin_text)
    TextView showNotificationsForAdvancePayinText;
    @BindView(R.id.show_notifications_for_advance_payout_text)
    TextView showNotificationsForAdvancePayoutText;
    @BindView(R.id.show_notifications_text)
    TextView showNotificationsText;

    /**
     * Filled by the application component in onCreate; it holds the stored values that
     * initializeCheckboxes reads and okClick writes.
     */
    @Inject
    Config config;

    @Inject
    UserSessionProvider userProvider;

    private View view;

    /**
     * The nine per-topic switches, kept in the same order as checkboxesText. The master switch is
     * not in the list, so bulk changes never alter it.
     */
    private ArrayList<CheckableTextView> checkboxes;

    private ArrayList<TextView> checkboxesText;

    public NotificationSettingsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android requires window features to be requested before setContentView adds content;
        // this removes the dialog's title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is inflated with no parent, and the resulting view is kept so ButterKnife can
        // bind against it.
        view = View.inflate(getContext(), R.layout.activity_notification_settings_dialog, null);
        setContentView(view);
        ((MozzartApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);

        // Binding must come before the lists below are built, because the lists copy the field
        // references at that moment; building them earlier would fill them with nulls.
        ButterKnife.bind(this, view);

        checkboxes = new ArrayList<>(Arrays.asList(
                showNotificationsForTicketStatus,
                showNotificationsForRecommendations,
                showNotificationsForGoal,
                showNotificationsForRedCard,
                showNotificationsForPeriodEnd,
                showNotificationsForMatchStart,
                showNotificationsForMatchEnd,
                showNotificationsForAdvancePayin,
                showNotificationsForAdvancePayout

        ));

        checkboxesText = new ArrayList<>(Arrays.asList(
                showNotificationsForTicketStatusText,
                showNotificationsForRecommendationsText,
                showNotificationsForGoalText,
                showNotificationsForRedCardText,
                showNotificationsForPeriodEndText,
                showNotificationsForMatchStartText,
                showNotificationsForMatchEndText,
                showNotificationsForAdvancePayinText,
                showNotificationsForAdvancePayoutText
        ));

        // Switch states and listeners are set up before the button listeners, so every control is
        // ready before any click can be handled.
        initializeCheckboxes();

        okButton.setOnClickListener(v -> okClick());
        // Close and Cancel skip okClick, so switch changes are dropped and Config keeps its old
        // values.
        closeButton.setOnClickListener(v -> dismiss());
        cancelButton.setOnClickListener(v -> dismiss());

    }

    private void initializeCheckboxes() {

        // Boolean.parseBoolean is true only for "true" in any letter case; any other text, or
        // null, reads as false, so a value never written opens unchecked.
        showNotifications.setChecked(Boolean.parseBoolean(config.getShowAllNotifications()));

        // A master click flips the master and pushes its new state to all nine. Checked checks and
        // enables every one, unchecked unchecks and disables every one, so turning the master back
        // on does not restore earlier individual choices.
        showNotifications.setOnClickListener(v -> {
            showNotifications.toggle();
            if(!showNotifications.isChecked()){
                 toggleOtherNotificationSettings(false);
            } else {
                 toggleOtherNotificationSettings(true);
            }
        });

        // When the master is stored as off, the per-topic values in Config are not read; the nine
        // switches open unchecked and disabled.
        if(!showNotifications.isChecked()) {
            toggleOtherNotificationSettings(false);
        }  else {
            showNotificationsForTicketStatus.setChecked(Boolean.parseBoolean(config.getShowNewNotificationsForTicketStatus()));
            showNotificationsForRecommendations.setChecked(Boolean.parseBoolean(config.getShowNewNotificationsForRecommendations()));
            showNotificationsForGoal.setChecked(Boolean.parseBoolean(config.getShowNotificationsForGoalEvents()));
            showNotificationsForRedCard.setChecked(Boolean.parseBoolean(config.getShowNotificationsForRedCardEvents()));
            showNotificationsForPeriodEnd.setChecked(Boolean.parseBoolean(config.getShowNotificationsForPeriodEndEvents()));
            showNotificationsForMatchStart.setChecked(Boolean.parseBoolean(config.getShowNotificationsForMatchStartEvents()));
            showNotificationsForMatchEnd.setChecked(Boolean.parseBoolean(config.getShowNotificationsForMatchEndEvents()));
            showNotificationsForAdvancePayin.setChecked(Boolean.parseBoolean(config.getShowNotificationsForAdvancePayinEvents()));
            showNotificationsForAdvancePayout.setChecked(Boolean.parseBoolean(config.getShowNotificationsForAdvancePayoutEvents()));
        }

        // Each per-topic switch flips itself on click. Nothing is saved until OK.
        for(final CheckableTextView checkbox : checkboxes) {
            checkbox.setOnClickListener(v -> checkbox.toggle());
        }
    }

    private void toggleOtherNotificationSettings(boolean checked) {
        // Enabled labels take the master label's current colour; disabled labels turn
        // Color.DKGRAY.
        int textColor = checked ? showNotificationsText.getCurrentTextColor() : Color.DKGRAY;

        for(final CheckableTextView checkbox : checkboxes) {
            checkbox.setChecked(checked);
            checkbox.setEnabled(checked);
        }

        for(final TextView checkboxText : checkboxesText) {
            checkboxText.setTextColor(textColor);
        }
    }

    private void okClick() {
        // A new SubscriptionHelper, built from the dialog's context, is created on each OK press
        // and handles the subscribe and unsubscribe calls below.
        SubscriptionHelper subscriptionHelper = new SubscriptionHelper(getContext());

        // Every block below follows the same rule: act only when the stored value differs from the
        // switch. For example, goal stored "true" with its switch unchecked writes "false", calls
        // unsubscribeFromMatchTopic("goalEvent") and logs the event. The master is only stored and
        // logged here. It reaches push topics through the nine children, because turning it off
        // unchecks them all and each previously stored "true" then counts as a change.
        if(Boolean.parseBoolean(config.getShowAllNotifications()) != showNotifications.isChecked()) {
            config.setShowAllNotifications(String.valueOf(showNotifications.isChecked()));
            AnswersWrapper.logCustom("Settings show notifications ", String.valueOf(showNotifications.isChecked()));
        }

        if(Boolean.parseBoolean(config.getShowNewNotificationsForTicketStatus()) != showNotificationsForTicketStatus.isChecked()) {
            config.setShowNewNotificationsForTicketStatus(String.valueOf(showNotificationsForTicketStatus.isChecked()));
            // Ticket status uses its own subscribe method, which takes a context, rather than a
            // named match topic.
            if(showNotificationsForTicketStatus.isChecked()) {
                subscriptionHelper.subscribeToTicketResults(getContext());
            } else {
                subscriptionHelper.unsubscribeFromTicketResults();
            }


            AnswersWrapper.logCustom("Settings show notifications for ticket status", String.valueOf(showNotificationsForTicketStatus.isChecked()));
        }

        // Recommendations change only Config and analytics; no topic is subscribed or unsubscribed
        // for this setting.
        if(Boolean.parseBoolean(config.getShowNewNotificationsForRecommendations()) != showNotificationsForRecommendations.isChecked()) {
            config.setShowNewNotificationsForRecommendations(String.valueOf(showNotificationsForRecommendations.isChecked()));
            AnswersWrapper.logCustom("Settings show notifications for recommendations", String.valueOf(showNotificationsForRecommendations.isChecked()));
        }

        if(Boolean.parseBoolean(config.getShowNotificationsForGoalEvents()) != showNotificationsForGoal.isChecked()) {
            config.setShowNotificationsForGoalEvents(String.valueOf(showNotificationsForGoal.isChecked()));
            if(showNotificationsForGoal.isChecked()) {
                // Match event settings map to fixed topic keys. This block uses "goalEvent", and
                // the next blocks use the red card, period end, match start and match end keys in
                // the same way.
                subscriptionHelper.subscribeToMatchTopic("goalEvent");
            } else {
                subscriptionHelper.unsubscribeFromMatchTopic("goalEvent");
            }
            AnswersWrapper.logCustom("Settings show notifications for goal", String.valueOf(showNotificationsForGoal.isChecked()));
        }

        if(Boolean.parseBoolean(config.getShowNotificationsForRedCardEvents()) != showNotificationsForRedCard.isChecked()) {
            config.setShowNotificationsForRedCardEvents(String.valueOf(showNotificationsForRedCard.isChecked()));
            if(showNotificationsForRedCard.isChecked()) {
                subscriptionHelper.subscribeToMatchTopic("redCardEvent");
            } else {
                subscriptionHelper.unsubscribeFromMatchTopic("redCardEvent");
            }
            AnswersWrapper.logCustom("Settings show notifications for red card", String.valueOf(showNotificationsForRedCard.isChecked()));
        }

        if(Boolean.parseBoolean(config.getShowNotificationsForPeriodEndEvents()) != showNotificationsForPeriodEnd.isChecked()) {
            config.setShowNotificationsForPeriodEndEvents(String.valueOf(showNotificationsForPeriodEnd.isChecked()));
            if(showNotificationsForPeriodEnd.isChecked()) {
                subscriptionHelper.subscribeToMatchTopic("periodEndEvent");
            } else {
                subscriptionHelper.unsubscribeFromMatchTopic("periodEndEvent");
            }
            AnswersWrapper.logCustom("Settings show notifications for period end", String.valueOf(showNotificationsForPeriodEnd.isChecked()));
        }

        if(Boolean.parseBoolean(config.getShowNotificationsForMatchStartEvents()) != showNotificationsForMatchStart.isChecked()) {
            config.setShowNotificationsForMatchStartEvents(String.valueOf(showNotificationsForMatchStart.isChecked()));
            if(showNotificationsForMatchStart.isChecked()) {
                subscriptionHelper.subscribeToMatchTopic("matchStartEvent");
            } else {
                subscriptionHelper.unsubscribeFromMatchTopic("matchStartEvent");
            }
            AnswersWrapper.logCustom("Settings show notifications for match start", String.valueOf(showNotificationsForMatchStart.isChecked()));
        }

        if(Boolean.parseBoolean(config.getShowNotificationsForMatchEndEvents()) != showNotificationsForMatchEnd.isChecked()) {
            config.setShowNotificationsForMatchEndEvents(String.valueOf(showNotificationsForMatchEnd.isChecked()));
            if(showNotificationsForMatchEnd.isChecked()) {
                subscriptionHelper.subscribeToMatchTopic("matchEndEvent");
            } else {
                subscriptionHelper.unsubscribeFromMatchTopic("matchEndEvent");
            }
            AnswersWrapper.logCustom("Settings show notifications for match end", String.valueOf(showNotificationsForMatchEnd.isChecked()));
        }

        if(Boolean.parseBoolean(config.getShowNotificationsForAdvancePayinEvents()) != showNotificationsForAdvancePayin.isChecked()) {
            config.setShowNotificationsForAdvancePayinEvents(String.valueOf(showNotificationsForAdvancePayin.isChecked()));
            // The setting is saved even without an identity number, but the topic call is skipped
            // when it is null. The topic name is "advancePayin-" plus the identity, so identity
            // 12345 gives "advancePayin-12345".
            if (config.getIdentityNumber() != null) {
                if (showNotificationsForAdvancePayin.isChecked()) {
                    subscriptionHelper.subscribeOnCustomTopic("advancePayin" + "-" + config.getIdentityNumber());
                } else {
                    subscriptionHelper.unsubscribeFromCustomTopic("advancePayin" + "-" + config.getIdentityNumber());
                }
            }
            AnswersWrapper.logCustom("Settings show notifications for advance payin", String.valueOf(showNotificationsForAdvancePayin.isChecked()));
        }

        if(Boolean.parseBoolean(config.getShowNotificationsForAdvancePayoutEvents()) != showNotificationsForAdvancePayout.isChecked()) {
            config.setShowNotificationsForAdvancePayoutEvents(String.valueOf(showNotificationsForAdvancePayout.isChecked()));
            // Payout follows the same rule, with the topic "advancePayout-" plus the identity
            // number.
            if(config.getIdentityNumber() != null) {
                if (showNotificationsForAdvancePayout.isChecked()) {
                    subscriptionHelper.subscribeOnCustomTopic("advancePayout" + "-" + config.getIdentityNumber());
                } else {
                    subscriptionHelper.unsubscribeFromCustomTopic("advancePayout" + "-" + config.getIdentityNumber());
                }
            }

            AnswersWrapper.logCustom("Settings show notifications for advance payout", String.valueOf(showNotificationsForAdvancePayout.isChecked()));
        }

        // Closes the dialog only after every block above has compared, saved and subscribed, so
        // all changes are applied together on one OK press.
        dismiss();
    }

}
