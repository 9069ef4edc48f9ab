/*
 * Jackson request body for paying for a lottery ticket: stake amount, event and subgame ids,
 * chosen numbers, system parameters, ticket type, origin and voucher options. Null reference
 * fields are left out when written, and subgameId is left out when it is 0. equals and hashCode
 * use amount, eventId, origin, subgameId, numbers, systemParams and lottoTicketType. Bonus type,
 * system index and length, and the voucher fields are ignored by equality and by toString.
 */
package com.cydedor.models.lotto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * At class level, NON_NULL drops null values of amount, bonusType, numbers, systemParams,
 * lottoTicketType and voucherId from the output, while primitives are always written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ExternalLottoTicketPay {

    /**
     * Boxed so an unset amount can stay null and be left out of the JSON.
     */
    private Double amount;

    private String bonusType;

    private long eventId;

    private List<Integer> numbers;

    private List<Integer> systemParams;

    private String lottoTicketType;

    /**
     * Starts at 7 for every new instance and is sent unless a setter or the incoming JSON replaces
     * it.
     */
    private int origin = 7;

    /**
     * NON_DEFAULT leaves subgameId out of the output when it is 0.
     */
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    private long subgameId;

    private int systemFirstNumberIndex;

    private int systemLength;

    /**
     * Boxed, so a missing voucher stays null and is omitted.
     */
    private Long voucherId;

    /**
     * Exposed through getUseVoucherFunds, which Jackson maps to the property "useVoucherFunds".
     */
    private boolean useVoucherFunds;

    /**
     * Jackson builds instances through this no-argument constructor and then fills fields with
     * setters.
     */
    public ExternalLottoTicketPay() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than getClass, so an instance of a subclass can compare equal to
        // this class.
        if (!(o instanceof ExternalLottoTicketPay)) return false;

        ExternalLottoTicketPay that = (ExternalLottoTicketPay) o;

        if (amount != null ? !amount.equals(that.amount) : that.amount != null) return false;
        if (eventId != that.eventId) return false;
        if (origin != that.origin) return false;
        if (subgameId != that.subgameId) return false;
        if (numbers != null ? !numbers.equals(that.numbers) : that.numbers != null) return false;
        if (systemParams != null ? !systemParams.equals(that.systemParams) : that.systemParams != null)
            return false;
        return lottoTicketType != null ? lottoTicketType.equals(that.lottoTicketType) : that.lottoTicketType == null;

    }

    /**
     * amount is hashed through its IEEE bit pattern folded to 32 bits: 1.0 gives bits
     * 0x3FF0000000000000, and high XOR low gives 0x3FF00000. The long ids are folded the same way.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = amount != null ? Double.doubleToLongBits(amount) : 0L;
        result = (int) (temp ^ (temp >>> 32));
        result = 31 * result + (int) (eventId ^ (eventId >>> 32));
        result = 31 * result + (numbers != null ? numbers.hashCode() : 0);
        result = 31 * result + (systemParams != null ? systemParams.hashCode() : 0);
        result = 31 * result + origin;
        result = 31 * result + (lottoTicketType != null ? lottoTicketType.hashCode() : 0);
        result = 31 * result + (int) (subgameId ^ (subgameId >>> 32));
        return result;
    }

    public Double getAmount() {
        return amount;
    }

    public String getBonusType() {
        return bonusType;
    }

    public long getEventId() {
        return eventId;
    }

    public String getLottoTicketType() {
        return lottoTicketType;
    }

    public List<Integer> getNumbers() {
        return numbers;
    }

    public int getOrigin() {
        return origin;
    }

    public long getSubgameId() {
        return subgameId;
    }

    public int getSystemFirstNumberIndex() {
        return systemFirstNumberIndex;
    }

    public int getSystemLength() {
        return systemLength;
    }

    public List<Integer> getSystemParams() {
        return systemParams;
    }

    public boolean getUseVoucherFunds() {
        return useVoucherFunds;
    }

    public Long getVoucherId() {
        return voucherId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBonusType(String bonusType) {
        this.bonusType = bonusType;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setLottoTicketType(String lottoTicketType) {
        this.lottoTicketType = lottoTicketType;
    }

    public void setNumbers(List<Integer> numbers) {
        this.numbers = numbers;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setSubgameId(long subgameId) {
        this.subgameId = subgameId;
    }

    public void setSystemFirstNumberIndex(int systemFirstNumberIndex) {
        this.systemFirstNumberIndex = systemFirstNumberIndex;
    }

    public void setSystemLength(int systemLength) {
        this.systemLength = systemLength;
    }

    public void setSystemParams(List<Integer> systemParams) {
        this.systemParams = systemParams;
    }

    public void setUseVoucherFunds(boolean useVoucherFunds) {
        this.useVoucherFunds = useVoucherFunds;
    }

    public void setVoucherId(Long voucherId) {
        this.voucherId = voucherId;
    }

    @Override
    public String toString() {
        return "ExternalLottoTicketPay{" +
                "amount=" + amount +
                ", eventId=" + eventId +
                ", numbers=" + numbers +
                ", systemParams=" + systemParams +
                ", origin=" + origin +
                ", lottoTicketType='" + lottoTicketType + '\'' +
                ", subgameId=" + subgameId +
                '}';
    }
}
