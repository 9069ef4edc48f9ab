/*
 * Holds one account snapshot that Jackson reads and writes. It carries balances, several ticket
 * lists, transactions, vouchers, transaction dates and a server time. Jackson creates it through
 * the no-arg constructor and fills it through the setters. The getters hand back the same list
 * objects the instance holds. equals, hashCode and toString all work over the same eleven fields.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Unknown JSON properties are skipped instead of failing the read, so extra fields from the sender
 * do not break deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Data {
    private AccountBalance accountBalance;
    /**
     * bonusInfo takes no part in equals, hashCode or toString, so two instances that differ only
     * here compare equal and hash alike.
     */
    private BonusInfo bonusInfo;
    private OmegaBalance omegaBalance;
    /**
     * These lists start empty, so a JSON body that omits them leaves an empty list rather than
     * null. An explicit null in the JSON, or a setter call with null, can still make them null.
     */
    private List<Ticket> tickets = new ArrayList<>();
    private List<LottoTicket> lottoTickets = new ArrayList<>();
    @JsonProperty(value="accountDocuments")
    private List<Transaction> transactions = new ArrayList<>();
    private List<Voucher> vouchers = new ArrayList<>();

    /**
     * Unlike most lists here this one starts null, and equals treats null and an empty list as
     * different.
     */
    private List<Date> datesOfUserTransactions;
    @JsonIgnore
    private List<CasinoTransaction> casinoTransactions = new ArrayList<>();
    @JsonIgnore
    private List<VirtualTicket> liveTickets = new ArrayList<>();
    /**
     * Boxed, so an absent server time stays null instead of reading as 0.
     */
    private Long serverTime;

    /**
     * Starts null like datesOfUserTransactions, so readers of getVirtualTickets must allow for
     * null.
     */
    private List<VirtualTicket> virtualTickets;

    /**
     * Jackson uses this constructor to create the object before it calls the setters.
     */
    public Data() {
    }

    /**
     * Compares field by field and returns false at the first mismatch. A reference field matches
     * when both sides are null, or when equals on this side's non-null value returns true.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            Data data = (Data)o;
            if (this.accountBalance != null) {
                if (!this.accountBalance.equals(data.accountBalance)) {
                    return false;
                }
            } else if (data.accountBalance != null) {
                return false;
            }

            if (this.omegaBalance != null) {
                if (!this.omegaBalance.equals(data.omegaBalance)) {
                    return false;
                }
            } else if (data.omegaBalance != null) {
                return false;
            }

            if (this.tickets != null) {
                if (!this.tickets.equals(data.tickets)) {
                    return false;
                }
            } else if (data.tickets != null) {
                return false;
            }

            if (this.lottoTickets != null) {
                if (!this.lottoTickets.equals(data.lottoTickets)) {
                    return false;
                }
            } else if (data.lottoTickets != null) {
                return false;
            }

            if (this.transactions != null) {
                if (!this.transactions.equals(data.transactions)) {
                    return false;
                }
            } else if (data.transactions != null) {
                return false;
            }

            if (this.vouchers != null) {
                if (!this.vouchers.equals(data.vouchers)) {
                    return false;
                }
            } else if (data.vouchers != null) {
                return false;
            }

            if (this.serverTime != null) {
                if (!this.serverTime.equals(data.serverTime)) {
                    return false;
                }
            } else if (data.serverTime != null) {
                return false;
            }

            if (this.datesOfUserTransactions != null) {
                if (!this.datesOfUserTransactions.equals(data.datesOfUserTransactions)) {
                    return false;
                }
            } else if (data.datesOfUserTransactions != null) {
                return false;
            }

            if (this.casinoTransactions != null) {
                if (!this.casinoTransactions.equals(data.casinoTransactions)) {
                    return false;
                }
            } else if (data.casinoTransactions != null) {
                return false;
            }

            if (this.liveTickets != null) {
                if (!this.liveTickets.equals(data.liveTickets)) {
                    return false;
                }
            } else if (data.liveTickets != null) {
                return false;
            }

            // The last field decides the result directly; virtualTickets being null on both sides
            // counts as a match.
            return this.virtualTickets != null ? this.virtualTickets.equals(data.virtualTickets) : data.virtualTickets == null;
        } else {
            return false;
        }
    }

    public AccountBalance getAccountBalance() {
        return this.accountBalance;
    }

    public BonusInfo getBonusInfo() {
        return this.bonusInfo;
    }

    /**
     * Returns the held list itself, not a copy, so adding to it changes this object's equality and
     * hash.
     */
    public List<CasinoTransaction> getCasinoTransactions() {
        return this.casinoTransactions;
    }

    public List<Date> getDatesOfUserTransactions() {
        return this.datesOfUserTransactions;
    }

    public List<VirtualTicket> getLiveTickets() {
        return this.liveTickets;
    }

    public List<LottoTicket> getLottoTickets() {
        return this.lottoTickets;
    }

    public OmegaBalance getOmegaBalance() {
        return this.omegaBalance;
    }

    public Long getServerTime() {
        return this.serverTime;
    }

    public List<Ticket> getTickets() {
        return this.tickets;
    }

    @JsonProperty(value="transactions")
    public List<Transaction> getTransactions() {
        return this.transactions;
    }

    public List<VirtualTicket> getVirtualTickets() {
        return this.virtualTickets;
    }

    public List<Voucher> getVouchers() {
        return this.vouchers;
    }

    /**
     * Folds the same eleven fields as equals in a fixed order, multiplying the running value by 31
     * before adding each field's hash, so equal objects always hash alike.
     */
    public int hashCode() {
        // A null field adds 0 while an empty list adds 1, the hash of any empty List. Null and
        // empty therefore hash differently, just as equals tells them apart.
        int accountBalanceHash = this.accountBalance != null ? this.accountBalance.hashCode() : 0;
        int result = accountBalanceHash * 31 + (this.omegaBalance != null ? this.omegaBalance.hashCode() : 0);
        result = 31 * result + (this.tickets != null ? this.tickets.hashCode() : 0);
        result = 31 * result + (this.lottoTickets != null ? this.lottoTickets.hashCode() : 0);
        result = 31 * result + (this.transactions != null ? this.transactions.hashCode() : 0);
        result = 31 * result + (this.vouchers != null ? this.vouchers.hashCode() : 0);
        result = 31 * result + (this.serverTime != null ? this.serverTime.hashCode() : 0);
        result = 31 * result + (this.datesOfUserTransactions != null ? this.datesOfUserTransactions.hashCode() : 0);
        result = 31 * result + (this.casinoTransactions != null ? this.casinoTransactions.hashCode() : 0);
        result = 31 * result + (this.liveTickets != null ? this.liveTickets.hashCode() : 0);
        result = 31 * result + (this.virtualTickets != null ? this.virtualTickets.hashCode() : 0);
        return result;
    }

    public void setAccountBalance(AccountBalance accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setBonusInfo(BonusInfo bonusInfo) {
        this.bonusInfo = bonusInfo;
    }

    /**
     * Setters store the given reference as is, null included, with no copy.
     */
    public void setCasinoTransactions(List<CasinoTransaction> casinoTransactions) {
        this.casinoTransactions = casinoTransactions;
    }

    public void setDatesOfUserTransactions(List<Date> datesOfUserTransactions) {
        this.datesOfUserTransactions = datesOfUserTransactions;
    }

    public void setLiveTickets(List<VirtualTicket> liveTickets) {
        this.liveTickets = liveTickets;
    }

    public void setLottoTickets(List<LottoTicket> lottoTickets) {
        this.lottoTickets = lottoTickets;
    }

    public void setOmegaBalance(OmegaBalance omegaBalance) {
        this.omegaBalance = omegaBalance;
    }

    public void setServerTime(Long serverTime) {
        this.serverTime = serverTime;
    }

    public void setTickets(List<Ticket> tickets) {
        this.tickets = tickets;
    }

    @JsonProperty(value="transactions")
    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }

    public void setVirtualTickets(List<VirtualTicket> virtualTickets) {
        this.virtualTickets = virtualTickets;
    }

    public void setVouchers(List<Voucher> vouchers) {
        this.vouchers = vouchers;
    }

    /**
     * String.valueOf prints null fields as "null". List fields print through their own toString,
     * so large lists give long output.
     */
    public String toString() {
        String accountBalanceText = String.valueOf(this.accountBalance);
        return "Data{accountBalance=" + accountBalanceText + ", omegaBalance=" + String.valueOf(this.omegaBalance) + ", tickets=" + String.valueOf(this.tickets) + ", lottoTickets=" + String.valueOf(this.lottoTickets) + ", transactions=" + String.valueOf(this.transactions) + ", vouchers=" + String.valueOf(this.vouchers) + ", serverTime=" + this.serverTime + ", datesOfUserTransactions=" + String.valueOf(this.datesOfUserTransactions) + ", casinoTransactions=" + String.valueOf(this.casinoTransactions) + ", liveTickets=" + String.valueOf(this.liveTickets) + ", virtualTickets=" + String.valueOf(this.virtualTickets) + "}";
    }
}
