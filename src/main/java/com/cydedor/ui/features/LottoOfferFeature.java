/*
 * Builds the lotto screens' data from LottoRepository: the main draw offer grouped into per-game
 * headers with visible, hidden and expander rows, the additional-game offer as header and layout
 * items, single draws, statistics, round counts and winner lists. Each public Observable method
 * does its repository work on the background executor and delivers on the main executor, while the
 * plain methods call the repository on the caller's thread. getLottoOffer runs a chain from
 * response to event list to header items, drops headers with no visible draws and, for fast games,
 * opens the first header. The reload flag in PreferenceWrapper is read and cleared by
 * getAdditionalGames, which both additional-offer methods go through.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.data.repository.entities.LottoRepository;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.Handicap;
import com.cydedor.dto.LottoAdditionalGameNew;
import com.cydedor.dto.LottoDraw;
import com.cydedor.dto.LottoEvent;
import com.cydedor.dto.LottoOfferResponseDTO;
import com.cydedor.dto.LottoSubgame;
import com.cydedor.dto.Statistic;
import com.cydedor.dto.lotto.LottoDateWinnerWrapper;
import com.cydedor.dto.lotto.LottoWinnerTicket;
import com.cydedor.exceptions.APIException;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.lotto.LottoOffer;
import com.cydedor.ui.acivities.LottoOfferActivity;
import com.cydedor.ui.adapters.models.LottoAdditionalItem;
import com.cydedor.ui.adapters.models.LottoContentItem;
import com.cydedor.ui.adapters.models.LottoGameExpanderItem;
import com.cydedor.ui.adapters.models.LottoGameHeaderItem;
import com.cydedor.ui.adapters.models.LottoGameItem;
import com.cydedor.ui.adapters.models.LottoHandicapAdditionalItem;
import com.cydedor.ui.adapters.models.LottoHeaderAdditionalItem;
import com.cydedor.ui.adapters.models.LottoRegularAdditionalItem;
import com.cydedor.ui.adapters.models.WinnerItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class LottoOfferFeature {

    private LottoRepository repo;
    private ApplicationExecutor applicationExecutor;
    private ApplicationSettingsFeature settingsFeature;
    private LocaleSettings localeSettings;
    /**
     * Only used for the settings:reload_lotto_offer flag that getAdditionalGames reads and clears.
     */
    private PreferenceWrapper preferenceWrapper;

    public LottoOfferFeature(ApplicationExecutor applicationExecutor, LottoRepository repository,PreferenceWrapper preferenceWrapper, LocaleSettings localeSettings, ApplicationSettingsFeature settingsFeature) {
        this.applicationExecutor = applicationExecutor;
        this.repo = repository;
        this.localeSettings = localeSettings;
        this.preferenceWrapper = preferenceWrapper;
        this.settingsFeature = settingsFeature;
    }

    /**
     * Emits the offer for offerType as one list of items, then completes. The inner chain runs
     * synchronously inside this call, so it needs no scheduler of its own; its items, error and
     * completion are forwarded to the outer subscriber by the three actions at the end.
     */
    public Observable<ArrayList<LottoContentItem>> getLottoOffer(final int offerType, boolean forceRefresh) {
        return Observable.create(new Observable.OnSubscribe<ArrayList<LottoContentItem>>() {
            @Override
            public void call(final Subscriber<? super ArrayList<LottoContentItem>> subscriber) {

                try {

                       Observable.create(new Observable.OnSubscribe<Object>() {
                            @Override
                            public void call(Subscriber<? super Object> subscriber) {

                                // Fetches the whole offer response in the settings language,
                                // passing the configured priority game ids; the next map picks one
                                // list out of it.
                                subscriber.onNext(repo.getCurrentGameLottoOffer(localeSettings.getSettingsLocale().getLanguage(), settingsFeature.getSettings().getLottoPriorityGameIds()));
                                subscriber.onCompleted();
                            }

                        }).map(new Func1<Object, List<LottoEvent>>() {
                            @Override
                            public List<LottoEvent> call(Object o) {
                                List<LottoEvent> events = null;
                                // ALL_DAYS takes the complete offer, TODAY the draws of the next
                                // hours, and any other type, FAST_GAMES included, the priority
                                // offer.
                                if(offerType == LottoOfferActivity.ALL_DAYS) events = ((LottoOfferResponseDTO) o).getCompleteOffer();
                                else if(offerType == LottoOfferActivity.TODAY) events = ((LottoOfferResponseDTO) o).getOfferNextNHours();
                                else events = ((LottoOfferResponseDTO) o).getPriorityLottoOffer();

                                return events;
                            }
                        }).map(new Func1<List<LottoEvent>, ArrayList<LottoContentItem>>() {
                            @Override
                            public ArrayList<LottoContentItem> call(List<LottoEvent> lottoEvents) {
                                return convertToItemsForShowing(lottoEvents, offerType);
                            }
                        }).flatMap(new Func1<ArrayList<LottoContentItem>, Observable<? extends LottoContentItem>>() {
                            @Override
                            public Observable<? extends LottoContentItem> call(ArrayList<LottoContentItem> lottoContentItems) {
                                // Flattens the header list so each header can be filtered on its
                                // own; toList then gathers the survivors back in their order.
                                return Observable.from(lottoContentItems);
                            }
                        }).filter(new Func1<LottoContentItem, Boolean>() {
                            @Override
                            public Boolean call(LottoContentItem item) {
                                // Every item from convertToItemsForShowing is a header, so the
                                // cast holds. A header whose draws all failed the time check has
                                // no visible games and is dropped; a header with only hidden games
                                // cannot occur, since hidden games are added only after three
                                // visible ones.
                                return ((LottoGameHeaderItem) item).getGamesCount() > 0;
                            }
                        }).toList()
                        .map(new Func1<List<LottoContentItem>, List<LottoContentItem>>() {
                            @Override
                            public List<LottoContentItem> call(List<LottoContentItem> lottoItems) {
                                // Runs after filtering, so the header that fast games opens is one
                                // that has games.
                                lottoItems = expand(offerType, lottoItems);

                                return lottoItems;
                            }
                        }).subscribe(new Action1<List<LottoContentItem>>() {
                    @Override
                    public void call(List<LottoContentItem> data) {
                        subscriber.onNext((ArrayList<LottoContentItem>) data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        subscriber.onError(throwable);
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        subscriber.onCompleted();
                    }
                });
                } catch (APIException e) {
                    // An APIException raised while building the chain is also reported to the
                    // subscriber as an error.
                    e.printStackTrace();
                    subscriber.onError(e);
                }


            }
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Keeps a draw only while betting is still open: its time must be later than now plus
     * getAllowBetTimeBefore seconds, converted to milliseconds. With 60 seconds, a draw 30 seconds
     * away is rejected and one 90 seconds away is kept; offerType does not change the result.
     */
    private Boolean filterByTime(LottoDraw o, int offerType) {

        if(offerType == LottoOfferActivity.ALL_DAYS){
            return o.getTime().getTimeInMillis() > Calendar.getInstance().getTimeInMillis() + (1000 * o.getAllowBetTimeBefore());
        }
        return o.getTime().getTimeInMillis() > Calendar.getInstance().getTimeInMillis() + (1000 * o.getAllowBetTimeBefore());
    }

    /**
     * Expands 'FastGames' games as default
     */
    private List<LottoContentItem> expand(int offerType, List<LottoContentItem> lottoItems) {
        // Only FAST_GAMES expands. Its first header is marked expanded and followed directly by
        // its visible games and its expander item. The expander is null when the game has three or
        // fewer draws, and is then not added.
        if(offerType == LottoOfferActivity.FAST_GAMES) {
            ArrayList<LottoContentItem> newList = new ArrayList<>();
            int pos = 0;
            for (LottoContentItem obj : lottoItems) {
                newList.add(obj);

                // pos++ < 1 is true only for the first item, so only the first header gets its
                // games and expander inserted after it; later headers stay collapsed.
                if (pos++ < 1) {
                    LottoGameHeaderItem item = (LottoGameHeaderItem) obj;
                    item.setExpanded(true);
                    newList.addAll(item.getGames());
                    if (item.getExpanderItem() != null) newList.add(item.getExpanderItem());
                }
            }
            return newList;
        }
        return lottoItems;
    }

    /**
     * Builds one header per game and fills it, in event and draw order, with the draws that pass
     * the time check. The first three become visible games; from the fourth on, draws go into the
     * expander's header as hidden games, so five open draws give three visible games and an
     * expander with two hidden ones. Headers are added before their draws are checked, so one may
     * end up empty; getLottoOffer filters those out.
     */
    private ArrayList<LottoContentItem> convertToItemsForShowing(List<LottoEvent> lottoEvent, int offerType) {

        ArrayList<LottoContentItem> items = new ArrayList<LottoContentItem>();

        for (LottoEvent lottoEv : lottoEvent) {

            LottoGameHeaderItem currentHeader = null;
            // Events with no draws get no header at all.
            if(lottoEv.getLottoOffer().isEmpty()) continue;

            currentHeader = new LottoGameHeaderItem(lottoEv.getGameId());
            // If the list already holds a header equal to the new one by LottoGameHeaderItem's
            // equals, that header is reused and keeps filling, counting toward the same three
            // visible games, instead of a second header being added.
            if (items.contains(currentHeader)) {
                currentHeader = (LottoGameHeaderItem) items.get(items.indexOf(currentHeader));
            } else {
                items.add(currentHeader);
            }

            Iterator<LottoDraw> iterator = lottoEv.getLottoOffer().iterator();
            while (iterator.hasNext()) {
                LottoDraw lottoDraw = iterator.next();
                if(!filterByTime(lottoDraw, offerType)) {
                    // Expired draws are removed from the event's own offer list, not just skipped,
                    // so afterwards the event holds only open draws.
                    iterator.remove();
                    continue;
                }

                if (currentHeader.getGames().size() >= 3) {
                    // The expander is created once, on the first draw past the third, so only
                    // headers with more than three draws get one.
                    if(currentHeader.getExpanderItem() == null) {
                        currentHeader.setExpanderItem(new LottoGameExpanderItem(currentHeader));
                    }
                    currentHeader.getExpanderItem().getHeader().addHiddenGame(new LottoGameItem(lottoEv, lottoDraw));
                } else currentHeader.getGames().add(new LottoGameItem(lottoEv, lottoDraw));

            }
        }

        return items;
    }

    public LottoDraw getNextLottoGame(int gameId, long eventId){
        // Queries with eventId + 1, so a draw with event id 41 leads to a lookup for 42.
        return repo.getNextLottoGame(gameId, eventId+1);
    }

    public LottoDraw getLottoGame(long gameId, long eventId){
        return repo.getLottoGame(gameId, eventId);
    }

    public Observable<Statistic> getStatistics(final long eventId){
        return Observable.create(new Observable.OnSubscribe<Statistic>() {
            @Override
            public void call(Subscriber<? super Statistic> subscriber) {
                // Any exception from the repository or from getLottoStatistics is sent to the
                // subscriber as an error instead of being thrown.
                try {
                    final Statistic  statistic = getLottoStatistics(eventId);
                    subscriber.onNext(statistic);
                }catch (Exception e){
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Returns the first statistic of the response, or null when the statistics array is missing or
     * empty.
     */
    public Statistic getLottoStatistics(final long eventId) {
       Statistic[] statistics = repo.getLottoStatistics(eventId).getStatistics();
        if(statistics != null && statistics.length > 0) return statistics[0];

        return null;
    }


    /**
     * Turns each additional game into a header item followed by one layout item. Handicaps with a
     * single subgame are first padded with an empty LottoSubgame to make a pair: a "<" subgame
     * gets the blank after it, a ">" subgame before it, and any other single subgame is left
     * alone. The padding changes the game's own lists, and a padded handicap has two subgames, so
     * it is not padded again.
     */
    public Observable<List<LottoAdditionalItem>> getAdditionalOffer(){
        return getAdditionalGames()
                .map(new Func1<List<LottoAdditionalGameNew>, List<LottoAdditionalItem>>() {
                        @Override
                        public List<LottoAdditionalItem> call(List<LottoAdditionalGameNew> additionalGameses) {
                            List<LottoAdditionalItem> items = new ArrayList<>();
                            for (LottoAdditionalGameNew  el:additionalGameses) {
                                items.add(new LottoHeaderAdditionalItem(el));
                                for (Handicap handicap:el.getHandicaps()) {
                                    if(handicap.getSubgames().size()==1){
                                        LottoSubgame lottoSubgame = handicap.getSubgames().get(0);
                                        if(lottoSubgame.getShortName().equals("<")){
                                            handicap.getSubgames().add(new LottoSubgame());
                                        } else if(lottoSubgame.getShortName().equals(">")){
                                            handicap.getSubgames().add(0,new LottoSubgame());
                                        }
                                    }
                                }

                                // One handicap value or none gives the regular layout; two or more
                                // give the handicap layout.
                                if(el.getHandicapValues().size() <= 1) { //the place where we switch layout...
                                    items.add(new LottoRegularAdditionalItem(el));
                                } else {
                                    items.add(new LottoHandicapAdditionalItem(el));
                                }

                            }
                        return items;
                        }
                })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Passes the reload flag and the settings language to the repository. The flag is cleared only
     * after the list has been emitted; when the repository throws it stays set, so the next call
     * asks for a reload again. No scheduler is set here; callers add their own.
     */
    private Observable<List<LottoAdditionalGameNew>> getAdditionalGames(){
        return Observable.create(new Observable.OnSubscribe<List<LottoAdditionalGameNew>>() {
            @Override
            public void call(Subscriber<? super List<LottoAdditionalGameNew>> subscriber) {
                try {
                    boolean flag = preferenceWrapper.getBool("settings:reload_lotto_offer");
                    List<LottoAdditionalGameNew> additionalGames =  repo.getAdditionalOffer(flag, localeSettings.getSettingsLocale().getLanguage());
                    subscriber.onNext(additionalGames);
                    subscriber.onCompleted();
                    preferenceWrapper.putBool("settings:reload_lotto_offer",false);
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });

    }

    /**
     * Searches every game, handicap and subgame for the first subgame whose id equals subgameId
     * and emits it, or emits null when none matches; null games, handicaps and subgame lists are
     * skipped.
     */
    public Observable<LottoSubgame> findAdditionalGame(final int subgameId){
        return getAdditionalGames().map(new Func1<List<LottoAdditionalGameNew>, LottoSubgame>() {
            @Override
            public LottoSubgame call(List<LottoAdditionalGameNew> additionalGames) {

                if(additionalGames != null) {
                    for (LottoAdditionalGameNew game : additionalGames) {
                        if(game == null || game.getHandicaps() == null) continue;
                        for (Handicap handicap : game.getHandicaps()) {
                            if(handicap == null || handicap.getSubgames() == null) continue;
                            for (LottoSubgame lSubgame : handicap.getSubgames()) {
                                if(subgameId == lSubgame.getId()){
                                    return lSubgame;
                                }
                            }
                        }
                    }
                }

                return null;
            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
        .observeOn(applicationExecutor.getMainExecutor());
    }

    public int getNumberOfRoundsForGame(int gameId, long eventId){
        return repo.getNumberOfRoundsForGame(gameId, eventId);
    }

    /**
     * Finds the draw after the given one through getNextLottoGame, then loads and emits the offer
     * for that draw's game and event id.
     */
    public Observable<LottoOffer> getNextLottoOffer(LottoDraw lottoDraw){
        return Observable.create(new Observable.OnSubscribe<LottoOffer>() {
            @Override
            public void call(Subscriber<? super LottoOffer> subscriber) {
                LottoDraw draw = getNextLottoGame(lottoDraw.getGameId(), lottoDraw.getEventId());
                LottoOffer offer = repo.getCurrentGameLottoOffer(draw.getGameId(), draw.getEventId());
                subscriber.onNext(offer);
            }
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * period picks the span: "year", "month", and any other value means week. thisWeek then picks
     * the current span over the previous one for every period, so ("month", false) gives last
     * month's winners. Each chosen ticket is wrapped in a WinnerItem and gathered back into one
     * list in the same order.
     */
    public Observable<List<WinnerItem>> getWinnersList(final String period, final boolean thisWeek){
        return Observable.create(new Observable.OnSubscribe<List<LottoWinnerTicket>>() {
            @Override
            public void call(Subscriber<? super List<LottoWinnerTicket>> subscriber) {
                Calendar now = Calendar.getInstance();
                LottoDateWinnerWrapper wrapper = repo.getLottoWinnerTickets(localeSettings.getSettingsLocale().getLanguage());
                if(period.equals("year")){
                    subscriber.onNext(thisWeek ? wrapper.getWinnersThisYear() : wrapper.getWinnersLastYear());
                } else if(period.equals("month")){
                    subscriber.onNext(thisWeek ? wrapper.getWinnersThisMonth(): wrapper.getWinnersLastMonth());
                }else {
                    subscriber.onNext(thisWeek ? wrapper.getWinnersThisWeek() : wrapper.getWinnersLastWeek());
                }
                subscriber.onCompleted();
            }
        })
                .flatMap(new Func1<List<LottoWinnerTicket>, Observable<LottoWinnerTicket>>() {
                    @Override
                    public Observable<LottoWinnerTicket> call(List<LottoWinnerTicket> localISubMatches) {
                        return Observable.from(localISubMatches);
                    }
                })
                .map(new Func1<LottoWinnerTicket, WinnerItem>() {
                    @Override
                    public WinnerItem call(LottoWinnerTicket localISubMatch) {
                        LottoWinnerTicket lottoWinnerTicket = (LottoWinnerTicket)localISubMatch;
                        return new WinnerItem(lottoWinnerTicket);
                    }
                }).toList()
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }
}
