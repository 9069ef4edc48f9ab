/*
 * Keeps the user's saved draft sports ticket in step with edits and recalculates its payout. It
 * turns the draft's rows into list items, builds and edits its system (start index, length,
 * combination groups and fixed rows), deletes rows and applies odd changes from verification and
 * payin responses. Most public methods read the draft from userDataRepository inside an RxJava 1
 * pipeline, change it on the background executor, save it with updateDraftTicket and deliver
 * results on the main executor. After a change, bettingComponent.init() supplies a draft, which is
 * wrapped with a tax ticket in a Container, given a calculateTicket result and pushed to every
 * registered OfferSourceSubscriber. The single TicketCalculator field is switched between system
 * and regular mode and given a new rule on each calculateTicket call, so every calculation shares
 * that state.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.repository.entities.MatchRepository;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.Dump;
import com.cydedor.dto.ChangedMatch;
import com.cydedor.dto.Odd;
import com.cydedor.dto.Row;
import com.cydedor.dto.VerificationResponse;
import com.cydedor.dto.simulate.SimulateMatchRow;
import com.cydedor.dto.simulate.SimulateTicket;
import com.cydedor.dto.tax.TaxRuleDto;
import com.cydedor.exceptions.InvalidMoneyException;
import com.cydedor.exceptions.InvalidSingleBetMoneyException;
import com.cydedor.internal.WolfgangApplicationComponent;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.tax.TaxWebTicket;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.models.tickets.DraftTicketSystem;
import com.cydedor.models.tickets.LiveMatchRow;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.support.Ticket;
import com.cydedor.support.TicketCruncher;
import com.cydedor.support.TicketRow;
import com.cydedor.support.TicketRowOdd;
import com.cydedor.support.TicketSystem;
import com.cydedor.support.TicketSystemCombinationGroup;
import com.cydedor.ui.adapters.models.draftticket.MatchRowTicketItem;
import com.cydedor.ui.adapters.models.draftticket.TicketRowItem;
import com.cydedor.ui.presenters.ticket.CalculationResult;
import com.cydedor.ui.presenters.ticket.SportTicketCalculationRule;
import com.cydedor.ui.presenters.ticket.TicketCalculator;
import com.cydedor.ui.utils.MathUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * No draft is held in a field: operations read it from userDataRepository when they run and write
 * it back there, so each one starts from whatever was last saved.
 */
public class SportTicketFeature {

    private final UserRepository userRepository;
    private final UserDataRepository userDataRepository;
    private final MatchRepository matchRepository;
    private final BettingGameComponent bettingComponent;
    private final ApplicationExecutor applicationExecutor;
    private final ApplicationSettingsFeature settingsFeature;

    /**
     * Listeners that receive ticket info and money errors. addSubscriber skips duplicates by
     * equals, and notifySubscribers and setMoney's error path walk the list in registration order.
     */
    private ArrayList<OfferSourceSubscriber> subscribers = new ArrayList<>();


    /**
     * Built once in the constructor. calculateTicket calls setSystemTicket or setRegularTicket and
     * setRule on it before each calculation, and setFreebetType passes its value into it, so that
     * value stays in effect for later calculations.
     */
    private TicketCalculator calculator;

    /**
     * Handed to every MatchRowTicketItem created by the two row-loading methods.
     */
    private MoneyInputFormat format;
    /**
     * Last value passed to setFreebetType; the calculator is given the same value at the same
     * time.
     */
    private String freebetType;

    /**
     * The application component is not stored; it is only used to build the calculator.
     * settingsFeature must be assigned before initTicketCalculator runs, because the calculation
     * rule is built from it.
     */
    public SportTicketFeature(UserRepository userRepository,
                              UserDataRepository userDataRepository,
                              MatchRepository matchRepository,
                              BettingGameComponent bettingComponent,
                              ApplicationExecutor applicationExecutor,
                              WolfgangApplicationComponent wolfgangApplicationComponent,
                              ApplicationSettingsFeature settingsFeature,
                              MoneyInputFormat format) {
        this.userRepository = userRepository;
        this.userDataRepository = userDataRepository;
        this.matchRepository = matchRepository;
        this.bettingComponent = bettingComponent;
        this.applicationExecutor = applicationExecutor;
        this.settingsFeature = settingsFeature;
        this.format = format;
        initTicketCalculator(wolfgangApplicationComponent);
    }

    private void initTicketCalculator(WolfgangApplicationComponent wolfgangApplicationComponent) {
        // This first rule knows only the settings; calculateTicket replaces it with a rule bound
        // to a specific draft before each calculation.
        calculator = new TicketCalculator(new SportTicketCalculationRule(settingsFeature), wolfgangApplicationComponent);
    }

    /**
     * Emits exactly one list: one MatchRowTicketItem per row of the chosen row list, in the
     * draft's order, each identified by its match number and wired to the given callback. A draft
     * with no rows in the chosen list gives an empty list.
     */
    public Observable<List<TicketRowItem>> loadDraftTicket(int activeView, MatchRowTicketItem.MatchRowCallback callback) {

        Observable<DraftTicket> draftTicket =
                Observable.create(this::getDraftTicket);

        // view 2 shows the live rows, every other view the sport rows
        return draftTicket
                .flatMap(ticket -> Observable.from(activeView == 2 ? ticket.getLiveRows() : ticket.getRows()))
                .map(row -> {

                    MatchRowTicketItem matchRowItem = new MatchRowTicketItem(row, format);
                    matchRowItem.setCallback(callback);
                    matchRowItem.withIdentifier(row.getMatchNumber());
                    // The upcast makes toList produce List<TicketRowItem>, which the declared
                    // return type needs.
                    return (TicketRowItem) matchRowItem;
                })
                .toList()
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Path: draft, then createTicket, then a TicketCruncher or null, then iterateElementTickets,
     * which emits one Pair of the summed combination number and one quota per crunched ticket. A
     * draft with no rows makes createTicket return null, and that null flows through to an emitted
     * Pair of 0 and an empty list.
     */
    public Observable<Pair<Integer, List<Double>>> calculateSystem() {
        return Observable.<DraftTicket>create(this::getDraftTicket)

                .map(this::createTicket)
                .map(ticket -> {

                    // createTicket returns null only when the draft has no rows; the null is
                    // passed on so iterateElementTickets still emits its empty result.
                    if (ticket == null)
                        return null;

                    // too many combinations are not crunched
                    if (ticket.getSystems() != null && ticket.getSystems().size() > 0 && ticket.getSystems()
                            .get(0) != null &&
                            ticket.getSystems().get(0)
                            .getCombinationGroups() != null && ticket
                            .getSystems().get(0).getCombinationGroups().size() > 0 &&
                            MathUtils
                                    .calculateNumberOfCombinations(ticket.getSystems().get(0).getCombinationGroups()) > 10_000) {
                        // Only the first system's groups are counted, by MathUtils. Above 10,000
                        // the null cruncher makes the caller receive Pair(0, empty list) instead
                        // of an error.
                        return null;
                    } else {
                        return new TicketCruncher(ticket);
                    }

                })
                .flatMap(cruncher -> Observable.<Pair<Integer, List<Double>>>create(subscriber -> iterateElementTickets(cruncher, subscriber)))

                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());

    }

    /**
     * Treats every sport row as one fixed combination: the result is always Pair(1, row values).
     * For example, rows valued 1.5 and 2.0 give Pair(1, [1.5, 2.0]). The systems list is cleared
     * only on the object loaded here; this method makes no updateDraftTicket call.
     */
    public Observable<Pair<Integer, List<Double>>> calculateFixTicket() {
        return Observable.<DraftTicket>create(this::getDraftTicket)
                .map(ticket -> {
                    List<Double> quotas = new ArrayList<>();
                    ticket.getSystems().clear();
                    for (int i = 0; i < ticket.getRows().size(); i++) {
                        quotas.add(ticket.getRows().get(i).getBettingSubGameValue());
                    }
                    return new Pair<>(1, quotas);

                })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Like loadDraftTicket but for sport rows only, with each item switched to mode 1. The list is
     * sorted by each item's row index in ascending order instead of keeping the stored order.
     */
    public Observable<List<TicketRowItem>> loadAndPrepareSystemTicket(MatchRowTicketItem.MatchRowCallback callback) {

        return Observable.<DraftTicket>create(this::getDraftTicket)
                .flatMap(ticket -> Observable.from(ticket.getRows()))
                .map(row -> {
                    MatchRowTicketItem item =new  MatchRowTicketItem(row, format);
                    item.setCallback(callback);
                    item.withIdentifier(row.getMatchNumber());
                    item.withMode(1);

                    return  (TicketRowItem) item;

                })
                .toSortedList((first, second) -> Integer.compare(first.getRowIndex(), second.getRowIndex()))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Turns the pair into one TicketSystem via createFromSystemPair, wraps it in a
     * DraftTicketSystem, then loads the draft, puts every sport row in the system and saves. For
     * example, the pair (0, 3) yields start index 1 and length 4 with no combination groups.
     */
    public Observable<DraftTicket> addSystemToDraftTicket(Pair<Integer, Integer> systemPair) {

        return Observable
                .<TicketSystem>create(subscriber -> processSystemPair(systemPair, subscriber))
                .map(DraftTicketSystem::new)
                .toList()
                .flatMap(systems -> {
                    return
                            Observable.<DraftTicket>create(this::getDraftTicket).doOnNext(ticket -> {
                        // The id is zeroed, as in the other methods here that rebuild the system
                        // or remove rows.
                        ticket.setId(0);

                        for (int i = 0; i < ticket.getRows().size(); i++) {
                            ticket.getRows().get(i).setInSystem(true);
                            // The system row index is simply the row's position, since every row
                            // is now part of the system.
                            ticket.getRows().get(i).setSystemRowIndex(i);
                        }

                        // Replacing the list drops any earlier system and its combination groups,
                        // so combinations must be added after this runs, as
                        // addSystemAndCombination does.
                        ticket.getSystems().clear();
                        ticket.getSystems().addAll(systems);


                    });
                }).doOnNext(userDataRepository::updateDraftTicket)
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Reads the draft synchronously and uses its stored amount as the payin. Both subscribeOn and
     * observeOn use the main executor, so the calculation runs there. Any exception from the read
     * or the calculation is passed to onError.
     */
    public Observable<CalculationResult> calculateTax(Pair<Integer, List<Double>> combinationsAndQuotas, boolean systems) {

        return Observable.<CalculationResult>create(subscriber -> {
            try {
                DraftTicket ticket = userDataRepository.getDraftTicket();
                subscriber.onNext(calculateTicket(ticket, ticket.getAmount(), combinationsAndQuotas, systems));
            } catch (Exception e) {
                subscriber.onError(e);
            }
        })
                .subscribeOn(applicationExecutor.getMainExecutor())
                .observeOn(applicationExecutor.getMainExecutor());

    }

    /**
     * Makes sure the first system exists, holds a TicketSystem and has a group list, then appends
     * the given group and saves the draft. Only the system at index 0 is ever changed.
     */
    public Observable<DraftTicket> addCombinationToSystem(TicketSystemCombinationGroup combinationGroup) {
        return Observable.<DraftTicket>create(this::getDraftTicket)
                .map(ticket -> {

                    ticket.setId(0);

                    // A draft with no systems gets a fresh one-element list, so the get(0) calls
                    // below have something to read.
                    if (ticket.getSystems() == null || ticket.getSystems().size() == 0) {
                        DraftTicketSystem draftTicketSystem = new DraftTicketSystem();
                        List<DraftTicketSystem> systems = new ArrayList<>();
                        systems.add(draftTicketSystem);
                        ticket.setSystems(systems);
                    }

                    if (ticket.getSystems().get(0).getTicketSystem() == null) {
                        TicketSystem system = new TicketSystem();
                        ticket.getSystems().get(0).setTicketSystem(system);
                    }


                    // The list is read through getSystemGroups and written through
                    // setCombinationGroups.
                    if (ticket.getSystems().get(0).getTicketSystem().getSystemGroups() == null) {
                        List<TicketSystemCombinationGroup> combinationGroups = new ArrayList<>();
                        ticket.getSystems().get(0).getTicketSystem().setCombinationGroups(combinationGroups);
                    }

                    List<TicketSystemCombinationGroup> groups = ticket.getSystems().get(0).getTicketSystem().getSystemGroups();
                    groups.add(combinationGroup);
                    ticket.getSystems().get(0).getTicketSystem().setCombinationGroups(groups);


                    return ticket;
                })
                .doOnNext(userDataRepository::updateDraftTicket)
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * The argument is compared with each group's getHowMany value, not used as a list position.
     * Groups matching it are removed from the first system, and the draft is saved even when
     * nothing matched.
     */
    public Observable<DraftTicket> removeCombinationGroup(int index) {
        return Observable.<DraftTicket>create(this::getDraftTicket)
                .map(ticket -> {

                    if (ticket.getSystems() != null && ticket.getSystems().size() > 0) {

                        // Only the first system is searched.
                        TicketSystem system = ticket.getSystems().get(0).getTicketSystem();

                        for (int i = 0; i < system.getCombinationGroups().size(); i++) {

                            TicketSystemCombinationGroup group = system.getCombinationGroups().get(i);
                            if (group.getHowMany() == index) {

                                system.getCombinationGroups().remove(i);

                                Dump.info("combination removed " + group.getHowMany());
                            }

                        }
                    }

                    return ticket;
                })
                .doOnNext(userDataRepository::updateDraftTicket)
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }


    /**
     * Shared single-value source for the pipelines above: it emits the stored draft once and
     * completes. Anything thrown while reading is passed to onError, so subscribers see an error
     * rather than a crash.
     */
    private void getDraftTicket(Subscriber<? super DraftTicket> o) {

        try {
            DraftTicket ticket = userDataRepository.getDraftTicket();
            o.onNext(ticket);
            o.onCompleted();

        } catch (Throwable throwable) {
            o.onError(throwable);
        }

    }

    /**
     * Builds the Ticket that TicketCruncher expands. Each draft row becomes a TicketRow with
     * exactly one odd copied from the row's game, sub game and value, and the draft systems are
     * unwrapped onto it. Returns null for a draft with no rows.
     */
    private Ticket createTicket(DraftTicket ticket) {
        if (ticket.getRows().size() < 1)
            return null;

        // Id, amount and time are set to fixed values. iterateElementTickets reads only each
        // crunched ticket's rows' first odd value and its combination number.
        Ticket t = new Ticket();
        t.setId("10");
        t.setAmount(20.0);
        t.setTime(new Date());

        final List<TicketRow> ticketRows = new ArrayList<>();
        for (int i = 0; i < ticket.getRows().size(); i++) {
            MatchRow matchRow = ticket.getRows().get(i);
            TicketRow row = new TicketRow();
            row.setMatch(matchRow.getMatch());
            List<TicketRowOdd> odds = new ArrayList<>();

            // Odd ids step by two with the row position: rows 0, 1 and 2 get ids 0, 2 and 4.
            TicketRowOdd odd = new TicketRowOdd((long) (i * 2));
            odd.setBettingGameId(matchRow.getBettingGameId());
            odd.setBettingSubGameId(matchRow.getBettingSubGameId());
            odd.setOddValue(matchRow.getBettingSubGameValue());
            odds.add(odd);

            row.setOdds(odds);
            ticketRows.add(row);
        }
        t.setRows(ticketRows);
        t.setSystems(convertDraftSystems(ticket.getSystems()));
        // The input ticket starts at combination number 0; the total reported comes from the
        // tickets the cruncher yields.
        t.setCombinationNumber(0);
        return t;
    }

    /**
     * Emits exactly once and completes, even when the cruncher is null or reports a failed
     * allocation; then the result is Pair(0, empty list). Each crunched ticket's quota is the
     * product of its rows' first odd values, so rows at 1.5 and 2.0 give 3.0. Combination numbers
     * are summed across all tickets.
     */
    private void iterateElementTickets(TicketCruncher cruncher, Subscriber<? super Pair<Integer, List<Double>>> subscriber) {

        List<Double> quotas = new ArrayList<Double>();
        int numberOfCombinations = 0;
        if (cruncher != null && cruncher.getAllocationStatus()) {

            while (cruncher.hasNext()) {
                Ticket ticket = cruncher.next();

                double quota = 1;
                for (TicketRow row : ticket.getRows()) {
                    quota *= row.getOdds().get(0).getOddValue();
                }
                quotas.add(quota);
                numberOfCombinations += ticket.getCombinationNumber();
            }
        }

        subscriber.onNext(new Pair<>(numberOfCombinations, quotas));
        subscriber.onCompleted();

    }

    /**
     * Unwraps each DraftTicketSystem in order; a wrapper holding no TicketSystem adds a null
     * entry.
     */
    private List<TicketSystem> convertDraftSystems(List<DraftTicketSystem> draftTicketSystems) {

        List<TicketSystem> ticketSystems = new ArrayList<>();
        for (int i = 0; i < draftTicketSystems.size(); i++) {
            ticketSystems.add(draftTicketSystems.get(i).getTicketSystem());
        }
        return ticketSystems;
    }

    /**
     * Emits a single TicketSystem and completes, so the toList in addSystemToDraftTicket collects
     * exactly one system.
     */
    private void processSystemPair(Pair<Integer, Integer> systemPair, Subscriber<? super TicketSystem> subscriber) {
        subscriber.onNext(createFromSystemPair(systemPair));
        subscriber.onCompleted();
    }

    /**
     * The start index is the pair's first value plus one, and the length counts both ends. For
     * example, (2, 5) gives start index 3 and length 4. The system starts with an empty group
     * list.
     */
    private TicketSystem createFromSystemPair(Pair<Integer, Integer> it) {
        TicketSystem system = new TicketSystem();
        system.setStartIndex(it.getFirst() + 1);
        system.setLength((it.getSecond() - it.getFirst()) + 1);
        system.setCombinationGroups(new ArrayList<>());
        return system;
    }

    /**
     * The empty draft is saved first, so bettingComponent.init() runs after it. Subscribers then
     * get init's draft and its tax ticket; setTaxObject is not called here, so no calculateTicket
     * result is attached.
     */
    public void clearDraftTicket() {

        userDataRepository.updateDraftTicket(new DraftTicket());
        bettingComponent.init()
                .doOnNext(draftTicket -> notifySubscribers(new Container(draftTicket, convertToTaxWebTicket(draftTicket))))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribe(new DefaultSubscriber<DraftTicket>());


    }

    /**
     * Validates and stores a new payin, then recalculates. The checks run in order: a one-row
     * ticket below the single-bet minimum first, then zero or anything below the general minimum.
     * Only when both pass is the draft saved, init run and the result calculated with the
     * requested money. Error branches return before the save, so the stored draft keeps its
     * previous amount.
     */
    public void setMoney(double money, Pair<Integer, List<Double>> combinationsAndQuotes, boolean useSystem) {
        Observable.create(emitter -> {
                    DraftTicket ticket = userDataRepository.getDraftTicket();

                    ticket.setAmount(money);
                    // Setting the split to 0 makes calculateTicket ignore any earlier split
                    // choice, since it uses the stored split only when it is above 0, and pick its
                    // own optimal number of tickets.
                    ticket.setCurrentSplit(0);

                    // For example, with a single-bet minimum of 2.0, one row and money 1.0, the
                    // loaded ticket's amount is raised to 2.0 and InvalidSingleBetMoneyException
                    // is emitted.
                    if (ticket.getRows().size() == 1 && money < settingsFeature.getSettings().getMinimalSingleBetPayin()) {
                        ticket.setAmount(settingsFeature.getSettings().getMinimalSingleBetPayin());
                        emitter.onError(new InvalidSingleBetMoneyException());
                        return;
                    }

                    if (money == 0 || money < settingsFeature.getSettings().getMinimalPayinAmount()) {

                        emitter.onError(new InvalidMoneyException());

                    } else {

                        userDataRepository.updateDraftTicket(ticket);

                        bettingComponent.init()
                                .subscribe(draftTicket -> {

                                    // The container wraps the draft from init, but the calculation
                                    // is given the requested money rather than that draft's stored
                                    // amount.
                                    Container container = convertToContainer(draftTicket);
                                    Observable.create(s -> s.onNext(container
                                            .setTaxObject(calculateTicket(draftTicket, money, combinationsAndQuotes, useSystem))))
                                            .subscribeOn(applicationExecutor.getMainExecutor())
                                            .observeOn(applicationExecutor.getMainExecutor())
                                            .subscribe(c -> emitter.onNext(c), err -> emitter.onError(err));


                                }, e -> {
                                    emitter.onError(e);
                                });
                    }
                }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribe(draftTicket -> {

                            // Notification happens only for a positive amount; the emitted item is
                            // the Container built above.
                            if (money > 0) {
                                notifySubscribers((Container) draftTicket);
                            }
                        }, e -> {
                            e.printStackTrace();

                            // Only the two money-validation errors reach listeners through
                            // displayError; any other error is just printed.
                            if (e instanceof InvalidMoneyException || e instanceof InvalidSingleBetMoneyException) {
                                for (OfferSourceSubscriber subscriber : subscribers) {
                                    subscriber.displayError(e);
                                }
                            }

                        }


                );
    }

    /**
     * Removes one row and emits the draft from init after the recalculation. Live rows and sport
     * rows of a ticket without a valid system are deleted, saved and recalculated as regular
     * tickets. A sport row on a ticket with a valid system also rebuilds or shifts the system
     * before a system recalculation. Listeners are notified with the resulting Container before
     * the mapped draft is emitted.
     */
    public Observable<DraftTicket> deleteMatchRow(MatchRow row, boolean systemValid) {

        return Observable.create(subscriber -> {
            DraftTicket draftTicket = userDataRepository.getDraftTicket();

            boolean fixed = false;

            if (row instanceof LiveMatchRow) {
                deleteLiveMatchRow(draftTicket, row);
                userDataRepository.updateDraftTicket(draftTicket);
                calculateTicketAfterRowRemoved(draftTicket, subscriber);
            } else {
                if (systemValid) {

                     // This must run before the deletion: afterwards the row is no longer in the
                     // draft, so it could not be found among the fixed rows.
                     fixed = isRowFixed(draftTicket, row);
                    deleteSportMatchRow(draftTicket, row);
                    // The rebuilt system is saved here, before calculateSystem reads the draft
                    // from the repository, so the recalculation sees the new structure.
                    createNewSystemTicketAfterRowRemoved(draftTicket, fixed);
                    calculateSystemTicketAfterRowRemoved(draftTicket, subscriber);
                } else {

                    deleteSportMatchRow(draftTicket, row);
                    userDataRepository.updateDraftTicket(draftTicket);

                    calculateTicketAfterRowRemoved(draftTicket, subscriber);
                }
            }

            // An amount of 0, or one equal to the general minimum, is reset from the combined
            // sport and live row count. For example, three rows cut to two keep the general
            // minimum, and two rows cut to one get the single-bet minimum. These changes are made
            // on the loaded draftTicket, which the calculation pipelines started above also read.
            if (draftTicket.getAmount() == 0 || MathUtils
                    .compareDouble(draftTicket.getAmount(),
                            settingsFeature.getSettings().getMinimalPayinAmount()) == 0) {
                draftTicket.setAmount(
                        (draftTicket.getRows().size() + draftTicket.getLiveRows().size()) > 1 ? settingsFeature
                                .getSettings().getMinimalPayinAmount() :
                                settingsFeature.getSettings().getMinimalSingleBetPayin());
            }

            // Only sport rows are counted here: with exactly one left, the amount is raised to at
            // least the single live bet minimum.
            if (draftTicket.getRows().size() == 1 && draftTicket.getAmount() < settingsFeature.getSettings()
                    .getMinimalSingleLiveBetPayinAmount()) {
                draftTicket.setAmount(settingsFeature.getSettings().getMinimalSingleLiveBetPayinAmount());
            }

        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor())
                .doOnNext(container -> {
                    notifySubscribers((Container) container);
                })
                .map(obj -> ((Container) obj).draftTicket);

    }

    /**
     * Searches only the fixed part of the ticket, meaning positions 0 up to the system start index
     * minus 2. For example, start index 3 checks rows 0 and 1. A row matches on match number,
     * betting game id and sub game id together. With no usable system nothing is fixed, so the
     * result is false.
     */
    private boolean isRowFixed(DraftTicket draftTicket, MatchRow row) {
        int lengths =  0;

        if (draftTicket.getSystems() == null || draftTicket.getSystems().size() <= 0 || draftTicket.getSystems().get(0) == null || draftTicket.getSystems().get(0).getTicketSystem() == null)
        {
            lengths = 0;
        }else {
            lengths = draftTicket.getSystems().get(0).getTicketSystem().getStartIndex() - 1;
        }

        // rows before the system start are the fixed ones
        for(int i = 0; i < lengths; i++)
        {
            MatchRow row1 = draftTicket.getRows().get(i);

            if(row1.getMatch().getMatchNumber() == row.getMatch().getMatchNumber() && row1.getBettingGameId() == row.getBettingGameId() && row1.getBettingSubGameId() ==row.getBettingSubGameId())
                return true;

        }

        return false;
    }

    /**
     * The caller passes this method only LiveMatchRow instances, so the cast is valid. The first
     * live row with the same live match id, game id and sub game id is removed, and the loop stops
     * there.
     */
    private void deleteLiveMatchRow(DraftTicket draftTicket, MatchRow row) {
        Iterator<LiveMatchRow> iterator = draftTicket.getLiveRows().iterator();

        while (iterator.hasNext()) {
            LiveMatchRow nextRow = iterator.next();

            if (nextRow.getLiveBetMatch().getId() == ((LiveMatchRow) row)
                    .getLiveBetMatch().getId())
                if (nextRow
                        .getBettingGameId() == row
                        .getBettingGameId())

                    if (nextRow.getBettingSubGameId() == row.getBettingSubGameId()) {
                        iterator.remove();
                        break;
                    }

        }
    }

    /**
     * Removes only the first sport row matching the match number, game id and sub game id, and
     * zeroes the draft id before searching.
     */
    private void deleteSportMatchRow(DraftTicket draftTicket, MatchRow row) {

        Iterator<MatchRow> iterator = draftTicket.getRows().iterator();

        draftTicket.setId(0);

        while (iterator.hasNext()) {
            MatchRow nextRow = iterator.next();

            if (nextRow.getMatch().getMatchNumber() == row.getMatch().getMatchNumber())
                if (nextRow
                        .getBettingGameId() == row
                        .getBettingGameId())

                    if (nextRow.getBettingSubGameId() == row.getBettingSubGameId()) {

                        // When the removed row is first in the list, the next row's value is
                        // rescaled: value = (value - 1) * bonus + 1. For example, 2.0 with a bonus
                        // of 1.1 becomes 2.1. When there is no second row, nothing is rescaled.
                        if (draftTicket.getRows().indexOf(row) == 0 && draftTicket.getRows().size() > 1) {

                            double firstMatchQuota = draftTicket.getRows().get(1).getBettingSubGameValue();
                            firstMatchQuota = firstMatchQuota - 1;
                            firstMatchQuota = firstMatchQuota * settingsFeature.getSettings().getKenijaBonusValue();
                            firstMatchQuota = firstMatchQuota + 1;
                            draftTicket.getRows().get(1).setBettingSubGameValue(firstMatchQuota);
                        }

                        iterator.remove();
                        break;
                    }

        }
    }

    /**
     * startIndex is the count of fixed rows: the stored one-based start minus one. If the removed
     * row was not fixed, the system is rebuilt to cover every remaining row from there on, with
     * one group, and rows are renumbered by position. For example, start 3 with six rows left
     * gives length 4, start 3 and group (2, 4, 4). The draft is saved on both paths.
     */
    private void createNewSystemTicketAfterRowRemoved(DraftTicket draftTicket, boolean fixed) {
        int startIndex = 0;

        if (draftTicket.getSystems() != null && draftTicket.getSystems().size() > 0)
            startIndex = draftTicket.getSystems().get(0).getTicketSystem().getStartIndex() - 1;


        if (!fixed) {
            draftTicket.getSystems().clear();

            List<DraftTicketSystem> systems = new ArrayList<>();

            DraftTicketSystem draftTicketSystem = new DraftTicketSystem();
            TicketSystem system = new TicketSystem();
            system.setLength(draftTicket.getRows().size() - startIndex);
            system.setStartIndex(startIndex + 1);

            List<TicketSystemCombinationGroup> systemsCombo = new ArrayList<>();
            systemsCombo.add(new TicketSystemCombinationGroup(startIndex,
                    draftTicket.getRows().size() - startIndex,
                    draftTicket.getRows().size() - startIndex));

            system.setCombinationGroups(systemsCombo);

            draftTicketSystem.setTicketSystem(system);

            systems.add(draftTicketSystem);

            draftTicket.setSystems(systems);
            for (int i = 0; i < draftTicket.getRows().size(); i++) {

                draftTicket.getRows().get(i).setSystemRowIndex(i);

            }
        } else {
            // A removed fixed row leaves one fewer row ahead of the system, so the one-based start
            // moves back by one: a stored start of 3 becomes 2.
            draftTicket.getSystems().get(0).getTicketSystem().setStartIndex(startIndex );
        }

        userDataRepository.updateDraftTicket(draftTicket);
    }

    /**
     * The one-element array carries the Pair emitted by calculateSystem into the later map, where
     * the lambdas can read it. The container wraps init's draft, while the tax result is
     * calculated from the draftTicket passed in, using its amount. Subscription and delivery both
     * use the main executor.
     */
    private void calculateSystemTicketAfterRowRemoved(DraftTicket draftTicket, Subscriber subscriber) {

        Pair[] systems = new Pair[1];

        calculateSystem()
                .doOnNext(system -> systems[0] = system)
                .flatMap(draft -> bettingComponent.init())
                .map(draft -> convertToContainer(draft))
                .map(container -> {

                    container.setTaxObject(
                            calculateTicket(draftTicket, draftTicket.getAmount(), systems[0], true)
                    );

                    return container;
                })
                .subscribeOn(applicationExecutor.getMainExecutor())
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribe(o -> subscriber.onNext(o), e -> subscriber.onError(e));
    }

    /**
     * Same flow as the system version but calculates a regular ticket: no combination data, with
     * the passed draft's stored amount as the payin.
     */
    private void calculateTicketAfterRowRemoved(DraftTicket draftTicket, Subscriber subscriber) {

        bettingComponent.init()
                .subscribe(draft -> {

                    Container container = convertToContainer(draft);

                    Observable.create(s -> s
                            .onNext(container.setTaxObject(
                                    calculateTicket(draftTicket, draftTicket.getAmount(), null, false)
                            )))
                            .subscribeOn(applicationExecutor.getMainExecutor())
                            .observeOn(applicationExecutor.getMainExecutor())
                            .subscribe(o -> subscriber.onNext(o), e -> subscriber.onError(e));


                }, e -> subscriber.onError(e));
    }

    /**
     * Stored through userRepository; getAcceptAll reads it back from there rather than from this
     * class.
     */
    public void handleAcceptAll(boolean aBoolean) {
        userRepository.saveAcceptAll(aBoolean);
    }

    public void handleAcceptHigher(boolean aBoolean) {
        userRepository.saveAcceptHigher(aBoolean);
    }

    public boolean getAcceptAll() {
       return  userRepository.getAcceptAll();
    }

    public boolean getAcceptHigher() {
        return  userRepository.getAcceptHigher();
    }

    /**
     * Registering the same listener twice has no effect, so it is notified only once per change.
     */
    public void addSubscriber(OfferSourceSubscriber subscriber) {
        if (!subscribers.contains(subscriber))
            subscribers.add(subscriber);
    }

    public void removeSubscriber(OfferSourceSubscriber subscriber) {
        subscribers.remove(subscriber);
    }

    /**
     * Runs on the caller's thread and hands each listener the container's draft and its
     * calculation result.
     */
    public void notifySubscribers(Container container) {

        for (OfferSourceSubscriber s : subscribers) {
            s.displayTicketInfo(container.draftTicket, container.calculationResult);
        }
    }

    /**
     * Runs synchronously on the caller's thread. The regular calculation is repeated inside the
     * loop, once per listener, and each listener gets the sport row count and the resulting quota.
     * With no listeners nothing is calculated.
     */
    public void loadMatchNumberAndQuota() {
        DraftTicket draftTicket = userDataRepository.getDraftTicket();

        for (OfferSourceSubscriber subscriber : subscribers) {
            CalculationResult result = calculateTicket(draftTicket, draftTicket.getAmount(), null, false);
            subscriber.displayBottomRightInfo(draftTicket.getRows().size(), result.quota);

        }
    }

    /**
     * Applies a verification response to the stored draft: sets its verification id, copies each
     * changed odd onto the matching sport row, takes the payin from the response and saves. It
     * then recalculates init's draft with that draft's own amount and notifies listeners.
     */
    public Observable<Container> updateDraftTicketWithVerificationChange(VerificationResponse response) {

        return Observable.<Container>create(subscriber -> {
            DraftTicket draftTicket = userDataRepository.getDraftTicket();
            draftTicket.setVerificationId(response.getId());
            for (Row row : response.getRows()) {

                for (Odd odd : row.getOdds()) {


                    // Any odd whose value differs from its original marks the whole ticket with
                    // the response's net amount as the changed amount.
                    if (odd.getOriginalOdd() != odd.getOdd())
                        draftTicket.setChangedAmount(response.getNetoAmount());

                    for (MatchRow draftRow : draftTicket.getRows()) {

                        // Rows match on match id, betting game id and sub game id; the inner loop
                        // stops at the first match.
                        if (draftRow.getMatch().getId() == row.getMatch().getId()
                                && draftRow.getBettingGameId() == odd.getGame().getId()
                                && draftRow.getBettingSubGameId() == odd.getSubGame().getId()) {

                            // an odd of zero marks the row as no longer available
                            if (odd.getOdd() == 0.0) {
                                // Because -1 fails the greater-than-zero tests in
                                // convertToTaxWebTicket and changesOnDraftTicketAccepted, those
                                // paths keep using the row's current value.
                                draftRow.setBettingSubGameValueNew(-1d);
                                break;
                            }

                            draftRow.setBettingSubGameValueNew(odd.getOdd());
                            break;

                        }

                    }

                }
            }

            // Only the text before the first space is parsed: a net amount such as "12.50"
            // followed by a space and a label gives 12.5.
            draftTicket.setAmount(Double.parseDouble(response.getNetoAmount().split(" ")[0]));
            userDataRepository.updateDraftTicket(draftTicket);

            bettingComponent.init()
                    .subscribe(draft -> {

                        Container container = convertToContainer(draft);

                        // This calculation uses the draft emitted by init and that draft's amount,
                        // not the object changed above.
                        Observable.<Container>create(s -> s
                                .onNext(container.setTaxObject(
                                        calculateTicket(draft, draft.getAmount(), null, false)

                                ))).subscribeOn(applicationExecutor.getMainExecutor())
                                .observeOn(applicationExecutor.getMainExecutor())
                                .subscribe(o -> {
                                    subscriber.onNext(o);
                                }, e -> subscriber.onError(e));

                    }, e -> {

                        subscriber.onError(e);
                    });


        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor())
                .doOnNext(data -> {
                    // Listeners are notified as part of the returned Observable, so nothing
                    // happens until the caller subscribes.
                    Container container = (Container) data;
                    notifySubscribers(container);
                });
    }

    /**
     * Pairs a draft with its tax view; the caller attaches the calculation result afterwards with
     * setTaxObject.
     */
    private Container convertToContainer(DraftTicket draftTicket) {

        TaxWebTicket t = convertToTaxWebTicket(draftTicket);

        return new Container(draftTicket, t);
    }

    /**
     * Builds the tax view from sport rows only; live rows affect just the combination count. A
     * row's odd is its pending new value when that is above 0, otherwise its current value. For
     * example, current 1.8 with new 2.1 gives 2.1, while current 1.8 with new -1 gives 1.8.
     */
    private TaxWebTicket convertToTaxWebTicket(DraftTicket draftTicket) {
        TaxWebTicket ticket = new TaxWebTicket();
        ticket.setNumberOfCombinations(draftTicket.getLiveRows().size());
        List<com.cydedor.models.tax.Row> rows = new ArrayList<>();

        for (int i = 0; i < draftTicket.getRows().size(); i++) {
            MatchRow row = draftTicket.getRows().get(i);
            com.cydedor.models.tax.Row r = new com.cydedor.models.tax.Row();
            double rowQuota = row.getBettingSubGameValueNew() != null && row
                    .getBettingSubGameValueNew() > 0 ? row.getBettingSubGameValueNew() : row
                    .getBettingSubGameValue();

            r.setOddValue(rowQuota);
            rows.add(r);

        }
        ticket.setOddValuesTotal(new ArrayList<>());
        ticket.setRows(rows);
        ticket.setAmount(draftTicket.getAmount());
        ticket.setSystem(false);
        ticket.setLiveTicket(false);
        return ticket;
    }


    /**
     * Calculates the full payin first. When ticket separation is on, a split count is derived from
     * the tax rules, capped at the maximum split, and reduced so each part meets the minimum
     * payin. With more than one part, each part is calculated on payin divided by the count and
     * scaled back up; that result is returned without passing through limitPayout. Otherwise the
     * full result is capped by limitPayout.
     */
    public CalculationResult calculateTicket(DraftTicket draftTicket, double payin, Pair<Integer, List<Double>> systems, boolean systemTicket) {

        Dump.info("Calculating ticket");

        // A new rule per call ties the calculation to this draft; the system flag decides whether
        // it also carries the crunched combinations and quotas.
        SportTicketCalculationRule rule = new SportTicketCalculationRule(draftTicket, settingsFeature);

        if (systemTicket) {
            calculator.setSystemTicket();
            rule.setSystemCombinationsAndQuotas(systems);

        } else {
            calculator.setRegularTicket();
        }

        calculator.setRule(rule);
        CalculationResult calculationResult = calculator.calculate(payin);
        int numOfTickets = settingsFeature.getSettings().getMaxNumberOfSplitTickets();
        double minPayinAmount = settingsFeature.getSettings().getMinimalPayinAmount();

        int optimalNumOfTickets = 1;

        // the payin may be split across several tickets
        if (settingsFeature.getSettings().getTicketSeparationBosna()) {
            // For example, win plus bonus of 2500 and a rule amount of 1000 give 3. A maximum
            // split of 5 keeps 3, and a payin of 9 with a minimum of 2 keeps 3 since 9 / 3 is 3.
            optimalNumOfTickets = findOptNumOfTickets(calculationResult);

            optimalNumOfTickets = optimalNumOfTickets > numOfTickets ? numOfTickets : optimalNumOfTickets;

            if ((payin / optimalNumOfTickets) < minPayinAmount) {
                // With a payin of 5 and a minimum of 2, 5 / 3 falls below 2, so the count becomes
                // (int) 2.5 = 2. A payin under the minimum gives 0 here, which skips the split
                // branch.
                optimalNumOfTickets = (int) (payin / minPayinAmount);
            }

            if (optimalNumOfTickets > 1) {

                // A stored split chosen earlier wins when it is between 1 and the optimum,
                // exclusive of the optimum. For example, a stored split of 2 against an optimum of
                // 3 gives 2; a stored 0 keeps 3.
                optimalNumOfTickets = draftTicket.getCurrentSplit() < optimalNumOfTickets && draftTicket.getCurrentSplit() > 0 ? draftTicket.getCurrentSplit() : optimalNumOfTickets;

                double optimalTicketPayin = payin / optimalNumOfTickets;

                CalculationResult splitCalculationResult = calculator.calculate(optimalTicketPayin);
                Dump.info(splitCalculationResult);


                // Payout, bonus, win and payout tax scale linearly with the number of parts, while
                // brutoPayin reverts to the whole payin.
                splitCalculationResult.payout *= optimalNumOfTickets;
                splitCalculationResult.bonus *= optimalNumOfTickets;
                splitCalculationResult.win *= optimalNumOfTickets;
                splitCalculationResult.brutoPayin = payin;
                splitCalculationResult.payoutTax *= optimalNumOfTickets;
                splitCalculationResult.ticketSplitCount = optimalNumOfTickets;

                return splitCalculationResult;


            }
        }

        return limitPayout(calculationResult);

    }

    /**
     * Uses only the first tax rule returned for false: one ticket per full rule amount of win plus
     * bonus, plus one. For example, 2500 against a rule amount of 1000 gives 2 + 1 = 3. With no
     * rules the answer is 1.
     */
    private int findOptNumOfTickets(CalculationResult calculationResult) {
        List<TaxRuleDto> taxRules = userRepository.getTaxRules(false);
        if (taxRules != null && taxRules.size() != 0) {
            TaxRuleDto rule = taxRules.get(0);

            return (int) ((calculationResult.win + calculationResult.bonus) / rule.amount) + 1;
        }
        return 1;
    }

    /**
     * A maximum of 0 or below means no cap. Otherwise the payout is clamped to the maximum: 12000
     * against a maximum of 10000 becomes 10000. Other fields are left unchanged.
     */
    private CalculationResult limitPayout(CalculationResult calculationResult) {
        if (settingsFeature.getSettings().getMaxSportPayout() > 0 && calculationResult.payout > settingsFeature.getSettings().getMaxSportPayout()) {
            calculationResult.payout = settingsFeature.getSettings().getMaxSportPayout();
        }

        return calculationResult;
    }

    /**
     * Takes the given row out of the system and rebuilds a single system after the fixed rows.
     * moved counts rows outside the system up to and including position i, and the target row adds
     * to it. The row gets row index -1, so sorting puts it first. For example, four rows in the
     * system with row indexes 0 to 3, fixing the third, give start 2, length 3 and group (1, 3,
     * 3).
     */
    public Observable<DraftTicket> setFixRow(MatchRow row) {

        return Observable.<DraftTicket>create(this::getDraftTicket).
                map(ticket -> {

                    int moved = 0;

                    for (int i = 0; i < ticket.getRows().size(); i++) {
                        if (!ticket.getRows().get(i).isInSystem())
                            moved++;

                        if (ticket.getRows().get(i).equals(row)) {
                            ticket.getRows().get(i).setInSystem(false);
                            ticket.getRows().get(i).setRowIndex(-1);
                            moved++;

                        }
                        // Each row's system position is its list position minus the fixed rows
                        // counted so far, taken before the list is sorted below.
                        ticket.getRows().get(i).setSystemRowIndex(i - moved);

                    }
                    Collections.sort(ticket.getRows(), (row1, row2) -> row1.getRowIndex() - row2.getRowIndex());

                    int start = moved;
                    int length = ticket.getRows().size() - moved;
                    int numberOfCombinations = length;

                    TicketSystemCombinationGroup group = new TicketSystemCombinationGroup(start, length, numberOfCombinations);

                    ArrayList<TicketSystemCombinationGroup> groups = new ArrayList<>();
                    groups.add(group);

                    ticket.getSystems().clear();

                    // When every row is fixed, no system is added and the draft becomes a plain
                    // ticket.
                    if (moved != ticket.getRows().size()) {
                        TicketSystem system = new TicketSystem();

                        system.setCombinationGroups(groups);
                        system.setStartIndex(moved + 1);
                        system.setLength(ticket.getRows().size() - moved);
                        ticket.getSystems().add(new DraftTicketSystem(system));
                    }
                    return ticket;
                })
                .doOnNext(userDataRepository::updateDraftTicket)
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Puts the given row back into the system and rebuilds a single system. The row's earlier
     * count as a fixed row is cancelled by the decrement, and its row index becomes the last
     * position, so sorting moves it to the end. For example, with four rows and only the first
     * fixed, resetting it gives start 1, length 4 and group (0, 4, 4).
     */
    public Observable<DraftTicket> resetFixRow(MatchRow row) {

        return Observable.<DraftTicket>create(this::getDraftTicket).
                map(ticket -> {

                    int moved = 0;

                    for (int i = 0; i < ticket.getRows().size(); i++) {
                        if (!ticket.getRows().get(i).isInSystem())
                            moved++;

                        if (ticket.getRows().get(i).equals(row)) {
                            ticket.getRows().get(i).setInSystem(true);
                            ticket.getRows().get(i).setRowIndex(ticket.getRows().size() -1);
                            moved--;

                        }
                    }

                    Collections.sort(ticket.getRows(), (row1, row2) -> row1.getRowIndex() - row2.getRowIndex());


                    int start = moved;
                    int length = ticket.getRows().size() - moved;
                    int numberOfCombinations = length;

                    TicketSystemCombinationGroup group = new TicketSystemCombinationGroup(start, length, numberOfCombinations);

                    ArrayList<TicketSystemCombinationGroup> groups = new ArrayList<>();
                    groups.add(group);

                    ticket.getSystems().clear();

                        TicketSystem system = new TicketSystem();

                        system.setCombinationGroups(groups);
                        system.setStartIndex(moved + 1);
                    for (int i = 0; i < ticket.getRows().size(); i++) {
                        // Rows after position start get a system row index of i minus start: with
                        // start 1, positions 2 and 3 get 1 and 2.
                        if (i > start ) {
                            ticket.getRows().get(i).setSystemRowIndex(i - start);
                        }
                    }

                        system.setLength(ticket.getRows().size() - moved);
                        ticket.getSystems().clear();
                        ticket.getSystems().add(new DraftTicketSystem(system));

                    return ticket;
                })
                .doOnNext(userDataRepository::updateDraftTicket)
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Returns the howMany value of each group in the first system, in order. On any exception the
     * trace is printed and the values collected so far are returned, which is an empty list when
     * the draft could not be read.
     */
    public ArrayList<Integer> getCombinationGroups() {
        ArrayList<Integer> groups = new ArrayList<>();
        try {
            DraftTicket ticket = userDataRepository.getDraftTicket();

            if (ticket.getSystems() != null && ticket.getSystems().size() > 0) {
                for (TicketSystemCombinationGroup group : ticket.getSystems().get(0).getTicketSystem().getSystemGroups()) {
                    groups.add(group.getHowMany());
                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
        return groups;
    }

    /**
     * Synchronous read on the caller's thread, unlike the Observable-based getDraftTicket source
     * above.
     */
    public DraftTicket getDraftTicket() {
        return  userDataRepository.getDraftTicket();
    }

    /**
     * The order matters: addSystemToDraftTicket replaces the systems with one that has an empty
     * group list, and only then is the group appended. Reversing the two calls would wipe the
     * group.
     */
    public Observable<DraftTicket> addSystemAndCombination(Pair<Integer, Integer> systemPair, TicketSystemCombinationGroup combinationGroup) {
        return  addSystemToDraftTicket(systemPair)
                .flatMap(draft -> addCombinationToSystem(combinationGroup))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());

    }

    /**
     * A stored amount of 0 is replaced by the default minimum: the general minimum for more than
     * one sport row, otherwise the single-bet minimum. If reading fails, the trace is printed and
     * 0.0 is returned.
     */
    public double getPayinAmount() {
        double payin = 0.0;
        try {
            DraftTicket draftTicket = userDataRepository.getDraftTicket();
            payin = draftTicket.getAmount() == 0 ?
                    (draftTicket.getRows().size() > 1 ?
                            settingsFeature.getSettings().getMinimalPayinAmount()
                            : settingsFeature.getSettings().getMinimalSingleBetPayin()) :
                    draftTicket.getAmount();

        } catch (Exception e) {

            e.printStackTrace();
        }
        return payin;
    }

    /**
     * Applies changes reported for a payin: stores the risk code and copies each changed match
     * onto the first sport row with the same match number. The draft is emitted and then saved. On
     * the main executor, init runs twice, nested; the inner step recalculates the outer init's
     * draft with its own amount and notifies listeners.
     */
    public void updateTicketChangesFromPayin(ArrayList<ChangedMatch> matches, String riskCode) {
        Observable.create(emitter -> {
                    DraftTicket ticket = userDataRepository.getDraftTicket();
                    ticket.setRiskUniqueCode(riskCode);
                    Observable.from(matches)
                            .map(changedMatch -> {

                                for (MatchRow row : ticket.getRows()) {
                                    if (row.getMatchNumber() != changedMatch.getMatchNumber())
                                        continue;

                                    // A changed parameter takes priority: its new value is stored
                                    // as the row's new special value text, and only without one is
                                    // the new odd value copied.
                                    if (changedMatch.getChangedParameter() != null) {
                                        row.setBettingGameSpecialValueNew(String.valueOf(changedMatch.getChangedParameter().getNewValue()));
                                    } else {
                                        row.setBettingSubGameValueNew(changedMatch.getNewOdd().getValue());
                                    }
                                    break;
                                }


                                return changedMatch;
                            })
                            .toList()
                            .subscribe(o -> {
                                emitter.onNext(ticket);

                                userDataRepository.updateDraftTicket(ticket);

                            }, e -> emitter.onError(e));
                }
        )
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribe(obj -> {

                    // Errors from this chain reach only the DefaultSubscriber or printStackTrace,
                    // so the caller gets no failure signal.
                    bettingComponent.init()
                            .doOnNext(draftTicket -> {

                                Container container = new Container(draftTicket, convertToTaxWebTicket(draftTicket));

                                bettingComponent.init().subscribe(draftTicket1 -> {

                                    Observable.create(subscriber -> {
                                        DraftTicket t = container.draftTicket;
                                        subscriber.onNext(container.setTaxObject(calculateTicket(t, t.getAmount(), null, false)));

                                    })
                                            .subscribeOn(applicationExecutor.getMainExecutor())
                                            .observeOn(applicationExecutor.getMainExecutor())
                                            .subscribe(o -> notifySubscribers(container), e -> e.printStackTrace());


                                }, e -> {
                                    e.printStackTrace();
                                });


                            })
                            .subscribeOn(applicationExecutor.getBackgroundExecutros())
                            .observeOn(applicationExecutor.getMainExecutor())
                            .subscribe(new DefaultSubscriber<DraftTicket>());


                }, e -> {
                    e.printStackTrace();
                });

    }

    /**
     * Accepts pending changes. A positive new odd replaces the current value and is reset to 0. A
     * new special value replaces the current one and is set to null. The rows are changed on the
     * loaded object, and the draft is saved before each emit. The emitter fires once per row.
     */
    public void changesOnDraftTicketAccepted() {

        // The emitter fires once per row, and for each emission the subscriber below runs init and
        // notifies listeners again.
        Observable.create(emitter -> {
                    DraftTicket ticket = userDataRepository.getDraftTicket();

                    Observable.from(ticket.getRows())
                            .map(row -> {

                                if (row.getBettingSubGameValueNew() != null && row.getBettingSubGameValueNew() > 0) {

                                    row.setBettingSubGameValue(row
                                            .getBettingSubGameValueNew());
                                    row.setBettingSubGameValueNew(0d);

                                }
                                if (row.getBettingGameSpecialValueNew() != null) {
                                    row.setBettingGameSpecialValue(row
                                            .getBettingGameSpecialValueNew());
                                    row.setBettingGameSpecialValueNew(null);

                                }

                                return row;
                            })
                            .subscribeOn(applicationExecutor.getBackgroundExecutros())
                            .observeOn(applicationExecutor.getBackgroundExecutros())
                            .subscribe(changedMatch -> {

                                userDataRepository.updateDraftTicket(ticket);
                                emitter.onNext(ticket);

                            }, e -> emitter.onError(e));
                }
        )
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribe(obj -> {

                    bettingComponent.init()
                            .doOnNext(draftTicket -> {

                                Container container = new Container(draftTicket, convertToTaxWebTicket(draftTicket));
                                // Listeners get init's draft and its tax ticket without calling
                                // setTaxObject, so no calculation result is attached on this path.
                                notifySubscribers(container);


                            })
                            .subscribeOn(applicationExecutor.getBackgroundExecutros())
                            .observeOn(applicationExecutor.getMainExecutor())
                            .subscribe(new DefaultSubscriber<DraftTicket>());


                }, e -> {
                    e.printStackTrace();
                });


    }

    /**
     * Crunches the current system and hands the result to proceedAfterCalculation; if the
     * calculation fails, null is passed instead so listeners are still notified.
     */
    public void reCalculateSplitTicket() {
        this.calculateSystem().subscribe(new DefaultSubscriber<Pair<Integer, List<Double>>>() {

            @Override
            public void onNext(Pair<Integer, List<Double>> ticketCalculation) {
                proceedAfterCalculation(ticketCalculation);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                proceedAfterCalculation(null);
            }
        });
    }

    /**
     * Calculates the current draft at its stored amount, in system mode whenever it has at least
     * one system, even when the combination data is null after an error.
     */
    private void proceedAfterCalculation(Pair<Integer, List<Double>> ticketCalculation) {
        DraftTicket draftTicket = getDraftTicket();
        Container container = convertToContainer(draftTicket);
        container.setTaxObject(
                calculateTicket(draftTicket, draftTicket.getAmount(), ticketCalculation, draftTicket.getSystems() != null && draftTicket.getSystems().size() > 0)
        );

        notifySubscribers(container);
    }

    /**
     * Kept in the field and forwarded to the calculator, so it applies to every later
     * calculateTicket call.
     */
    public void setFreebetType(String freebetType) {
        this.freebetType = freebetType;
        this.calculator.setFreebetType(freebetType);
    }

    public void setDraftTicket(DraftTicket draftTicket) {
        userDataRepository.setDraftTicket(draftTicket);
        calculateFixTicket();
    }

    /**
     * Runs the repository validation on the background executor and emits its list once before
     * completing, delivering it on the main executor.
     */
    public Observable<List<SimulateMatchRow>> validateSimulateRows(String code, SimulateTicket ticket) {
      return Observable.<List<SimulateMatchRow>>create(subscriber -> {
            subscriber.onNext(matchRepository.validateRowSelection(code, ticket));
            subscriber.onCompleted();
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                    .observeOn(applicationExecutor.getMainExecutor());
   }
}
