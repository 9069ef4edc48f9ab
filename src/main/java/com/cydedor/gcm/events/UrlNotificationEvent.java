/*
 * Turns an incoming push-message Bundle into a shown Android notification whose tap opens a screen
 * chosen from the payload. validatePayload decides whether the message is shown at all: it checks
 * the user's per-type settings, the topic's pending-unsubscribe state and that a message is
 * present, then defers to the superclass. processNotification builds the tap target through
 * createIntent. It takes title and message either from localized templates
 * (createTitle/createMessage) or straight from the payload, then displays at once or after
 * downloading a picture off the main thread. All state it reads (data, config, context, dbHelper,
 * provider, helpers) is inherited from AbstractFCMEvent.
 */
package com.cydedor.gcm.events;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.crashlytics.android.answers.CustomEvent;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.cydedor.R;
import com.cydedor.casino.CasinoLobyActivity;
import com.cydedor.fastticket.FastTicketActivity;
import com.cydedor.favouirtes.FavouritesActivity;
import com.cydedor.livebet.LiveBetActivity;
import com.cydedor.login.LoginActivity;
import com.cydedor.loto.MainLotoActivity;
import com.cydedor.lotoresults.LotoResultsActivity;
import com.cydedor.news.NewsActivity;
import com.cydedor.settings.SettingsActivity;
import com.cydedor.sport.MainActivity;
import com.cydedor.sportresults.NewSportResultsActivity;
import com.cydedor.ticketscan.TicketScanActivity;
import com.cydedor.user.UserActivity;
import com.cydedor.user.fragments.bettingticketsoverview.TicketHistoryDetails;
import com.cydedor.user.fragments.lototicketsoverview.LottoTicketHistoryDetails;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.vfl.VFLScrollingActivity;
import com.cydedor.vto.VTOActivity;

import java.net.URL;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UrlNotificationEvent extends AbstractFCMEvent {

    public UrlNotificationEvent(Context context, Bundle data) {
        super(context, data);
    }

    /**
     * Every config value is a String read through Boolean.parseBoolean, so only "true" (any case)
     * enables a setting; null or any other text counts as off. A missing NotificationType skips
     * all per-type checks, and a type not in the list always passes them. A listed type is
     * rejected only when its own flag is off. For example, NotificationType "goal" with the goal
     * flag "false" matches "GOAL" case-insensitively and the payload is refused. Because &&
     * short-circuits, the superclass check runs only after every local check has passed.
     */
    @Override
    protected boolean validatePayload(String topic) {
        return Boolean.parseBoolean(config.getShowAllNotifications())
                && (data.getString("NotificationType") == null || (
                (Boolean.parseBoolean(config.getShowNewNotificationsForTicketStatus()) || !(data.getString("NotificationType")).equalsIgnoreCase("TICKET_STATUS"))
                        && (Boolean.parseBoolean(config.getShowNewNotificationsForRecommendations()) || !(data.getString("NotificationType")).equalsIgnoreCase("MATCH_INFO"))
                        && (Boolean.parseBoolean(config.getShowNotificationsForGoalEvents()) || !(data.getString("NotificationType")).equalsIgnoreCase("GOAL"))
                        && (Boolean.parseBoolean(config.getShowNotificationsForRedCardEvents()) || !(data.getString("NotificationType")).equalsIgnoreCase("RED_CARD"))
                        && (Boolean.parseBoolean(config.getShowNotificationsForPeriodEndEvents()) || !(data.getString("NotificationType")).equalsIgnoreCase("PERIOD_END"))
                        && (Boolean.parseBoolean(config.getShowNotificationsForMatchEndEvents()) || !(data.getString("NotificationType")).equalsIgnoreCase("MATCH_END"))
                        && (Boolean.parseBoolean(config.getShowNotificationsForMatchStartEvents()) || !(data.getString("NotificationType")).equalsIgnoreCase("MATCH_START"))
                        && (Boolean.parseBoolean(config.getShowNotificationsForAdvancePayinEvents()) || !(data.getString("NotificationType")).equalsIgnoreCase("ADVANCE_PAYIN"))
                        && (Boolean.parseBoolean(config.getShowNotificationsForAdvancePayoutEvents()) || !(data.getString("NotificationType")).equalsIgnoreCase("ADVANCE_PAYOUT"))))
                && !dbHelper.isTopicInPendingUnsubscribeState(topic)
                && !TextUtils.isEmpty(data.getString("message"))
                && super.validatePayload(topic);
    }

    @Override
    public void processNotification() throws Exception {
        // The request code is the current time truncated to an int, so each notification normally
        // gets its own PendingIntent. FLAG_UPDATE_CURRENT therefore does not overwrite the extras
        // of an earlier one. The truncated value may be negative, which Android accepts.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), createIntent(provider.isSessionAlive()), PendingIntent.FLAG_UPDATE_CURRENT);

        String localizationKeyHeader = data.getString("localization_key_header");
        String localizationKeyMessage = data.getString("localization_key_message");
        String parametersMessageKeys = data.getString("parameters_message");
        String parametersHeaderKeys = data.getString("parameters_header");

        String message = null;
        String title = null;

        // Templates are used only when all four localization fields are present; if any one is
        // missing, the raw title and message are shown. createMessage and createTitle return null
        // on any formatting failure, so the values shown may be null here.
        if ((localizationKeyHeader != null) && (localizationKeyMessage != null) && (parametersMessageKeys != null) && (parametersHeaderKeys != null)) {
            message = createMessage(localizationKeyMessage, parametersMessageKeys);
            title = createTitle(localizationKeyHeader, parametersHeaderKeys);
        } else {
            title = data.getString("title");
            message = data.getString("message");
        }

        String group = data.getString("group");

        // With a picture URL, display is deferred until the download finishes on another thread.
        // If that download fails, the error handler only logs, so no notification is shown for
        // this payload.
        if (data.getString("BIG_PICTURE") == null) {
            displayNotification(title, message, pendingIntent, group, null);
        } else {
            getImageAndDisplayNotification(title, message, pendingIntent, group);
        }

        // The analytics event is logged right away, even when display is still waiting on the
        // image. The message text is attached only when it is non-null and shorter than 100
        // characters.
        CustomEvent customEvent = new CustomEvent("GCM Event");

        if (message != null && message.length() < 100) {
            customEvent.putCustomAttribute("Notification", message);
        }

        AnswersWrapper.logCustom(customEvent);
    }

    private void getImageAndDisplayNotification(final String title, final String message, final PendingIntent pendingIntent, final String group) {
        // The work runs on the io scheduler and displayNotification runs on the Android main
        // thread. A malformed URL or network error goes to onError. BitmapFactory.decodeStream
        // returns null for undecodable data, so displayNotification can then receive a null
        // bitmap.
        Observable.create((Observable.OnSubscribe<Bitmap>) subscriber -> {
            try {
                URL url = new URL(data.getString("BIG_PICTURE"));
                subscriber.onNext(BitmapFactory.decodeStream(url.openConnection().getInputStream()));
            } catch (Exception e) {
                subscriber.onError(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> displayNotification(title, message, pendingIntent, group, bitmap), throwable -> {
                    ThrowableExtension.printStackTrace(throwable);
                    CrashlyticsWrapper.logException(throwable);
                });
    }

    /**
     * Picks a format template by key and fills it with the comma-separated parameters. The array
     * is cast to Object[] so each element becomes its own format argument rather than one array
     * argument. Example: key "MATCH_STARTED_LOCALIZATION_KEY" with "A,B" uses the one-parameter
     * template; String.format ignores the surplus "B". Too few parameters, or a null key (a switch
     * on a null String throws), are caught here and yield null.
     */
    private String createMessage(String key, String parametersMessageKeys) {
        String result = null;
        try {
            String[] arrayKeys = parametersMessageKeys.split(",");
            String resultWithoutParams = null;
            switch (key) {
                case "TICKET_LOCALIZATION_KEY":
                    resultWithoutParams = context.getString(R.string.ticket_message);
                    break;
                case "MATCH_STARTED_LOCALIZATION_KEY":
                    resultWithoutParams = context.getString(R.string.notification_message_with_one_parameter);
                    break;
                default:
                    resultWithoutParams = context.getString(R.string.notification_message_with_two_parameters);
                    break;
            }
            // A parameter string with no commas yields a one-element array; split also drops
            // trailing empty strings, so "A," gives just ["A"].
            result = String.format(resultWithoutParams, (Object[]) arrayKeys);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            CrashlyticsWrapper.logException(e);
        }
        return result;
    }

    /**
     * Works like createMessage, but maps the header key to its template. Any unknown header key
     * falls back to the app name string, which is still passed through String.format with the
     * parameters.
     */
    private String createTitle(String localizationKeyHeader, String parametersHeaderKeys) {
        String result = null;
        try {
            String[] arrayKeys = parametersHeaderKeys.split(",");
            String resultWithoutParams = null;
            switch (localizationKeyHeader) {
                case "MATCH_STARTED_LOCALIZATION_KEY":
                    resultWithoutParams = context.getString(R.string.match_started_header);
                    break;
                case "HALF_TIME_LOCALIZATION_KEY":
                    resultWithoutParams = context.getString(R.string.half_time_header);
                    break;
                case "SECOND_HALF_TIME_BEGIN_LOCALIZATION_KEY":
                    resultWithoutParams = context.getString(R.string.second_halftime_begin_header);
                    break;
                case "MATCH_ENDED_LOCALIZATION_KEY":
                    resultWithoutParams = context.getString(R.string.match_end_header);
                    break;
                case "FIRST_SET_BEGIN_LOCALIZATION_KEY":
                    resultWithoutParams = context.getString(R.string.first_set_begin_header);
                    break;
                case "FIRST_SET_END_LOCALIZATION_KEY":
                    resultWithoutParams = context.getString(R.string.first_set_end_header);
                    break;
                case "SECOND_SET_END_LOCALIZATION_KEY":
                    resultWithoutParams = context.getString(R.string.second_set_end_header);
                    break;
                case "THIRD_SET_END_LOCALIZATION_KEY":
                    resultWithoutParams = context.getString(R.string.third_set_end_header);
                    break;
                case "RED_CARD_LOCALIZATION_KEY":
                    resultWithoutParams = context.getString(R.string.red_card_header);
                    break;
                case "GOAL_LOCALIZATION_KEY":
                    resultWithoutParams = context.getString(R.string.goal_header);
                    break;
                case "TICKET_LOCALIZATION_KEY":
                    resultWithoutParams = context.getString(R.string.ticket_header);
                    break;
                default:
                    resultWithoutParams = context.getString(R.string.app_name);
                    break;
            }
            result = String.format(resultWithoutParams, (Object[]) arrayKeys);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            CrashlyticsWrapper.logException(e);
        }
        return result;
    }

    /**
     * Choice order is ACTIVITY, then URL, then MainActivity. An ACTIVITY name that is not an
     * exact, case-sensitive ActivityType constant makes valueOf throw; the catch below then falls
     * back to MainActivity.
     */
    public Intent createIntent(boolean sessionValid) {
        Intent intent = null;
        if (data.containsKey("ACTIVITY")) {
            try {
                switch (ActivityType.valueOf(data.getString("ACTIVITY"))) {
                    case SPORT_BETTING: {
                        intent = new Intent(context, MainActivity.class);
                        if (data.containsKey("MATCH_NUMBER")) {
                            // Position 3 is set whenever a match number is given. The generic
                            // FRAGMENT_POSITION handling at the end runs later and overrides it if
                            // the payload also carries that key.
                            intent.putExtra("FRAGMENT_POSITION", 3);
                            // A non-numeric MATCH_NUMBER throws NumberFormatException, which sends
                            // the whole choice to the MainActivity fallback.
                            intent.putExtra("MATCH_NUMBER", Integer.parseInt(data.getString("MATCH_NUMBER")));
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // A unique action makes this Intent unequal under Intent.filterEquals to
                        // earlier ones, so its extras are not merged into an older PendingIntent.
                        // SINGLE_TOP reuses an instance already at the top of the stack.
                        intent.setAction(Long.toString(System.currentTimeMillis()));
                        break;
                    }
                    case LIVE_BETTING: {
                        intent = new Intent(context, LiveBetActivity.class);
                        if (data.containsKey(LiveBetActivity.MATCH_NUMBER)) {
                            intent.putExtra(LiveBetActivity.MATCH_NUMBER, Long.parseLong(data.getString("MATCH_NUMBER")));
                        }
                        break;
                    }
                    case LOTTO_BETTING: {
                        intent = new Intent(context, MainLotoActivity.class);
                        break;
                    }
                    case SPORT_RESULTS: {
                        intent = new Intent(context, NewSportResultsActivity.class);
                        break;
                    }
                    case NEW_SPORT_RESULTS: {
                        intent = new Intent(context, NewSportResultsActivity.class);
                        break;
                    }
                    case LOTTO_RESULTS: {
                        intent = new Intent(context, LotoResultsActivity.class);
                        break;
                    }
                    case FAVOURITES: {
                        intent = new Intent(context, FavouritesActivity.class);
                        break;
                    }
                    case VFL: {
                        intent = new Intent(context, VFLScrollingActivity.class);
                        break;
                    }
                    case VTO: {
                        intent = new Intent(context, VTOActivity.class);
                        break;
                    }
                    case USER_ACTIVITY: {
                        // The login screen is used only when both the passed flag and a fresh
                        // session check report no session. The extra carries the original
                        // destination name.
                        if (!sessionValid && !provider.isSessionAlive()) {
                            intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("PASS_THROUGH", "USER_ACTIVITY");
                        } else {
                            intent = new Intent(context, UserActivity.class);
                        }
                        break;
                    }
                    case SETTINGS: {
                        intent = new Intent(context, SettingsActivity.class);
                        break;
                    }
                    case NEWS_ACTIVITY: {
                        intent = new Intent(context, NewsActivity.class);
                        break;
                    }
                    case FAST_TICKETS: {
                        intent = new Intent(context, FastTicketActivity.class);
                        break;
                    }
                    case TICKET_STATUS: {
                        intent = new Intent(context, TicketScanActivity.class);
                        break;
                    }
                    case TICKET_DETAILS: {
                        String ticketID = (String) data.get("ID");
                        // The ID length picks the screen: 15 or 17 characters open sports ticket
                        // details and refresh the unsubscribed match and ticket lists; any other
                        // length opens lotto details. A missing ID is null, throws here and lands
                        // in the MainActivity fallback.
                        if (ticketID.length() == 15 || ticketID.length() == 17) {
                            intent = new Intent(context, TicketHistoryDetails.class);
                            unsubscribedMatchesHelper.retrieveUnsubscribedMatches();
                            unsubscribedTicketsHelper.retrieveUnsubscribedTickets();
                        } else {
                            intent = new Intent(context, LottoTicketHistoryDetails.class);
                        }
                        intent.putExtra("ID", ticketID);
                        break;
                    }
                    case CASINO:
                        intent = new Intent(context, CasinoLobyActivity.class);
                        break;
                    // Constants with no case of their own, such as NEW_LIVE_BETTING, reach this
                    // branch and open the login screen.
                    default:
                        intent = new Intent(context, LoginActivity.class);
                        break;
                }
            } catch (Exception ex) {
                CrashlyticsWrapper.logException(ex);
                intent = new Intent(context, MainActivity.class);
            }
        } else if (data.containsKey("URL")) {
            // An ACTION_VIEW intent with no component, so the system resolves which installed app
            // handles the URI.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getString("URL")));
        } else {
            intent = new Intent(context, MainActivity.class);
        }
        // This runs outside the try block for every branch. A non-numeric FRAGMENT_POSITION
        // therefore throws out of createIntent and out of processNotification.
        if (data.containsKey("FRAGMENT_POSITION")) {
            intent.putExtra("FRAGMENT_POSITION", Integer.parseInt(data.getString("FRAGMENT_POSITION")));
        }
        // Every intent built here carries this flag set to true, whatever branch chose it.
        intent.putExtra("NOTIFICATION_FLAG", true);
        return intent;
    }

    /**
     * Constant names must match the payload's ACTIVITY string exactly, because createIntent
     * resolves it with valueOf.
     */
    public enum ActivityType {
        SPORT_BETTING, NEW_LIVE_BETTING, LIVE_BETTING, LOTTO_BETTING, VFL, VTO, SPORT_RESULTS, NEW_SPORT_RESULTS, LOTTO_RESULTS, FAST_TICKETS, TICKET_STATUS, FAVOURITES, USER_ACTIVITY, NEWS_ACTIVITY, SETTINGS, TICKET_DETAILS, CASINO
    }
}
