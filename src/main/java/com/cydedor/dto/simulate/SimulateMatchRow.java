/*
 * Describes one selection on a simulated ticket: the sport, category, tournament, event, market
 * and sign it belongs to, each as an id and a name, plus the odd and a selection id. Field and
 * accessor names use underscores so that Jackson, which lowercases the leading capital of a
 * derived property name, reads and writes keys such as category_id and event_name directly.
 */
package com.cydedor.dto.simulate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SimulateMatchRow {

    /**
     * Ids are primitive longs that default to 0 when absent, while selection_id is a String and
     * keeps whatever text the source sends.
     */
    private long category_id;
    private String category_name;
    private long event_id;
    private String event_name;
    private String hnd;
    private long market_id;
    private String market_name;
    /**
     * Primitive double, so a missing odd reads as 0.0.
     */
    private double odd;
    private String selection_id;
    private long sign_id;
    private String sign_name;
    private long sport_id;
    private String sport_name;
    private long tournament_id;
    private String tournament_name;

    /**
     * The annotation on the field renames the whole property, so isApproved and setApproved read
     * and write the JSON key is_approved rather than approved; it is false when absent.
     */
    @JsonProperty("is_approved")
    private boolean approved;

    public SimulateMatchRow() {
    }

    public long getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public long getEvent_id() {
        return event_id;
    }

    public String getEvent_name() {
        return event_name;
    }

    public String getHnd() {
        return hnd;
    }

    public long getMarket_id() {
        return market_id;
    }

    public String getMarket_name() {
        return market_name;
    }

    public double getOdd() {
        return odd;
    }

    public String getSelection_id() {
        return selection_id;
    }

    public long getSign_id() {
        return sign_id;
    }

    public String getSign_name() {
        return sign_name;
    }

    public long getSport_id() {
        return sport_id;
    }

    public String getSport_name() {
        return sport_name;
    }

    public long getTournament_id() {
        return tournament_id;
    }

    public String getTournament_name() {
        return tournament_name;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public void setCategory_id(long category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setEvent_id(long event_id) {
        this.event_id = event_id;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public void setHnd(String hnd) {
        this.hnd = hnd;
    }

    public void setMarket_id(long market_id) {
        this.market_id = market_id;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public void setOdd(double odd) {
        this.odd = odd;
    }

    public void setSelection_id(String selection_id) {
        this.selection_id = selection_id;
    }

    /**
     * The parameter name differs from the field but it still assigns sign_id; Jackson names the
     * property from the method, so the key stays sign_id.
     */
    public void setSign_id(long sign) {
        this.sign_id = sign;
    }

    public void setSign_name(String sign_name) {
        this.sign_name = sign_name;
    }

    public void setSport_id(long sport_id) {
        this.sport_id = sport_id;
    }

    public void setSport_name(String sport_name) {
        this.sport_name = sport_name;
    }

    public void setTournament_id(long tournament_id) {
        this.tournament_id = tournament_id;
    }

    public void setTournament_name(String tournament_name) {
        this.tournament_name = tournament_name;
    }
}
