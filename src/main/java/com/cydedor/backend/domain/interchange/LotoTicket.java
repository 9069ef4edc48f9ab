package com.cydedor.backend.domain.interchange;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A lotto ticket of the user's history or of a scan: its numbers, system, draw and amounts.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LotoTicket implements Serializable {
    /**
     * Inside this package Number and System are the interchange classes, not the java.lang ones;
     * same-package types hide java.lang, so code here must write java.lang.System in full.
     */
    private String id;
    private String tid;
    private String printId;
    /**
     * Time is a Long here, while FlatLotoTicket carries it as text; convert when moving between
     * the two.
     */
    private Long time;
    private String status;
    private Double amount;
    private Double payment;
    private Double taxAmount;
    private Double maxPotentialPayment;
    /**
     * Starts empty, so a ticket read without a numbers field has an empty list; an explicit JSON
     * null goes through the setter and leaves it null.
     */
    private List<Number> numbers = new ArrayList<>();
    private System system;
    private Offer offer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getPrintId() {
        return printId;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getPayment() {
        return payment;
    }

    public void setPayment(Double payment) {
        this.payment = payment;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public Double getMaxPotentialPayment() {
        return maxPotentialPayment;
    }

    public void setMaxPotentialPayment(Double maxPotentialPayment) {
        this.maxPotentialPayment = maxPotentialPayment;
    }

    public List<Number> getNumbers() {
        return numbers;
    }

    /**
     * Keeps the given list itself, so later changes by the caller show through the ticket.
     */
    public void setNumbers(List<Number> numbers) {
        this.numbers = numbers;
    }

    public System getSystem() {
        return system;
    }

    public void setSystem(System system) {
        this.system = system;
    }

    public Offer getOffer() {
        return offer;
    }

    public void setOffer(Offer offer) {
        this.offer = offer;
    }

    /**
     * List equality is element by element in order, so the same numbers in another order make a
     * different ticket.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LotoTicket that = (LotoTicket) o;
        return Objects.equals(id, that.id) && Objects.equals(tid, that.tid) && Objects.equals(printId, that.printId) && Objects.equals(time, that.time) && Objects.equals(status, that.status) && Objects.equals(amount, that.amount) && Objects.equals(payment, that.payment) && Objects.equals(taxAmount, that.taxAmount) && Objects.equals(maxPotentialPayment, that.maxPotentialPayment) && Objects.equals(numbers, that.numbers) && Objects.equals(system, that.system) && Objects.equals(offer, that.offer);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, tid, printId, time, status, amount, payment, taxAmount, maxPotentialPayment, numbers, system, offer);
    }

    @Override
    public String toString() {
        return "LotoTicket{"
                + "id=" + id
                + ", tid=" + tid
                + ", printId=" + printId
                + ", time=" + time
                + ", status=" + status
                + ", amount=" + amount
                + ", payment=" + payment
                + ", taxAmount=" + taxAmount
                + ", maxPotentialPayment=" + maxPotentialPayment
                + ", numbers=" + numbers
                + ", system=" + system
                + ", offer=" + offer
                + "}";
    }
}
