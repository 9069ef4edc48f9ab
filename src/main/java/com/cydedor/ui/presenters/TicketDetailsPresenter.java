/*
 * Presents the details of one betting ticket: it loads scanned, account, sport, lotto,
 * virtual/live or Lucky6 tickets through the injected feature objects and pushes a header plus a
 * flat list of display items to an attached View. Sport rows, lotto number groups and calculation
 * lines are built from a TicketData and joined in createListData. The View is attached in onResume
 * and cleared in onPause and onDestroy, and callbacks that touch it first check that it is still
 * attached. The tid and type fields set by the load methods are shared state that getUrl, the
 * notification methods and share-code lookup read later, so a load or setTid must come first.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cydedor.R;
import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.repository.entities.LiveBetJackpotRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.BetSlipType;
import com.cydedor.dto.LottoTicket;
import com.cydedor.dto.Odd;
import com.cydedor.dto.Row;
import com.cydedor.dto.Ticket;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.Topic;
import com.cydedor.dto.VirtualTicket;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.service.TopicRegistrationService;
import com.cydedor.ui.acivities.marathon.MarathonFeature;
import com.cydedor.ui.adapters.TicketDetailsAdapter;
import com.cydedor.ui.adapters.models.ExpandableCalclulationItem;
import com.cydedor.ui.adapters.models.TicketDetailsBetBuilderItem;
import com.cydedor.ui.adapters.models.TicketDetailsCalculationItem;
import com.cydedor.ui.adapters.models.TicketDetailsItem;
import com.cydedor.ui.adapters.models.TicketDetailsItemSeparator;
import com.cydedor.ui.adapters.models.TicketDetailsLottoItem;
import com.cydedor.ui.adapters.models.TicketDetailsLottoSubgameItem;
import com.cydedor.ui.adapters.models.TicketDetailsOddItem;
import com.cydedor.ui.adapters.models.TicketDetailsRowItem;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.LottoOfferFeature;
import com.cydedor.ui.features.NotificationSettingsFeature;
import com.cydedor.ui.features.NotificationsFeature;
import com.cydedor.ui.features.PredefinedTicketOfferFeature;
import com.cydedor.ui.features.ScannedTicketsFeature;
import com.cydedor.ui.features.TicketsFeature;
import com.cydedor.ui.features.ticket_details.LottoTicketDetailsFeature;
import com.cydedor.ui.features.ticket_details.Lucky6TicketDetailsFeature;
import com.cydedor.ui.features.ticket_details.SportBetTicketDetailsFeature;
import com.cydedor.ui.features.ticket_details.VirtualTicketDetailsFeature;
import com.cydedor.ui.utils.CrashlyticsWrapper;
import com.cydedor.ui.utils.TicketUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Also serves as the adapter's notification callbacks: isEnabled and toggleNotification answer
 * per-match notification state for rows in the list.
 */
public class TicketDetailsPresenter implements TicketDetailsAdapter.NotificationCallbacks {

    /**
     * Mutable holder for everything the header and list need. A non-null rows list marks sport
     * content and a non-null numbers list marks lotto content; createListData, getCalculationItems
     * and handleCancelTicket branch on these two fields.
     */
    public static class TicketData {
        public long time;
        public String tid;
        public String round;
        public String status;
        public String name;
        public double bonus;
        public double win;
        /**
         * Defaults to true when a converter does not set it.
         */
        public boolean hasNotifications = true;
        public double quota;
        public double netoPayin;
        public double brutoPayin;
        public double netoPayout;
        public long drawTime;

        public double taxPayment;

        public double payinTaxAmount;
        public double payoutTaxAmount;
        public double brutoPaymentWithoutBonus;
        public double brutoPayment;
        public double potentialPayout;
        public int gameId;
        public int fixNo;
        public String lottoTicketType;
        public String system;
        public List<com.cydedor.dto.Number> numbers;
        public List<com.cydedor.dto.Number> winnerNumbers;
        /**
         * Sport rows. Besides driving the row list, their presence adds the bonus lines to the
         * calculation section and is required before a cancel button can be offered.
         */
        public List<Row> rows;
        public boolean predefinedticket;
        public String jackpotCode;
        public String guid;
    }

    /**
     * Implemented by the screen. The presenter calls it only while a reference is held, that is,
     * between onResume and onPause or onDestroy.
     */
    public interface View {
        void presentTicketHeader(TicketData ticket);

        void presentTicketData(List<TicketDetailsItem> ticketPreview);

        void showNoTicketError();

        void finish();

        void showCancelButton();

        Context getContext();

        void showNetworkError();

        void showSuccessCancelMessage();

        void showErrorMessage(String message);

        void proxyLuckySixTicketDetails(TicketPayInRequest.Ticket ticketDetails);

        void setShareCode(String code);
    }


    private final LottoOfferFeature lottoOfferFeature;

    private final VirtualTicketDetailsFeature virtualTicketDetailsFeature;

    private final SportBetTicketDetailsFeature sportBetTicketDetailsFeature;

    private final LottoTicketDetailsFeature lottoTicketDetailsFeature;
    private final ApplicationSettingsFeature applicationSettingsFeature;
    private final Lucky6TicketDetailsFeature lucky6TicketDetailsFeature;

    /**
     * Cancel window in milliseconds: 60 * 1000 * 15 = 900,000, i.e. fifteen minutes.
     */
    private static long MIN_15 = 60 * 1000 * 15;

    private View parentView;
    private String tid;
    private String type;
    private NotificationsFeature notificationsFeature;
    private NotificationSettingsFeature notificationSettingsFeature;
    private TicketsFeature feature;
    private ScannedTicketsFeature scannedFeature;
    private MarketConfig marketConfig;
    private final MoneyInputFormat moneyInputFormat;

    private final LiveBetJackpotRepository jackpotRepository;
    private final LoginFeature loginFeature;
    private final MarathonFeature marathonFeature;
    private final PredefinedTicketOfferFeature predefinedTicketOfferFeature;

    /**
     * Placement time of the last ticket checked by handleCancelTicket; it is only written in this
     * class.
     */
    private Long startTime;


    /**
     * When true, the calculation section shrinks to its leading separator, so no amounts are
     * shown.
     */
    private boolean hidePrivateData;

    public void setHidePrivateData(boolean hidePrivateData) {
        this.hidePrivateData = hidePrivateData;
    }

    public TicketDetailsPresenter(TicketsFeature feature, ScannedTicketsFeature scannedFeature, NotificationsFeature notificationsFeature,
                                  NotificationSettingsFeature notificationSettingsFeature, MarketConfig marketConfig,
                                  LottoOfferFeature lottoOfferFeature, MoneyInputFormat moneyInputFormat,
                                  VirtualTicketDetailsFeature virtualTicketDetailsFeature,
                                  SportBetTicketDetailsFeature sportBetTicketDetailsFeature,
                                  LottoTicketDetailsFeature lottoTicketDetailsFeature,
                                  ApplicationSettingsFeature applicationSettingsFeature, Lucky6TicketDetailsFeature lucky6TicketDetailsFeature, LiveBetJackpotRepository jackpotRepository, LoginFeature loginFeature, MarathonFeature marathonFeature, PredefinedTicketOfferFeature predefinedTicketOfferFeature) {
        this.feature = feature;
        this.scannedFeature = scannedFeature;
        this.notificationsFeature = notificationsFeature;
        this.notificationSettingsFeature = notificationSettingsFeature;
        this.marketConfig = marketConfig;
        this.lottoOfferFeature = lottoOfferFeature;
        this.moneyInputFormat = moneyInputFormat;
        this.virtualTicketDetailsFeature = virtualTicketDetailsFeature;
        this.sportBetTicketDetailsFeature = sportBetTicketDetailsFeature;
        this.lottoTicketDetailsFeature = lottoTicketDetailsFeature;
        this.applicationSettingsFeature = applicationSettingsFeature;
        this.lucky6TicketDetailsFeature = lucky6TicketDetailsFeature;
        this.jackpotRepository = jackpotRepository;
        this.loginFeature = loginFeature;
        this.marathonFeature = marathonFeature;
        this.predefinedTicketOfferFeature = predefinedTicketOfferFeature;
    }

    /**
     * Results that arrive while no view is attached are dropped, not queued, so a reload is needed
     * after returning to the screen.
     */
    public void onResume(View view) {
        this.parentView = view;
    }

    public void onPause() {
        this.parentView = null;
    }

    public void onDestroy() {
        this.parentView = null;
    }


    /**
     * Builds the body list for a virtual or live ticket. For an active LIVEBET ticket it first
     * adds one marker item of type 9 if any event on the slip has a jackpot. It then either groups
     * rows by event, when an event repeats, or emits row, odd and separator items in slip order.
     * When grouping is chosen, the grouped list is returned in place of result, so the marker
     * added above does not appear in that case.
     */
    private List<TicketDetailsItem> createVirtualTicketList(VirtualTicket ticket) {
        int rowNo = 0;
        List<TicketDetailsItem> result = new ArrayList<>();


        // Any exception thrown during the jackpot lookup, for example from missing rows or events,
        // is printed and swallowed so the rest of the list is still built.
        try {
            if (BetSlipType.LIVEBET.equals(ticket.getBetSlipType())){
                if (isActiveTicket(ticket)) {

                    for (int i = 0; i < ticket.getBetSlipRows().size(); i++ ) {

                        TicketPayInRequest.BetSlipRow r = ticket.getBetSlipRows().get(i);
                        // Stops at the first event that has a jackpot, so at most one marker is
                        // added however many rows match.
                        if (jackpotRepository.jackpotForMatch(r.getEvent().getId()) != null) {
                            result.add(new TicketDetailsItem(9));
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With null rows, only the possible jackpot marker is returned.
        if (ticket.getBetSlipRows() != null){
            if (detectBetBuilder(ticket.getBetSlipRows())){
                return groupTicketItems(ticket.getBetSlipRows());
            }else {
                // Rows are numbered from 1 in slip order, and a separator goes only between rows.
                // With 3 rows the list is row 1, odd, separator, row 2, odd, separator, row 3,
                // odd.
                int size = ticket.getBetSlipRows().size();

                for (TicketPayInRequest.BetSlipRow i : ticket.getBetSlipRows()) {
                    result.add(new TicketDetailsRowItem(i, String.valueOf(++rowNo)));
                    result.add(new TicketDetailsOddItem(i.getOdd(), moneyInputFormat));

                    if (rowNo != size) {
                        result.add(new TicketDetailsItemSeparator());
                    }
                }
            }
        }


        return result;
    }

    /**
     * Groups slip rows by event id. Each group starts with a row item numbered in first-seen
     * order, followed by one bet builder item per selection. Groups come out in HashMap key order,
     * not slip order. A group of size 2 (one selection) becomes the row plus a plain odd item.
     * Larger groups are sorted by totalQuota, highest first, and that sort covers the whole group,
     * row item included. A separator follows every group, including the last. Example: event ids
     * 7, 7, 9 give group 7 = [row "1", two builder items], sorted, and group 9 = [row "2", odd].
     */
    private List<TicketDetailsItem> groupTicketItems(List<TicketPayInRequest.BetSlipRow> rows) {
        Map<Long, List<TicketDetailsItem>> groupedItems = new HashMap<>();
        List<TicketDetailsItem> result = new ArrayList<>();

        int rowNo = 0;
        for (TicketPayInRequest.BetSlipRow row : rows) {
            if (!groupedItems.containsKey(row.getEvent().getId())) {
                groupedItems.put(row.getEvent().getId(), new ArrayList<>());
                groupedItems.get(row.getEvent().getId()).add(new TicketDetailsRowItem(row, String.valueOf(++rowNo)));
            }
            groupedItems.get(row.getEvent().getId()).add(new TicketDetailsBetBuilderItem(row.getOdd(), moneyInputFormat));
        }

        for (Long key : groupedItems.keySet()) {
            if (groupedItems.get(key).size() == 2) {
                result.add(groupedItems.get(key).get(0));
                result.add(new TicketDetailsOddItem(false, ((TicketDetailsBetBuilderItem) groupedItems.get(key).get(1)).getOdd(), moneyInputFormat));
            } else {
                Collections.sort(groupedItems.get(key), (t0, t1) -> Double.compare(t1.totalQuota(), t0.totalQuota()));
                result.addAll(groupedItems.get(key));
            }
            result.add(new TicketDetailsItemSeparator());
        }


        return result;
    }

    /**
     * Returns true as soon as any event id is seen twice. Ids 5, 8, 5 return true at the third
     * row. A list with no repeats, or an empty list, returns false.
     */
    private boolean detectBetBuilder(List<TicketPayInRequest.BetSlipRow> rows) {
        Set<Long> events = new HashSet<>();

        for (TicketPayInRequest.BetSlipRow i: rows) {
            if (!events.contains(i.getEvent().getId())) {
                events.add(i.getEvent().getId());
            } else {
                return true;
            }
        }

        return false;
    }

    /**
     * Only these two statuses count; any other value, or null, is inactive.
     */
    private boolean isActiveTicket(VirtualTicket ticket) {
        return "ACTIVE".equals(ticket.getStatus())
                || "IN_GAME".equals(ticket.getStatus()) ;
    }

    /**
     * Stores tid and type for later calls, then loads from one of two sources. The scanned path
     * formats the tid first, shows a no-ticket error for null data or failure, and builds the list
     * only while a view is attached. The account path also runs the cancel-button check before the
     * header. There, errors are printed and logged but no error is shown to the view.
     */
    public void loadTicketByTID(String tid, boolean isScanned, String type) {
        this.tid = tid;
        this.type = type;

        if(isScanned){
            scannedFeature.getTicketDataByTid(TicketUtils.formatTid(tid), this.type)
                    .subscribe((ticketData) -> {
                        if(ticketData!=null) {
                            if(parentView !=null) {
                                parentView.presentTicketHeader(ticketData);
                                createListData(ticketData).subscribe((list) -> {
                                    if(parentView !=null) {
                                        parentView.presentTicketData(list);
                                    }
                                },(e) ->{
                                    e.printStackTrace();
                                    if(parentView !=null) {
                                        parentView.showNoTicketError();
                                    }
                                });
                            }
                        }else{
                            if(parentView !=null) {
                                parentView.showNoTicketError();
                            }
                        }

                    },(e)->{
                        if(parentView !=null) {
                            parentView.showNoTicketError();
                        }
                        CrashlyticsWrapper.logException(e);
                    });

       }else {
            feature.getTicketDataByTID(tid, this.type).subscribe((data) -> {
                if (parentView != null) {
                    handleCancelTicket(data);
                    parentView.presentTicketHeader(data);
                    createListData(data).subscribe((l) -> {
                        if (parentView != null) {
                            parentView.presentTicketData(l);
                        }
                    }, (e) -> {
                        e.printStackTrace();
                    });
                }
            }, (e) -> {
                e.printStackTrace();
                CrashlyticsWrapper.logException(e);
            });
        }
    }

    /**
     * Sport rows come first, then lotto number groups, then calculation items. The result is a
     * synchronous Observable.just, except in the single-large-number case. That case returns the
     * lotto offer lookup directly, which runs asynchronously and adds its own calculation items,
     * so items already built from rows are not included.
     */
    private Observable<List<TicketDetailsItem>> createListData(TicketData data){
        List<TicketDetailsItem> items = new ArrayList<>();

        if(data.rows!=null){
            items = createTicketDataSportTicket(data);
        }
        List<com.cydedor.dto.Number> tmp = data.numbers;

        if (tmp != null) {
            // a single number above 999 identifies an additional lotto game
            if (data.numbers.size() == 1 && data.numbers.get(0) != null && data.numbers.get(0).getValue() > 999) {
                return createTicketDataWithSubgamesLottoTicket(data);
            } else {
                items.addAll(createTicketDataLottoTicketWithoutSubgames(data));
            }
        }
        items.addAll(getCalculationItems(data));

        return Observable.just(items);
    }

    /**
     * Always starts with a separator. For taxable markets outside Bosnia, it adds payin tax (only
     * when isTaxInVisible) and net payin. Every taxable market then gets the winning line. Sport
     * rows add winning only for non-taxable markets, which avoids a duplicate, then bonus and win
     * plus bonus. Taxable markets end with payout tax. Example: a taxable non-Bosnia market, tax
     * visible, sport ticket yields separator, payin tax, neto payin, winning, bonus, win plus
     * bonus, payout tax: 7 items.
     */
    private List<TicketDetailsItem> getCalculationItems(TicketData data) {
        List<TicketDetailsItem> items = new ArrayList<>();

        items.add(new TicketDetailsItemSeparator());

        if (hidePrivateData) {
            return new ArrayList<> (items);
        }

        if (scannedFeature.isTaxableCountry()) {

            if (!scannedFeature.isBosnia()) {
                if (scannedFeature.isTaxInVisible()) {
                    items.add(new TicketDetailsCalculationItem(R.string.payin_tax_amount, moneyInputFormat.formatPayout(data.payinTaxAmount)));
                }

                items.add(new TicketDetailsCalculationItem(R.string.neto_payin, moneyInputFormat.formatPayout(data.netoPayin)));
            }
            items.add(new TicketDetailsCalculationItem(R.string.wining, moneyInputFormat.formatPayout(data.brutoPaymentWithoutBonus)));
        }

        if (data.rows!=null) {

            if (!scannedFeature.isTaxableCountry()) {
                items.add(new TicketDetailsCalculationItem(R.string.wining, moneyInputFormat.formatPayout(data.brutoPaymentWithoutBonus)));
            }

            items.add(new TicketDetailsCalculationItem(R.string.bonus_currency, moneyInputFormat.formatPayout(data.bonus)));
            items.add(new TicketDetailsCalculationItem(R.string.win_plus_bonus, moneyInputFormat.formatPayout(data.brutoPayment)));

        }

        if (scannedFeature.isTaxableCountry()) {
            items.add(new TicketDetailsCalculationItem(R.string.payout_tax_amount, moneyInputFormat.formatPayout(data.taxPayment)));
        }

        // For market country id 91, the whole section, separator included, is wrapped in one
        // expandable item, so the method returns a single-element list.
        if (marketConfig.getCountryId() == 91) {
            List<TicketDetailsItem> all = new ArrayList<>();
            all.add(new ExpandableCalclulationItem(new ArrayList<>(items)));
            return all;
        }

        return new ArrayList<>(items);
    }

    /**
     * Labels each sport row and lists its odds under it. A system string split on '+' into at
     * least two parts gives the number of fixed rows from its first part. Those rows are labelled
     * "fix", and the rows after them get letters from 'A'. Example: "2+3" gives systemSize 2, so
     * rows 0 and 1 are "fix", row 2 is "A" and row 3 is "B". A non-numeric first part throws
     * NumberFormatException out of this method.
     */
    private List<TicketDetailsItem> createTicketDataSportTicket(TicketData data){

        List<TicketDetailsItem> result = new ArrayList<>();

        String rowName;
        int systemSize = 0;

        if(!TextUtils.isEmpty(data.system)){
            String[] tmp = data.system.split("\\+");
            if(tmp.length>1){
                systemSize = Integer.valueOf(tmp[0]);
            }
        }

        int i = 0;
        for(Row row: data.rows){
            if(i<systemSize){
                rowName = "fix";
            }else if(systemSize>0){
                rowName = String.valueOf((char)('A' + i-systemSize));
            }else {
                // Reached only when systemSize is 0, so this is simply i + 1: plain numbering from
                // 1.
                rowName = String.valueOf(i + 1 - systemSize);
            }
            // The match id is narrowed to int for the row item.
            result.add(new TicketDetailsRowItem(row, rowName, row.getMatch().getId().intValue()));
            for(Odd odd: row.getOdds()){
                result.add(new TicketDetailsOddItem(data.predefinedticket, odd, moneyInputFormat));
            }

            i++;
            // Checked after the increment, so no separator follows the last row.
            if(i!=data.rows.size()) {
                result.add(new TicketDetailsItemSeparator());
            }
        }

        return result;
    }

    /**
     * Looks up the additional game by the single number's value on the io scheduler and delivers
     * the result on the Android main thread. A found game becomes one subgame item of type 8,
     * labelled "name handicap", with its coefficient and the ticket status. If none is found, the
     * numbers are shown as ordinary groups. Calculation items are appended in both cases, because
     * createListData returns this observable without adding them.
     */
    private Observable<List<TicketDetailsItem>> createTicketDataWithSubgamesLottoTicket(TicketData data) {
        List<TicketDetailsItem> result = new ArrayList<>();

        return lottoOfferFeature.findAdditionalGame(data.numbers.get(0).getValue())
                .map(sg -> {
                    if (sg != null) {
                        result.add(new TicketDetailsLottoSubgameItem(8,
                                String.format("%s %s", sg.getName(), sg.getHandicap()), sg.getCoefficient(), data.status));
                    }else{
                        result.addAll(createTicketDataLottoTicketWithoutSubgames(data));
                    }

                    result.addAll(getCalculationItems(data));
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Splits the numbers into groups of five and hands each group its share of the fixed-number
     * count. The first group gets fixNo, the next fixNo - 5 and so on, clamped at 0. Example:
     * fixNo 7 with 12 numbers gives groups of 5, 5 and 2 with counts 7, 2 and 0. Groups are marked
     * as finished for any status other than ACTIVE.
     */
    private List<TicketDetailsItem> createTicketDataLottoTicketWithoutSubgames(TicketData data) {
        List<TicketDetailsItem> result = new ArrayList<>();

        int fixGroup = 0;
        List<com.cydedor.dto.Number> group = new ArrayList<>();
        for (com.cydedor.dto.Number num : data.numbers) {
            group.add(num);

            if (group.size() == 5) {

                int fixNo = data.fixNo - 5 * fixGroup;
                fixNo = fixNo < 0 ? 0 : fixNo;

                result.add(new TicketDetailsLottoItem(group, data.winnerNumbers, fixNo, !data.status.equals("ACTIVE")));

                group = new ArrayList<>();
                fixGroup++;
            }
        }

        // Emits the trailing partial group. An empty numbers list yields no groups at all, since 0
        // % 5 is 0.
        if ((data.numbers.size() % 5) != 0) {
            int fixNo = data.fixNo - 5 * fixGroup;
            fixNo = fixNo < 0 ? 0 : fixNo;
            result.add(new TicketDetailsLottoItem(group, data.winnerNumbers, fixNo, !data.status.equals("ACTIVE")));

        }
        return result;
    }


    /**
     * Needs both an attached view and non-null data. Sets tid so getUrl and the notification
     * methods refer to this ticket, runs the cancel check, then shows header and list.
     */
    public void loadLastPayedTicket(Ticket data) {
        if(parentView!=null && data!=null) {
            tid = data.getId();
            TicketData ticketData = TicketUtils.createTicketData(data);
            handleCancelTicket(ticketData);
            parentView.presentTicketHeader(ticketData);

            createListData(ticketData).subscribe((l) -> {
                if(parentView!=null) {
                    parentView.presentTicketData(l);
                }
            },(e)->{e.printStackTrace();});
        }
    }

    /**
     * Same flow as the sport overload but without the cancel-button check, and data is not checked
     * for null.
     */
    public void loadLastPayedTicket(LottoTicket data) {
        if(parentView!=null) {
            tid = data.getTid();
            TicketData ticketData = TicketUtils.createLottoTicketData(data);
            parentView.presentTicketHeader(ticketData);
            createListData(ticketData).subscribe((l) -> {
                if(parentView!=null) {
                    parentView.presentTicketData(l);
                }
            },(e)->{e.printStackTrace();});
        }
    }

    /**
     * Builds and shows header and list synchronously. The VFL and no-auth loaders use it as their
     * doOnNext step.
     */
    public void loadLiveTicket(VirtualTicket report) {
        if(parentView!=null) {
            TicketData ticketData = TicketUtils.createVirtualTicketData(report);
            parentView.presentTicketHeader(ticketData);
            List<TicketDetailsItem> list = createVirtualTicketList(report);
            list.addAll(getCalculationItems(ticketData));

            parentView.presentTicketData(list);
        }
    }

    /**
     * Returns an empty string when detached. Sport tids, or type "SPORT", use the sport status
     * address and lotto tids use the lotto one. Otherwise the prefix is empty and only the
     * formatted tid is returned.
     */
    public String getUrl() {
        String url = "";

        if(parentView==null)
            return url;

        if(TicketUtils.isSportTicket(tid) || "SPORT".equals(type)){
            url = parentView.getContext().getResources().getString(R.string.ticket_status_url_website);
        }else if(TicketUtils.isLottoTicket(tid)){
            url = parentView.getContext().getResources().getString(R.string.lotto_ticket_status_url_website);
        }

        return  url + TicketUtils.formatTid(tid);
    }

    /**
     * hasNotifications is the current state, so true unregisters the ticket's topics and false
     * registers them. The topics are looked up by the stored tid.
     */
    public void changeNotificationStatus(Context context, boolean hasNotifications ) {

        feature.getTicketTopicsByTid(TicketUtils.formatTid(tid)).subscribe((list) -> {
                if (hasNotifications) {
                    TopicRegistrationService.stopMultipleTopicService(context, list);
                } else {
                    TopicRegistrationService.startMultipleTopicService(context, list);
                }
            }, (e) -> {
                e.printStackTrace();
                CrashlyticsWrapper.logException(e);
            });
    }

    /**
     * Both settings must be on.
     */
    public boolean showNotificationsForTicket() {
        return notificationSettingsFeature.getShowAllNotifications() && notificationSettingsFeature.getShowNewNotificationsForTicketStatus();
    }

    public boolean isTicketInNotificationQueue() {
        return notificationsFeature.containsTicketForNotifications(tid);
    }

    @Override
    public boolean isEnabled(long t_id) {

        return notificationsFeature.containsMatchForNotifications(t_id);
    }

    /**
     * The toggle returns the affected topics. An empty list counts as subscribed; otherwise the
     * first topic's status decides. Topic registration changes only while a view is attached,
     * because its context is needed, but the computed state is returned either way.
     */
    @Override
    public boolean toggleNotification(long matchId){

        ArrayList<Topic> list = notificationsFeature.toggleNotificationForMatch(matchId);
        boolean isSubscribed = list.isEmpty();

        if(list.size()> 0){
            isSubscribed = list.get(0).getStatus().equals("SUBSCRIBED");
        }

        if(parentView!=null) {
            if (isSubscribed) {
                TopicRegistrationService.startMultipleTopicService(parentView.getContext(), convertToStringTopics(list));
            } else {
                TopicRegistrationService.stopMultipleTopicService(parentView.getContext(), convertToStringTopics(list));
            }
        }

        return isSubscribed;

    }

    /**
     * Keeps the topics' order.
     */
    private ArrayList<String> convertToStringTopics(ArrayList<Topic> list) {
        ArrayList<String> returnList = new ArrayList<>();
        for(Topic topic: list){
            returnList.add(topic.getTopicName());
        }
        return returnList;
    }

    /**
     * Lotto tickets and an unset tid never offer notifications.
     */
    public boolean ticketHasAvailableNotifications () {
        return !TextUtils.isEmpty(tid) && !TicketUtils.isLottoTicket(tid);
    }

    public boolean getShowAdministrativeTax() {
        return feature.getShowAdministrativeTax();
    }

    /**
     * True only for market country id 41.
     */
    public boolean isGermania() {
        return marketConfig.getCountryId() == 41;
    }

    /**
     * Lets callers that already hold a ticket set the tid used by getUrl, notifications and
     * share-code lookup.
     */
    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * Sets tid before loading, so later calls refer to this ticket even if loading fails. Each
     * emitted ticket is rendered through loadLiveTicket, and a failure shows the no-ticket error
     * after the base handling.
     */
    public void loadVflLiveVtoTicket(String tid, String prefix) {
        this.tid = tid;
        virtualTicketDetailsFeature.loadVflLiveVtoMls6Ticket(tid, prefix)
                .doOnNext(this::loadLiveTicket)
                .subscribe(new BaseSubscriber<VirtualTicket>(){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(parentView!=null) {
                            parentView.showNoTicketError();
                        }
                    }
        });
    }

    /**
     * Same flow as loadVflLiveVtoTicket, using the loader that needs no login.
     */
    public void loadLiveTicketNoAuth(String tid, String prefix) {
        this.tid = tid;
        virtualTicketDetailsFeature.loadLiveTicketNoAuth(tid, prefix)
                .doOnNext(this::loadLiveTicket)
                .subscribe(new BaseSubscriber<VirtualTicket>(){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(parentView!=null) {
                            parentView.showNoTicketError();
                        }
                    }
                });
    }

    /**
     * Sets type to "SPORT" so getUrl picks the sport address whatever the tid looks like. The
     * header is shown before the cancel check and the list, because the doOnNext steps run in that
     * order. Amounts are requested in the currency from the app settings.
     */
    public void loadSportTicket(String tid) {
        this.tid = tid;
        this.type = "SPORT";
        sportBetTicketDetailsFeature.loadSportBetTicket(tid, getCurrency())
                .doOnNext(this::presentTicketHeader)
                .doOnNext(this::handleCancelTicket)
                .flatMap(this::createListData)
                .subscribe(new BaseSubscriber<List<TicketDetailsItem>>(){
                    @Override
                    public void onNext(List<TicketDetailsItem> l) {
                        if(parentView!=null) {
                            parentView.presentTicketData(l);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if(parentView!=null) {
                            parentView.showNoTicketError();
                        }
                    }
        });
    }

    /**
     * Does nothing unless cancellation is enabled in settings. The cancel button is shown only for
     * a sport ticket placed less than MIN_15 ago that is not STORNED and whose matches have not
     * started. Example: placed at t, checked at t + 899,000 ms qualifies; at t + 900,000 ms it
     * does not, since the test is strict.
     */
    private void handleCancelTicket(TicketData data) {

        if (!applicationSettingsFeature.getSettings().getTicketCancelEnabled())
            return;

        startTime = data.time;
        long currentTime = Calendar.getInstance().getTimeInMillis();

        if ( (currentTime - data.time) < MIN_15 && data.rows != null && !"STORNED".equals(data.status)) {

            for ( int  i = 0; data.rows != null && i < data.rows.size(); i++) {
                // A single match that started before now ends the check without a button.
                if (data.rows.get(i).getMatch().getStartTime() < currentTime) {
                    return;
                }
            }

            if (parentView != null) {
                parentView.showCancelButton();
            }
        }

    }

    /**
     * Lotto tickets get no cancel-button check; otherwise the pipeline matches loadSportTicket.
     */
    public void loadLottoTicket(String tid) {
        this.tid = tid;
        lottoTicketDetailsFeature.loadLottoTicket(tid, getCurrency())
                .doOnNext(this::presentTicketHeader)
                .flatMap(this::createListData)
                .subscribe(new BaseSubscriber<List<TicketDetailsItem>>(){
                    @Override
                    public void onNext(List<TicketDetailsItem> l) {
                        if(parentView!=null) {
                            parentView.presentTicketData(l);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(parentView!=null) {
                            parentView.showNoTicketError();
                        }
                    }
        });
    }

    /**
     * Lucky6 details are not turned into list items here; the raw ticket is handed to the view to
     * display.
     */
    public void loadLuckySixTicketDetails(String tid) {
        this.tid = tid;
        lucky6TicketDetailsFeature.loadTicketDetails(tid).subscribe(new BaseSubscriber<TicketPayInRequest.Ticket>(){
            @Override
            public void onNext(TicketPayInRequest.Ticket l) {
                super.onNext(l);
                if(parentView!=null) {
                    parentView.proxyLuckySixTicketDetails(l);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(parentView!=null) {
                    parentView.showNoTicketError();
                }
            }
        });
    }

    private String getCurrency() {
        return applicationSettingsFeature.getSettings().getCurrency();
    }

    /**
     * Null-safe wrapper so the header can be used as a method reference inside the pipelines.
     */
    private void presentTicketHeader(TicketData data) {
        if(parentView!=null) {
            parentView.presentTicketHeader(data);
        }
    }

    public void setType( String type ) {
        this.type = type;
    }

    /**
     * On status "OK" it shows the success message and closes the screen 3000 ms later on the main
     * looper, checking again that the view is still attached. Any other status with a non-empty
     * message shows that message after 1000 ms. Any other status without a message shows nothing.
     * A failed request shows the network error.
     */
    public void cancelTicket(String id) {

        loginFeature.cancelTicket(id)
                .subscribe(r -> {
                    if (parentView != null) {
                        if ("OK".equals(r.getStatus())) {
                            parentView.showSuccessCancelMessage();
                            (new Handler(Looper.getMainLooper())).postDelayed(() -> {
                                if (parentView != null) {
                                    parentView.finish();
                                }
                            }, 3000);
                        } else if (!TextUtils.isEmpty(r.getMessage())) {
                            (new Handler(Looper.getMainLooper())).postDelayed(() -> {
                                if (parentView != null) {
                                    parentView.showErrorMessage(r.getMessage());
                                }
                            }, 1000);
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    if (parentView != null) {
                        parentView.showNetworkError();
                    }
                });
    }

    public boolean isTicketInMarathon(long tid) {
        return marathonFeature.fastCheckIfTicketIsInMarathon(tid);
    }

    public boolean hasShareCode() {
        return applicationSettingsFeature.getSettings().getBookCodeEnabled();
    }

    /**
     * Without a ticket object, the code is looked up by the stored tid, and a null code is
     * reported with a fixed message. With a ticket object, the code is looked up from the ticket
     * and passed to the view as is, even if null. Failures in both paths show the error's
     * localized message.
     */
    public void getShareTicketCode(com.cydedor.dto.Ticket ticket) {
        if ( ticket == null) {
            predefinedTicketOfferFeature.getTicketCode(tid).subscribe(code -> {
                if ( parentView != null) {
                    if (code != null) {
                        parentView.setShareCode(code);
                    } else {
                        parentView.showErrorMessage("Jackpot ticket cannot be shared.");
                    }
                }
            }, e -> {
                e.printStackTrace();
                if (parentView != null) {
                    parentView.showErrorMessage(e.getLocalizedMessage());
                }
            });
        } else {
            predefinedTicketOfferFeature.getTicketCode(ticket).subscribe(code -> {
                if ( parentView != null) {
                    parentView.setShareCode(code);
                }
            }, e -> {
                e.printStackTrace();
                if (parentView != null) {
                    parentView.showErrorMessage(e.getLocalizedMessage());
                }
            });
        }
    }

    /**
     * Passed straight to the tickets feature.
     */
    public void updateDraftTicket(DraftTicket draftTicket) {
        feature.updateDraftTicket(draftTicket);
    }

    public boolean isSimulateEnabled() {
        return applicationSettingsFeature.getSettings().isSimulateEnabled();
    }

    /**
     * Read from the current app settings on each call.
     */
    public double getMinimalAmount() {
        return applicationSettingsFeature.getSettings().getMinimalPayinAmount();
    }
}
