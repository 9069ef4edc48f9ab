/*
 * Turns the virtual events held in VirtualEventsCache into UI items: one row per match, and a
 * detail list for a single event grouped by game. A caller first calls
 * getVirtualMatchDetailsItemsSubscription(eventId), which stores the selected id in matchDetailsId
 * and returns the shared PublishSubject. Each later refreshMatchDetails rebuilds the detail items
 * for that id and pushes them through the subject. A PublishSubject only replays nothing, so
 * subscribers see only items emitted after they subscribe. Building the details looks the event
 * up, groups its odds by external odd id, orders the groups, and picks a regular, margin or
 * handicap layout for each group.
 */
package com.cydedor.ui.features;

import com.cydedor.data.cache.VirtualEventsCache;
import com.cydedor.data.repository.entities.VirtualRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.ui.adapters.models.VirtualMatchDetailsAbstractItem;
import com.cydedor.ui.adapters.models.VirtualMatchDetailsHandicapItem;
import com.cydedor.ui.adapters.models.VirtualMatchDetailsHeaderItem;
import com.cydedor.ui.adapters.models.VirtualMatchDetailsMarginItem;
import com.cydedor.ui.adapters.models.VirtualMatchDetailsQuotaItem;
import com.cydedor.ui.adapters.models.VirtualMatchHeaderItem;
import com.cydedor.ui.adapters.models.VirtualMatchItem;
import com.cydedor.ui.utils.MathUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.subjects.PublishSubject;

public class BaseVirtualOfferFeature {
    /**
     * These constants are Integer objects. mapEventToVirtualMatchItem compares them to the sport
     * id with equals.
     */
    public static final Integer TENNIS_SPORT_ID = 5;
    public static final Integer BASKETBALL_SPORT_ID = 2;
    protected VirtualRepository repo;
    protected MarketConfig marketConfig;
    protected ApplicationExecutor applicationExecutor;
    /**
     * Shared by every details subscriber of this instance. It receives items only from
     * refreshMatchDetails.
     */
    protected PublishSubject<ArrayList<VirtualMatchDetailsAbstractItem>> matchDetailsSubject = PublishSubject.create();
    /**
     * Zero means no event has been selected yet, and refreshMatchDetails does nothing while it is
     * zero.
     */
    protected long matchDetailsId;
    protected VirtualEventsCache virtualEventsCache;

    public BaseVirtualOfferFeature(VirtualRepository repo, ApplicationExecutor applicationExecutor, VirtualEventsCache virtualEventsCache, MarketConfig marketConfig) {
        this.applicationExecutor = applicationExecutor;
        this.repo = repo;
        this.marketConfig = marketConfig;
        this.virtualEventsCache = virtualEventsCache;
    }


    /**
     * Sorts each event's odds in place by bet event id ascending, so the same ordering is visible
     * to anything else holding the event. The home team is participant 0 and the visitor is
     * participant 1. An event with fewer than two participants, or a non-basketball event with
     * fewer than three odds, throws out of this method.
     */
    protected ArrayList<VirtualMatchItem> mapEventToVirtualMatchItem(List<TicketPayInRequest.Event> events) {
        ArrayList<VirtualMatchItem> list = new ArrayList<>();
        for (TicketPayInRequest.Event e : events) {
            Collections.sort(e.getOdds(), (eventOfferOdd, t1) -> eventOfferOdd.getBetEvent().getId() - t1.getBetEvent().getId() > 0 ? 1 : eventOfferOdd.getBetEvent().getId() - t1.getBetEvent().getId() < 0 ? -1 : 0);
            VirtualMatchItem matchItem = new VirtualMatchItem();
            matchItem.setHome(e.getParticipants().get(0).getName());
            matchItem.setVisitor(e.getParticipants().get(1).getName());

            // Every sport except basketball first takes the three lowest bet-event-id odds as 1, X
            // and 2. Tennis then overrides these in the block below.
            if (!BASKETBALL_SPORT_ID.equals(e.getSportId())) {
                matchItem.setOdd1(e.getOdds().get(0));
                matchItem.setOddX(e.getOdds().get(1));
                matchItem.setOdd2(e.getOdds().get(2));
            }

            // The tennis scan replaces odd1 with the odd whose bet event id is 71 and odd2 with
            // the one whose id is 72, and it always clears oddX. If an id is absent, the value
            // chosen by position above stays in place.
            if (TENNIS_SPORT_ID.equals(e.getSportId())) {
                for (int i = 0; i < e.getOdds().size(); i++) {
                    TicketPayInRequest.EventOfferOdd eventOfferOdd = e.getOdds().get(i);
                    if (71 == eventOfferOdd.getBetEvent().getId()) {
                        matchItem.setOdd1(eventOfferOdd);
                    }
                    if (72 == eventOfferOdd.getBetEvent().getId()) {
                        matchItem.setOdd2(eventOfferOdd);
                    }

                    matchItem.setOddX(null);
                }
            }

            // Basketball has no draw odd, so the first two sorted odds become 1 and 2.
            if (BASKETBALL_SPORT_ID.equals(e.getSportId())) {
                matchItem.setOdd1(e.getOdds().get(0));
                matchItem.setOdd2(e.getOdds().get(1));
                matchItem.setOddX(null);
            }


            // A score of "2:1" gives home "2" and visitor "1". A score with no colon, or a null
            // score, throws; the exception is caught and printed, and both results stay unset.
            try {
                matchItem.setResultHome(e.getScore().split(":")[0]);
                matchItem.setResultVisitor(e.getScore().split(":")[1]);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            matchItem.setStartTime(e.getStartTime());
            // Locale.US keeps the digits ASCII. An event with 5 odds gives "+5".
            matchItem.setNumberOfQuotas(String.format(Locale.US, "+%d", e.getOdds().size()));
            matchItem.setEvent(e);
            list.add(matchItem);
        }

        return list;
    }

    /**
     * A linear search that matches either the internal id or the external id and returns the first
     * match. It returns null when the cache, its event list or any match is missing.
     */
    public TicketPayInRequest.Event getEvent(long eventId) {
        if (virtualEventsCache != null && virtualEventsCache.getEvents() != null) {
            for (TicketPayInRequest.Event e : virtualEventsCache.getEvents()) {
                if (e.getId() == eventId || e.getExternalId() == eventId)
                    return e;

            }
        }

        return null;
    }

    /**
     * Exceptions are caught and printed rather than sent to the subject, so the subject never gets
     * onError and stays usable for later refreshes.
     */
    public void refreshMatchDetails() {
        try {
            if (matchDetailsId != 0)
                matchDetailsSubject.onNext(getVirtualMatchDetailsItems(matchDetailsId));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only records the selected id; it emits nothing itself. Subscribers get their first items on
     * the next refreshMatchDetails call.
     */
    public Observable<ArrayList<VirtualMatchDetailsAbstractItem>> getVirtualMatchDetailsItemsSubscription(long eventId) {
        this.matchDetailsId = eventId;
        return matchDetailsSubject.subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Keeps whichever event id was set last.
     */
    public Observable<ArrayList<VirtualMatchDetailsAbstractItem>> getVirtualMatchDetailsItemsSubscription() {
        return matchDetailsSubject.subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * When the event is null, grouping returns one empty group. That group is skipped in the loop
     * below, so the result is empty.
     */
    public ArrayList<VirtualMatchDetailsAbstractItem> getVirtualMatchDetailsItems(long eventId) {
        ArrayList<VirtualMatchDetailsAbstractItem> virtualMatchDetailsItemList = new ArrayList<>();

        TicketPayInRequest.Event event = getEvent(eventId);

        ArrayList<ArrayList<TicketPayInRequest.EventOfferOdd>> eventOfferOdds = getGroupedEventOfferOdds(event);
        // Orders groups by the bet event id of each group's first odd. An empty group throws
        // inside the comparator, which is caught and treated as equal.
        Collections.sort(eventOfferOdds, (game1, game2) -> {
            try {
                return MathUtils.compareLong(game1.get(0).getBetEvent().getId(), game2.get(0).getBetEvent().getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        });
        // For tennis, the group whose first odd has bet event id 71 is moved in front of the
        // id-sorted order.
        if (isVTOEvent(event)) {
            setPrimaryGame(eventOfferOdds);
        }

        // Tennis details start with a header item built from the whole event, placed before any
        // game items.
        if (event != null && event.getSportId() == TENNIS_SPORT_ID) {
            virtualMatchDetailsItemList.add(new VirtualMatchHeaderItem(event));
        }

        for (ArrayList<TicketPayInRequest.EventOfferOdd> odds : eventOfferOdds) {
            try {
                // Each group is wrapped in its own try, so one bad group is skipped without
                // dropping the others. Groups whose first odd has no special odd value are left
                // out entirely.
                if (odds != null && odds.size() > 0 && odds.get(0).getSpecialOddValue() != null) {

                            // The layout is chosen from the first odd only. For example, special
                            // value "1.5" or "-1" gives the regular layout. Value "2.5" with
                            // external odd type "U" gives the margin layout, because the type is
                            // compared ignoring case. Value "2.5" with type "h" gives the handicap
                            // layout.
                            if (odds.get(0).getSpecialOddValue().startsWith("-1") ||
                                    odds.get(0).getSpecialOddValue().startsWith("1") || odds.get(0).getSpecialOddValue().startsWith("sr:")) {
                                virtualMatchDetailsItemList.addAll(createItemsForRegularQuotaGame(odds));
                            } else if (odds.get(0).getExternalOddType().equalsIgnoreCase("u") ||
                                    odds.get(0).getExternalOddType().equalsIgnoreCase("0")) {
                                virtualMatchDetailsItemList.addAll(createItemsForMarginQuotaGame(odds));
                            } else {
                                virtualMatchDetailsItemList.addAll(createItemsForHandicapQuotaGame(odds));
                            }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return virtualMatchDetailsItemList;
    }

    /**
     * Moves the first group whose first odd has bet event id 71 to index 0 and leaves the other
     * groups in their order. The movedToFirst flag is needed because movedToFirstItem still holds
     * the last group visited when nothing matched; without the flag, that group would be moved to
     * the front.
     */
    private void setPrimaryGame(ArrayList<ArrayList<TicketPayInRequest.EventOfferOdd>> items) {
        try {
            Iterator<ArrayList<TicketPayInRequest.EventOfferOdd>> itr = items.iterator();
            boolean movedToFirst = false;
            ArrayList<TicketPayInRequest.EventOfferOdd> movedToFirstItem = null;
            while (itr.hasNext()){
                movedToFirstItem = itr.next();
                if (movedToFirstItem.get(0).getBetEvent().getId() == 71) {
                    movedToFirst = true;
                    itr.remove();
                    break;
                }
            }
            if(movedToFirstItem !=null && movedToFirst){
                items.add(0, movedToFirstItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isVTOEvent(TicketPayInRequest.Event event) {
        return event != null && event.getSportId() == TENNIS_SPORT_ID;
    }

    /**
     * Sorts the event's odds in place by external odd id, then splits them into runs of equal id.
     * For example, ids 7, 7, 9 give [[7, 7], [9]]. The final run is added after the loop, so a
     * null event or an event with no odds yields one empty group rather than an empty list.
     */
    private ArrayList<ArrayList<TicketPayInRequest.EventOfferOdd>> getGroupedEventOfferOdds(TicketPayInRequest.Event event) {
        ArrayList<ArrayList<TicketPayInRequest.EventOfferOdd>> groupedOdds = new ArrayList<>();
        try {
            ArrayList<TicketPayInRequest.EventOfferOdd> singleGame = new ArrayList<>();

            if (event != null) {
                Collections.sort(event.getOdds(), (eventOfferOdd, t1) -> MathUtils.compareLong(eventOfferOdd.getExternalOddId(), t1.getExternalOddId()));

                for (TicketPayInRequest.EventOfferOdd odd : event.getOdds()) {
                    if (singleGame.isEmpty()) {
                        singleGame.add(odd);
                    } else {
                        if (singleGame.get(singleGame.size() - 1).getExternalOddId() == odd.getExternalOddId()) {
                            singleGame.add(odd);
                        } else {
                            groupedOdds.add(singleGame);
                            singleGame = new ArrayList<>();
                            singleGame.add(odd);
                        }
                    }
                }
            }

            groupedOdds.add(singleGame);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return groupedOdds;
    }

    /**
     * Adds a header named after the first odd's group name, then one quota item per chunk of up to
     * three odds. Seven odds give chunks of 3, 3 and 1, and five odds give 3 and 2. Each quota
     * item goes both into the flat result and into the header's children.
     */
    private ArrayList<VirtualMatchDetailsAbstractItem> createItemsForRegularQuotaGame(ArrayList<TicketPayInRequest.EventOfferOdd> eventOfferOddsForAGame) {
        ArrayList<VirtualMatchDetailsAbstractItem> items = new ArrayList<>();

        try {
            VirtualMatchDetailsHeaderItem headerItem = new VirtualMatchDetailsHeaderItem(eventOfferOddsForAGame.get(0).getBetEvent().getGroupName());
            items.add(headerItem);

            int i = 0;
            ArrayList<VirtualMatchDetailsAbstractItem> virtualMatchDetailsAbstractItems = new ArrayList<>();
            while (i < eventOfferOddsForAGame.size()) {
                ArrayList<TicketPayInRequest.EventOfferOdd> odds = new ArrayList<>();
                if (eventOfferOddsForAGame.size() - i >= 3) {
                    odds.add(eventOfferOddsForAGame.get(i));
                    odds.add(eventOfferOddsForAGame.get(i + 1));
                    odds.add(eventOfferOddsForAGame.get(i + 2));

                    i += 3;
                } else if (eventOfferOddsForAGame.size() - i == 2) {
                    odds.add(eventOfferOddsForAGame.get(i));
                    odds.add(eventOfferOddsForAGame.get(i + 1));

                    i += 2;
                } else {
                    odds.add(eventOfferOddsForAGame.get(i));

                    i++;
                }
                VirtualMatchDetailsQuotaItem quotaRegularItem = new VirtualMatchDetailsQuotaItem(odds);
                virtualMatchDetailsAbstractItems.add(quotaRegularItem);
                items.add(quotaRegularItem);

            }
            // The children are attached only after the loop finishes. If an exception occurs
            // earlier, the result keeps whatever items were already added, and the header has no
            // children.
            headerItem.setChildItems(virtualMatchDetailsAbstractItems);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return items;
    }

    /**
     * Builds a header plus one margin item from the first two odds, using the first odd's special
     * value. A group with one odd throws at the second get, which is caught, and the result holds
     * only the header.
     */
    private Collection<? extends VirtualMatchDetailsAbstractItem> createItemsForMarginQuotaGame(ArrayList<TicketPayInRequest.EventOfferOdd> eventOfferOddsForAGame) {
        ArrayList<VirtualMatchDetailsAbstractItem> items = new ArrayList<>();
        try {
            String headerText = String.format("%s", eventOfferOddsForAGame.get(0).getBetEvent().getGroupName());
            VirtualMatchDetailsHeaderItem headerItem = new VirtualMatchDetailsHeaderItem(headerText);
            ArrayList<VirtualMatchDetailsAbstractItem> virtualMatchDetailsAbstractItems = new ArrayList<>();

            items.add(headerItem);
            ArrayList<TicketPayInRequest.EventOfferOdd> odds = new ArrayList<>();
            odds.add(eventOfferOddsForAGame.get(0));
            odds.add(eventOfferOddsForAGame.get(1));

            VirtualMatchDetailsMarginItem marginItem = new VirtualMatchDetailsMarginItem(odds, odds.get(0).getSpecialOddValue());
            virtualMatchDetailsAbstractItems.add(marginItem);
            headerItem.setChildItems(virtualMatchDetailsAbstractItems);
            items.add(marginItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Builds the first two odds into a handicap item that carries the first odd's special value.
     * The odds from index 2 on are chunked into quota items of up to three. For example, six odds
     * give a handicap of 2, then quota items of 3 and 1.
     */
    private Collection<? extends VirtualMatchDetailsAbstractItem> createItemsForHandicapQuotaGame(ArrayList<TicketPayInRequest.EventOfferOdd> eventOfferOddsForAGame) {
        ArrayList<VirtualMatchDetailsAbstractItem> items = new ArrayList<>();
        try {

            String headerText = String.format("%s", eventOfferOddsForAGame.get(0).getBetEvent().getGroupName());
            VirtualMatchDetailsHeaderItem headerItem = new VirtualMatchDetailsHeaderItem(headerText);
            items.add(headerItem);

            ArrayList<VirtualMatchDetailsAbstractItem> virtualMatchDetailsAbstractItems = new ArrayList<>();
            ArrayList<TicketPayInRequest.EventOfferOdd> odds = new ArrayList<>();
            odds.add(eventOfferOddsForAGame.get(0));
            odds.add(eventOfferOddsForAGame.get(1));

            VirtualMatchDetailsHandicapItem handicapItem = new VirtualMatchDetailsHandicapItem(odds, odds.get(0).getSpecialOddValue());
            virtualMatchDetailsAbstractItems.add(handicapItem);

            items.add(handicapItem);

            // Starts at 2 because the first two odds are already used by the handicap item.
            int i = 2;
            while (i < eventOfferOddsForAGame.size()) {
                ArrayList<TicketPayInRequest.EventOfferOdd> quotaOdds = new ArrayList<>();
                if (eventOfferOddsForAGame.size() - i >= 3) {
                    quotaOdds.add(eventOfferOddsForAGame.get(i));
                    quotaOdds.add(eventOfferOddsForAGame.get(i + 1));
                    quotaOdds.add(eventOfferOddsForAGame.get(i + 2));
                    i += 3;
                } else if (eventOfferOddsForAGame.size() - i == 2) {
                    quotaOdds.add(eventOfferOddsForAGame.get(i));
                    quotaOdds.add(eventOfferOddsForAGame.get(i + 1));
                    i += 2;
                } else {
                    quotaOdds.add(eventOfferOddsForAGame.get(i));
                    i++;
                }
                VirtualMatchDetailsQuotaItem quotaRegularItem = new VirtualMatchDetailsQuotaItem(quotaOdds);
                virtualMatchDetailsAbstractItems.add(quotaRegularItem);
                items.add(quotaRegularItem);
            }
            // Attached after the loop, so the header's children are the handicap item followed by
            // the quota items, in the same order as the flat result.
            headerItem.setChildItems(virtualMatchDetailsAbstractItems);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return items;
    }
}
