/*
 * Turns the user's stored tickets and transactions from UserDataRepository into the flat
 * header-and-child item list used by the adapter models, and looks tickets up by ticket id for
 * details and notification topics. getUserData fetches a Data snapshot on the background executor,
 * converts it with transform there as well, and delivers the list on the main executor.
 * getTicketDataByTID and getTicketTopicsByTid race two sources with amb, where only the source
 * matching the ticket kind emits. The plain getters call the repository synchronously on the
 * caller's thread.
 */
package com.cydedor.ui.features;

import android.content.Context;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.dto.CasinoTransaction;
import com.cydedor.dto.Data;
import com.cydedor.dto.LottoTicket;
import com.cydedor.dto.Ticket;
import com.cydedor.dto.Transaction;
import com.cydedor.dto.VirtualTicket;
import com.cydedor.exceptions.APIException;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.ui.adapters.models.LiveTicketItem;
import com.cydedor.ui.adapters.models.LottoTicketItem;
import com.cydedor.ui.adapters.models.SportTicketItem;
import com.cydedor.ui.adapters.models.TicketHeaderItem;
import com.cydedor.ui.adapters.models.TicketItem;
import com.cydedor.ui.adapters.models.TransactionItem;
import com.cydedor.ui.presenters.TicketDetailsPresenter;
import com.cydedor.ui.utils.TicketUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class TicketsFeature {

    private final UserDataRepository userDataRepository;
    private final ApplicationExecutor applicationExecutor;
    private final MoneyInputFormat moneyInputFormat;
    private final ApplicationSettingsFeature settingsFeature;

    public TicketsFeature(UserDataRepository userDataRepository, ApplicationExecutor applicationExecutor,
                          ApplicationSettingsFeature settings, MoneyInputFormat moneyInputFormat) {
        this.userDataRepository = userDataRepository;
        this.applicationExecutor = applicationExecutor;
        this.settingsFeature = settings;
        this.moneyInputFormat = moneyInputFormat;
    }

    /**
     * The map sits before observeOn, so transform executes on the background executor too;
     * activity is used there only to read header string resources.
     */
    public Observable<List<TicketItem>> getUserData(Date date, int days, Context activity, boolean newTicketFlow) {
        return Observable.<Data>create(subscriber -> {
            try {
                subscriber.onNext(userDataRepository.getUserData(date, days, newTicketFlow));
                subscriber.onCompleted();
            } catch (APIException e) {
                subscriber.onError(e);
            }
        }).map(data -> transform(data, activity))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Builds sections in a fixed order: sport, live, regular lotto, other lotto, virtual, then
     * transactions, each as a header followed directly by its child items, which are also added to
     * the header's children. Only the virtual ticket list is null-checked; the other lists from
     * Data are dereferenced directly and must be non-null, and a section with no entries gets no
     * header.
     */
    private List<TicketItem> transform(Data data, Context activity) {
        List<TicketItem> list = new ArrayList<>();
        // Sport tickets keep the order Data supplies; unlike live and virtual tickets they are not
        // sorted.
        if (!data.getTickets().isEmpty()) {
            TicketHeaderItem header = new TicketHeaderItem(activity.getString(R.string.sport_tickets), data.getTickets(), null, null, null);
            header.setSportTickets(data.getTickets());
            list.add(header);
            header.setExpanded(true);
            for (Ticket ticket : header.getSportTickets()) {
                header.getChildren().add(new SportTicketItem(ticket, moneyInputFormat));
            }
            list.addAll(header.getChildren());
        }
        if (!data.getLiveTickets().isEmpty()) {
            // Sorts the live tickets in place inside data, newest first: times 100, 300, 200
            // become 300, 200, 100.
            Collections.sort(data.getLiveTickets(),
                    (o1, o2) -> Long.compare(o2.getTime(), o1.getTime()));
            TicketHeaderItem header = new TicketHeaderItem(activity.getString(R.string.live_tickets), null, null, null, data.getLiveTickets());
            header.setLiveTickets(data.getLiveTickets());
            header.setExpanded(true);
            list.add(header);
            for (VirtualTicket ticket : header.getLiveTickets()) {
                header.getChildren().add(new LiveTicketItem(ticket, moneyInputFormat));
            }
            list.addAll(header.getChildren());
        }

        if (!data.getLottoTickets().isEmpty()) {
            ArrayList<LottoTicket> regular = new ArrayList<>();
            ArrayList<LottoTicket> special = new ArrayList<>();
            for (LottoTicket ticket : data.getLottoTickets()) {
                // A ticket type of null or any casing of "REGULAR_TICKET" counts as regular; every
                // other type goes into the special list, which gets the
                // R.string.greek_tombo_tickets header.
                if (ticket.getLottoTicketType()!=null && !ticket.getLottoTicketType().equalsIgnoreCase("REGULAR_TICKET")) {
                    special.add(ticket);
                } else {
                    regular.add(ticket);
                }

            }
            if (!regular.isEmpty()) {
                TicketHeaderItem header = new TicketHeaderItem(activity.getString(R.string.lotto_tickets), null, regular, null, null);
                header.setLottoTickets(regular);
                header.setExpanded(true);
                list.add(header);
                for (LottoTicket ticket : header.getLottoTickets()) {
                    header.getChildren().add(new LottoTicketItem(ticket, moneyInputFormat));
                }
                list.addAll(header.getChildren());
            }
            if (!special.isEmpty()) {
                TicketHeaderItem header = new TicketHeaderItem(activity.getString(R.string.greek_tombo_tickets), null, special, null, null);
                header.setLottoTickets(special);
                header.setExpanded(true);
                list.add(header);
                for (LottoTicket ticket : header.getLottoTickets()) {
                    header.getChildren().add(new LottoTicketItem(ticket, moneyInputFormat));
                }
                list.addAll(header.getChildren());
            }
        }

        // Virtual tickets reuse the header's live ticket slots and LiveTicketItem rows, and are
        // sorted newest first in place like the live ones.
        if (data.getVirtualTickets() != null && !data.getVirtualTickets().isEmpty()) {
            Collections.sort(data.getVirtualTickets(),
                    (o1, o2) -> Long.compare(o2.getTime(), o1.getTime()));
            TicketHeaderItem header = new TicketHeaderItem(activity.getString(R.string.virtual_tickets), null, null, null, data.getVirtualTickets());
            header.setLiveTickets(data.getVirtualTickets());
            header.setExpanded(true);
            list.add(header);
            for (VirtualTicket ticket : header.getLiveTickets()) {
                header.getChildren().add(new LiveTicketItem(ticket, moneyInputFormat));
            }
            list.addAll(header.getChildren());
        }


        // Sport and casino transactions are merged into one list of TransactionItem before
        // sorting, so the two kinds interleave by time.
        List<TransactionItem> transactions = new ArrayList<>();
        if (!data.getTransactions().isEmpty()) {
            for (Transaction transaction : data.getTransactions()) {
                transactions.add(new TransactionItem(transaction, moneyInputFormat));
            }
        }
        if (!data.getCasinoTransactions().isEmpty()) {
            for (CasinoTransaction transaction : data.getCasinoTransactions()) {
                transactions.add(new TransactionItem(transaction, moneyInputFormat));
            }
        }
        // The comparator returns 1 when lhs is older, giving newest first; equal times keep their
        // merged order because Collections.sort is stable.
        Collections.sort(transactions, (lhs, rhs) -> lhs.getTime() < rhs.getTime() ? 1 :
                lhs.getTime() > rhs.getTime() ? -1 : 0);
        TicketHeaderItem transactionHeader =
                new TicketHeaderItem(activity.getString(R.string.transactions), null, null, transactions, null);
        transactionHeader.setTransactions(transactions);
        transactionHeader.setExpanded(true);
        // The transactions header is added only when there are transaction items, followed by
        // those items.
        transactionHeader.getChildren().addAll(transactions);
        if (!transactions.isEmpty()) {
            list.add(transactionHeader);
            list.addAll(transactions);
        }
        return list;

    }

    public boolean hasDataForDate(Date date) {
        return userDataRepository.hasUserDataForDate(date);
    }

    public Ticket getTicketByTID(String tid) {
        return userDataRepository.getSportTicket(tid);
    }

    public LottoTicket getLottoTicketByTID(String tid) {
        return userDataRepository.getLottoTicket(tid);
    }

    /**
     * amb subscribes to both sources and mirrors whichever emits first; only the one whose type
     * string matches emits, so any other type yields an Observable that never emits. Neither
     * source calls onCompleted, so subscribers get at most one item and no completion.
     */
    public Observable<TicketDetailsPresenter.TicketData> getTicketDataByTID(String tid, String type) {
        return Observable.amb(
                Observable.create((subscriber) -> {
                    if (type.equals("SPORT")) {
                            // A sport id without dashes is split after 4 and 11 characters, e.g.
                            // "123456789012345" becomes "1234-5678901-2345"; the id needs at least
                            // 11 characters or substring throws.
                            if (!tid.contains("-")) {
                                String ticketId = tid.substring(0,4) + "-" +
                                        tid.substring(4,11) + "-" +
                                        tid.substring(11);
                                subscriber.onNext(getTicketByTID(ticketId));
                            } else {
                                subscriber.onNext(getTicketByTID(tid));
                            }
                    }
                }).map(obj -> TicketUtils.placeFixesOnStart((Ticket)obj))
                        .map(ticket -> TicketUtils.createTicketData((Ticket) ticket)),
                Observable.create((subscriber) -> {
                    if (type.equals("LOTTO")) {
                        // Lotto ids go through TicketUtils.formatTid before the lookup, while
                        // sport ids are reformatted inline above.
                        subscriber.onNext(getLottoTicketByTID(TicketUtils.formatTid(tid)));
                    }})
                        .map(ticket -> TicketUtils.createLottoTicketData((LottoTicket) ticket)))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Loads the sport tickets for date, flattens the list into single tickets, wraps each in a
     * SportTicketItem whose identifier is the ticket time, and collects them back into one list;
     * toList emits only because getSportTickets completes the stream, and an APIException arrives
     * as onError instead.
     */
    public Observable<List<TicketItem>> getTicketForDate(Date date) {
        return Observable.create(subscriber -> {
            getSportTickets(date, subscriber);
        }).flatMap(tickets -> Observable.<Ticket>from((List<Ticket>) tickets))
                .map(item -> (TicketItem) new SportTicketItem(item, moneyInputFormat).withIdentifier(item.getTime()))
                .toList()
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Emits the repository's sport tickets for the date and completes; an APIException goes to
     * onError and is then printed.
     */
    private void getSportTickets(Date date, Subscriber<? super List<Ticket>> subscriber) {
        try {
            subscriber.onNext(userDataRepository.getSportTickets(date));
            subscriber.onCompleted();
        } catch (APIException e) {
            subscriber.onError(e);
            e.printStackTrace();
        }
    }

    public void clearDatabase() {
        userDataRepository.clearDatabase();
    }

    /**
     * Picks the topic data builder by ticket kind as decided by TicketUtils.isSportTicket and
     * isLottoTicket, racing the two sources with amb as in getTicketDataByTID; an id matching
     * neither never emits.
     */
    @SuppressWarnings("all")
    public Observable<ArrayList<String>> getTicketTopicsByTid(String tid) {
        return Observable.<ArrayList<String>>amb(
                Observable.<Ticket>create((subscriber) -> {
                    if (TicketUtils.isSportTicket(tid)) {
                        subscriber.onNext(getTicketByTID(tid));
                    }
                }).map(ticket -> TicketUtils.createTopicData((Ticket)ticket)),
                Observable.<LottoTicket>create((subscriber) -> {
                    if (TicketUtils.isLottoTicket(tid)) {
                        subscriber.onNext(getLottoTicketByTID(tid));
                    }
                }).map(ticket -> TicketUtils.createTopicData((LottoTicket)ticket))
                )
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Read from the current application settings on each call rather than kept here.
     */
    public boolean getShowAdministrativeTax() {
        return settingsFeature.getSettings().isShowAdministrativeTax();
    }

    public void updateDraftTicket(DraftTicket draftTicket) {
            userDataRepository.updateDraftTicket(draftTicket);
    }
}
