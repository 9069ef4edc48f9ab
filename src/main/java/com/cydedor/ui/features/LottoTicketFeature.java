/*
 * Holds the state of a lotto ticket being built (picked numbers, chosen systems, fixed numbers,
 * subgame, voucher, freebet type and stake) and turns it into odds, calculated wins and pay-in
 * requests. setGame must come before initTicketCalculator, which loads the offer and builds the
 * rule and calculator. Several methods (isInFix, ballFixToggle, clearFixes, setFreebetType,
 * removeFromCombination, setSystemTicket) dereference the calculator without a null check, so they
 * need initTicketCalculator to have emitted first. Ticket edits that call notifyTicketListeners
 * re-apply the subgame to the rule, recalculate with the last stake and push the capped result to
 * every registered TicketChangeListener. Repository calls run on the background executor and
 * results are observed on the main executor.
 */
package com.cydedor.ui.features;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.LottoRepository;
import com.cydedor.data.repository.entities.LottoTicketRepository;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.GlobalVoucher;
import com.cydedor.dto.LottoDraw;
import com.cydedor.dto.LottoPayInRequest;
import com.cydedor.dto.LottoSubgame;
import com.cydedor.dto.LottoTicket;
import com.cydedor.dto.LottoTicketPayInResponseWrapper;
import com.cydedor.dto.SigurosSystem;
import com.cydedor.dto.ticket.lotto.ExternalLottoTicketDTO;
import com.cydedor.exceptions.APIException;
import com.cydedor.exceptions.MaxPayinReachedException;
import com.cydedor.internal.WolfgangApplicationComponent;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.lotto.ExternalLottoTicketPay;
import com.cydedor.models.lotto.LottoOffer;
import com.cydedor.models.lotto.OddValue;
import com.cydedor.models.payments.LottoPayInResponse;
import com.cydedor.models.update.ApplicationSettings;
import com.cydedor.ui.adapters.models.LottoQuotaTableItem;
import com.cydedor.ui.presenters.ticket.CalculationResult;
import com.cydedor.ui.presenters.ticket.LottoTicketCalculationRule;
import com.cydedor.ui.presenters.ticket.TicketCalculator;
import com.cydedor.ui.utils.TicketUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;

public class LottoTicketFeature {

    /**
     * System sizes toggled by systemClicked; handed to the calculation rule and to TicketUtils
     * when counting combinations.
     */
    private ArrayList<Integer> systems = new ArrayList<>();
    /**
     * Picked numbers in order; ballFixToggle keeps fixed numbers at the head, so payin can treat
     * the first getFixesNumber() entries as fixes.
     */
    private ArrayList<Integer> combination = new ArrayList<>();
    private ArrayList<TicketChangeListener> listeners = new ArrayList<>();
    /**
     * Last stake used: written by calculateTicket and systemClicked, reused by
     * notifyTicketListeners as the next minAmount and compared in getMinimumPayinAmount.
     */
    private double amount = 0;

    private TicketCalculator calculator;
    private LottoRepository repo;
    private UserDataRepository userDataRepository;
    private final PreferenceWrapper preferenceWrapper;
    private LottoTicketRepository lottoTicketRepository;
    private ApplicationExecutor applicationExecutor;
    private LottoDraw game;
    private LottoSubgame lottoSubgame;
    private MarketConfig config;
    private LottoOffer offer;
    private GameChangedListener gameChangedListener;
    private LottoTicketCalculationRule rule;
    private GlobalVoucher voucher;
    private String freebetType;

    private UserRepository userRepository;
    /**
     * Rounds played in advance; payin sends it as numberOfTickets when above 1.
     */
    private int rounds;
    private final ApplicationSettingsFeature settingsFeature;

    public LottoTicketFeature(LottoRepository repo, UserRepository userRepository, UserDataRepository userDataRepository, PreferenceWrapper preferenceWrapper, LottoTicketRepository lottoTicketRepository, ApplicationExecutor applicationExecutor, MarketConfig config, ApplicationSettingsFeature settingsFeature) {
        this.repo = repo;
        this.userRepository = userRepository;
        this.userDataRepository = userDataRepository;
        this.preferenceWrapper = preferenceWrapper;
        this.lottoTicketRepository = lottoTicketRepository;
        this.applicationExecutor = applicationExecutor;
        this.config = config;
        this.settingsFeature = settingsFeature;
    }

    public double getAmount(){
        return amount;
    }

    public LottoDraw getGame() {
        return game;
    }

    public void setInFrontRounds(int rounds){
        this.rounds = rounds;
    }

    public int getInFrontOfRounds(){
        return rounds;
    }

    /**
     * Copies the siguros odds from settings and keeps only entries whose getFrom equals the
     * current combination size, e.g. with 5 picked numbers only systems with from 5 remain. Emits
     * one list without completing, with no schedulers applied. Any exception, including one from
     * reading settings, goes to onError.
     */
    public Observable<ArrayList<SigurosSystem>> getSigurosSystems(ArrayList<Integer> combination) {
        return Observable.create(subscriber -> {
            try {
                // Working on a copy lets the iterator remove entries without touching the list
                // held by the settings.
                ArrayList<SigurosSystem> sigurosSystems = new ArrayList<>(settingsFeature.getSettings().getSigurosOdds());
                Iterator<SigurosSystem> iterator = sigurosSystems.iterator();

                while (iterator.hasNext()) {
                    if (iterator.next().getFrom() != combination.size()) {
                        iterator.remove();
                    }
                }

                subscriber.onNext(sigurosSystems);
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    public boolean isInFix(int number){
        return calculator.getFixes().contains(number);
    }

    /**
     * The fix state is read before the toggle: a number that is currently fixed is moved to the
     * end, any other is moved to the front. This keeps all fixes ahead of the free numbers.
     */
    public void ballFixToggle(int number){
        if (calculator.getFixes().contains(number)){
            combination.remove((Integer) number);
            combination.add(number);
        } else {
            combination.remove((Integer) number);
            combination.add(0, number);
        }
        // Runs after the reordering, so the contains check above saw the state before this flip.
        calculator.toggleSystem(number);
    }

    /**
     * Unlike the other fix accessors this is null-safe and returns 0 before the calculator exists.
     */
    public int getFixesNumber() {
        if (calculator == null) {
            return 0;
        }
        return calculator.getFixes() != null ? calculator.getFixes().size() : 0;
    }

    public boolean isBallFixed(Integer number){
        return calculator.getFixes().contains(number);
    }

    public void clearFixes(){
        calculator.getFixes().clear();
    }

    public void setVoucher(GlobalVoucher voucher) {
        this.voucher = voucher;
    }

    /**
     * Also forwarded to the calculator, so it needs initTicketCalculator to have run.
     */
    public void setFreebetType(String freebetType) {
        this.freebetType = freebetType;
        calculator.setFreebetType(freebetType);
    }

    public String getFreebetType() {
        return freebetType;
    }

    /**
     * Nothing happens until subscribed. On the main executor the emitted offer is stored, a new
     * rule is built from the current combination, systems and subgame, and a fresh calculator
     * replaces the old one. Then the game listener is told and a recalculation is triggered.
     */
    public Observable<LottoOffer> initTicketCalculator(WolfgangApplicationComponent component) {
        return getGameOffer().doOnNext(lottoOffer -> {
            offer = lottoOffer;
            rule = new LottoTicketCalculationRule(settingsFeature, lottoOffer, combination, systems, lottoSubgame);
            calculator = new TicketCalculator(rule, component);
            calculator.setSystemTicket();

            if (gameChangedListener != null) gameChangedListener.onGameChanged();

            notifyTicketListeners();

        });
    }

    private Observable<LottoOffer> getGameOffer() {
        return Observable
                .create((Observable.OnSubscribe<LottoOffer>) subscriber -> {
                    performCurrentGameRequest(subscriber);
                })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }


    /**
     * Reads game without a null check, so setGame must have supplied a draw before the offer is
     * requested.
     */
    private void performCurrentGameRequest(Subscriber<? super LottoOffer> subscriber) {
        LottoOffer offer = repo.getCurrentGameLottoOffer(game.getGameId(), game.getEventId());

        // For this game the odds come from the application settings, listed in reverse order
        if (game.getGameId() == -26) {
            double[] ballOpposite = settingsFeature.getSettings().getBallOpposite();

            if (ballOpposite != null) {
                List<OddValue> oddValues = new ArrayList<>();

                // Example: ballOpposite of length 3 [a, b, c] gives ball 1 = c (i = 2), ball 2 =
                // b, ball 3 = a.
                for (int i = ballOpposite.length - 1; i >= 0; i--) {
                    OddValue oddValue = new OddValue();

                    oddValue.setBallNumber(ballOpposite.length - i);
                    oddValue.setValue(ballOpposite[i]);

                    oddValues.add(oddValue);
                }

                // When settings hold no ballOpposite array, the odds returned by the repository
                // are kept.
                offer.setOddValues(oddValues);
            }


        }

        // Emits exactly one offer and completes.
        subscriber.onNext(offer);
        subscriber.onCompleted();
    }

    /**
     * Builds one row per odd value, ball number and value as strings, in the offer's order.
     * Returns an empty list when no offer or odds are loaded. For game id -26 the odds are first
     * replaced by a list parsed from the inline text.
     */
    public ArrayList<LottoQuotaTableItem> getQuotaTableItems() {
        ArrayList<LottoQuotaTableItem> quotaTableItems = new ArrayList<>();

        if (offer != null && offer.getOddValues() != null) {
            if (offer.getGameId() == -26) {
                try {
                    offer.setOddValues(new ObjectMapper().readValue("[\n" +
                            "                {\n" +
                            "                    ballNumber: 1,\n" +
                            "                    value: 1.25\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    ballNumber: 2,\n" +
                            "                    value: 1.60\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    ballNumber: 3,\n" +
                            "                    value: 2\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    ballNumber: 4,\n" +
                            "                    value: 2.70\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    ballNumber: 5,\n" +
                            "                    value: 3.70\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    ballNumber: 6,\n" +
                            "                    value: 5\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    ballNumber: 7,\n" +
                            "                    value: 7\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    ballNumber: 8,\n" +
                            "                    value: 9.50\n" +
                            "                }\n" +
                            "            ]", new ArrayList<OddValue>().getClass()));
                } catch (IOException e) {
                    // On a parse failure the stack trace is printed and the offer's existing odds
                    // are used for the rows.
                    e.printStackTrace();
                }

            }

            for (OddValue oddValue : offer.getOddValues()) {
                quotaTableItems.add(new LottoQuotaTableItem(String.valueOf(oddValue.getBallNumber()), String.valueOf(oddValue.getValue())));
            }
        }

        return quotaTableItems;
    }

    public LottoOffer getOfferForCurrentGame() {
        return offer;
    }

    /**
     * Only a switch to a different game id clears the numbers; a first assignment, the same id or
     * a null game keeps them. The clearing goes through setCombination, which drops the subgame
     * but notifies no ticket listener. The offer and calculator are not rebuilt here.
     */
    public void setGame(LottoDraw game) {
        if (this.game != null && game != null && game.getGameId() != this.game.getGameId()) {
            setCombination(new ArrayList<>());
        }

        this.game = game;

        if (gameChangedListener != null) gameChangedListener.onGameChanged();

    }

    public void addToCombination(int i) {
        // Picking a number by hand replaces any subgame. A duplicate is ignored, but listeners are
        // still notified.
        lottoSubgame = null;

        if (!combination.contains(i)) {
            combination.add(i);
        }

        notifyTicketListeners();
    }

    public void addNumbersToCombination(ArrayList<Integer> numbers) {
        // As with a single pick, a manual selection drops the subgame.
        lottoSubgame = null;

        // Only the numbers that are not already present are added, so no duplicates appear.
        for (Integer number : numbers) {
            if (!combination.contains(number)) {
                combination.add(number);
            }
        }

        notifyTicketListeners();
    }

    public void removeFromCombination(int number) {
        // The Integer cast makes this remove by value, not by index; the number is also dropped
        // from the calculator's fixes.
        combination.remove((Integer) number);
        calculator.getFixes().remove((Integer) number);
        notifyTicketListeners();
    }

    public void addSubgameToTicket(LottoSubgame lottoSubgame) {
        // clearCombination notifies too, so listeners receive two recalculations for one subgame
        // change.
        this.lottoSubgame = lottoSubgame;
        clearCombination();
        notifyTicketListeners();
    }

    public LottoSubgame getLottoSubgame() {
        return lottoSubgame;
    }

    public void removeSubgameFromTicket() {
        lottoSubgame = null;
        notifyTicketListeners();
    }

    /**
     * Emits the live combination list itself, so changes a subscriber makes to it change the
     * ticket. doOnNext sits before observeOn, so the recalculation starts on the background
     * executor thread.
     */
    public Observable<ArrayList<Integer>> getCombination() {
        return Observable
                .<ArrayList<Integer>>create(subscriber -> subscriber.onNext(combination))
                .doOnNext(integerArrayList -> notifyTicketListeners())
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public ArrayList<Integer> getCurrentCombination() {
        return combination;
    }

    /**
     * A request with numberOfTickets set goes to the multi-round endpoint and returns early. Any
     * other request is paid as a single ticket. Neither path calls onCompleted.
     */
    public Observable<LottoTicketPayInResponseWrapper> payin(LottoPayInRequest lottoPayInRequest) {

        return Observable
                .create((Observable.OnSubscribe<LottoTicketPayInResponseWrapper>) subscriber -> {
                    try {
                        String status;
                        LottoPayInResponse lottoPayInResponse;

                        if (lottoPayInRequest.getNumberOfTickets() != null) {
                            List<LottoPayInResponse> payInResponses = repo.payinMultipleRounds(lottoPayInRequest);
                            boolean allPayInSuccessful = true;

                            for (LottoPayInResponse payInResponse : payInResponses){
                                // Only PAID or OK counts as success. Example: statuses [OK, PAID,
                                // REJECTED] stop the loop at the third and the wrapper carries the
                                // whole response list.
                                String payinStatus = payInResponse.getStatus().equals("PAID") || payInResponse.getStatus().equals("OK") ? "SUCCESS_PAYIN" : "NULL_MESSAGE";

                                if (!payinStatus.equals("SUCCESS_PAYIN")){
                                    allPayInSuccessful = false;
                                    break;
                                }
                            }

                            if (!allPayInSuccessful){
                                LottoTicketPayInResponseWrapper wrapper = new LottoTicketPayInResponseWrapper(payInResponses);

                                subscriber.onNext(wrapper);
                            } else {
                                // On full success the message and ticket id come from the first
                                // response only, and no ticket details are fetched or stored
                                // locally.
                                LottoTicketPayInResponseWrapper wrapper = new LottoTicketPayInResponseWrapper(
                                        payInResponses.get(0).getMessage(),
                                        "SUCCESS_PAYIN",
                                        true,
                                        lottoPayInRequest,
                                        payInResponses.get(0).getTicketId());

                                subscriber.onNext(wrapper);
                            }
                            return;
                        }

                        lottoPayInResponse = repo.payinLottoTicket(lottoPayInRequest);
                        // Comparing with the literal first keeps a null status from throwing; it
                        // then counts as NULL_MESSAGE.
                        status = "PAID".equals(lottoPayInResponse.getStatus()) || "OK".equals(lottoPayInResponse.getStatus()) ? "SUCCESS_PAYIN" : "NULL_MESSAGE";

                        if (status.equals("SUCCESS_PAYIN")) {

                            // On success the full ticket is fetched. The wrapper's ticket id is
                            // the tid from those details, not the id in the pay-in response. The
                            // ticket is stored locally with the current offer attached.
                            ExternalLottoTicketDTO ticketDetails = lottoTicketRepository.getLottoTicketDetails(lottoPayInResponse.getTicketId());
                            LottoTicketPayInResponseWrapper wrapper = new LottoTicketPayInResponseWrapper(lottoPayInResponse.getMessage(), status, status.equals("SUCCESS_PAYIN"), lottoPayInRequest, String.valueOf(ticketDetails.getTid()));

                            LottoTicket ticket = new LottoTicket(ticketDetails);
                            wrapper.setTicket(ticket);
                            wrapper.setJackpotCode(lottoPayInResponse.getJackpotCode());

                            ticket.setOffer(offer);
                            userDataRepository.saveLottoTicket(ticket);

                            subscriber.onNext(wrapper);

                        } else if (lottoPayInResponse.getStatus() != null && lottoPayInResponse.getStatus().equals("WARNING")) {

                            // A WARNING response is reported as not successful, with status
                            // NULL_MESSAGE and the response's own ticket id.
                            LottoTicketPayInResponseWrapper wrapper = new LottoTicketPayInResponseWrapper(lottoPayInResponse.getMessage(), status, false, lottoPayInRequest, lottoPayInResponse.getTicketId());
                            subscriber.onNext(wrapper);

                        } else {
                            LottoTicketPayInResponseWrapper wrapper = new LottoTicketPayInResponseWrapper(lottoPayInResponse.getMessage(), status, status.equals("SUCCESS_PAYIN"), lottoPayInRequest, lottoPayInResponse.getTicketId());
                            subscriber.onNext(wrapper);
                        }

                    } catch (APIException e) {
                        // Only APIException is passed to onError here.
                        subscriber.onError(e);
                    }

                })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * The stake is chosen in this order: voucher value, then the minimal single-bet amount when
     * amount is 0 and one number is picked, then the minimal pay-in when amount is 0, otherwise
     * amount itself.
     */
    public Observable<LottoTicketPayInResponseWrapper> payin(double amount, List<Integer> settingsSystem, int roundGameCount, SigurosSystem sigurosSystem) {
        LottoPayInRequest request = new LottoPayInRequest();

        ExternalLottoTicketPay ticket = new ExternalLottoTicketPay();

        if (voucher != null) {
            ticket.setAmount(voucher.getVoucherValue());
            ticket.setVoucherId(voucher.getId());
        } else if (amount == 0) {

            if (combination.size() == 1) {
                ticket.setAmount(settingsFeature.getSettings().getLottoMinimalSingleBetPayinAmount());
            } else {
                ticket.setAmount(settingsFeature.getSettings().getLottoMinimalPayinAmount());
            }

        } else {
            ticket.setAmount(amount);
        }

        if (game != null) {
            ticket.setEventId(game.getEventId());

            // A negative game id marks the ticket as BALLS_OPPOSITE; a siguros system below
            // overwrites that type.
            if (game.getGameId() < 0){
                ticket.setLottoTicketType("BALLS_OPPOSITE");
            }
        }

        // A subgame ticket clears the shared combination list and forces system
        // [1]. The previously picked numbers are dropped from this feature's state from then on.
        if (lottoSubgame != null) {
            combination.clear();
            ticket.setSubgameId(lottoSubgame.getId());
            settingsSystem = new ArrayList<>();
            settingsSystem.add(1);
        }

        // Like a subgame, a siguros system forces system parameters to [1].
        if (sigurosSystem != null){
            ticket.setLottoTicketType(sigurosSystem.getType());
            settingsSystem = new ArrayList<>();
            settingsSystem.add(1);
        }

        // Example: 7 numbers with 2 fixes give first system index 3 and system length 5.
        ticket.setSystemFirstNumberIndex(getFixesNumber() + 1);
        ticket.setSystemLength(combination.size() - getFixesNumber());
        // A non-null freebet type means voucher funds are used, and that type is sent as the bonus
        // type.
        ticket.setUseVoucherFunds(freebetType != null);
        if (ticket.getUseVoucherFunds()) ticket.setBonusType(getFreebetType());

        if (roundGameCount > 1) {
            request.setNumberOfTickets(roundGameCount);
        }


        // Set after the subgame step, so a subgame ticket sends an empty number list.
        ticket.setNumbers(combination);
        ticket.setSystemParams(settingsSystem);

        request.setTicket(ticket);
        // Requires a logged-in user; the user id and session token come from the same current
        // user.
        request.setUserId(userRepository.getCurrentUser().getUserId());
        request.setSessionId(userRepository.getCurrentUser().getSessionToken());
        request.setLanguageId(config.getLanguageId());
        // A new random UUID is made on every call, so each pay-in attempt carries a distinct
        // request id.
        request.setUuid(UUID.randomUUID().toString());

        // Checked after roundGameCount, so when both exceed 1 the rounds value is the one sent.
        if (rounds > 1) {
            request.setNumberOfTickets(rounds);
        }

        return payin(request);

    }

    /**
     * Toggles the system's membership and stores the stake, without recalculating or notifying.
     */
    public void systemClicked(double amount, int systemNumber) {
        this.amount = amount;
        if (systems.contains(systemNumber)) {
            systems.remove((Integer) systemNumber);
        } else {
            systems.add(systemNumber);
        }

    }

    /**
     * A minAmount of 0 is replaced by a default: the minimal single-bet amount for one picked
     * number, else getDefaultAmount. The result is stored as the stake, calculated with the given
     * siguros amount and passed through applyLimits, which may throw MaxPayinReachedException
     * inside this block. Both subscription and delivery use the main executor.
     */
    public Observable<CalculationResult> calculateTicket(double minAmount, double sigurosAmount) {
        return Observable.<CalculationResult>create(subscriber -> {

            double defaultAmount = minAmount;

            if (defaultAmount == 0) {

                if (combination.size() == 1) {
                    defaultAmount = settingsFeature.getSettings().getLottoMinimalSingleBetPayinAmount();
                } else {
                    defaultAmount = getDefaultAmount();
                }

            }

            // Stored so the next notifyTicketListeners recalculates with the same stake.
            amount = defaultAmount;
            calculator.setSigurosSystem(sigurosAmount);
            CalculationResult result = calculator.calculate(defaultAmount);

            subscriber.onNext(applyLimits(result));

        })
                .subscribeOn(applicationExecutor.getMainExecutor())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * A non-zero saved preference wins. Otherwise the configured default lotto amount is used, or
     * the minimal pay-in when that default is 0. Example: preference 0 and default 2.0 give 2.0;
     * preference 0, default 0 and minimum 1.0 give 1.0.
     */
    private double getDefaultAmount() {
        float payment = preferenceWrapper.getFloat("lotto:default:payment");
        double minimalPayin = settingsFeature.getSettings().getDefaultLottoAmount();

        final ApplicationSettings applicationSettings =
                settingsFeature.getSettings();

        if (minimalPayin == 0) {
            minimalPayin = applicationSettings.getLottoMinimalPayinAmount();
        } else {
            minimalPayin = applicationSettings.getDefaultLottoAmount();
        }

        if (payment != 0) {
            return payment;
        }
        return minimalPayin;

    }

    public void setSystemTicket() {
        calculator.setSystemTicket();
    }

    public List<Integer> getSystems() {
        return systems;
    }

    public boolean getCombinationContains(int value) {
        return combination.contains(value);
    }

    public void clearTicket() {
        // Drops the subgame and the numbers, and notifies once through clearCombination.
        lottoSubgame = null;
        clearCombination();
    }

    public void clearCombination() {
        combination.clear();
        notifyTicketListeners();
    }

    public int getCombinationSize() {
        return combination.size();
    }

    public void setCombination(ArrayList<Integer> newCombination) {
        // Replaces the contents in place, keeping the same list object. Fixes are untouched and no
        // ticket listener is notified.
        lottoSubgame = null;
        combination.clear();
        combination.addAll(newCombination);
    }

    public void clearSystems() {
        systems.clear();
    }

    public void addTicketChangeListener(TicketChangeListener listener) {
        this.listeners.add(listener);
    }

    public void removeTicketChangeListener(TicketChangeListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Does nothing until initTicketCalculator has built a rule. The current subgame is written
     * into the rule before recalculating with the stored stake and the calculator's siguros
     * amount. Each listener gets the live combination list with the result.
     */
    public void notifyTicketListeners() {

        if (rule != null) {
            rule.setSubgame(lottoSubgame);
            calculator.setRule(rule);
            calculateTicket(amount, calculator.getSigurosSystem()).subscribe(new DefaultSubscriber<CalculationResult>() {
                @Override
                public void onNext(CalculationResult calculationResult) {
                    for (TicketChangeListener listener : listeners) {
                        listener.ticketChanged(combination, calculationResult);
                    }
                }
            });


        }

    }

    /**
     * Caps win and payout at the maximal payout, e.g. maximum 10000 and win 12500 give 10000.
     * Throws MaxPayinReachedException when a positive maximum payment is below brutoPayin; a
     * maximum of 0 disables that check. A null result is returned unchanged.
     */
    public CalculationResult applyLimits(CalculationResult result){

        if (result != null){
            if (result.win > settingsFeature.getSettings().getLottoMaximalPayout()){
                result.win = settingsFeature.getSettings().getLottoMaximalPayout();
            }

            if (result.payout > settingsFeature.getSettings().getLottoMaximalPayout()){
                result.payout = settingsFeature.getSettings().getLottoMaximalPayout();
            }

            if (settingsFeature.getSettings().getMaxLottoPayment() > 0
                    && settingsFeature.getSettings().getMaxLottoPayment() < result.brutoPayin) {
                throw new MaxPayinReachedException(settingsFeature.getSettings().getMaxLottoPayment());
            }
        }

        return result;

    }

    /**
     * Returns combinations × the per-combination minimum when that product exceeds the current
     * stake and the minimum is positive; otherwise it returns the global minimal pay-in. Example:
     * 10 combinations at 0.5 require 5.0 when the stake is 3; with a stake of 6 the global minimum
     * is returned.
     */
    public double getMinimumPayinAmount() {
        try {
            double systemCount = TicketUtils.calculateNumberOfCombinations(combination, systems, 0);

            if (settingsFeature.getSettings().getMinLottoPerCombination() * systemCount > amount){
                if (settingsFeature.getSettings().getMinLottoPerCombination() > 0){
                    return systemCount * settingsFeature.getSettings().getMinLottoPerCombination();
                }
            }
        } catch (Exception e) {
            // A failed combination count is printed and falls through to the global minimum.
            e.printStackTrace();
        }

        return settingsFeature.getSettings().getLottoMinimalPayinAmount();
    }

    /**
     * Only one game listener is kept; a new one replaces the old.
     */
    public void setListener(GameChangedListener gameChangedListener) {
        this.gameChangedListener = gameChangedListener;
    }

    public void removeListener() {
        this.gameChangedListener = null;
    }

    /**
     * Fired by setGame and after initTicketCalculator rebuilds the calculator.
     */
    public interface GameChangedListener {
        void onGameChanged();
    }

    /**
     * Receives the current combination with the result already capped by applyLimits.
     */
    public interface TicketChangeListener {
        void ticketChanged(ArrayList<Integer> combination, CalculationResult result);
    }
}
