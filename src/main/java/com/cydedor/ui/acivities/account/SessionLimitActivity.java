/*
 * Lets the user pick a session limit from a list fetched through the presenter and submit it.
 * onCreate starts the list load at once. The presenter pushes results back through displayList,
 * showError and showSuccess while the activity is attached, between onResume and onPause.
 * Submitting sends the spinner's selected entry as text. The outcome appears as an in-app
 * notification card whose OK action dismisses it.
 */
package com.cydedor.ui.acivities.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.notifications.inapp.LiveBetNotificationLayout;
import com.cydedor.common.notifications.inapp.NotificationLayout;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.dto.account.SessionLimitResponse;

import java.util.List;

import javax.inject.Inject;

public class SessionLimitActivity extends RootActivity implements SessionLimitPresenter.View {

    @Inject
    SessionLimitPresenter presenter;

    LiveBetNotificationLayout notification;
    AppCompatSpinner sessionLimitsSpinner;
    Button submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_limit);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        final Toolbar toolbar = findViewById(R.id.toolbar);

        sessionLimitsSpinner = findViewById(R.id.session_limits);
        submit = findViewById(R.id.submit);
        notification = findViewById(R.id.notification);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        applyHomeColor();

        // The load starts before onResume attaches the view. Its result is delivered on the main
        // thread and dropped if the view is not attached by then, and this class never requests
        // the list again.
        presenter.loadSessionLimits();
        submit.setOnClickListener(view -> {
            // Nothing is selected while the list is empty or not yet loaded
            Object selectedLimit = sessionLimitsSpinner.getSelectedItem();
            if (selectedLimit != null) {
                // The entry's toString() is sent as the duration, so the string shown in the list
                // is exactly what gets saved.
                presenter.saveSessionLimit(selectedLimit.toString());
            }
        });
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attaching here lets results from requests already in flight reach the screen; once
        // onPause has run they are discarded.
        presenter.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, SessionLimitActivity.class);
        context.startActivity(intent);
    }

    /**
     * The card's title comes from the response message, and its OK action dismisses the card.
     */
    @Override
    public void showError(SessionLimitResponse response) {
        notification.inAppNotification(
                new NotificationLayout
                        .Builder()
                        .ofType(NotificationLayout.CardType.ERROR)
                        .withTitle(response.getMessage())
                        .withActionTitle(R.string.ok)
                        .withAction(view -> notification.dismiss()));
    }

    @Override
    public void showSuccess(SessionLimitResponse response) {
        notification.inAppNotification(
                new NotificationLayout
                        .Builder()
                        .ofType(NotificationLayout.CardType.SUCCESS)
                        .withTitle(response.getMessage())
                        .withActionTitle(R.string.ok)
                        .withAction(view -> notification.dismiss()));
    }

    @Override
    public void displayList(List<String> previousLimits) {
        // Each call replaces the old adapter with a new one. An empty list leaves the spinner with
        // no selection, so submit then does nothing.
        sessionLimitsSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, previousLimits));
    }
}
