/*
 * Drives the virtual sports betting screens by fetching a timeline for either the VTO or the VFL
 * game, loading the matching offer and turning it into list items for an attached View, while
 * keeping the user's chosen odds in a bet stack. The shared instance from getInstance needs init,
 * setApiService, setUserSession and setActivity before setActiveScreen can start a timeline fetch.
 * A timeline response goes to loadOfferForTournament for VTO or to loadOfferForRound for VFL, and
 * the VTO path schedules the next timeline poll on a handler after the tournament countdown.
 * Selections in betStack feed the ticket preview, convertVFLMatches copies them into tickets, and
 * makePayment sends them as a pay-in request. onDestroy detaches the view and cancels the pending
 * poll.
 */
package com.cydedor.vfl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.sport.BettingSubgame;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.backend.domain.vfl.BetSlipType;
import com.cydedor.backend.domain.vfl.Event;
import com.cydedor.backend.domain.vfl.EventOfferOdd;
import com.cydedor.backend.domain.vfl.VFLOfferResponse;
import com.cydedor.backend.domain.vfl.VFLPayTicketRequest;
import com.cydedor.service.ApiService;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.vto.Navigation;
import com.cydedor.vto.Tournament;
import com.cydedor.vto.VTOOfferResponse;
import com.cydedor.vto.VirtualTimelineResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VFLController {

    /**
     * Codes makePayment passes to ResponseListener.statusCode: the error code with a null uuid
     * when the body is null or the call fails, and the success code with the ticket uuid
     * otherwise.
     */
    public static final int ERROR_PAYIN_TICKET = -1;
    public static final int SUCCESS_PAYIN_TICKET = 1;

    private static final long DELAY_FOR_CHECKING_ACCEPTED = 6000;

    /**
     * Set by setActivity and cleared by onDestroy; most UI calls check it for null, so callbacks
     * that arrive after the screen is detached change nothing on screen.
     */
    View activityView;
    /**
     * Lazily created by getInstance and shared by every caller.
     */
    private static VFLController instance;
    private int languageId;
    public static final String VFL_ACTIVE_TICKET_IDS = "vfl_active_ticket_ids";
    /**
     * Preference key under which makePayment appends the uuid of each paid ticket.
     */
    public static final String VFL_TICKET_IDS = "vfl_ticket_ids";
    private PreferenceUtils preferenceUtils;
    /**
     * Game selectors for setActiveScreen; any value other than VTO is handled as VFL there and in
     * the repeating task.
     */
    public static final int VFL = 2;
    public static final int VTO = 1;
    /**
     * Game of the active screen, compared against VTO to choose the timeline and to gate VTO offer
     * delivery.
     */
    private int virtaulGame;
    /**
     * Last tournament whose offer was requested; its id lets loadOfferForTournament skip a reload
     * for the same tournament, and init resets it to null.
     */
    private Tournament currentTournament;

    protected SimpleDateFormat vflSdf = new SimpleDateFormat("yyyy-MM-dd");
    ApiService apiService;
    /**
     * Chosen odds keyed by event, so each event holds at most one selection and choosing another
     * odd for the same event replaces the earlier one.
     */
    private HashMap<Event, EventOfferOdd> betStack = new HashMap<>();
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the controller, so
     * getInstance must first run on a looper thread such as the main one.
     */
    private Handler repeatingHandler = new Handler();
    /**
     * Polls the timeline of whichever game is active when it runs; loadOfferForTournament posts it
     * after each new tournament.
     */
    private Runnable repeatingTimelineTask = () -> {
        if (virtaulGame == VFLController.VTO)
            startVTOTimeline();
        else
            startVFLTimeline();
    };

    /**
     * Match-to-subgame form of the bet stack, filled by convertVFLMatches, read through getTickets
     * and cleared together with betStack.
     */
    private HashMap<Match, BettingSubgame> tickets = new HashMap<>();
    private UserSessionProvider userSessionProvider;

    /**
     * Reads the VTO timeline URL from string resources, or leaves it empty when no view with a
     * context is attached, then formats the current epoch milliseconds into it so every request
     * carries the current time.
     */
    public void startVTOTimeline() {

        String url = "";
        if (activityView != null && activityView.getContext() != null) {
            if ("release".toLowerCase().contains("staging"))
                url = activityView.getContext().getString(R.string.vto_timeline_url_staging);
            else
                url = activityView.getContext().getString(R.string.vto_timeline_url);
        }

        Log.e("VTO URL", url);


        Log.d("HELLO", "release");

        apiService.getVirtualGameTimeline(String.format(url, new Date().getTime()))
                .enqueue(new Callback<VirtualTimelineResponse>() {
                    @Override
                    public void onResponse(Call<VirtualTimelineResponse> call, Response<VirtualTimelineResponse> response) {
                        // Only a successful, non-null timeline is acted on: maintenance hides
                        // progress and shows a communication error, otherwise the waiting
                        // tournament is handed to loadOfferForTournament.
                        if (response != null && response.isSuccessful()) {
                            VirtualTimelineResponse timeline = response.body();
                            if (timeline != null) {
                                if (timeline.isMaintenance()) {
                                    dismissProgress();
                                    showMessage(R.string.error_in_communication);
                                } else {
                                    loadOfferForTournament(timeline.waiting);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<VirtualTimelineResponse> call, Throwable t) {
                        Log.d("ERROR", t.getMessage());
                    }
                });
    }

    /**
     * Same flow as the VTO timeline, but a non-maintenance answer loads the VFL round given by the
     * timeline's season and matchday in the controller's language.
     */
    public void startVFLTimeline() {

        String url;
        if ("release".toLowerCase().contains("staging"))
            url = activityView.getContext().getString(R.string.vfl_timeline_url_staging);
        else
            url = activityView.getContext().getString(R.string.vfl_timeline_url);

        Log.e("VFL URL", url);


        Log.d("HELLO", "release");

        apiService.getVirtualGameTimeline(String.format(url, new Date().getTime()))
                .enqueue(new Callback<VirtualTimelineResponse>() {
                    @Override
                    public void onResponse(Call<VirtualTimelineResponse> call, Response<VirtualTimelineResponse> response) {
                        if (response != null && response.isSuccessful()) {
                            VirtualTimelineResponse timeline = response.body();
                            if (timeline != null) {
                                if (timeline.isMaintenance()) {
                                    dismissProgress();
                                    showMessage(R.string.error_in_communication);
                                } else {
                                    loadOfferForRound(timeline.getSeasonId(), timeline.getMatchday(), languageId);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<VirtualTimelineResponse> call, Throwable t) {
                        Log.d("ERROR", t.getMessage());
                    }
                });
    }

    /**
     * Returns early when the waiting tournament has the same id as the current one, so polls
     * during one tournament do not refetch its offer; a new tournament replaces currentTournament
     * before the request.
     */
    public void loadOfferForTournament(Tournament waiting) {

        if (currentTournament == null) {
            currentTournament = waiting;
        } else {
            if (currentTournament.getTournament_id().equals(waiting.getTournament_id())) {
                return;
            }
            currentTournament = waiting;
        }

        if (currentTournament != null) {
            HashMap<String, Object> request = new HashMap<>();
            // The request sends the raw round id as round and the mapRoundId result as roundId,
            // for example round 2 becomes roundId 27.
            request.put("tournamentId", currentTournament.getTournament_id());
            request.put("round", currentTournament.getRound_id());
            String round = mapRoundId(currentTournament.getRound_id());
            request.put("roundId", round);
            request.put("languageId", languageId);
            apiService.getVTOOffer(request).enqueue(new Callback<VTOOfferResponse>() {
                @Override
                public void onResponse(Call<VTOOfferResponse> call, Response<VTOOfferResponse> response) {
                    if (response.isSuccessful()) {
                        VTOOfferResponse result = response.body();
                        if (result != null) {

                            List<Event> events = result.getOffer();
                            List<OfferListItem> items = new ArrayList<>();
                            // Each event gets the tournament's round id parsed as an integer and
                            // is flagged as a VT event, which keeps it out of the round-based
                            // cleanup in clearBetsFromCurrentRound.
                            if (events != null && currentTournament != null) {
                                for (int i = 0; i < events.size(); i++) {
                                    OfferListItem item = new OfferListItem(OfferListItem.OFFER_ITEM);
                                    item.event = events.get(i);
                                    item.orderPrimaryOdds(result.getBetEventGroups());
                                    item.event.setRoundId(Integer.valueOf(currentTournament.getRound_id()));
                                    item.event.setVTevent(true);
                                    items.add(item);
                                }

                                createVTOOfferComponent(result.getNavigation(), items);
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<VTOOfferResponse> call, Throwable t) {
                    Log.d("ERROR", t.getMessage());
                }
            });

            // Removing before posting leaves at most one pending poll; the delay treats countdown
            // as seconds plus five, so a countdown of 55 waits 60000 ms.
            repeatingHandler.removeCallbacks(repeatingTimelineTask);
            repeatingHandler.postDelayed(repeatingTimelineTask, (currentTournament.countdown + 5) * 1000);

        }
    }

    /**
     * Puts the navigation item first and delivers the list only while the VTO screen is active, so
     * a VTO answer that arrives after switching to VFL is dropped.
     */
    private void createVTOOfferComponent(Navigation nav, List<OfferListItem> items) {
        OfferListItem navigation = new OfferListItem(OfferListItem.NAVIGATION_ITEM);
        navigation.nav = nav;
        items.add(0, navigation);
        if (activityView != null && virtaulGame == 1) {
            activityView.loadedOfferEvents(items);
        }
    }


    /**
     * Maps round ids "1" to "4" onto "26" to "29"; any other id, such as "7", falls back to "26".
     */
    private String mapRoundId(String round_id) {
        String rout = "";
        switch (round_id) {
            case "1":
                rout = "26";
                break;
            case "2":
                rout = "27";
                break;
            case "3":
                rout = "28";
                break;
            case "4":
                rout = "29";
                break;
            default:
                rout = "26";
        }

        return rout;
    }

    /**
     * Removes the match from tickets and, through an Event built from the same match, its
     * selection from betStack.
     */
    public void clearTicket(Match match) {
        tickets.remove(match);
        betStack.remove(convertToEvent(match));
    }

    private Event convertToEvent(Match match) {
        return new Event(match);
    }

    /**
     * Stores the chosen game and fetches its timeline at once when an API service is set; without
     * one it only stores the game.
     */
    public void setActiveScreen(int virtualGames) {
        virtaulGame = virtualGames;
        if (apiService != null) {
            if (virtaulGame == VFLController.VTO) {
                startVTOTimeline();
            } else {
                startVFLTimeline();

            }
        }

    }

    public void setApiService(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Loads the preferences helper and the VFL language id from resources, and clears
     * currentTournament so the next VTO timeline always loads an offer.
     */
    public void init(Context applicationContext) {
        preferenceUtils = new PreferenceUtils(applicationContext);
        languageId = applicationContext.getResources().getInteger(R.integer.language_id_vfl);
        currentTournament = null;
    }

    public static VFLController getInstance() {
        if (instance == null) {
            instance = new VFLController();
        }
        return instance;
    }

    /**
     * Shows progress, then requests the offer for the season and matchday and tags every returned
     * event with the requested round number.
     */
    public void loadOfferForRound(long seasonId, int roundNumber, int languageId) {

        displayProgress();

        HashMap<String, Object> request = new HashMap<>();
        request.put("seasonId", seasonId);
        request.put("matchDay", roundNumber);
        request.put("languageId", languageId);

        apiService.getVFLOffer(request).enqueue(new Callback<VFLOfferResponse>() {
            @Override
            public void onResponse(Call<VFLOfferResponse> call, Response<VFLOfferResponse> response) {
                VFLOfferResponse data = response.body();
                if (data != null && data.getOffer() != null) {
                    // Only the first value of the offer map is shown; an empty map gives a
                    // no-offer message and a header-only list for the requested round.
                    Object[] eventsList = data.getOffer().values().toArray();
                    if (eventsList != null && eventsList.length > 0) {
                        dismissProgress();
                        List<Event> events = (List<Event>) eventsList[0];
                        if (events != null) {
                            List<OfferListItem> items = new ArrayList<>();
                            for (int i = 0; i < events.size(); i++) {
                                OfferListItem item = new OfferListItem(OfferListItem.OFFER_ITEM);
                                item.event = events.get(i);
                                item.event.setRoundId(roundNumber);
                                item.orderPrimaryOdds(data.getBetEventGroups());
                                items.add(item);
                            }

                            if (activityView != null)
                                activityView.setSeasonId(seasonId);

                            createOfferComponent(roundNumber, items);

                            // Runs after the list is delivered, so the view gets the new offer
                            // first and then the trimmed bet preview.
                            clearBetsFromCurrentRound(roundNumber);
                        }
                    } else {
                        dismissProgress();
                        showMessage(R.string.no_offer);
                        emptyOfferList(roundNumber);
                    }

                }
            }

            @Override
            public void onFailure(Call<VFLOfferResponse> call, Throwable t) {
                t.printStackTrace();
                dismissProgress();
                showMessage(R.string.error_in_communication);
            }
        });
    }

    /**
     * Builds a list holding only the round header, with no section or events.
     */
    private void emptyOfferList(int roundNumber) {
        List<OfferListItem> items = new ArrayList<>();
        OfferListItem item = createHeaderComponent();
        item.roundId = roundNumber;
        items.add(0, item);
        if (activityView != null) {
            activityView.loadedOfferEvents(items);
        }
    }

    /**
     * Posts to the main looper so it can be called from any thread; the view is checked before
     * posting.
     */
    public void showMessage(int message) {
        if (activityView != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                activityView.showMessage(message);
            });
        }
    }

    private void dismissProgress() {
        if (activityView != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                activityView.dismissProgress();
            });
        }
    }

    /**
     * Unlike the other UI helpers, the view is checked inside the posted task, so it is tested
     * when the task runs on the main thread.
     */
    private void displayProgress() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activityView != null) {
                activityView.showProgress();
            }
        });
    }

    /**
     * Iterator removal allows deleting while looping; only VFL bets from earlier rounds go, so
     * loading round 12 drops a bet from round 11 but keeps round 12, later rounds and all VTO
     * bets.
     */
    private void clearBetsFromCurrentRound(int roundNumber) {
        Iterator<Map.Entry<Event, EventOfferOdd>> it = betStack.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Event, EventOfferOdd> entry = it.next();
            Event event = entry.getKey();
            if (!event.isVTevent() && event.getRoundId() < roundNumber) {
                it.remove();
            }
        }

        notifyViewWithBet();
    }

    /**
     * Both inserts go to index 0, so the final order is header, section, then the events.
     */
    private void createOfferComponent(int roundNumber, List<OfferListItem> items) {
        OfferListItem section = new OfferListItem(OfferListItem.SECTION_ITEM);
        section.roundId = roundNumber;
        items.add(0, section);

        OfferListItem item = createHeaderComponent();
        item.roundId = roundNumber;
        items.add(0, item);

        if (activityView != null) {
            activityView.loadedOfferEvents(items);
        }
    }

    /**
     * The header lists rounds 1 to 30.
     */
    private OfferListItem createHeaderComponent() {
        OfferListItem item = new OfferListItem(OfferListItem.HEADER_ITEM);
        for (int i = 1; i <= 30; i++) {
            item.addRound(i);
        }
        return item;
    }

    public void setActivity(View virtualFootbalLeagueActivity) {
        activityView = virtualFootbalLeagueActivity;
    }

    /**
     * Detaches the view and cancels the pending timeline poll so the handler does not keep
     * fetching for a closed screen.
     */
    public void onDestroy() {
        activityView = null;
        repeatingHandler.removeCallbacks(repeatingTimelineTask);
    }

    /**
     * True only when the stored odd for the event equals the given one.
     */
    public boolean isBetSelected(Event event, EventOfferOdd odd) {
        return betStack.containsKey(event) && betStack.get(event) != null && betStack.get(event).equals(odd);
    }

    /**
     * Removes the event's selection whatever odd is passed, drops its match from tickets, and
     * refreshes the preview.
     */
    public void deselectBet(Event event, EventOfferOdd odd) {

        betStack.remove(event);
        removeMatchFromTicket(event);

        notifyViewWithBet();
    }

    /**
     * A failed conversion, such as an event with fewer than two participants, is logged to crash
     * reporting instead of being thrown.
     */
    private void removeMatchFromTicket(Event event) {

        try {
            Match match = convertToMatch(event);
            tickets.remove(match);
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    /**
     * Sends the selection count and combined odds to the view, if one is attached.
     */
    public void notifyViewWithBet() {
        if (activityView != null) {
            activityView.updateTicketPreview(betStack.size(), calculateQuota());
        }
    }

    /**
     * Multiplies all chosen odds starting from 1.0, so 1.5 and 2.0 give 3.0 and an empty stack
     * gives 1.0; an entry whose odd throws is logged and leaves the product unchanged.
     */
    private double calculateQuota() {
        double quota = 1.0;

        for (Map.Entry<Event, EventOfferOdd> entry : betStack.entrySet()) {
            if (entry != null) {
                try {
                    EventOfferOdd value = entry.getValue();
                    quota = quota * value.getValue();
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashlyticsWrapper.logException(e);
                }
            }
        }

        return quota;
    }

    /**
     * Adds or replaces the selection for this event and refreshes the preview.
     */
    public void selectBet(Event event, EventOfferOdd odd) {
        betStack.put(event, odd);

        notifyViewWithBet();
    }

    /**
     * Logs an analytics event with the number of selections before both maps are emptied and the
     * preview reset.
     */
    public void clearTicket() {
        CustomEvent clearTicketEvent = new CustomEvent("Clear virtual betting ticket");
        clearTicketEvent.putCustomAttribute("Size", betStack.size());

        AnswersWrapper.logCustom(clearTicketEvent);

        betStack.clear();
        tickets.clear();
        notifyViewWithBet();
    }

    /**
     * Adds or overwrites a ticket entry for each selection; entries already in tickets are not
     * removed here.
     */
    public void convertVFLMatches() {

        for (Map.Entry<Event, EventOfferOdd> entry : betStack.entrySet()) {
            Match match = convertToMatch(entry.getKey());
            BettingSubgame bettingSubgame = convertToBettingSubGame(entry.getValue());

            tickets.put(match, bettingSubgame);
        }
    }

    private BettingSubgame convertToBettingSubGame(EventOfferOdd offerOdd) {
        BettingSubgame bettingSubgame = new BettingSubgame();
        bettingSubgame.setValue(offerOdd.getValue());
        bettingSubgame.setAdditionalProperty("description", offerOdd.getBetEvent().getDescription());

        return bettingSubgame;
    }

    /**
     * The id goes through a string into an Integer, which throws for a value outside int range;
     * the first participant becomes home and the second the visitor, so at least two are required.
     */
    public static Match convertToMatch(Event event) {
        Match match = new Match();
        match.setId(Integer.valueOf(String.valueOf(event.getId())));
        match.setStartTime(event.getStartTime().getTime());
        match.setHome(event.getParticipants().get(0).getName());
        match.setVisitor(event.getParticipants().get(1).getName());

        return match;
    }

    public HashMap<Match, BettingSubgame> getTickets() {
        return tickets;
    }

    /**
     * Does nothing when the session is not alive, and then the listener is never called; otherwise
     * each selection becomes a bet slip row of a VFL ticket for the session user.
     */
    public void makePayment(double cash, ResponseListener listener) {
        if (userSessionProvider.isSessionAlive()) {
            VFLPayTicketRequest request = new VFLPayTicketRequest();
            request.setSessionId(userSessionProvider.getUser().getAuthenticationResponse().getSessionId());
            VFLPayTicketRequest.Ticket ticket = new VFLPayTicketRequest.Ticket();
            ticket.setSessionId(request.getSessionId());
            ticket.setAmount(cash);
            ticket.setUserId(userSessionProvider.getUser().getAuthenticationResponse().getUserId());
            ticket.setBetSlipType(BetSlipType.VFL);
            List<VFLPayTicketRequest.BetSlipRow> eventRows = new ArrayList<>();
            for (Map.Entry<Event, EventOfferOdd> entry : betStack.entrySet()) {
                VFLPayTicketRequest.BetSlipRow betSlipRow = new VFLPayTicketRequest.BetSlipRow();
                betSlipRow.setOdd(entry.getValue());
                betSlipRow.setEvent(entry.getKey());

                eventRows.add(betSlipRow);
            }
            ticket.setBetSlipRows(eventRows);

            request.setUserId(userSessionProvider.getUser().getAuthenticationResponse().getUserId());
            request.setLanguageId(userSessionProvider.getUser().getAuthenticationResponse().getCountryId());
            request.setTicket(ticket);

            apiService.payInVFLTicket(request).enqueue(new Callback<VFLTicketPayResponse>() {
                @Override
                public void onResponse(Call<VFLTicketPayResponse> call, Response<VFLTicketPayResponse> response) {
                    VFLTicketPayResponse ticket = response.body();
                    if (ticket == null) {
                        if (listener != null) {
                            listener.statusCode(ERROR_PAYIN_TICKET, null);
                        }
                    } else {
                        // On a non-null body the ticket uuid is appended to the stored list before
                        // the listener hears of success.
                        List<String> uuids = preferenceUtils.getStringList(VFL_TICKET_IDS);
                        uuids.add(ticket.getUuid());
                        preferenceUtils.putStringList(VFL_TICKET_IDS, uuids);

                        if (listener != null) {
                            listener.statusCode(SUCCESS_PAYIN_TICKET, ticket.getUuid());
                        }
                    }
                }

                @Override
                public void onFailure(Call<VFLTicketPayResponse> call, Throwable t) {
                    if (listener != null) {
                        listener.statusCode(ERROR_PAYIN_TICKET, null);
                    }
                }
            });
        }
    }

    public void setUserSession(UserSessionProvider userSessionProvider) {
        this.userSessionProvider = userSessionProvider;
    }

    /**
     * Callbacks the controller makes on the attached screen; loadedOfferEvents receives the whole
     * list to show, header and navigation items included.
     */
    public interface View {
        void loadedOfferEvents(List<OfferListItem> items);

        void showMessage(int message);

        void showProgress();

        void dismissProgress();

        void updateTicketPreview(int size, double quota);

        void setSeasonId(long seasonId);

        Context getContext();
    }

    /**
     * Receives the pay-in result code and, on success, the ticket uuid.
     */
    public interface ResponseListener {
        void statusCode(int code, String uuid);
    }
}
