/*
 * Holds a ticket as exchanged in JSON through Jackson: identifiers, a time, amount and payment
 * figures kept as strings, a combination count, a status, lists of Row and System entries, and a
 * total odd. Jackson binds the declared keys through the annotated setters and passes every other
 * key to setAdditionalProperty, and getAdditionalProperties writes those extras back out, so they
 * survive a round trip. Null fields are left out on write, and known keys follow the declared
 * order. A Ticket works as a key in hashed collections only while its id stays unchanged.
 */
package com.cydedor.backend.domain.interchange;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * While an any-setter exists, Jackson hands plain unknown keys to setAdditionalProperty before
 * ignoreUnknown is consulted, so such keys land in additionalProperties rather than being dropped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "printId",
    "time",
    "originalAmount",
    "brutoAmount",
    "netoAmount",
    "taxAmount",
    "taxAmountName",
    "brutoPayment",
    "brutoPaymentWithoutBonus",
    "netoPayment",
    "taxPayment",
    "minPotentialPayment",
    "potentialPayment",
    "potentialPaymentWithoutBonus",
    "maxPotentialBonus",
    "bonus",
    "combinationNumber",
    "status",
    "rows",
    "systems",
    "voucherPayout",
    "totalOdd"
})
public class Ticket implements Serializable, Cloneable
{

    // The only field equals and hashCode read. Changing it on a Ticket held in a HashSet, or used
    // as a HashMap key, leaves the entry filed under the old hash, so lookups stop finding it.
    @JsonProperty("id")
    private String id;
    @JsonProperty("printId")
    private String printId;
    // Boxed Long, so a missing key stays null and is omitted on write.
    @JsonProperty("time")
    private Long time;
    // Typed as Object, so it keeps whatever JSON value arrives, for example an Integer, a Double
    // or a String, while the amounts below are Strings.
    @JsonProperty("originalAmount")
    private Object originalAmount;
    // From here through bonus, the amount and payment figures are plain Strings. This class does
    // no parsing or arithmetic on them, so callers that compute with them must parse the text
    // themselves.
    @JsonProperty("brutoAmount")
    private String brutoAmount;
    @JsonProperty("netoAmount")
    private String netoAmount;
    @JsonProperty("taxAmount")
    private String taxAmount;
    @JsonProperty("taxAmountName")
    private String taxAmountName;
    @JsonProperty("brutoPayment")
    private String brutoPayment;
    @JsonProperty("brutoPaymentWithoutBonus")
    private String brutoPaymentWithoutBonus;
    @JsonProperty("netoPayment")
    private String netoPayment;
    @JsonProperty("taxPayment")
    private String taxPayment;
    @JsonProperty("minPotentialPayment")
    private String minPotentialPayment;
    @JsonProperty("potentialPayment")
    private String potentialPayment;
    @JsonProperty("potentialPaymentWithoutBonus")
    private String potentialPaymentWithoutBonus;
    @JsonProperty("maxPotentialBonus")
    private String maxPotentialBonus;
    @JsonProperty("bonus")
    private String bonus;
    @JsonProperty("combinationNumber")
    private Integer combinationNumber;
    @JsonProperty("status")
    private String status;
    // Starts as an empty list, so a fresh Ticket writes "rows":[] despite NON_NULL; only an
    // explicit null drops the key.
    @JsonProperty("rows")
    private List<Row> rows = new ArrayList<Row>();
    // The element type is com.cydedor.backend.domain.sport.System, written out in full because
    // a bare System would resolve to java.lang.System.
    @JsonProperty("systems")
    private List<com.cydedor.backend.domain.sport.System> systems = new ArrayList<>();
    @JsonProperty("voucherPayout")
    private String voucherPayout;
    // A Double rather than a String like the amounts, so the value is held as a number; equals
    // ignores it.
    @JsonProperty("totalOdd")
    private Double totalOdd;

    // Filled only through the any-setter and read only through the any-getter; Jackson does not
    // treat it as a normal property.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The id
     */
    @JsonProperty("id")
    public String getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    @JsonProperty("id")
    public void setId(String id) {
        // Setting a different id changes which tickets this one equals and where it hashes.
        this.id = id;
    }

    /**
     * 
     * @return
     *     The printId
     */
    @JsonProperty("printId")
    public String getPrintId() {
        return printId;
    }

    /**
     * 
     * @param printId
     *     The printId
     */
    @JsonProperty("printId")
    public void setPrintId(String printId) {
        this.printId = printId;
    }

    /**
     * 
     * @return
     *     The time
     */
    @JsonProperty("time")
    public Long getTime() {
        return time;
    }

    /**
     * 
     * @param time
     *     The time
     */
    @JsonProperty("time")
    public void setTime(Long time) {
        this.time = time;
    }

    /**
     * 
     * @return
     *     The originalAmount
     */
    @JsonProperty("originalAmount")
    public Object getOriginalAmount() {
        return originalAmount;
    }

    /**
     * 
     * @param originalAmount
     *     The originalAmount
     */
    @JsonProperty("originalAmount")
    public void setOriginalAmount(Object originalAmount) {
        this.originalAmount = originalAmount;
    }

    /**
     * 
     * @return
     *     The brutoAmount
     */
    @JsonProperty("brutoAmount")
    public String getBrutoAmount() {
        return brutoAmount;
    }

    /**
     * 
     * @param brutoAmount
     *     The brutoAmount
     */
    @JsonProperty("brutoAmount")
    public void setBrutoAmount(String brutoAmount) {
        this.brutoAmount = brutoAmount;
    }

    /**
     * 
     * @return
     *     The netoAmount
     */
    @JsonProperty("netoAmount")
    public String getNetoAmount() {
        return netoAmount;
    }

    /**
     * 
     * @param netoAmount
     *     The netoAmount
     */
    @JsonProperty("netoAmount")
    public void setNetoAmount(String netoAmount) {
        this.netoAmount = netoAmount;
    }

    /**
     * 
     * @return
     *     The taxAmount
     */
    @JsonProperty("taxAmount")
    public String getTaxAmount() {
        return taxAmount;
    }

    /**
     * 
     * @param taxAmount
     *     The taxAmount
     */
    @JsonProperty("taxAmount")
    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     * 
     * @return
     *     The taxAmountName
     */
    @JsonProperty("taxAmountName")
    public String getTaxAmountName() {
        return taxAmountName;
    }

    /**
     * 
     * @param taxAmountName
     *     The taxAmountName
     */
    @JsonProperty("taxAmountName")
    public void setTaxAmountName(String taxAmountName) {
        this.taxAmountName = taxAmountName;
    }

    /**
     * 
     * @return
     *     The brutoPayment
     */
    @JsonProperty("brutoPayment")
    public String getBrutoPayment() {
        return brutoPayment;
    }

    /**
     * 
     * @param brutoPayment
     *     The brutoPayment
     */
    @JsonProperty("brutoPayment")
    public void setBrutoPayment(String brutoPayment) {
        this.brutoPayment = brutoPayment;
    }

    /**
     * 
     * @return
     *     The brutoPaymentWithoutBonus
     */
    @JsonProperty("brutoPaymentWithoutBonus")
    public String getBrutoPaymentWithoutBonus() {
        return brutoPaymentWithoutBonus;
    }

    /**
     * 
     * @param brutoPaymentWithoutBonus
     *     The brutoPaymentWithoutBonus
     */
    @JsonProperty("brutoPaymentWithoutBonus")
    public void setBrutoPaymentWithoutBonus(String brutoPaymentWithoutBonus) {
        this.brutoPaymentWithoutBonus = brutoPaymentWithoutBonus;
    }

    /**
     * 
     * @return
     *     The netoPayment
     */
    @JsonProperty("netoPayment")
    public String getNetoPayment() {
        return netoPayment;
    }

    /**
     * 
     * @param netoPayment
     *     The netoPayment
     */
    @JsonProperty("netoPayment")
    public void setNetoPayment(String netoPayment) {
        this.netoPayment = netoPayment;
    }

    /**
     * 
     * @return
     *     The taxPayment
     */
    @JsonProperty("taxPayment")
    public String getTaxPayment() {
        return taxPayment;
    }

    /**
     * 
     * @param taxPayment
     *     The taxPayment
     */
    @JsonProperty("taxPayment")
    public void setTaxPayment(String taxPayment) {
        this.taxPayment = taxPayment;
    }

    /**
     * 
     * @return
     *     The minPotentialPayment
     */
    @JsonProperty("minPotentialPayment")
    public String getMinPotentialPayment() {
        return minPotentialPayment;
    }

    /**
     * 
     * @param minPotentialPayment
     *     The minPotentialPayment
     */
    @JsonProperty("minPotentialPayment")
    public void setMinPotentialPayment(String minPotentialPayment) {
        this.minPotentialPayment = minPotentialPayment;
    }

    /**
     * 
     * @return
     *     The potentialPayment
     */
    @JsonProperty("potentialPayment")
    public String getPotentialPayment() {
        return potentialPayment;
    }

    /**
     * 
     * @param potentialPayment
     *     The potentialPayment
     */
    @JsonProperty("potentialPayment")
    public void setPotentialPayment(String potentialPayment) {
        this.potentialPayment = potentialPayment;
    }

    /**
     * 
     * @return
     *     The potentialPaymentWithoutBonus
     */
    @JsonProperty("potentialPaymentWithoutBonus")
    public String getPotentialPaymentWithoutBonus() {
        return potentialPaymentWithoutBonus;
    }

    /**
     * 
     * @param potentialPaymentWithoutBonus
     *     The potentialPaymentWithoutBonus
     */
    @JsonProperty("potentialPaymentWithoutBonus")
    public void setPotentialPaymentWithoutBonus(String potentialPaymentWithoutBonus) {
        this.potentialPaymentWithoutBonus = potentialPaymentWithoutBonus;
    }

    /**
     * 
     * @return
     *     The maxPotentialBonus
     */
    @JsonProperty("maxPotentialBonus")
    public String getMaxPotentialBonus() {
        return maxPotentialBonus;
    }

    /**
     * 
     * @param maxPotentialBonus
     *     The maxPotentialBonus
     */
    @JsonProperty("maxPotentialBonus")
    public void setMaxPotentialBonus(String maxPotentialBonus) {
        this.maxPotentialBonus = maxPotentialBonus;
    }

    /**
     * 
     * @return
     *     The bonus
     */
    @JsonProperty("bonus")
    public String getBonus() {
        return bonus;
    }

    /**
     * 
     * @param bonus
     *     The bonus
     */
    @JsonProperty("bonus")
    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    /**
     * 
     * @return
     *     The combinationNumber
     */
    @JsonProperty("combinationNumber")
    public Integer getCombinationNumber() {
        return combinationNumber;
    }

    /**
     * 
     * @param combinationNumber
     *     The combinationNumber
     */
    @JsonProperty("combinationNumber")
    public void setCombinationNumber(Integer combinationNumber) {
        this.combinationNumber = combinationNumber;
    }

    /**
     * 
     * @return
     *     The status
     */
    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 
     * @return
     *     The rows
     */
    @JsonProperty("rows")
    public List<Row> getRows() {
        // Returns the stored list itself, so callers that add rows change this Ticket; after
        // setRows(null) this returns null.
        return rows;
    }

    /**
     * 
     * @param rows
     *     The rows
     */
    @JsonProperty("rows")
    public void setRows(List<Row> rows) {
        // Keeps the caller's list by reference, so later changes to that list show through
        // getRows.
        this.rows = rows;
    }

    /**
     * 
     * @return
     *     The Systems
     */
    @JsonProperty("systems")
    public List<com.cydedor.backend.domain.sport.System> getSystems() {
        // Returns the live list, as getRows does.
        return systems;
    }

    /**
     * 
     * @param systems
     *     The systems
     */
    @JsonProperty("systems")
    public void setSystems(List<com.cydedor.backend.domain.sport.System> systems) {
        this.systems = systems;
    }

    /**
     * 
     * @return
     *     The voucherPayout
     */
    @JsonProperty("voucherPayout")
    public String getVoucherPayout() {
        return voucherPayout;
    }

    /**
     * 
     * @param voucherPayout
     *     The voucherPayout
     */
    @JsonProperty("voucherPayout")
    public void setVoucherPayout(String voucherPayout) {
        this.voucherPayout = voucherPayout;
    }

    @JsonProperty("totalOdd")
    public Double getTotalOdd()
    {
        return totalOdd;
    }

    @JsonProperty("totalOdd")
    public void setTotalOdd(Double totalOdd)
    {
        // A null here drops totalOdd from output.
        this.totalOdd = totalOdd;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Extra keys are written at the top level next to the declared ones. The map returned is
        // the live one, and none of its entries affect equals.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Called once per unrecognised key during reading; a key seen twice keeps the last value.
        this.additionalProperties.put(name, value);
    }

    // Identity rests on id alone. Two tickets with the same id but different amounts, rows or
    // status are equal. Two tickets whose ids are both null are equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, a subclass instance never equals a plain Ticket, even with
        // the same id.
        if (o == null || getClass() != o.getClass()) return false;

        Ticket ticket = (Ticket) o;

        // Example: Ticket a has id "X" and a status, and Ticket b has id "X" and nothing else.
        // a.equals(b) is true, so a HashSet given a and then b keeps only a.
        return id != null ? id.equals(ticket.id) : ticket.id == null;
    }

    // Hashes only id, to match equals. A null id hashes to 0.
    @Override
    public int hashCode() {
        // Stays consistent with equals because both read only id; rows, amounts and extras can
        // change without moving a Ticket within a hashed collection.
        return id != null ? id.hashCode() : 0;
    }

}
