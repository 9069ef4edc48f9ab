/*
 * Exposes ticket, transaction and fast-ticket data by delegating most calls straight to the
 * matching provider. A few methods add logic: getDraftTicket fills defaults and renumbers rows,
 * getUserData sets force-network flags around its fetches, and payinFastTicket pays in the current
 * draft and stores it under the returned code. Saved amounts and web view heights live in the
 * preference store. The GlobalVoucher pay-in overload converts the voucher and calls the
 * VouchersData overload.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.payment.vouchers.VouchersData;
import com.cydedor.data.repository.sources.entities.ApplicationSettingsProvider;
import com.cydedor.data.repository.sources.entities.FastTicketDataProvider;
import com.cydedor.data.repository.sources.entities.TicketsDataProvider;
import com.cydedor.data.repository.sources.entities.TransactionsDataProvider;
import com.cydedor.data.support.PreferenceWrapper;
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
import com.cydedor.models.tickets.DraftTicketSystem;
import com.cydedor.models.tickets.DraftTicketWrapper;
import com.cydedor.models.tickets.ExternalWebTicket;
import com.cydedor.models.tickets.FastTicket;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.models.tickets.MatchRowsCollection;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import com.cydedor.dto.GlobalVoucher;

public class UserDataRepositoryImpl implements UserDataRepository {
    private final TicketsDataProvider ticketsDataProvider;
    private final TransactionsDataProvider transactionsDataProvider;
    private final FastTicketDataProvider fastTicketDataProvider;
    private final ApplicationSettingsProvider settingsProvider;
    private PreferenceWrapper preferenceWrapper;

    public UserDataRepositoryImpl(TicketsDataProvider ticketsDataProvider,
                                  TransactionsDataProvider transactionsDataProvider,
                                  FastTicketDataProvider fastTicketDataProvider,
                                  ApplicationSettingsProvider settingsProvider,
                                  PreferenceWrapper preferenceWrapper) {
        this.ticketsDataProvider = ticketsDataProvider;
        this.transactionsDataProvider = transactionsDataProvider;
        this.fastTicketDataProvider = fastTicketDataProvider;
        this.settingsProvider = settingsProvider;
        this.preferenceWrapper = preferenceWrapper;
    }

    /**
     * Removes every system whose run of rows covers the given zero-based row index. The iterator's
     * remove is used so the list can shrink during the loop without a
     * ConcurrentModificationException.
     */
    private void removeSystemWithMatchRow(int matchRowIndex, DraftTicket draftTicket) {
        Iterator<DraftTicketSystem> drafttSystemsIter = draftTicket.getSystems().iterator();
        while (drafttSystemsIter.hasNext()) {
            DraftTicketSystem draftSys = drafttSystemsIter.next();

            // TicketSystem keeps a one-based startIndex; the zero-based first row is startIndex - 1,
            // as in DraftTicket.isInSystem.
            int firstRowIndex = draftSys.getTicketSystem().getStartIndex() - 1;
            // The end of the span is exclusive. With startIndex 3 and length 2, the system covers
            // rows 2 and 3, so index 3 removes it and index 4 leaves it.
            if (firstRowIndex <= matchRowIndex && matchRowIndex < (firstRowIndex + draftSys.getTicketSystem().getLength())) {
                drafttSystemsIter.remove();
            }
        }
    }

    @Override
    public TicketPayInResponseWrapper checkPendingStatus(String id) throws APIException {
        return ticketsDataProvider.checkPendingStatus(id);
    }

    @Override
    public void clearDatabase() {
        // Clears all three providers, so ticket, transaction and fast-ticket storage are emptied
        // together.
        ticketsDataProvider.clearDatabase();
        transactionsDataProvider.clearDatabase();
        fastTicketDataProvider.clearDatabse();
    }

    @Override
    public void deleteSavedTicketAmount(String selectedDate) {
        // Saved amounts are keyed by "SAVED_AMOUNT_" plus the date string. Get, put and delete
        // must pass the same exact string to reach the same value.
        String key = "SAVED_AMOUNT_" + selectedDate;
        preferenceWrapper.clearValue(key);
    }

    @Override
    public DraftTicket getDraftTicket() {
        // The provider's draft is changed in place and returned. None of the adjustments below are
        // written back to the provider here.
        DraftTicket draftTicket = ticketsDataProvider.getDraftTicket();
        // If no amount is set, use the default amount
        if (draftTicket.getAmount() == 0d && settingsProvider.getSettings() != null) {
            draftTicket.setAmount(settingsProvider.getSettings().getDefaultSportBetAmount());
        }
        // Set row index on each row
        if (draftTicket.getRows() == null) {
            // A missing row list becomes an empty collection, so callers can iterate without a
            // null check.
            draftTicket.setRows(new MatchRowsCollection());
        } else {
            // Row indexes are rebuilt on every read as 0 to n-1 in list order. Rows left at 0, 1
            // and 3 after a removal become 0, 1 and 2.
            int count = 0;
            for (MatchRow row :
                    draftTicket.getRows()) {
                row.setRowIndex(count);
                count++;
            }
        }

        // A missing live-row list is likewise replaced by an empty list.
        if (draftTicket.getLiveRows() == null) {
            draftTicket.setLiveRows(new ArrayList<>());
        }

        return draftTicket;
    }

    @Override
    public DraftTicketWrapper getFastTicket(String code) {
        return fastTicketDataProvider.getTicketById(code);
    }

    @Override
    public List<DraftTicketWrapper> getFastTickets() {
        return fastTicketDataProvider.getAllFastTickets();
    }

    @Override
    public Ticket getLastSportTicket(String orderId) throws APIException {
        return ticketsDataProvider.getLastPayedTicket(orderId);
    }

    @Override
    public VerificationResponse[] getLastVerifiedTicket() throws APIException {
        return ticketsDataProvider.getLastVerifiedTickets();
    }

    @Override
    public List<VirtualTicket> getLiveTickets(Date selectedDate) throws APIException {
        return ticketsDataProvider.getLiveTicketsForDate(selectedDate);
    }

    @Override
    public LottoTicket getLottoTicket(String ticketId) {
        return ticketsDataProvider.getLottoTicket(ticketId);
    }

    @Override
    public Float getSavedTicketAmount(String selectedDate) {
        String key = "SAVED_AMOUNT_" + selectedDate;
        // Returns null rather than 0 when nothing was saved, so callers can tell "never saved"
        // apart from a saved zero.
        if (!preferenceWrapper.contains(key)) {
            return null;
        }
        return preferenceWrapper.getFloat(key);
    }

    @Override
    public Ticket getSportTicket(String orderId) {
        return ticketsDataProvider.getSportTicket(orderId);
    }

    @Override
    public List<Ticket> getSportTickets(Date selectedDate) throws APIException {
        return ticketsDataProvider.getSportTicketsForDate(selectedDate);
    }

    @Override
    public Data getUserData(Date selectedDate, int type, boolean forceNetwork) throws APIException {
        Data data = new Data();
        // Type 2 loads only casino transactions. Any other value loads sport, lotto, live and
        // virtual tickets instead.
        if (type == 2) {
            if (forceNetwork) {
                transactionsDataProvider.setForcedNetworkStrategry(true);
            }
            data.setCasinoTransactions(transactionsDataProvider.getCasinoTransactions(selectedDate, false, true));
            // The flag is set back to false after the fetch even when forceNetwork was false, so a
            // forced network read never carries over to later calls.
            transactionsDataProvider.setForcedNetworkStrategry(false);
        } else {
            if (forceNetwork) {
                ticketsDataProvider.setForcedNetworkStrategry(true);
            }
            data.setTickets(ticketsDataProvider.getSportTicketsForDate(selectedDate));
            data.setLottoTickets(ticketsDataProvider.getLottoTicketsForDate(selectedDate));
            data.setLiveTickets(ticketsDataProvider.getLiveTicketsForDate(selectedDate));
            data.setVirtualTickets(ticketsDataProvider.getVirtualTicketsForDate(selectedDate));
            ticketsDataProvider.setForcedNetworkStrategry(false);
        }

        return data;
    }

    @Override
    public int getWebViewHeight(String name) {
        try {
            // A failed read gives a height of 0.
            return preferenceWrapper.getInt(name);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public boolean hasUserDataForDate(Date selectedDate) {
        // True when either tickets or transactions exist for the date.
        return (ticketsDataProvider.hasTicketsForDate(selectedDate) || transactionsDataProvider.hasTransactionsForDate(selectedDate));
    }

    @Override
    public TicketPayInResponse payInLiveSportBetTicket(TicketPayInRequest payInRequest) throws APIException {
        return ticketsDataProvider.payInLiveSportBetTicket(payInRequest);
    }

    @Override
    public TicketPayInResponse payInLiveTicket(TicketPayInRequest payInRequest) throws APIException {
        return ticketsDataProvider.payInLiveTicket(payInRequest);
    }

    @Override
    public SportTicketPayInResponse payInSportTicket(ExternalWebTicket externalWebTicket, String instance, boolean checkOddChange, boolean fromVerification, String riskUniqueCode, ExternalVoucherDTO externalVoucherDTO, VouchersData vouchersData, PlayerPlayableBonusDTO bonusDTO) throws APIException {
        return ticketsDataProvider.payInSportTicket(externalWebTicket, instance, checkOddChange, fromVerification, riskUniqueCode, externalVoucherDTO, vouchersData, bonusDTO);
    }

    @Override
    public String payinFastTicket() {
        FastTicket fast = new FastTicket();
        // Uses getDraftTicket, so the submitted draft already has its default amount and
        // renumbered rows.
        fast.setExternalWebTicket(ExternalWebTicket.convertDraftTicket(getDraftTicket()));
        // The ticket id from the pay-in response becomes the code the draft is saved under.
        String code = String.valueOf(fastTicketDataProvider.payinFastTicket(fast).getTicketId());
        saveFastTicket(code);

        return code;
    }

    @Override
    public void putSavedTicketAmount(String selectedDate, float amount) {
        String key = "SAVED_AMOUNT_" + selectedDate;
        preferenceWrapper.putFloat(key, amount);
    }

    @Override
    public void removeFastTicket(String code) {
        fastTicketDataProvider.removeFastTicket(code);
    }

    @Override
    public void saveCasinoTransactions(List<CasinoTransaction> casinoTransactions) {
        transactionsDataProvider.saveCasinoTransactions(casinoTransactions);
    }

    @Override
    public void saveFastTicket(String code) {
        // Reads the draft straight from the provider rather than through getDraftTicket.
        DraftTicket ticket = ticketsDataProvider.getDraftTicket();
        DraftTicketWrapper wrapper = new DraftTicketWrapper(ticket);
        wrapper.setCode(code);
        // The creation time is the current time in epoch milliseconds.
        wrapper.setTimeCreated(Calendar.getInstance().getTimeInMillis());
        fastTicketDataProvider.saveFastTicket(wrapper);
    }

    @Override
    public void saveLottoTicket(LottoTicket lottoTicket) {
        ticketsDataProvider.saveLottoTicket(lottoTicket);
    }

    @Override
    public void saveTransactions(List<Transaction> transactions) {
        transactionsDataProvider.saveTransactions(transactions);
    }

    @Override
    public void saveWebViewHeight(int height, String name) {
        try {
            // A failed write is logged and otherwise ignored.
            preferenceWrapper.putInt(name, height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDraftTicket(DraftTicket draftTicket) {
        ticketsDataProvider.setDraftTicket(draftTicket);
    }

    @Override
    public void updateDraftTicket(DraftTicket draftTicket) {
        ticketsDataProvider.updateDraftTicket(draftTicket);
    }

    /** The voucher goes on as the VouchersData the current pay-in takes (same fields; a missing date is 0). */
    @Override
    public SportTicketPayInResponse payInSportTicket(ExternalWebTicket externalWebTicket, String instance, boolean checkOddChange, boolean fromVerification, String riskUniqueCode, ExternalVoucherDTO externalVoucherDTO, GlobalVoucher globalVoucher, PlayerPlayableBonusDTO bonusDTO) throws APIException {
        VouchersData vouchersData = globalVoucher == null ? null : new VouchersData(
                globalVoucher.getActiveFrom() == null ? 0L : globalVoucher.getActiveFrom().getTimeInMillis(),
                globalVoucher.getActiveTo() == null ? 0L : globalVoucher.getActiveTo().getTimeInMillis(),
                globalVoucher.getCode(),
                globalVoucher.getCreationTime() == null ? 0L : globalVoucher.getCreationTime().getTimeInMillis(),
                globalVoucher.getId(), globalVoucher.getLcMemberId(), globalVoucher.getProductType(),
                globalVoucher.getRemainingUsageNumber(), globalVoucher.getTotalUsageNumber(),
                globalVoucher.getVoucherStatus(), globalVoucher.getVoucherType(), globalVoucher.getVoucherValue());
        // Delegates to the VouchersData overload, so both pay-in paths reach
        // ticketsDataProvider.payInSportTicket the same way. A null GlobalVoucher arrives there as
        // a null VouchersData.
        return payInSportTicket(externalWebTicket, instance, checkOddChange, fromVerification, riskUniqueCode, externalVoucherDTO, vouchersData, bonusDTO);
    }
}
