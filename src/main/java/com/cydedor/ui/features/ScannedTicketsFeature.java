/*
 * Turns stored scanned sport and lotto tickets into reactive streams and builds the grouped list
 * shown for them. Every public stream runs its repository work on the background executor and
 * delivers results on the main executor. getAllScannedTickets produces one flat list of header
 * items, each followed by its own ticket items. Each header also gets those same items as its
 * children. getTicketDataByTid reuses the single-ticket lookups and picks between them by the
 * ticket kind string. The tax checks at the end read the market configuration and the application
 * settings directly and do no threading.
 */
package com.cydedor.ui.features;

import android.content.Context;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.repository.entities.ScannedTicketsRepository;
import com.cydedor.data.repository.specifications.TicketCriteria;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.LottoTicket;
import com.cydedor.dto.Ticket;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.ui.adapters.models.LottoTicketItem;
import com.cydedor.ui.adapters.models.SportTicketItem;
import com.cydedor.ui.adapters.models.TicketHeaderItem;
import com.cydedor.ui.adapters.models.TicketItem;
import com.cydedor.ui.presenters.TicketDetailsPresenter;
import com.cydedor.ui.utils.TicketUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class ScannedTicketsFeature {
    private final ScannedTicketsRepository repo;
    private final ApplicationSettingsFeature applicationSettingsFeature;
    private final ApplicationExecutor applicationExecutor;
    private final MoneyInputFormat moneyInputFormat;
    private final MarketConfig marketConfig;

    public ScannedTicketsFeature(ApplicationExecutor applicationExecutor, ApplicationSettingsFeature applicationSettingsFeature, ScannedTicketsRepository repo, MarketConfig marketConfig, MoneyInputFormat moneyInputFormat) {
        this.applicationExecutor = applicationExecutor;
        this.applicationSettingsFeature = applicationSettingsFeature;
        this.repo = repo;
        this.marketConfig = marketConfig;
        this.moneyInputFormat = moneyInputFormat;
    }

    /**
     * Observable.amb mirrors whichever source emits first. Only the source whose kind matches
     * sportKind ever emits, so "SPORT" yields sport ticket data and "LOTTO" yields lotto ticket
     * data. Any other value leaves both sources silent. Only onNext and onError are forwarded from
     * the inner lookup, not completion.
     */
    public Observable<TicketDetailsPresenter.TicketData> getTicketDataByTid(String tid, String sportKind) {
        return Observable.amb(Observable.create((Subscriber<? super Ticket> subscriber) -> {
                    if (sportKind.equals("SPORT")) {
                        getTicketByTid(tid).subscribe(subscriber::onNext, throwable -> subscriber.onError(throwable));
                    }
                }).map(ticket -> TicketUtils.createTicketData(ticket)),
                Observable.create((Subscriber<? super LottoTicket> subscriber) -> {
                            if (sportKind.equals("LOTTO")) {
                                getLottoTicketByTid(tid).subscribe(subscriber::onNext, throwable -> subscriber.onError(throwable));
                            }
                        }).map(ticket -> TicketUtils.createLottoTicketData(ticket)))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Looks up one sport ticket by tid and passes it through TicketUtils.placeFixesOnStart before
     * delivery. A repository exception becomes onError, and no onCompleted is sent after the
     * value.
     */
    public Observable<Ticket> getTicketByTid(String tid) {
        return Observable.<Ticket>create(t -> {
            try {
                TicketCriteria criteria = new TicketCriteria();
                criteria.setTid(tid);
                t.onNext(repo.getSportTicketByTid(criteria));
            } catch (Exception e) {
                t.onError(e);
            }
        }).map(ticket ->
                TicketUtils.placeFixesOnStart(ticket)
        )      .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<LottoTicket> getLottoTicketByTid(String tid) {
        return Observable.<LottoTicket>create(t -> {
            try {
                TicketCriteria criteria = new TicketCriteria();
                criteria.setTid(tid);
                t.onNext(repo.getLottoTicketByTid(criteria));
            } catch (Exception e) {
                t.onError(e);
            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Result order is: the sport header, then the sport items, then the regular lotto header and
     * items, then the header and items for the other lotto types. A group is left out entirely
     * when it has no tickets.
     */
    public Observable<List<TicketItem>> getAllScannedTickets(Context context) {
        return Observable.<List<TicketItem>>create(subscriber -> {
            List<TicketItem> allTickets = new ArrayList<>();
            List<Ticket> sportTickets = repo.getAllSportTickets();
            if (!sportTickets.isEmpty()) {
                ArrayList<TicketItem> sportTicketItems = new ArrayList<>();
                // The header receives the raw sport ticket list in its first list slot and the
                // wrapped items through setChildren. The items are also added to allTickets
                // directly after the header, so they appear both in the flat list and as children.
                TicketHeaderItem sportTicketsHeader = new TicketHeaderItem(context.getString(R.string.sport_ticket), sportTickets, null, null, null);
                sportTicketsHeader.setExpanded(true);
                allTickets.add(sportTicketsHeader);
                for (Ticket sportTicket : sportTickets) {
                    SportTicketItem item = new SportTicketItem(sportTicket, moneyInputFormat);
                    allTickets.add(item);
                    sportTicketItems.add(item);
                }
                sportTicketsHeader.setChildren(sportTicketItems);
            }

            List<LottoTicket> lottoTickets = repo.getAllLottoTickets();
            List<LottoTicket> greekTomboTickets = new ArrayList<>();
            Iterator<LottoTicket> iterator = lottoTickets.iterator();
            // Iterator.remove changes the list returned by getAllLottoTickets in place, so that
            // list must support removal.
            while (iterator.hasNext()) { //move non-regular tickets into their own group

                LottoTicket ticket = iterator.next();
                // Null tickets and tickets with a null type stay in the regular group. Only a
                // non-null type other than "REGULAR_TICKET", compared ignoring case, is moved.
                if (ticket != null && ticket.getLottoTicketType() != null) {
                    if (!ticket.getLottoTicketType().equalsIgnoreCase("REGULAR_TICKET"))
                    {
                        iterator.remove();
                        greekTomboTickets.add(ticket);
                    }
                }
            }

            // The header is built from the filtered regular list, so it is skipped when every
            // lotto ticket was moved out. For example, 3 lotto tickets with 1 moved leave a header
            // over 2 tickets.
            if (!lottoTickets.isEmpty()) {
                ArrayList<TicketItem> closedLottoItems = new ArrayList<>();
                TicketHeaderItem lottoTicketHeader = new TicketHeaderItem(context.getString(R.string.lotto_tickets), null, lottoTickets, null, null);
                lottoTicketHeader.setExpanded(true);
                allTickets.add(lottoTicketHeader);
                for (LottoTicket ticket : lottoTickets) {
                    // Tickets without an offer still count in the header's ticket list but get no
                    // row and are not among its children.
                    if(ticket!=null && ticket.getOffer()!=null) {
                        LottoTicketItem item = new LottoTicketItem(ticket, moneyInputFormat);
                        allTickets.add(item);
                        closedLottoItems.add(item);
                    }
                }
                lottoTicketHeader.setChildren(closedLottoItems);
            }

            // Built the same way as the regular lotto group, but over the tickets moved out above
            // and under their own header title.
            if (!greekTomboTickets.isEmpty()) {
                ArrayList<TicketItem> closedLottoItems = new ArrayList<>();
                TicketHeaderItem lottoTicketHeader = new TicketHeaderItem(context.getString(R.string.greek_tombo_tickets), null, greekTomboTickets, null, null);
                lottoTicketHeader.setExpanded(true);
                allTickets.add(lottoTicketHeader);
                for (LottoTicket ticket : greekTomboTickets) {
                    if(ticket!=null && ticket.getOffer()!=null) {
                        LottoTicketItem item = new LottoTicketItem(ticket, moneyInputFormat);
                        allTickets.add(item);
                        closedLottoItems.add(item);
                    }
                }
                lottoTicketHeader.setChildren(closedLottoItems);
            }

            // Emits the assembled list once, with no onCompleted.
            subscriber.onNext(allTickets);
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<Object> removeTicket(Ticket ticket) {
        return Observable.create((Subscriber<? super Object> subscriber) -> {
            // Sport tickets are removed by their id, not their tid. The repository's return value
            // is emitted unchanged.
            subscriber.onNext(repo.removeTicket(new TicketCriteria(ticket.getId())));
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<Object> removeTicket(LottoTicket ticket) {
        return Observable.create((Subscriber<? super Object> subscriber) -> {
            // Lotto tickets are removed by tid, unlike the sport overload above.
            subscriber.onNext(repo.removeTicket(new TicketCriteria(ticket.getTid())));
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<Object> addTicket(Ticket ticket) {
        return Observable.create((Subscriber<? super Object> subscriber) -> {
            repo.addTicket(ticket);
            subscriber.onNext(true);
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<Object> addTicket(LottoTicket ticket) {
        return Observable.create((Subscriber<? super Object> subscriber) -> {
            // A null or empty tid skips the insert, yet true is still emitted, so callers cannot
            // tell a skipped ticket from a stored one.
            if (ticket.getTid() != null && !ticket.getTid().isEmpty())
                repo.addTicket(ticket);
            subscriber.onNext(true);
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }


    //tax related

    public boolean isTaxableCountry(){
        // True for country id 41 regardless of settings; otherwise it follows the tax-out
        // visibility setting.
        return (marketConfig.getCountryId() == 41 || applicationSettingsFeature.getSettings().isTaxOutVisible());
    }

    /**
     * True only when the groupation id equals 6.
     */
    public boolean isBosnia(){return marketConfig.getGroupationId() == 6;}

    public boolean isTaxInVisible() {
        return applicationSettingsFeature.getSettings().isTaxInVisible();
    }
}
