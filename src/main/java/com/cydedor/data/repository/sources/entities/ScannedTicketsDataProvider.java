/*
 * Stores and looks up scanned sport and lotto tickets, routing each lookup by tid either to the
 * remote API or to the local SQL tables as the source strategy decides. API lookups write what
 * they fetch into the matching table, so later DATABASE lookups can find it, while adds, listings
 * and removals go straight to the tables. For a sport ticket in groupation 2 that carries no tax
 * amount, the API result is rewritten with a computed tax and net payout before it is stored.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.database.entities.ScannedLottoTicketsSqlProvider;
import com.cydedor.data.database.entities.ScannedTicketsSqlProvider;
import com.cydedor.data.repository.sources.DefaultSourceStrategy;
import com.cydedor.data.repository.specifications.TicketCriteria;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.LottoTicket;
import com.cydedor.dto.Ticket;
import com.cydedor.exceptions.APIException;
import com.cydedor.support.RoundingUtil;

import java.util.List;

import javax.inject.Inject;

public class ScannedTicketsDataProvider {

    private DefaultSourceStrategy sourceStrategy;
    private ExternalApiWrapper externalApiWrapper;
    private ScannedTicketsSqlProvider sportTicketSqlProvider;
    private ScannedLottoTicketsSqlProvider lottoTicketSqlProvider;
    private MarketConfig marketConfig;

    @Inject
    public ScannedTicketsDataProvider(DefaultSourceStrategy sourceStrategy, ExternalApiWrapper externalApiWrapper,
                                      ScannedTicketsSqlProvider sportTicketSqlProvider,
                                      ScannedLottoTicketsSqlProvider lottoTicketSqlProvider,
                                      MarketConfig marketConfig) {
        this.sourceStrategy = sourceStrategy;
        this.externalApiWrapper = externalApiWrapper;
        this.sportTicketSqlProvider = sportTicketSqlProvider;
        this.lottoTicketSqlProvider = lottoTicketSqlProvider;
        this.marketConfig = marketConfig;
    }

    public void addLottoTicket(LottoTicket ticket) {
        lottoTicketSqlProvider.upsertTicket(ticket);
    }

    public void addSportTicket(Ticket ticket) {
        sportTicketSqlProvider.upsertTicket(ticket);
    }

    public List<LottoTicket> getAllLottoTickets() {
        return lottoTicketSqlProvider.getAllTickets();
    }

    public List<Ticket> getAllSportTickets() {
        return sportTicketSqlProvider.getAllTickets();
    }

    /**
     * Only a fetched ticket with a non-null tid is written to the table; a null or tid-less API
     * result is still returned to the caller unchanged. A strategy value other than API or
     * DATABASE yields null.
     */
    public LottoTicket getLottoTicketByTid(TicketCriteria criteria) throws APIException {
        switch (sourceStrategy.useDataLayer()) {
            case API:
                LottoTicket lottoTicket = externalApiWrapper.getLottoTicketStatus(criteria.getTid());
                if(lottoTicket != null && lottoTicket.getTid() != null){
                    lottoTicketSqlProvider.upsertTicket(lottoTicket);
                }

                return lottoTicket;
            case DATABASE:
                return lottoTicketSqlProvider.getLottoTicket(criteria.getTid());
            default:
                return null;
        }
    }

    public Ticket getSportTicketByTid(TicketCriteria criteria) throws APIException {

        switch (sourceStrategy.useDataLayer()) {
            case API:
                Ticket[] externalResult = externalApiWrapper.getTicketStatus(criteria.getTid());
                if(externalResult.length > 0){
                    // Groupation 2: compute a 10% tax on the winnings when the ticket carries none
                    if(marketConfig.getGroupationId() == 2 && ( externalResult[0].getTaxPayment() == null || Double.parseDouble(externalResult[0].getTaxPayment().substring(0, externalResult[0].getTaxPayment().length() - 4)) == 0)) {
                        // Amounts are parsed after dropping their last four characters. Example,
                        // if rounding leaves the values unchanged: stake 100 and potential payment
                        // 250 give tax (250 - 100) * 0.1 = 15, stored as "15.0 " plus the
                        // currency, and payout "235.0 " plus the currency.
                        Ticket t = externalResult[0];
                        double stake = Double.parseDouble(t.getBrutoAmount().substring(0, t.getBrutoAmount().length() - 4));
                        double winAmount = Double.parseDouble(t.getPotentialPayment().substring(0, t.getPotentialPayment().length() - 4));
                        winAmount = RoundingUtil.roundToNearest(winAmount);
                        double taxAmount = RoundingUtil.roundToNearest((winAmount - stake) * 0.1);
                        t.setTaxPayment(taxAmount + " " + marketConfig.getCurrency());
                        t.setPotentialPayment((winAmount - taxAmount) + " " + marketConfig.getCurrency());
                    }
                    // Only the first ticket of the API array is stored and returned; any further
                    // elements are ignored.
                    sportTicketSqlProvider.upsertTicket(externalResult[0]);
                }

                // An empty API result gives null and leaves the table untouched.
                if(externalResult.length > 0) {
                    return externalResult[0];
                }else{
                    return null;
                }
            case DATABASE:
                return sportTicketSqlProvider.getSportTicket(criteria.getTid());
            default:
                return null;
        }
    }

    /**
     * Short-circuits: the lotto table is tried only when the sport delete returns false, so the
     * result is true if either table reported a delete.
     */
    public boolean removeTicket(TicketCriteria criteria) {
        return sportTicketSqlProvider.delete(criteria.getTid()) || lottoTicketSqlProvider.delete(criteria.getTid());
    }

}
