/*
 * Contract for the user's ticket and account data. It covers user data and ticket lists read per
 * date, saved ticket amounts and web view heights keyed by string, the draft ticket, lotto and
 * fast tickets, and stored transactions. It also pays in live, sport and fast tickets. The date
 * reads and most pay-ins declare APIException, while the local save and get methods do not.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.data.repository.payment.vouchers.VouchersData;
import com.cydedor.dto.CasinoTransaction;
import com.cydedor.dto.Data;
import com.cydedor.dto.ExternalVoucherDTO;
import com.cydedor.dto.LottoTicket;
import com.cydedor.dto.Ticket;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.TicketPayInResponse;
import com.cydedor.dto.TicketPayInResponseWrapper;
import com.cydedor.dto.Transaction;
import com.cydedor.dto.VerificationResponse;
import com.cydedor.dto.VirtualTicket;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;
import com.cydedor.models.payments.SportTicketPayInResponse;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.models.tickets.DraftTicketWrapper;
import com.cydedor.models.tickets.ExternalWebTicket;

import java.util.Date;
import java.util.List;
import com.cydedor.dto.GlobalVoucher;

public interface UserDataRepository {

    /**
     * The forceNetwork flag changes how user data is loaded for the date.
     */
    Data getUserData(Date selectedDate, int type, boolean forceNetwork) throws APIException;

    /**
     * Saved ticket amounts are keyed by the date as a String, while getUserData and the ticket
     * lists take a Date, so callers must format the date the same way for put, get and delete.
     */
    void putSavedTicketAmount(String selectedDate, float amount);

    void clearDatabase();

    /**
     * Returns a boxed Float, so the result can be null when nothing is saved for the date.
     */
    Float getSavedTicketAmount(String selectedDate);

    void deleteSavedTicketAmount(String selectedDate);

    List<VirtualTicket> getLiveTickets(Date date) throws APIException;

    List<Ticket> getSportTickets(Date date) throws APIException;

    Ticket getSportTicket(String orderId);

    /**
     * updateDraftTicket and setDraftTicket both take a DraftTicket, and getDraftTicket reads the
     * draft back.
     */
    void updateDraftTicket(DraftTicket draftTicket);

    DraftTicket getDraftTicket();

    void setDraftTicket(DraftTicket draftTicket);

    /**
     * Live and live sport-bet payins take the same TicketPayInRequest and return
     * TicketPayInResponse; a failure comes as APIException.
     */
    TicketPayInResponse payInLiveSportBetTicket(TicketPayInRequest ticketPayInRequest) throws APIException;

    TicketPayInResponse payInLiveTicket(TicketPayInRequest ticketPayInRequest) throws APIException;

    /**
     * Heights are saved per name with saveWebViewHeight; the read returns a primitive int, so an
     * unsaved name can never come back as null.
     */
    int getWebViewHeight(String name);

    void saveWebViewHeight(int height, String name);

    void saveTransactions(List<Transaction> transactions);

    void saveCasinoTransactions(List<CasinoTransaction> transactions);

    /**
     * With fromVerification the verified ticket is paid in by its id alone; otherwise the odd-change
     * check, risk code, vouchers and bonus go with the ticket.
     */
    SportTicketPayInResponse payInSportTicket(ExternalWebTicket externalWebTicket, String instance, boolean checkOddChange, boolean fromVerification, String riskUniqueCode, ExternalVoucherDTO externalVoucherDTO, VouchersData vouchersData, PlayerPlayableBonusDTO bonusDTO) throws APIException;

    /**
     * Checks the pending status of a pay-in by ticket id; failures come as APIException.
     */
    TicketPayInResponseWrapper checkPendingStatus(String tid) throws APIException;

    void saveLottoTicket(LottoTicket lottoTicket);

    LottoTicket getLottoTicket(String ticketId);

    /**
     * Fast tickets are saved by code and read back as DraftTicketWrapper, either all of them or
     * one by code.
     */
    void saveFastTicket(String code);

    List<DraftTicketWrapper> getFastTickets();

    DraftTicketWrapper getFastTicket(String code);

    void removeFastTicket(String ticketId);

    /**
     * Takes no argument, so the caller does not name which fast ticket is paid in; the answer is a
     * String.
     */
    String payinFastTicket();

    /**
     * Looks up by order id like getSportTicket, but unlike it declares APIException.
     */
    Ticket getLastSportTicket(String orderId) throws APIException;

    /**
     * Returns an array of VerificationResponse rather than a single result.
     */
    VerificationResponse[] getLastVerifiedTicket() throws APIException;

    /**
     * Answers for one Date whether user data is there, with no exception declared.
     */
    boolean hasUserDataForDate(Date date);

    /** payInSportTicket with the voucher as the v2 tickets hold it (GlobalVoucher). */
    SportTicketPayInResponse payInSportTicket(ExternalWebTicket externalWebTicket, String instance, boolean checkOddChange, boolean fromVerification, String riskUniqueCode, ExternalVoucherDTO externalVoucherDTO, GlobalVoucher globalVoucher, PlayerPlayableBonusDTO bonusDTO) throws APIException;
}
