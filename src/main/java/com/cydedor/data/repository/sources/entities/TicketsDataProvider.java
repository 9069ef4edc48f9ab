/*
 * Gets sport, lotto and virtual tickets, either from the remote API or from local SQL caches, and
 * sends pay-in and status requests on behalf of the signed-in user. Each remote request is stamped
 * with the current user's id and session token, taken from UserDataProvider at call time. The
 * date-based getters switch on the layer reported by DefaultSourceStrategy. Some API branches save
 * what they fetch and then fall through to read the cache back. Single-ticket lookups try the API
 * first and fall back to the cache. An in-memory draft ticket is held alongside.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.database.entities.DraftTicketSqlProvider;
import com.cydedor.data.database.entities.LottoTicketsSqlProvider;
import com.cydedor.data.database.entities.SportTicketsSqlProvider;
import com.cydedor.data.database.entities.VirtualTicketsSqlProvider;
import com.cydedor.data.repository.payment.vouchers.VouchersData;
import com.cydedor.data.repository.sources.DataSourceLayer;
import com.cydedor.data.repository.sources.DefaultSourceStrategy;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.Dump;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.AcceptedTicketsRequest;
import com.cydedor.dto.BetSlipDataRequestType;
import com.cydedor.dto.BetSlipType;
import com.cydedor.dto.DashboardBasicInfoRequest;
import com.cydedor.dto.DashboardInfoRequest;
import com.cydedor.dto.ExternalVoucherDTO;
import com.cydedor.dto.LastPayedTicketsRequest;
import com.cydedor.dto.LastVerifiedRequest;
import com.cydedor.dto.LottoTicket;
import com.cydedor.dto.PendingTicketRequest;
import com.cydedor.dto.SportTicketPayInRequest;
import com.cydedor.dto.Ticket;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.TicketPayInResponse;
import com.cydedor.dto.TicketPayInResponseWrapper;
import com.cydedor.dto.VerificationConfirmationRequest;
import com.cydedor.dto.VerificationResponse;
import com.cydedor.dto.VirtualTicket;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;
import com.cydedor.models.payments.SportTicketPayInResponse;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.models.tickets.ExternalWebTicket;
import com.cydedor.models.user.User;
import com.cydedor.scopes.CommonScope;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@CommonScope
public class TicketsDataProvider {
    private final ExternalApiWrapper externalApiWrapper;
    private final SportTicketsSqlProvider sportTicketsSqlProvider;
    private final LottoTicketsSqlProvider lottoTicketsSqlProvider;
    private final DraftTicketSqlProvider draftTicketSqlProvider;
    private final VirtualTicketsSqlProvider virtualTicketsSqlProvider;
    private final DefaultSourceStrategy sourceStrategy;
    private final UserDataProvider userDataProvider;
    /**
     * Supplies the language id for requests, plus the groupation id, country id and currency that
     * change how fetched sport tickets are post-processed.
     */
    private MarketConfig marketConfig;

    /**
     * Dashboard requests send dates as dd.MM.yyyy, while the accepted-tickets date window uses
     * vflSdf's yyyy-MM-dd; the two formats are not interchangeable between endpoints.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
    protected SimpleDateFormat vflSdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Held only in memory on this instance; it starts as an empty DraftTicket and is replaced,
     * never merged, by setDraftTicket and updateDraftTicket.
     */
    private DraftTicket draftTicket = new DraftTicket();

    @Inject
    public TicketsDataProvider(ExternalApiWrapper externalApiWrapper,
                               SportTicketsSqlProvider sportTicketsSqlProvider,
                               LottoTicketsSqlProvider lottoTicketsSqlProvider,
                               VirtualTicketsSqlProvider virtualTicketsSqlProvider,
                               DraftTicketSqlProvider draftTicketSqlProvider,
                               DefaultSourceStrategy sourceStrategy,
                               UserDataProvider userDataProvider,
                               MarketConfig marketConfig) {
        this.externalApiWrapper = externalApiWrapper;
        this.sportTicketsSqlProvider = sportTicketsSqlProvider;
        this.lottoTicketsSqlProvider = lottoTicketsSqlProvider;
        this.draftTicketSqlProvider = draftTicketSqlProvider;
        this.virtualTicketsSqlProvider = virtualTicketsSqlProvider;
        this.sourceStrategy = sourceStrategy;
        this.userDataProvider = userDataProvider;
        this.marketConfig = marketConfig;

        Dump.info("Draft");
    }

    /**
     * Wraps the single uuid in a one-element list, because the request carries a list of ticket
     * uuids.
     */
    public TicketPayInResponseWrapper checkPendingStatus(String ticketUuid) throws APIException {
        PendingTicketRequest pendingTicketRequest = new PendingTicketRequest();
        User user = userDataProvider.getCurrentUser();
        pendingTicketRequest.setSessionId(user.getSessionToken());
        pendingTicketRequest.setUserId(user.getUserId());
        List<String> list = new ArrayList<>();
        list.add(ticketUuid);
        pendingTicketRequest.setTicketUuids(list);
        return externalApiWrapper.checkPendingStatus(pendingTicketRequest);
    }

    /**
     * Empties the sport, lotto and virtual caches only; the draft ticket field is left as it is.
     */
    public void clearDatabase() {
        sportTicketsSqlProvider.clear();
        lottoTicketsSqlProvider.clear();
        virtualTicketsSqlProvider.clear();
    }

    public DraftTicket getDraftTicket() {
        return draftTicket;
    }

    /**
     * Asks for exactly one ticket and returns element 0, so an empty response array throws
     * ArrayIndexOutOfBoundsException. The request body always names the current user, while the
     * userId argument goes to the wrapper separately.
     */
    public Ticket getLastPayedTicket(String userId) throws APIException {
        LastPayedTicketsRequest request = new LastPayedTicketsRequest();
        request.setNumberOfTickets(1);
        request.setUserId(userDataProvider.getCurrentUser().getUserId());
        request.setSessionId(userDataProvider.getCurrentUser().getSessionToken());
        Ticket[] tickets = externalApiWrapper.getLastPayedTicket(request, userId);
        return tickets[0];
    }

    public VerificationResponse[] getLastVerifiedTickets() throws APIException {
        LastVerifiedRequest request = new LastVerifiedRequest();
        User user = userDataProvider.getCurrentUser();
        request.setSessionId(user.getSessionToken());
        request.setUserId(user.getUserId());
        return externalApiWrapper.getLastVerifiedTickets(request);
    }

    public List<VirtualTicket> getLiveTicketsForDate(Date date) throws APIException {
        switch (sourceStrategy.useDataLayer()) {
            case API:
                User user = userDataProvider.getCurrentUser();
                AcceptedTicketsRequest request = new AcceptedTicketsRequest();
                request.setSessionId(user.getSessionToken());
                request.setUserId(user.getUserId());
                // The window runs from the given day to the next day; for example, a date
                // formatted as D yields startDate D and endDate D+1, and Calendar handles month
                // and year rollover.
                request.setStartDate(vflSdf.format(date));
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                request.setEndDate(vflSdf.format(calendar.getTime()));
                request.setBetSlipType(BetSlipType.LIVEBET);
                request.setRequestType(BetSlipDataRequestType.DATE_INTERVAL);
                request.setLanguageId(marketConfig.getLanguageId());
                List<VirtualTicket> tickets = externalApiWrapper.getAcceptedTickets(request);
                // There is no break, so the API case falls into DATABASE and the caller gets the
                // cache's view of that date, including anything just saved.
                virtualTicketsSqlProvider.saveTickets(tickets);
            case DATABASE:
                return virtualTicketsSqlProvider.getLiveTicketsForDate(date);
        }
        // Reached only when the layer is neither API nor DATABASE.
        return null;
    }

    /**
     * A non-null API result is written to the cache and returned. A null result means the cached
     * copy, if any, is returned instead.
     */
    public LottoTicket getLottoTicket(String ticketId) {
        LottoTicket ticket = externalApiWrapper.getLottoTicketStatus(ticketId);
        if (ticket != null)
            lottoTicketsSqlProvider.update(ticket);
        else return lottoTicketsSqlProvider.getLottoTicket(ticketId);
        return ticket;
    }

    public List<LottoTicket> getLottoTicketsForDate(Date date) throws APIException {
        switch (sourceStrategy.useDataLayer()) {
            case API:
                User user = userDataProvider.getCurrentUser();
                DashboardInfoRequest ticketsByDate = new DashboardInfoRequest();
                ticketsByDate.setDate(format.format(date));
                DashboardBasicInfoRequest basicRequest = new DashboardBasicInfoRequest();
                basicRequest.setSessionId(user.getSessionToken());
                basicRequest.setUserId(user.getUserId());

                ticketsByDate.setBasicData(basicRequest);
                // Unlike the sport and live getters, this returns the fetched list directly rather
                // than re-reading it from the cache.
                List<LottoTicket> data = externalApiWrapper.getLottoTicketsByDate(ticketsByDate).getData().getLottoTickets();
                lottoTicketsSqlProvider.saveLottoTickets(data);
                return data;
            case DATABASE:
                LottoTicket[] databaseDate = lottoTicketsSqlProvider.getLottoTicketsForDate(date);
                return Arrays.asList(databaseDate);
        }
        return null;
    }

    /**
     * An empty status array triggers the cache fallback; otherwise only the first element is used,
     * both to update the cache and as the result.
     */
    public Ticket getSportTicket(String ticketId) {
        Ticket[] ticketStatus = externalApiWrapper.getTicketStatus(ticketId);
        if (ticketStatus.length > 0) {
            sportTicketsSqlProvider.update(ticketStatus[0]);
            return ticketStatus[0];
        } else {
            return sportTicketsSqlProvider.getSportTicket(ticketId);
        }
    }

    /**
     * In API mode the fetched tickets are adjusted per market, saved, and then re-read from the
     * cache by falling through to DATABASE.
     */
    public List<Ticket> getSportTicketsForDate(Date date) throws APIException {
        switch (sourceStrategy.useDataLayer()) {
            case API:
                User user = userDataProvider.getCurrentUser();
                DashboardInfoRequest ticketsByDate = new DashboardInfoRequest();
                ticketsByDate.setDate(format.format(date));
                DashboardBasicInfoRequest basicRequest = new DashboardBasicInfoRequest();
                basicRequest.setSessionId(user.getSessionToken());
                basicRequest.setUserId(user.getUserId());

                ticketsByDate.setBasicData(basicRequest);
                List<Ticket> data = externalApiWrapper.getSportTicketsByDate(ticketsByDate).getData().getTickets();

                // Amounts carry a 4-character currency suffix; missing tax is computed as 10% of the win
                if (marketConfig.getGroupationId() == 2) {
                    for(Ticket ticket: data) {
                        // A ticket whose tax parses to a non-zero amount is kept as it is; a null
                        // tax or a tax of zero gets recomputed.
                        if(ticket.getTaxPayment() != null && Double.parseDouble(ticket.getTaxPayment().substring(0, ticket.getTaxPayment().length() - 4)) != 0) {
                            continue;
                        }

                        double bruto = Double.parseDouble(ticket.getBrutoAmount().substring(0, ticket.getBrutoAmount().length() -  4));
                        double tax = 0;
                        double potPay = Double.parseDouble(ticket.getPotentialPayment().substring(0, ticket.getPotentialPayment().length() - 4));
                        // Example: bruto 20 and potential payment 120 give tax (120 - 20) * 0.1 =
                        // 10, so tax becomes "10.0 " plus the currency, and potential payment
                        // becomes "110.0 " plus the currency.
                        tax = (potPay - bruto) * .1;
                        ticket.setTaxPayment(tax + " " + marketConfig.getCurrency());
                        ticket.setPotentialPayment(potPay - tax + " " + marketConfig.getCurrency());
                    }
                }


                // For country id 41 the print id replaces the ticket id before saving, so cached
                // rows are keyed by print id.
                if( marketConfig.getCountryId() == 41){
                    for(Ticket ticket: data) {
                        ticket.setId(ticket.getPrintId());
                    }
                }
                sportTicketsSqlProvider.saveSportTickets(data);
            case DATABASE:
                return Arrays.asList(sportTicketsSqlProvider.getSportTicketsForDate(date));
        }
        return null;
    }

    /**
     * Only the API layer is handled here, and results are not cached; any other layer returns
     * null.
     */
    public List<VirtualTicket> getVirtualTicketsForDate(Date date) {
        switch (sourceStrategy.useDataLayer()) {
            case API:
                User user = userDataProvider.getCurrentUser();
                AcceptedTicketsRequest request = new AcceptedTicketsRequest();
                request.setSessionId(user.getSessionToken());
                request.setUserId(user.getUserId());
                request.setStartDate(vflSdf.format(date));
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                request.setEndDate(vflSdf.format(calendar.getTime()));
                request.setBetSlipType(BetSlipType.VFL);
                request.setRequestType(BetSlipDataRequestType.DATE_INTERVAL);
                request.setLanguageId(marketConfig.getLanguageId());
                List<VirtualTicket> tickets = externalApiWrapper.getAcceptedTickets(request);
                List<VirtualTicket> filtered = new ArrayList<>();
                // The server window spans two calendar days, so tickets are kept only when their
                // day-of-month, in the default time zone, equals that of the requested date; a
                // null response yields an empty list.
                Calendar dateCalendar = Calendar.getInstance();
                dateCalendar.setTime(date);
                if(tickets != null)
                    for(int i = 0; i < tickets.size(); i++){
                        Calendar vtCalendar = Calendar.getInstance();
                        vtCalendar.setTimeInMillis(tickets.get(i).getTime());
                        if(dateCalendar.get(Calendar.DAY_OF_MONTH) == vtCalendar.get(Calendar.DAY_OF_MONTH)){
                            filtered.add(tickets.get(i));
                        }
                    }
                return filtered;
        }
        return null;
    }

    /**
     * Checks only the sport and lotto caches; virtual tickets are not considered.
     */
    public boolean hasTicketsForDate(Date date) {
        return sportTicketsSqlProvider.hasDataForDate(date) || lottoTicketsSqlProvider.hasDataForDate(date);
    }

    /**
     * Overwrites any user id and session already on the caller's request object and sets origin 7
     * before sending.
     */
    public TicketPayInResponse payInLiveSportBetTicket(TicketPayInRequest request) throws APIException {
        User user = userDataProvider.getCurrentUser();
        request.setUserId(user.getUserId());
        request.setSessionId(user.getSessionToken());
        request.setOrigin(7);
        return externalApiWrapper.payInLiveSportBetTicket(request);
    }

    /**
     * Same stamping as the live sport pay-in, including origin 7, but the request goes to a
     * different wrapper endpoint.
     */
    public TicketPayInResponse payInLiveTicket(TicketPayInRequest request) throws APIException {
        User user = userDataProvider.getCurrentUser();
        request.setUserId(user.getUserId());
        request.setSessionId(user.getSessionToken());
        request.setOrigin(7);
        return externalApiWrapper.payInLiveTicket(request);
    }

    public SportTicketPayInResponse payInSportTicket(ExternalWebTicket externalWebTicket, String instance,
                                                     boolean checkOddChange, boolean fromVerification, String riskUniqueCode,
                                                     ExternalVoucherDTO externalVoucherDTO,
                                                     VouchersData vouchersData,
                                                     PlayerPlayableBonusDTO bonusDTO) throws APIException {
        User user = userDataProvider.getCurrentUser();
        // The verification path uses origin 3 and the language id, and ignores instance,
        // odd-change check, risk code, vouchers and bonus.
        if (fromVerification) {
            VerificationConfirmationRequest request = new VerificationConfirmationRequest();
            request.setOrigin(3L);
            request.setLanguageId(marketConfig.getLanguageId());
            request.setUserId(user.getUserId());
            request.setSessionId(user.getSessionToken());
            request.setTicketId(externalWebTicket.getTicketId());
            request.setShouldSplitTicket(externalWebTicket.isShouldSplitTicket());
            request.setNumberOfTicketParts(externalWebTicket.getNumberOfTicketParts());
            return externalApiWrapper.payInFromVerification(request);
        } else {
            SportTicketPayInRequest request = new SportTicketPayInRequest();
            request.setExternalWebTicket(externalWebTicket);
            request.setUserId(user.getUserId());
            request.setSessionId(user.getSessionToken());
            request.setCheckOddChange(checkOddChange);
            request.setRiskUniqueCode(riskUniqueCode);
            request.setShouldSplitTicket(externalWebTicket.isShouldSplitTicket());
            request.setNumberOfTicketParts(externalWebTicket.getNumberOfTicketParts());

            // The external voucher is applied second, so when both voucher sources are given its
            // id wins.
            if (vouchersData != null)
                request.getExternalWebTicket().setVoucherId(vouchersData.getId());
            if (externalVoucherDTO != null)
                request.getExternalWebTicket().setVoucherId(externalVoucherDTO.getId());
            // Evaluated after the voucher ids are written, so voucher funds are used when a bonus
            // is present or the request reports a non-zero voucher id.
            request.setUseVoucherFunds(bonusDTO != null || request.getVoucherId() != 0);
            if (bonusDTO != null)
                request.getExternalWebTicket().setBonusType(bonusDTO.getPlayableBonusType());
            return externalApiWrapper.payInSportTicket(instance, request);
        }
    }

    /**
     * Wraps the ticket in a one-element list so it can go through the batch save.
     */
    public void saveLottoTicket(LottoTicket lottoTicket) {
        List<LottoTicket> list = new ArrayList<>();
        list.add(lottoTicket);
        lottoTicketsSqlProvider.saveLottoTickets(list);
    }

    public void setDraftTicket(DraftTicket draftTicket) {
        this.draftTicket = draftTicket;
    }

    /**
     * True forces the API layer; false passes null rather than DATABASE to the strategy.
     */
    public void setForcedNetworkStrategry(boolean val) {
        sourceStrategy.setLayer(val ? DataSourceLayer.API : null);
    }

    /**
     * Behaves the same as setDraftTicket, replacing the held reference.
     */
    public void updateDraftTicket(DraftTicket draftTicket) {
        this.draftTicket = draftTicket;
    }


}
