/*
 * Loads the Lucky 6 offer from the repository's memory layer, turns it into a fixed list of offer
 * rows and runs a per-second countdown to the next draw. getOffer's chain first emits a
 * placeholder list. For each loaded offer it then starts the countdown, updates the draft ticket's
 * current draw and maps the draws to rows. When the countdown reaches zero, nextDrawObserver fires
 * and repeatWhen resubscribes the source, so the offer is requested again. The countdown
 * subscription lives in disposable, which is cleared before each new countdown, on unsubscribe and
 * on resetOffer; countDownInfo is one shared object updated in place and re-emitted each tick.
 */
package com.cydedor.lucky6.ui.features;

import com.cydedor.lucky6.ui.util.RetryWithDelay;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.Lucky6Repository;
import com.cydedor.data.repository.sources.DataSourceLayer;
import com.cydedor.data.repository.specifications.Lucky6Criteria;
import com.cydedor.data.support.Dump;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.exceptions.NextDrawNotAvailableException;
import com.cydedor.lucky6.internal.executor.ApplicationExecutor;
import com.cydedor.lucky6.ui.adapters.models.offer.AllNumbersOddEvenItem;
import com.cydedor.lucky6.ui.adapters.models.offer.BoardRowItem;
import com.cydedor.lucky6.ui.adapters.models.offer.ColorRowChooserItem;
import com.cydedor.lucky6.ui.adapters.models.offer.CountDownInfo;
import com.cydedor.lucky6.ui.adapters.models.offer.FirstBallChooserItem;
import com.cydedor.lucky6.ui.adapters.models.offer.FirstNumberOddEvenItem;
import com.cydedor.lucky6.ui.adapters.models.offer.FirstNumberValueItem;
import com.cydedor.lucky6.ui.adapters.models.offer.HeaderOfferItem;
import com.cydedor.lucky6.ui.adapters.models.offer.NumberInFirstFiveItem;
import com.cydedor.lucky6.ui.adapters.models.offer.OfferItem;
import com.cydedor.lucky6.ui.adapters.models.offer.SumFirstFiveItem;
import com.cydedor.models.lucky.Draw;
import com.cydedor.models.lucky.Lucky6GameType;
import com.cydedor.models.lucky.Lucky6Offer;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class Lucky6OfferFeature {

    private ApplicationExecutor applicationExecutor;
    private Lucky6TicketFeature lucky6TicketFeature;
    private Lucky6Repository lucky6Repository;
    private ApplicationSettingsFeature settingsFeature;

    /**
     * Reused for every request; performRequest only changes its speedy flag, so calls to getOffer
     * with different speedy values share and overwrite one criteria object.
     */
    private Lucky6Criteria fromMemory = new Lucky6Criteria(DataSourceLayer.MEMORY, 0L);

    /**
     * Carries each countdown tick to formattedCountDown subscribers; as a PublishSubject it gives
     * a late subscriber only the ticks emitted after it subscribes.
     */
    private PublishSubject<CountDownInfo> countDownInterval = PublishSubject.create();
    /**
     * Emits true when the countdown reaches zero; getOffer's repeatWhen uses it to reload the
     * offer, and nextDrawObserver() exposes it to the UI.
     */
    private PublishSubject<Boolean> nextDrawObserver = PublishSubject.create();

    /**
     * Holds the running countdown timer so it can be stopped before a new one starts or when
     * getOffer's subscriber leaves.
     */
    private CompositeSubscription disposable = new CompositeSubscription();
    /**
     * The same instance is emitted on every tick, so subscribers holding it see later changes made
     * to it.
     */
    private CountDownInfo countDownInfo = new CountDownInfo();

    public Lucky6OfferFeature(ApplicationExecutor applicationExecutor,
                              Lucky6TicketFeature lucky6TicketFeature,
                              Lucky6Repository lucky6Repository,
                              ApplicationSettingsFeature settingsFeature) {
        this.applicationExecutor = applicationExecutor;
        this.lucky6Repository = lucky6Repository;
        this.lucky6TicketFeature = lucky6TicketFeature;
        this.settingsFeature = settingsFeature;

        Dump.info(hashCode());
    }

    public Observable<List<OfferItem>> getOffer(final boolean speedy) {

        // Each subscription emits one offer. RetryWithDelay handles resubscribing after errors,
        // and each nextDrawObserver emission after completion triggers a new request. The
        // startWith placeholder reaches the UI before the first request finishes.
        return Observable.<Lucky6Offer>create(subscriber -> performRequest(subscriber, speedy))
                .retryWhen(new RetryWithDelay<>(50, 2500, APIAuthenticationException.class))
                .repeatWhen(observable -> {
                    return nextDrawObserver;
                })
                .doOnNext(this::extractCountDown)
                .doOnNext(this::determineNextDraw)
                .map(this::mapOfferToLuckyItems)
                .startWith(placeHolderOffer())
                .doOnUnsubscribe(() -> disposable.clear())
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Marks the draft ticket's draw as new when the next draw's time differs from the stored one;
     * for example, stored 12:00:00 and next 12:05:00 sets the flag. On the first load the stored
     * draw is null, so no flag is set, and the next draw is stored in both cases.
     */
    private void determineNextDraw(Lucky6Offer lucky6Offer) {
        Draw nextDraw = getNextDraw(lucky6Offer.getDraws());
        Draw currDraw = lucky6TicketFeature.getDraftTicket().getCurrentDraw();

        if (currDraw != null && nextDraw != null) {
            if (currDraw.getTime().getTimeInMillis() != nextDraw.getTime().getTimeInMillis()) {
                lucky6TicketFeature.getDraftTicket().setNewDraw(true);
            }
        }
        lucky6TicketFeature.getDraftTicket().setCurrentDraw(nextDraw);
    }

    /**
     * Ticks are delivered on the main executor; if the consumer falls behind, only the newest
     * CountDownInfo is kept.
     */
    public Observable<CountDownInfo> formattedCountDown() {
        return countDownInterval
                .onBackpressureLatest()
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<Boolean> nextDrawObserver() {
        return nextDrawObserver.observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Starts a countdown of whole seconds until the next draw, replacing any earlier one.
     */
    private void extractCountDown(Lucky6Offer lucky6Offer) {
        Draw nextDraw = getNextDraw(lucky6Offer.getDraws());
        Date date = new Date();
        // Integer division truncates to whole seconds; for example, a draw 125,900 ms away gives
        // 125.
        final int totalSeconds = (int) ((nextDraw.getTime().getTimeInMillis() - date.getTime()) / 1000);
        Dump.info(date.toString() + " " + nextDraw.getTime().toString());

        // Stops the earlier timer so that only one countdown feeds countDownInterval.
        disposable.clear();

        Observable<Integer> numbers = Observable.range(1, totalSeconds);
        Observable<Long> seconds = Observable.interval(1, TimeUnit.SECONDS);

        // Zip pairs each number with one interval tick, so for 125 the values 124, 123, … 0 arrive
        // one per second; the final 0 triggers checkForDrawExpiration.
        final Observable<Integer> counter = Observable.zip(numbers, seconds, (integer, aLong) -> totalSeconds - integer);
        // Set 20% above the starting count; for example, 125 gives 150.
        countDownInfo.setMaxSeconds((int) (totalSeconds * 1.2));

        disposable.add(counter
                .doOnNext(this::checkForDrawExpiration)
                .map(this::formatMinutes)
                .subscribe(s -> {
                            countDownInfo.setFormattedTime(s);
                            Dump.info("Countdown");
                            countDownInterval.onNext(countDownInfo);
                        }, Throwable::printStackTrace)
        );

    }

    /**
     * Zero is the countdown's last value, so the reload signal fires once per countdown.
     */
    private void checkForDrawExpiration(int timer) {
        if (timer == 0) {
            nextDrawObserver.onNext(true);
        }
    }

    /**
     * Stores the raw seconds in countDownInfo as a side effect, then formats them as minutes and
     * zero-padded seconds; for example, 125 gives 2:05.
     */
    private String formatMinutes(Integer seconds) {
        countDownInfo.setRemainedSeconds(seconds);

        int min = (int) TimeUnit.SECONDS.toMinutes(seconds);
        int sec = (int) (seconds - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds)));
        return String.format(Locale.getDefault(), "%d:%02d", min, sec);
    }

    /**
     * Produces the same nine rows in the same order as placeHolderOffer. The first four rows are
     * built only from a game type, and the last five carry the next draw's game of that type.
     */
    private List<OfferItem> mapOfferToLuckyItems(Lucky6Offer lucky6Offer) {
        Draw nextDraw = getNextDraw(lucky6Offer.getDraws());

        List<OfferItem> items = new ArrayList<>();
        items.add(new HeaderOfferItem(0));
        items.add(new FirstBallChooserItem(Lucky6GameType.GAME_FIRST_COLOR));
        items.add(new BoardRowItem(Lucky6GameType.GAME_NUMBERS));
        items.add(new ColorRowChooserItem(Lucky6GameType.GAME_FIRST_COLOR));
        items.add(new NumberInFirstFiveItem(nextDraw.getGame(Lucky6GameType.GAME_NUM_IN_FIRST_5)));
        items.add(new FirstNumberOddEvenItem(nextDraw.getGame(Lucky6GameType.GAME_FIRST_ODD_EVEN)));
        items.add(new AllNumbersOddEvenItem(nextDraw.getGame(Lucky6GameType.GAME_MORE_ODD_EVEN)));
        items.add(new SumFirstFiveItem(nextDraw.getGame(Lucky6GameType.GAME_SUM_FIRST_5)));
        items.add(new FirstNumberValueItem(nextDraw.getGame(Lucky6GameType.GAME_FIRST_NUMBER_MORE_LESS)));

        return items;
    }

    // Returns the first draw still in the future, dropping expired draws from the list.
    private Draw getNextDraw(List<Draw> draws) {
        // A null list goes straight to the exception.
        if (draws != null) {
            Date currentDate = new Date();

            Iterator<Draw> iterator = draws.iterator();

            while (iterator.hasNext()) {
                Draw draw = iterator.next();
                long milis = draw.getTime().getTimeInMillis() - currentDate.getTime();
                // Truncation to whole seconds treats a draw less than one second ahead as expired,
                // so it is removed; for example, 900 ms gives 0.
                int seconds = (int) (milis / 1000);
                if (seconds > 0) {
                    return draw;
                } else {
                    // Removal changes the offer's own draw list, so later calls on the same offer
                    // skip these draws.
                    iterator.remove();
                }
            }
        }
        throw new NextDrawNotAvailableException("Nije dostupno sledece izvlacenje");
    }

    /**
     * Shown by startWith before data arrives; the rows built without a game argument hold no draw
     * data.
     */
    private List<OfferItem> placeHolderOffer() {
        List<OfferItem> items = new ArrayList<>();
        items.add(new HeaderOfferItem(0));
        items.add(new FirstBallChooserItem(Lucky6GameType.GAME_FIRST_COLOR));
        items.add(new BoardRowItem(Lucky6GameType.GAME_NUMBERS));
        items.add(new ColorRowChooserItem(Lucky6GameType.GAME_FIRST_COLOR));
        items.add(new NumberInFirstFiveItem());
        items.add(new FirstNumberOddEvenItem());
        items.add(new AllNumbersOddEvenItem());
        items.add(new SumFirstFiveItem());
        items.add(new FirstNumberValueItem());
        return items;
    }

    /**
     * Emits exactly one offer and then completes; completion is what lets repeatWhen wait for
     * nextDrawObserver and resubscribe.
     */
    private void performRequest(Subscriber<? super Lucky6Offer> subscriber, boolean speedy) {
        fromMemory.setIsSpeedy(speedy);
        subscriber.onNext(lucky6Repository.getLucky6Offer(fromMemory));
        subscriber.onCompleted();
    }

    /**
     * Clears the stored offer in the repository and stops the countdown timer without ending
     * getOffer's stream.
     */
    public void resetOffer() {
        lucky6Repository.resetOffer();
        disposable.clear();
    }
}
