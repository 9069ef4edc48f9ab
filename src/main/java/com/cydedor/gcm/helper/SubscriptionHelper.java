/*
 * Sends topic subscribe and unsubscribe requests by starting FCMRegistrationService with an action
 * string and a topic extra. It builds those topic lists from ticket history, favourite matches,
 * the unsubscribed ticket and match sets, and Config. The constructor fills the injected fields
 * from the application component, so instance methods need a fully constructed object, while the
 * static methods need only a Context. The betting and loto ticket lists are loaded on first use
 * and then kept for the life of the instance, so later calls do not see tickets saved after that.
 */
package com.cydedor.gcm.helper;

import android.content.Context;
import android.content.Intent;

import com.cydedor.MozzartApplication;
import com.cydedor.backend.domain.interchange.LotoTicket;
import com.cydedor.backend.domain.interchange.Ticket;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.database.DBHelper;
import com.cydedor.database.FavouriteCompetitionMatchHelper;
import com.cydedor.database.UnsubscribedMatchesHelper;
import com.cydedor.database.UnsubscribedTicketsHelper;
import com.cydedor.ticketscan.TicketScanActivity;
import com.cydedor.util.Config;
import com.cydedor.util.CrashlyticsWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import javax.inject.Inject;

/**
 * Helper class that connect all notifications flow with related topics (all topic subscribe action
 * call are here)
 */
public class SubscriptionHelper {

    @Inject
    FavouriteCompetitionMatchHelper favouriteCompetitionMatchHelper;
    @Inject
    DBHelper dbHelper;
    @Inject
    Config config;
    @Inject
    UnsubscribedTicketsHelper unsubscribedTicketsHelper;
    @Inject
    UnsubscribedMatchesHelper unsubscribedMatchesHelper;
    /**
     * Used by the instance methods to build and start intents; subscribeToTicketResults uses its
     * parameter instead.
     */
    Context context;
    /**
     * Null until a topic build first needs it, then reused without reloading, so it reflects the
     * database at the moment of loading.
     */
    private ArrayList<Ticket> bettingTicketHistory;
    /**
     * Cached the same way as the betting list, and read only by getScannedTicketsIds.
     */
    private ArrayList<LotoTicket> lotoTicketHistory;

    public SubscriptionHelper(Context context) {
        this.context = context;
        ((MozzartApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    }


    private void loadBettingTickets() {
        // The empty list is assigned first so that a failing query leaves an empty cache. Callers
        // then build topics from no tickets instead of seeing the exception.
        bettingTicketHistory = new ArrayList<>();
        try {
            bettingTicketHistory = dbHelper.getSportTickets();
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    private void loadLotoTickets() {
        // Same fallback as loadBettingTickets: a failed loto query leaves an empty list.
        lotoTicketHistory = new ArrayList<>();
        try {
            lotoTicketHistory = dbHelper.getLotoTickets();
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    /**
     * Subscribing to scanned tickets topics
     *
     * @param context context for subscription action
     */
    public void subscribeToTicketResults(Context context) {
        // Any failure, including one while building the id list, is printed and reported, and then
        // no intent is sent at all.
        try {
            Intent intent = new Intent(context, FCMRegistrationService.class);
            intent.setAction("com.cydedor.action.MANUAL_SUBSCRIBE_TO_LIST_OF_TOPICS");
            intent.putExtra("com.cydedor.extra.TOPIC_LIST", getScannedTicketsIds());
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    /**
     * Unsubscribe from all previously subscribed ticket results topics
     */
    public void unsubscribeFromTicketResults() {
        try {
            Intent intent = new Intent(context, FCMRegistrationService.class);
            intent.setAction("com.cydedor.action.MANUAL_UNSUBSCRIBE_FROM_LIST_OF_TOPICS");
            // The same filtered list is used as for subscribing, so tickets already in the
            // unsubscribed set are left out of this request too.
            intent.putExtra("com.cydedor.extra.TOPIC_LIST", getScannedTicketsIds());
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }


    /**
     * Creating list of all scanned tickets ids
     *
     * @return returns list of all scanned tickets ids
     */
    private ArrayList<String> getScannedTicketsIds() throws Exception {
        // A betting ticket contributes its id unless that id is in the unsubscribed set. Every
        // loto ticket contributes its tid after TicketScanActivity.reparseLotoTid, with no
        // unsubscribed filter.
        ArrayList<String> topics = new ArrayList<>();
        if (bettingTicketHistory == null)
            loadBettingTickets();
        for (int i = 0; i < bettingTicketHistory.size(); i++) {
            if (!unsubscribedTicketsHelper.getUnsubscribedTickets().contains(bettingTicketHistory.get(i).getId())) {
                topics.add(bettingTicketHistory.get(i).getId());
            }
        }
        if (lotoTicketHistory == null)
            loadLotoTickets();
        for (int i = 0; i < lotoTicketHistory.size(); i++) {
            topics.add(TicketScanActivity.reparseLotoTid(lotoTicketHistory.get(i).getTid()));
        }
        return topics;
    }

    /**
     * Subscribing to match topics.
     *
     * @param topics  list of match topics
     * @param context context need for starting service
     */
    public static void subscribeOnMatch(ArrayList<String> topics, Context context) {
        // The given list is sent as it is, with no filtering by Config or by unsubscribed matches.
        Intent intent = new Intent(context, FCMRegistrationService.class);
        intent.setAction("com.cydedor.action.MANUAL_SUBSCRIBE_TO_LIST_OF_TOPICS");
        intent.putExtra("com.cydedor.extra.TOPIC_LIST", topics);
        context.startService(intent);
    }

    /**
     * Unsubscribing from match topics.
     *
     * @param matchId match Id
     * @param context context need for starting service
     */
    public static void unsubscribeFromMatch(String matchId, Context context) {
        // Unsubscribes from all five kinds built by createMatchTopics, whatever Config enables, so
        // kinds that were never subscribed are sent as well.
        Intent intent = new Intent(context, FCMRegistrationService.class);
        intent.setAction("com.cydedor.action.MANUAL_UNSUBSCRIBE_FROM_LIST_OF_TOPICS");
        intent.putExtra("com.cydedor.extra.TOPIC_LIST", createMatchTopics(matchId));
        context.startService(intent);
    }

    /**
     * Unlike MatchTopicsHelper, this ignores Config and always returns five topics in a fixed
     * order. Match "42" gives goalEvent-42, redCardEvent-42, periodEndEvent-42, matchEndEvent-42
     * and matchStartEvent-42.
     */
    public static ArrayList<String> createMatchTopics(String matchId) {
        ArrayList<String> matchTopics = new ArrayList<>();
        matchTopics.add("goalEvent" + "-" + matchId);
        matchTopics.add("redCardEvent" + "-" + matchId);
        matchTopics.add("periodEndEvent" + "-" + matchId);
        matchTopics.add("matchEndEvent" + "-" + matchId);
        matchTopics.add("matchStartEvent" + "-" + matchId);
        return matchTopics;
    }

    /**
     * Applies one event kind, such as goalEvent, across every favourite match and every match on a
     * still-subscribed betting ticket.
     */
    public void subscribeToMatchTopic(String topic) {
        Intent intent = new Intent(context, FCMRegistrationService.class);
        intent.setAction("com.cydedor.action.MANUAL_SUBSCRIBE_TO_LIST_OF_TOPICS");
        intent.putExtra("com.cydedor.extra.TOPIC_LIST", createTopicForAllMatchesSubscribed(topic));
        context.startService(intent);
    }

    public void unsubscribeFromMatchTopic(String topic) {
        Intent intent = new Intent(context, FCMRegistrationService.class);
        intent.setAction("com.cydedor.action.MANUAL_UNSUBSCRIBE_FROM_LIST_OF_TOPICS");
        intent.putExtra("com.cydedor.extra.TOPIC_LIST", createTopicForAllMatchesSubscribed(topic));
        context.startService(intent);
    }

    /**
     * Adds topic-matchId for each non-null favourite key first. It then adds one for each row
     * match on betting tickets outside the unsubscribed tickets set whose match id is outside the
     * unsubscribed matches set. With topic "goalEvent", favourite key 7 and a ticket row for match
     * 9, the result is [goalEvent-7, goalEvent-9]. The list is not deduplicated, so a match that
     * is both a favourite and on a ticket, or on two tickets, appears more than once.
     */
    private ArrayList<String> createTopicForAllMatchesSubscribed(String topic) {
        ArrayList<String> topics = new ArrayList<>();
        try {
            HashMap<Integer, Match> favouriteMatches = favouriteCompetitionMatchHelper.getFavouriteMatches();
            if (favouriteMatches != null) {
                Set<Integer> keys = favouriteMatches.keySet();
                for (Integer key : keys) {
                    if (key != null)
                        topics.add(topic + "-" + key);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }

        // This part has its own try, so a failure reading favourites still lets ticket matches be
        // added. A failure partway through the tickets keeps the topics collected so far.
        try {
            if (bettingTicketHistory == null)
                loadBettingTickets();
            for (int i = 0; i < bettingTicketHistory.size(); i++) {
                //Precaution for exception
                if (bettingTicketHistory.get(i) != null && bettingTicketHistory.get(i).getRows() != null &&
                        !unsubscribedTicketsHelper.getUnsubscribedTickets().contains(bettingTicketHistory.get(i).getId())) {
                    for (int j = 0; j < bettingTicketHistory.get(i).getRows().size(); j++) {
                        // Each link of the row-to-match chain is null-checked before the match id
                        // is used in the topic name.
                        if (bettingTicketHistory.get(i).getRows().get(j) != null &&
                                bettingTicketHistory.get(i).getRows().get(j).getMatch() != null &&
                                bettingTicketHistory.get(i).getRows().get(j).getMatch().getId() != null &&
                                !unsubscribedMatchesHelper.getUnsubscribedMatches().contains(bettingTicketHistory.get(i).getRows().get(j).getMatch().getId()))
                            topics.add(topic + "-" + bettingTicketHistory.get(i).getRows().get(j).getMatch().getId());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
        return topics;
    }

    /**
     * Subscribing on custom topic
     *
     * @param customTopic topic that will be subscribed to
     */
    public void subscribeOnCustomTopic(String customTopic) {
        // Uses the same action and extra keys that FCMRegistrationService reads for a single
        // topic.
        Intent intent = new Intent(context, FCMRegistrationService.class);
        intent.setAction("com.cydedor.action.MANUAL_SUBSCRIBE_TOPIC");
        intent.putExtra("com.cydedor.action.CUSTOM_TOPIC", customTopic);
        context.startService(intent);
    }

    /**
     * Unsubscribing from custom topic
     *
     * @param customTopic topic that will be unsubscribed from
     */
    public void unsubscribeFromCustomTopic(String customTopic) {
        Intent intent = new Intent(context, FCMRegistrationService.class);
        intent.setAction("com.cydedor.action.MANUAL_UNSUBSCRIBE_TOPIC");
        intent.putExtra("com.cydedor.action.CUSTOM_TOPIC", customTopic);
        context.startService(intent);
    }


    /**
     * After user login. Subscription to user related topics.
     */
    public void subscribeToUserTopics() throws Exception {
        // Sends nothing when the identity number is empty. Otherwise the identity number itself is
        // the user topic. The advance payin and payout topics are added only when show-all is on
        // and their own flag is true. Identity "123" with both flags on yields advancePayin-123,
        // advancePayout-123 and 123, and the service skips any extras left unset.
        if (!config.getIdentityNumber().isEmpty()) {
            Intent intent = new Intent(context, FCMRegistrationService.class);
            intent.setAction("com.cydedor.action.USER_LOGIN_ACTION");
            intent.putExtra("com.cydedor.action.USER_TOPIC", config.getIdentityNumber());
            if (Boolean.parseBoolean(config.getShowAllNotifications())) {
                if (Boolean.parseBoolean(config.getShowNotificationsForAdvancePayinEvents()))
                    intent.putExtra("com.cydedor.action.ADVANCE_PAYIN_TOPIC", "advancePayin" + "-" + config.getIdentityNumber());
                if (Boolean.parseBoolean(config.getShowNotificationsForAdvancePayoutEvents()))
                    intent.putExtra("com.cydedor.action.ADVANCE_PAYOUT_TOPIC", "advancePayout" + "-" + config.getIdentityNumber());
            }
            context.startService(intent);
        }
    }


    /**
     * Sends a caller-built list unchanged; an empty list still starts the service.
     */
    public static void subscribeOnCustomListOfTopics(Context context, ArrayList<String> topics) {
        Intent intent = new Intent(context, FCMRegistrationService.class);
        intent.setAction("com.cydedor.action.MANUAL_SUBSCRIBE_TO_LIST_OF_TOPICS");
        intent.putExtra("com.cydedor.extra.TOPIC_LIST", topics);
        context.startService(intent);
    }

    public static void unsubscribeFromCustomListOfTopics(Context context, ArrayList<String> topics) {
        Intent intent = new Intent(context, FCMRegistrationService.class);
        intent.setAction("com.cydedor.action.MANUAL_UNSUBSCRIBE_FROM_LIST_OF_TOPICS");
        intent.putExtra("com.cydedor.extra.TOPIC_LIST", topics);
        context.startService(intent);
    }
}
