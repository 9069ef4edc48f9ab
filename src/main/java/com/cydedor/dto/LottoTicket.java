/*
 * Holds a lotto ticket in one of two ways: Jackson fills it through the no-argument constructor
 * and setters, or it is built in one step from an ExternalLottoTicketDTO. The copy constructor
 * carries over identifiers, amounts, numbers, system, type and jackpot code but leaves offer null.
 * Identity rests on tid alone, because equals and hashCode ignore every other field, so two
 * tickets with the same tid match even if their amounts or status differ.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.dto.ticket.lotto.ExternalLottoTicketDTO;
import com.cydedor.models.lotto.LottoOffer;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LottoTicket {

    private String tid;
    private long time;
    private String status;
    private LottoOffer offer;
    private double amount;
    private double taxAmount;
    private double payment;
    private double taxPayment;
    private double maxPotentialPayment;
    private double potentialTaxPayment;
    private double maxPotentialNetoPayment;
    /**
     * Starts as an empty list so the copy constructor can append to it directly. setNumbers swaps
     * in the caller's list, and getNumbers hands back the live list, so changes made through it
     * reach this ticket.
     */
    private List<Number> numbers = new ArrayList<>();
    private LottoSystem system;
    private String lottoTicketType;
    private String jackpotCode;


    /**
     * Leaves every field at its default, with numbers empty and every other reference null.
     */
    public LottoTicket() {
    }

    public LottoTicket(ExternalLottoTicketDTO externalLottoTicketDTO) {
        // String.valueOf turns the source tid into text whatever its type, and that text is what
        // equals and hashCode later compare.
        tid = String.valueOf(externalLottoTicketDTO.getTid());
        // Stores the source time as the millisecond count returned by getTimeInMillis.
        time = externalLottoTicketDTO.getTime().getTimeInMillis();
        status = externalLottoTicketDTO.getStatus();
        this.amount = externalLottoTicketDTO.getAmount();
        this.taxAmount = externalLottoTicketDTO.getTaxAmount();
        this.payment = externalLottoTicketDTO.getPayment();
        this.taxPayment = externalLottoTicketDTO.getTaxPayment();
        this.maxPotentialPayment = externalLottoTicketDTO.getMaxPotentialPayment();
        this.potentialTaxPayment = externalLottoTicketDTO.getPotentialTaxPayment();
        this.maxPotentialNetoPayment = externalLottoTicketDTO.getMaxPotentialNetoPayment();
        // The loop variable uses the fully qualified ticket.lotto Number, while new Number below
        // is this package's Number. Each value is narrowed with an int cast, so if getValue yields
        // a fractional value, 7.9 would become 7.
        for (com.cydedor.dto.ticket.lotto.Number number : externalLottoTicketDTO.getNumbers()) {
            numbers.add(new Number((int) number.getValue()));
        }
        // The source system is wrapped in a fresh LottoSystem rather than stored as it is.
        this.system = new LottoSystem(externalLottoTicketDTO.getSystem());
        this.lottoTicketType = externalLottoTicketDTO.getLottoTicketType();
        this.jackpotCode = externalLottoTicketDTO.getJackpotCode();
    }


    /**
     * Two tickets with a null tid are equal to each other, and a ticket with a tid never equals
     * one without.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LottoTicket that = (LottoTicket) o;
        return tid != null ? tid.equals(that.tid) : that.tid == null;
    }

    public double getAmount() {
        return amount;
    }

    public String getJackpotCode() {
        return jackpotCode;
    }

    public String getLottoTicketType() {
        return lottoTicketType;
    }

    public double getMaxPotentialNetoPayment() {
        return maxPotentialNetoPayment;
    }

    public double getMaxPotentialPayment() {
        return maxPotentialPayment;
    }

    public List<Number> getNumbers() {
        return numbers;
    }

    public LottoOffer getOffer() {
        return offer;
    }

    public double getPayment() {
        return payment;
    }

    public double getPotentialTaxPayment() {
        return potentialTaxPayment;
    }

    public String getStatus() {
        return status;
    }

    public LottoSystem getSystem() {
        return system;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public double getTaxPayment() {
        return taxPayment;
    }

    public String getTid() {
        return tid;
    }

    public long getTime() {
        return time;
    }

    /**
     * Matches equals by hashing tid only, and returns 0 when tid is null.
     */
    @Override
    public int hashCode() {
        return tid != null ? tid.hashCode() : 0;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setJackpotCode(String jackpotCode) {
        this.jackpotCode = jackpotCode;
    }

    public void setLottoTicketType(String lottoTicketType) {
        this.lottoTicketType = lottoTicketType;
    }

    public void setMaxPotentialNetoPayment(double maxPotentialNetoPayment) {
        this.maxPotentialNetoPayment = maxPotentialNetoPayment;
    }

    public void setMaxPotentialPayment(double maxPotentialPayment) {
        this.maxPotentialPayment = maxPotentialPayment;
    }

    public void setNumbers(List<Number> numbers) {
        this.numbers = numbers;
    }

    public void setOffer(LottoOffer offer) {
        this.offer = offer;
    }

    public void setPayment(double payment) {
        this.payment = payment;
    }

    public void setPotentialTaxPayment(double potentialTaxPayment) {
        this.potentialTaxPayment = potentialTaxPayment;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSystem(LottoSystem system) {
        this.system = system;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxPayment(double taxPayment) {
        this.taxPayment = taxPayment;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Lists most fields but leaves out potentialTaxPayment, maxPotentialNetoPayment and
     * jackpotCode.
     */
    @Override
    public String toString() {
        return "LottoTicket{" +
                "tid='" + tid + '\'' +
                ", time=" + time +
                ", status='" + status + '\'' +
                ", offer=" + offer +
                ", amount=" + amount +
                ", taxAmount=" + taxAmount +
                ", payment=" + payment +
                ", taxPayment=" + taxPayment +
                ", maxPotentialPayment=" + maxPotentialPayment +
                ", numbers=" + numbers +
                ", system=" + system +
                ", lottoTicketType='" + lottoTicketType + '\'' +
                '}';
    }
}
