/*
 * Holds one response payload for Jackson: an account balance, an omega balance, sport and lotto
 * ticket lists, account documents, vouchers, transaction dates and a server time, each bound to
 * the JSON key of the same name through paired getters and setters. Null fields are left out when
 * written, and the order list fixes where the seven listed keys appear. Any JSON key that matches
 * no property goes through the any-setter into a map and is written back out by the any-getter, so
 * unknown keys survive a read and rewrite.
 */
package com.cydedor.backend.domain.interchange;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.cydedor.backend.domain.interchange.user.AccountBalance;
import com.cydedor.backend.domain.interchange.user.AccountDocument;
import com.cydedor.backend.domain.interchange.user.Voucher;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * datesOfUserTransactions is not in this order list, so Jackson writes it after the seven listed
 * keys; entries from the additional-properties map are written after all of those.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "accountBalance",
    "omegaBalance",
    "tickets",
    "lottoTickets",
    "accountDocuments",
    "vouchers",
    "serverTime"
})
public class Data {

    @JsonProperty("accountBalance")
    private AccountBalance accountBalance;
    // Starts null, unlike tickets, lotto tickets and vouchers, so this key is left out of the
    // output until something sets it.
    @JsonProperty("accountDocuments")
    private List<AccountDocument> accountDocuments;
    @JsonProperty("datesOfUserTransactions")
    private List<Date> datesOfUserTransactions;
    @JsonProperty("omegaBalance")
    private OmegaBalance omegaBalance;
    @JsonProperty("serverTime")
    private Long serverTime;
    // Starts as an empty list, so a payload without this key still gives a non-null list, and it
    // is written as an empty array rather than left out; setting it to null makes it disappear
    // from the output.
    @JsonProperty("tickets")
    private List<Ticket> tickets = new ArrayList<Ticket>();
    @JsonProperty("lottoTickets")
    private List<LotoTicket> lottoTickets = new ArrayList<LotoTicket>();
    @JsonProperty("vouchers")
    private List<Voucher> vouchers = new ArrayList<Voucher>();
    // Holds keys from the JSON that match no declared property; JsonIgnore keeps the map itself
    // from being written as a nested field.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The accountBalance
     */
    @JsonProperty("accountBalance")
    public AccountBalance getAccountBalance() {
        return accountBalance;
    }

    /**
     * 
     * @param accountBalance
     *     The accountBalance
     */
    @JsonProperty("accountBalance")
    public void setAccountBalance(AccountBalance accountBalance) {
        this.accountBalance = accountBalance;
    }

    /**
     * 
     * @return
     *     The tickets
     */
    @JsonProperty("tickets")
    public List<Ticket> getTickets() {
        // Returns the live list held by this object, so a caller that adds to it changes what is
        // serialized.
        return tickets;
    }

    /**
     * 
     * @param tickets
     *     The tickets
     */
    @JsonProperty("tickets")
    public void setTickets(List<Ticket> tickets) {
        // Replaces the list outright; passing null drops the key from the output under the
        // NON_NULL rule.
        this.tickets = tickets;
    }

    /**
     * 
     * @return
     *     The lottoTickets
     */
    @JsonProperty("lottoTickets")
    public List<LotoTicket> getLottoTickets() {
        return lottoTickets;
    }

    /**
     * 
     * @param lottoTickets
     *     The lottoTickets
     */
    @JsonProperty("lottoTickets")
    public void setLottoTickets(List<LotoTicket> lottoTickets) {
        this.lottoTickets = lottoTickets;
    }

    /**
     * 
     * @return
     *     The accountDocuments
     */
    @JsonProperty("accountDocuments")
    public List<AccountDocument> getAccountDocuments() {
        return accountDocuments;
    }

    /**
     * 
     * @param accountDocuments
     *     The accountDocuments
     */
    @JsonProperty("accountDocuments")
    public void setAccountDocuments(List<AccountDocument> accountDocuments) {
        this.accountDocuments = accountDocuments;
    }

    /**
     * 
     * @return
     *     The vouchers
     */
    @JsonProperty("vouchers")
    public List<Voucher> getVouchers() {
        return vouchers;
    }

    /**
     * 
     * @param vouchers
     *     The vouchers
     */
    @JsonProperty("vouchers")
    public void setVouchers(List<Voucher> vouchers) {
        this.vouchers = vouchers;
    }

    /**
     *
     * @return
     *     The serverTime
     */
    @JsonProperty("serverTime")
    public Long getServerTime() {
        return serverTime;
    }

    /**
     *
     * @param serverTime
     *     The serverTime
     */
    @JsonProperty("serverTime")
    public void setServerTime(Long serverTime) {
        this.serverTime = serverTime;
    }
    
    
    /**
    *
    * @return
    *     The datesOfUserTransactions
    */
   @JsonProperty("datesOfUserTransactions")
   public List<Date> getDatesOfUserTransactions() {
       return datesOfUserTransactions;
   }

   /**
    *
    * @param datesOfUserTransactions
    *     The datesOfUserTransactions
    */
   @JsonProperty("datesOfUserTransactions")
   public void setDatesOfUserTransactions(List<Date> datesOfUserTransactions) {
       this.datesOfUserTransactions = datesOfUserTransactions;
   }

    /**
     * 
     * @return
     *     The omegaBalance
     */
    @JsonProperty("omegaBalance")
    public OmegaBalance getOmegaBalance() {
        return omegaBalance;
    }

    /**
     * 
     * @param omegaBalance
     *     The omegaBalance
     */
    @JsonProperty("omegaBalance")
    public void setOmegaBalance(OmegaBalance omegaBalance) {
        this.omegaBalance = omegaBalance;
    }

    // Flattens the map into the enclosing JSON object, so each entry appears as a top-level key
    // after the declared properties.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Jackson calls this once for each unrecognized key, and a repeated key overwrites the
        // earlier value.
        this.additionalProperties.put(name, value);
    }

}
