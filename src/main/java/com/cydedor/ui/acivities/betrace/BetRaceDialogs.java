/*
 * Builds the bet race dialogs, each with the dark alert style and its own layout: a once-a-day
 * rank summary, a notice that the player dropped out, a login prompt and a race confirmation. The
 * daily rank dialog records the user's confirmation in preferences, under a key built from today's
 * date. The other buttons send marathon requests through MarathonFeature and close the dialog
 * without waiting for the result.
 */
package com.cydedor.ui.acivities.betrace;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.models.betrace.PlayerRank;
import com.cydedor.ui.acivities.betrace.adapter.BetRaceDailyTicketAdapter;
import com.cydedor.ui.acivities.marathon.MarathonFeature;
import com.cydedor.ui.acivities.marathon.adapter.RangListItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BetRaceDialogs {

    private final PreferenceWrapper preferenceWrapper;
    private final MoneyInputFormat moneyInputFormat;
    private final MarathonFeature marathonFeature;
    private final MarketConfig marketConfig;
    /**
     * The US locale keeps the date digits in the preference key the same whatever the device
     * language is.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.US);

    public BetRaceDialogs(PreferenceWrapper preferenceWrapper, MoneyInputFormat moneyInputFormat, MarathonFeature marathonFeature, MarketConfig marketConfig) {
        this.preferenceWrapper = preferenceWrapper;
        this.moneyInputFormat = moneyInputFormat;
        this.marathonFeature = marathonFeature;
        this.marketConfig = marketConfig;
    }

    /**
     * Returns true once today's daily rank dialog has been confirmed. The key is "bet_race:" plus
     * the current day as dd.MM.yyyy in the default time zone, so a new key applies after local
     * midnight.
     */
    public boolean isPopupShowed() {
        return preferenceWrapper.getBool("bet_race:" + dateFormat.format(new Date()));
    }

    public void showDailyRank(Context context, PlayerRank rank) {
        // The dialog is meant to appear at most once a day, but only the submit button writes the
        // flag. Closing it any other way leaves the flag unset, so it can show again the same day.
        if (isPopupShowed()) {
            return;
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.DarkAlertDialog);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bet_race_daily_rank, null);

        alertDialog.setView(view);
        AlertDialog dialog = alertDialog.create();

        // Fills in the player's row. The order is formatted with a trailing dot, so 3 becomes
        // "3.". Points and prize go through the injected money format.
        view.findViewById(R.id.holder).setVisibility(View.VISIBLE);
        view.findViewById(R.id.divider).setVisibility(View.VISIBLE);

        ((TextView) view.findViewById(R.id.index)).setText(String.format(Locale.US, "%d.", rank.getOrder()));
        ((TextView) view.findViewById(R.id.username)).setText(rank.getUsername());
        ((TextView) view.findViewById(R.id.total_odd)).setText(moneyInputFormat.formatPayout(rank.getPoints()));
        ((TextView) view.findViewById(R.id.prize)).setText(moneyInputFormat.formatPayout(rank.getPrize()));

        RecyclerView dailyTicketList = view.findViewById(R.id.daily_ticket_list);

        // This item is built only to turn the rank into ticket entries for the list, and it uses
        // the default money format rather than the injected one.
        RangListItem rangListItem = new RangListItem(rank, MoneyInputFormat.getDefaultInstance());
        RecyclerAdapterCreator.setupVerticalGridList(context, 8, dailyTicketList, new BetRaceDailyTicketAdapter(rangListItem.mapPlayerRankToItems(rank)));

        view.findViewById(R.id.submit).setOnClickListener(view1 -> {
            dialog.dismiss();
            // The key is worked out when the button is tapped, so a dialog opened before midnight
            // and confirmed after it marks the new day.
            preferenceWrapper.putBool("bet_race:" + dateFormat.format(new Date()), true);

        });
        dialog.show();
    }

    public void showDroppedInfo(Context context) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.DarkAlertDialog);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bet_race_dropped, null);
        alertDialog.setView(view);

        AlertDialog dialog = alertDialog.create();
        view.findViewById(R.id.submit).setOnClickListener(view1 -> {
            // The acknowledgement is sent without waiting for its result, and the dialog closes
            // straight away.
            marathonFeature.marathonPlayerDroppedAck()
                    .subscribe(new BaseSubscriber<>());

            dialog.dismiss();
        });

        dialog.show();
    }

    public void showLoginInfo(Activity activity) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.DarkAlertDialog);

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bet_race_login, null);
        alertDialog.setView(view);
        // The dialog cannot be cancelled, so the submit button is the only way to close it.
        alertDialog.setCancelable(false);

        AlertDialog dialog = alertDialog.create();
        view.findViewById(R.id.submit).setOnClickListener(view1 -> {
            try {
                // An implicit intent whose action is read from resources, with login_action set to
                // true. Its result comes back to the activity's onActivityResult with request code
                // 100.
                Intent intent = new Intent();
                intent.putExtra("login_action", true);
                intent.setAction(activity.getString(R.string.INTENT_LOGIN_ACTION));
                activity.startActivityForResult(intent, 100);
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void showBetRaceConfirmation(Activity activity) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.DarkAlertDialog);

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bet_race_confirmation, null);
        alertDialog.setView(view);
        // The dialog cannot be cancelled, so the user must choose accept or decline, or accept
        // alone where decline is hidden.
        alertDialog.setCancelable(false);

        AlertDialog dialog = alertDialog.create();

        // These groupations offer no way to decline the race
        if (marketConfig.getGroupationId() == 6 || marketConfig.getGroupationId() == 16) {
            view.findViewById(R.id.decline).setVisibility(View.GONE);
        }

        // Accept and decline each send their request without waiting for a result, then close the
        // dialog at once.
        view.findViewById(R.id.accept).setOnClickListener(view1 -> {
            marathonFeature.confirmMarathon()
                    .subscribe(new BaseSubscriber<>());

            dialog.dismiss();
        });

        view.findViewById(R.id.decline).setOnClickListener(view1 -> {
            marathonFeature.declineMarathon()
                    .subscribe(new BaseSubscriber<>());

            dialog.dismiss();
        });

        dialog.show();
    }

}
