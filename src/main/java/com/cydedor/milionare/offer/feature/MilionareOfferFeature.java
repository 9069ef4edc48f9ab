/*
 * Loads predefined jackpot tickets from the repository inside RxJava streams and turns them into
 * adapter items for the offer, round-list and round-result screens. Repository reads run on the io
 * scheduler, and most results reach the Android main thread. getOffer and getPredefinedTicketItems
 * both pass tickets through mapToItems, which emits a header followed by either match rows or a
 * single info row. getJackpotRounds builds a reverse-sorted list of round items. getRoundResults
 * joins one finished ticket with the filtered calculation stream from
 * getPredefinedTicketCalculationResult. Every method shares the repository, settings and money
 * format passed to the constructor.
 */
package com.cydedor.milionare.offer.feature;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.repository.entities.PredefinedTicketsRepository;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.JackpotRound;
import com.cydedor.dto.PredefinedCalculation;
import com.cydedor.dto.PredefinedMatch;
import com.cydedor.dto.PredefinedTicket;
import com.cydedor.dto.PredefinedTicketType;
import com.cydedor.milionare.offer.adapter.AdapterPresenter;
import com.cydedor.milionare.offer.adapter.items.AbstractTicketOfferItem;
import com.cydedor.milionare.offer.adapter.items.FinishedMatchTicketOfferItem;
import com.cydedor.milionare.offer.adapter.items.HeaderOfferItem;
import com.cydedor.milionare.offer.adapter.items.JackpotRoundItem;
import com.cydedor.milionare.offer.adapter.items.MatchTicketOfferItem;
import com.cydedor.milionare.offer.adapter.items.MilionareTicketCalculationItem;
import com.cydedor.milionare.offer.adapter.items.MilionareTicketHeader;
import com.cydedor.milionare.offer.adapter.items.TicketInfoItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * Data logic for milionare offers.
 */
public class MilionareOfferFeature {

    /**
     * Used only in getRoundResults to print the earliest match time as day.month.year, a literal "
     * | ", then 24-hour hours and minutes.
     */
    private SimpleDateFormat ticketFormat = new SimpleDateFormat("dd.MM.yyyy. | HH:mm");

    /**
     * Every repository read below happens inside an Observable.create body, so it runs when
     * subscribed, on the io scheduler.
     */
    private PredefinedTicketsRepository ticketsRepository;
    private ApplicationSettingsFeature settingsFeature;
    private LocaleSettings localeSettings;
    private PreferenceWrapper preferenceWrapper;

    private MoneyInputFormat format;

    public MilionareOfferFeature(PredefinedTicketsRepository ticketsRepository, PreferenceWrapper preferenceWrapper, ApplicationSettingsFeature settingsFeature, LocaleSettings localeSettings, MoneyInputFormat format) {
        this.ticketsRepository = ticketsRepository;
        this.settingsFeature = settingsFeature;
        this.localeSettings = localeSettings;
        this.preferenceWrapper = preferenceWrapper;
        this.format = format;
    }

    public Observable<List<AbstractTicketOfferItem>> getOffer(AdapterPresenter presenter, int type) {

        // This check runs on the caller's thread when getOffer is called, not when the stream is
        // subscribed. The flag is cleared before the offer is wiped, so only the first call after
        // the flag is set clears it.
        if (this.preferenceWrapper.getBool("settings:reload_bonus_offer")) {
            this.preferenceWrapper.putBool("settings:reload_bonus_offer", false);
            ticketsRepository.clearOffer();
        }


        return Observable
                .create(new Observable.OnSubscribe<List<PredefinedTicket>>() {
                    @Override
                    public void call(Subscriber<? super List<PredefinedTicket>> subscriber) {
                        // Tickets are requested for the language code of the current settings
                        // locale, so a locale change yields a different set.
                        subscriber.onNext(ticketsRepository.getPredefinedTickets(localeSettings.getSettingsLocale().getLanguage()));
                        subscriber.onCompleted();
                    }
                })
                .flatMap(new Func1<List<PredefinedTicket>, Observable<? extends PredefinedTicket>>() {
                    @Override
                    public Observable<? extends PredefinedTicket> call(List<PredefinedTicket> predefinedTickets) {
                        return Observable.from(predefinedTickets);
                    }
                }).map(new Func1<PredefinedTicket, List<AbstractTicketOfferItem>>() {

                    @Override
                    public List<AbstractTicketOfferItem> call(PredefinedTicket ticket) {
                        // The expansion setting is read again for every ticket at mapping time,
                        // not once per call.
                        return mapToItems(ticket, presenter, settingsFeature.getSettings().getShowExpandedPredefinedTickets(),type);
                    }
                })
                .flatMap(new Func1<List<AbstractTicketOfferItem>, Observable<? extends AbstractTicketOfferItem>>() {
                    @Override
                    public Observable<? extends AbstractTicketOfferItem> call(List<AbstractTicketOfferItem> items) {
                        return Observable.from(items);
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }

    /**
     * Returns an empty list for tickets rejected by the match-count filter. Any other type value,
     * including negative ones, applies no filter, so type 2 keeps every ticket.
     */
    private List<AbstractTicketOfferItem> mapToItems(PredefinedTicket ticket, AdapterPresenter presenter, boolean showExpandedTickets, int type) {
        List<AbstractTicketOfferItem> list = new ArrayList<>();
        List<AbstractTicketOfferItem> matches = new ArrayList<>();
        // type 0 keeps only 20-match tickets, type 1 only 16-match tickets
        if(type >= 0) {
            if(type == 0 && ticket.getMatches().size() != 20)
                return list;
            else if(type == 1 && ticket.getMatches().size() != 16)
                return list;
        }
        AbstractTicketOfferItem header;
        // Only VAR_SUBGAMES tickets get match rows. Every other type yields the header alone,
        // built with an empty matches list.
        if (ticket.getTicketType().equals(PredefinedTicketType.VAR_SUBGAMES)) {

            for (PredefinedMatch match : ticket.getMatches()) {
                matches.add(new MatchTicketOfferItem(ticket, match).withAdapterPresenter(presenter));
            }

            // The header is given the same matches list that may also be appended to the result
            // just after it.
            header = new HeaderOfferItem(ticket,matches);
            header.withAdapterPresenter(presenter);
            list.add(header);
            // Expansion is set after the header is added but before isExpanded is read, so the
            // branch follows the setting. With 20 matches, true gives 21 items (header plus
            // matches) and false gives 2 (header plus TicketInfoItem).
            header.setExpanded(showExpandedTickets);

            if(header.isExpanded()) {
                list.addAll(matches);
            } else {
                list.add(new TicketInfoItem(ticket).withAdapterPresenter(presenter));
            }


        }else {
            header = new HeaderOfferItem(ticket,matches);
            header.withAdapterPresenter(presenter);
            list.add(header);
        }

        return list;
    }

    /**
     * Same mapping as the typed overload, but without the match-count filter.
     */
    private List<AbstractTicketOfferItem> mapToItems(PredefinedTicket ticket, AdapterPresenter presenter, boolean showExpandedTickets) {
        List<AbstractTicketOfferItem> list = new ArrayList<>();
        List<AbstractTicketOfferItem> matches = new ArrayList<>();

        AbstractTicketOfferItem header;
        if (ticket.getTicketType().equals(PredefinedTicketType.VAR_SUBGAMES)) {

            for (PredefinedMatch match : ticket.getMatches()) {
                matches.add(new MatchTicketOfferItem(ticket, match).withAdapterPresenter(presenter));
            }

            header = new HeaderOfferItem(ticket,matches);
            header.withAdapterPresenter(presenter);
            list.add(header);
            header.setExpanded(showExpandedTickets);

            if(header.isExpanded()) {
                list.addAll(matches);
            } else {
                list.add(new TicketInfoItem(ticket).withAdapterPresenter(presenter));
            }


        }else {
            header = new HeaderOfferItem(ticket,matches);
            header.withAdapterPresenter(presenter);
            list.add(header);
        }

        return list;
    }

    /**
     * Emits the repository's result for the id once, then completes.
     */
    public Observable<PredefinedTicket> getPredefinedTicket(final String id) {

        return Observable.create(new Observable.OnSubscribe<PredefinedTicket>() {
            @Override
            public void call(Subscriber<? super PredefinedTicket> subscriber) {
                subscriber.onNext(ticketsRepository.getTicketById(id));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());


    }

    /**
     * The map runs after getPredefinedTicket's observeOn, so the items are built on the main
     * thread. Expansion is forced on, so VAR_SUBGAMES tickets always list their match rows.
     */
    public Observable<List<AbstractTicketOfferItem>> getPredefinedTicketItems(final String id, final AdapterPresenter presenter) {
        return getPredefinedTicket(id).map(new Func1<PredefinedTicket, List<AbstractTicketOfferItem>>() {
            @Override
            public List<AbstractTicketOfferItem> call(PredefinedTicket ticket) {
                return mapToItems(ticket, presenter, true);
            }
        });
    }

    public Observable<List<AbstractTicketOfferItem>> getJackpotRounds() {
        return Observable
                .create(new Observable.OnSubscribe<List<PredefinedTicket>>() {
                    @Override
                    public void call(Subscriber<? super List<PredefinedTicket>> subscriber) {
                        // The number of rounds to load comes from the application settings on each
                        // subscription.
                        subscriber.onNext(ticketsRepository.getJackpotRounds(settingsFeature.getSettings().getNumOfMillionaireRounds()));
                        subscriber.onCompleted();
                    }
                })
                .flatMap(new Func1<List<PredefinedTicket>, Observable<? extends PredefinedTicket>>() {
                    @Override
                    public Observable<? extends PredefinedTicket> call(List<PredefinedTicket> tickets) {
                        return Observable.from(tickets);
                    }
                })
                .map(new Func1<PredefinedTicket, JackpotRound>() {
                    @Override
                    public JackpotRound call(PredefinedTicket item) {
                        // Each round keeps only the ticket id and its creation time.
                        return new JackpotRound(item.getId(), item.getTicketCreationTime());
                    }
                })
                .map(new Func1<JackpotRound, JackpotRoundItem>() {
                    @Override
                    public JackpotRoundItem call(JackpotRound ticket) {
                        return new JackpotRoundItem(ticket);
                    }
                })

                .toSortedList(new Func2<JackpotRoundItem, JackpotRoundItem, Integer>() {
                    @Override
                    public Integer call(JackpotRoundItem o, JackpotRoundItem o2) {
                        return o2.compareTo(o);
                    }
                })
                .<List<AbstractTicketOfferItem>>map(ArrayList::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Drops calculations whose payout per ticket is zero or negative and sorts the rest by winning
     * rows, highest first. For example, 12, 14 and 13 rows with positive payouts come out as 14,
     * 13, 12. It observes on io, not the main thread, so its callback inside getRoundResults stays
     * off the main thread.
     */
    public Observable<List<PredefinedCalculation>> getPredefinedTicketCalculationResult(String id) {
        return Observable
                .create(new Observable.OnSubscribe<List<PredefinedCalculation>>() {
                    @Override
                    public void call(Subscriber<? super List<PredefinedCalculation>> subscriber) {
                        subscriber.onNext(ticketsRepository.getPredefinedTicketCalculationResult(id).getCalculationResult());
                        subscriber.onCompleted();
                    }
                })
                .flatMap(new Func1<List<PredefinedCalculation>, Observable<? extends PredefinedCalculation>>() {
            @Override
            public Observable<? extends PredefinedCalculation> call(List<PredefinedCalculation> predefinedCalculations) {
                return Observable.from(predefinedCalculations);
            }
        }).filter(new Func1<PredefinedCalculation, Boolean>() {
            @Override
            public Boolean call(PredefinedCalculation predefinedCalculation) {
                return predefinedCalculation.getPayoutPerTicket() > 0;
            }
        }).toSortedList(new Func2<PredefinedCalculation, PredefinedCalculation, Integer>() {
            @Override
            public Integer call(PredefinedCalculation predefinedCalculation, PredefinedCalculation predefinedCalculation2) {
                return Integer.compare(predefinedCalculation2.getNumberOfWinningRows(), predefinedCalculation.getNumberOfWinningRows());
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io());
    }

    public Observable<List<AbstractTicketOfferItem>> getRoundResults(final String ticketId, final AdapterPresenter adapter) {

        return Observable.create(new Observable.OnSubscribe<List<AbstractTicketOfferItem>>() {
            @Override
            public void call(final Subscriber<? super List<AbstractTicketOfferItem>> subscriber) {

                // Only the first ticket the repository returns for this id is used.
                PredefinedTicket ticket = ticketsRepository.getRoundResults(ticketId).get(0);

                // The outer stream emits only from inside this callback. The calculations are
                // looked up by the loaded ticket's own id, not by the ticketId argument.
                getPredefinedTicketCalculationResult(ticket.getId()).subscribe(new Action1<List<PredefinedCalculation>>() {
                    @Override
                    public void call(List<PredefinedCalculation> predefinedCalculations) {
                        try {
                            List<AbstractTicketOfferItem> list = new ArrayList<>();

                            // Starts at Long.MAX_VALUE and keeps the smallest match time. A ticket
                            // with no matches therefore ends up with new Date(Long.MAX_VALUE).
                            long newest = Long.MAX_VALUE;

                            for (PredefinedMatch match : ticket.getMatches()) {
                                if (match.getTime().getTimeInMillis() < newest) {
                                    newest = match.getTime().getTimeInMillis();
                                }
                            }

                            Date date = new Date(newest);

                            // The result list opens with a fixed title and the formatted earliest
                            // match time, followed by one finished-match row per match in ticket
                            // order.
                            list.add(new MilionareTicketHeader("Mozzart Super Jackpot",ticketFormat.format(date)));

                            for (PredefinedMatch match : ticket.getMatches()) {
                                list.add(new FinishedMatchTicketOfferItem(ticket, match).withAdapterPresenter(adapter));
                            }

                            // The total-pool row precedes one "Wins N" row per calculation, in the
                            // descending order from the calculation stream. For example, 14
                            // winning rows give "Wins 14" with that row's formatted payout.
                            list.add(new MilionareTicketCalculationItem("Total pool", format.formatPayout(ticket.getFixedPayOutAmount())));

                            for (PredefinedCalculation calculation : predefinedCalculations) {
                                list.add(new MilionareTicketCalculationItem("Wins " + calculation.getNumberOfWinningRows(), format.formatPayout(calculation.getPayoutPerTicket())));
                            }

                            subscriber.onNext(list);
                            subscriber.onCompleted();
                        } catch (Exception e) {
                            subscriber.onError(e);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors from the calculation stream are forwarded, so the outer
                        // subscriber always gets either a list or an error.
                        subscriber.onError(throwable);
                    }
                });


            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


}
