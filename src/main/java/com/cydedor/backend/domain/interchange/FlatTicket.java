/*
 * Maps one ticket summary to and from JSON: identifiers, a time value, stake, tax and payout
 * amounts, bonus figures, a combination count, a status, untyped rows and systems lists, a voucher
 * payout and a total odd. The money figures are Strings and pass through unchanged. Two fields and
 * the list elements are untyped Objects, so any JSON shape is kept. Unknown keys go through the
 * any-setter into a map and back out through the any-getter. The only logic is isActive, which
 * tests the status text.
 */
package com.cydedor.backend.domain.interchange;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All 23 declared properties are in this list, so their output order is fixed and only the
 * additional-properties entries come after them. Null fields are skipped, but the two lists start
 * empty, so they are written as empty arrays unless set to null.
 */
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
public class FlatTicket implements Serializable{

    // This and the other amount fields are Strings, so Jackson by default keeps the text of a JSON
    // number or string as given. Nothing in this class parses, rounds or compares them, so callers
    // must convert them before any arithmetic.
    @JsonProperty("bonus")
    private String bonus;
    @JsonProperty("brutoAmount")
    private String brutoAmount;
    @JsonProperty("brutoPayment")
    private String brutoPayment;
    @JsonProperty("brutoPaymentWithoutBonus")
    private String brutoPaymentWithoutBonus;
    // combinationNumber is an Integer, so a fractional JSON value for it is not kept as read.
    @JsonProperty("combinationNumber")
    private Integer combinationNumber;
    // Held as text, so a numeric id in the JSON is kept as its digit string rather than as a
    // number.
    @JsonProperty("id")
    private String id;
    @JsonProperty("maxPotentialBonus")
    private String maxPotentialBonus;
    @JsonProperty("minPotentialPayment")
    private String minPotentialPayment;
    @JsonProperty("netoAmount")
    private String netoAmount;
    @JsonProperty("netoPayment")
    private String netoPayment;
    // Declared as Object, so Jackson keeps whatever JSON shape arrives: a number becomes a boxed
    // numeric type, a string stays a String and an object becomes a Map. Callers must check the
    // runtime type before use.
    @JsonProperty("originalAmount")
    private Object originalAmount;
    @JsonProperty("potentialPayment")
    private String potentialPayment;
    @JsonProperty("potentialPaymentWithoutBonus")
    private String potentialPaymentWithoutBonus;
    @JsonProperty("printId")
    private String printId;
    // Free text with no enum behind it; isActive compares it against one exact value.
    @JsonProperty("status")
    private String status;
    @JsonProperty("taxAmount")
    private String taxAmount;
    @JsonProperty("taxAmountName")
    private String taxAmountName;
    @JsonProperty("taxPayment")
    private String taxPayment;
    // A boxed Long, so a missing time stays null and is left out of the output rather than written
    // as zero; this class does not fix its unit.
    @JsonProperty("time")
    private Long time;
    // A boxed Double, so a missing odd stays null and is left out; JSON text such as 2.35 is held
    // as the nearest binary double rather than as an exact decimal, unlike the String amounts.
    @JsonProperty("totalOdd")
    private Double totalOdd;
    // Untyped like originalAmount, so a number, string or object payout is kept as Jackson
    // produced it.
    @JsonProperty("voucherPayout")
    private Object voucherPayout;
    // The element type is Object, so each JSON row object is bound as a Map of its keys rather
    // than as a typed row; the list starts empty, so a ticket read without rows has an empty list,
    // not null.
    @JsonProperty("rows")
    private List<Object> rows = new ArrayList<Object>();
    // Bound the same way as rows: elements are plain maps or scalars, and the list is empty rather
    // than null when the key is missing.
    @JsonProperty("systems")
    private List<Object> systems = new ArrayList<Object>();
    // Catches keys with no declared property so they can be written back out; because it is a
    // HashMap, those extra keys come out in no fixed order.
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
        // Returns the stored object as is; its runtime type depends on what Jackson read or what a
        // caller set.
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
        // May return null when the JSON had no combinationNumber; unboxing that null into an int
        // would throw.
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
    public List<Object> getRows() {
        // Returns the live list, so additions by a caller show up in the next serialization.
        return rows;
    }

    /**
     * 
     * @param rows
     *     The rows
     */
    @JsonProperty("rows")
    public void setRows(List<Object> rows) {
        // Setting null here removes the key from the output, since NON_NULL applies and the empty
        // default list is gone.
        this.rows = rows;
    }

    /**
     * 
     * @return
     *     The systems
     */
    @JsonProperty("systems")
    public List<Object> getSystems() {
        return systems;
    }

    /**
     * 
     * @param systems
     *     The systems
     */
    @JsonProperty("systems")
    public void setSystems(List<Object> systems) {
        this.systems = systems;
    }

    /**
     * 
     * @return
     *     The voucherPayout
     */
    @JsonProperty("voucherPayout")
    public Object getVoucherPayout() {
        return voucherPayout;
    }

    /**
     * 
     * @param voucherPayout
     *     The voucherPayout
     */
    @JsonProperty("voucherPayout")
    public void setVoucherPayout(Object voucherPayout) {
        this.voucherPayout = voucherPayout;
    }

    /**
     * 
     * @return
     *     The totalOdd
     */
    @JsonProperty("totalOdd")
    public Double getTotalOdd() {
        return totalOdd;
    }

    /**
     * 
     * @param totalOdd
     *     The totalOdd
     */
    @JsonProperty("totalOdd")
    public void setTotalOdd(Double totalOdd) {
        this.totalOdd = totalOdd;
    }

    // Each map entry is written as a top-level key of the ticket object, after the 23 ordered
    // properties.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Jackson calls this once for each unknown key while reading; a later duplicate key
        // overwrites the earlier value.
        this.additionalProperties.put(name, value);
    }

    // A ticket counts as active only when its status text is exactly IN_GAME; the comparison is
    // case-sensitive, so in_game, null or any other status gives false.
    public boolean isActive() {
        // Calling equals on the constant rather than on the status avoids a NullPointerException
        // when no status was set.
        return "IN_GAME".equals(getStatus());
    }
}
