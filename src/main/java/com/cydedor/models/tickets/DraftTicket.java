/*
 * Holds a ticket while it is being composed: the stake, the status, the match rows, optional live
 * rows and a list of DraftTicketSystem entries, plus fields filled from elsewhere such as bonus,
 * split count and risk code. getQuota multiplies the row odds into one product and decides per row
 * which odd counts. isInSystem, isSystemPresent and rowSizeWithoutFixes read the system entries
 * and the row flags to tell system rows from plain ones. The copy constructor gives the new ticket
 * its own rows collection and its own copy of the first system, while the live rows stay shared.
 */
package com.cydedor.models.tickets;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.support.TicketSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)

public class DraftTicket {


    private int id;
    private double amount;
    private  double potentialPayment;
    private int status;
    /**
     * The no-arg constructor replaces this list with an immutable single-element list, so callers
     * must use setSystems or resetSystems and never add to it.
     */
    private List<DraftTicketSystem> systems = new ArrayList<DraftTicketSystem>();
    private MatchRowsCollection rows = new MatchRowsCollection();
    /**
     * Null until setLiveRows is called; no constructor here creates it.
     */
    private List<LiveMatchRow> liveRows;

    private double bonus;
    private String changedAmount;
    private int currentSplit;
    private String riskUniqueCode;
    private long lastMatchToggleTime;
    @JsonIgnore
    private String verificationId;
    private String tid;
    private boolean playable;

    /**
     * Collections.singletonList cannot be resized, so getSystems().get(0) exists right after
     * construction, but add or remove calls on the list throw.
     */
    public DraftTicket(){
        //add 1 empty system by default
        systems = Collections.singletonList(new DraftTicketSystem());
    }

    public double getAmount() {
        return amount;
    }

    public double getBonus() {
        return bonus;
    }

    public String getChangedAmount() {
        return changedAmount;
    }

    public int getCurrentSplit() {

        return currentSplit;
    }

    public int getId() {
        return id;
    }

    public long getLastMatchToggleTime() {
        return lastMatchToggleTime;
    }

    public List<LiveMatchRow> getLiveRows() {

        return liveRows;
    }

    public double getPotentialPayment() {
        return potentialPayment;
    }

    /**
     * Returns 1 for an empty ticket; for example, rows with new odds 0.0 (old 1.5), -1.0 and 2.0
     * give 1.5 × 2.0 = 3.0.
     */
    public double getQuota() {
        double quota = 1;

            for (MatchRow matchRow : rows) {

                double value;
                // A new odd of exactly 0.0 makes the row fall back to its original odd, and it
                // does so without checking isEnabled.
                if (matchRow.getBettingSubGameValueNew() != null && matchRow.getBettingSubGameValueNew().doubleValue() == 0.0){
                    value = matchRow.getBettingSubGameValue();
                }else if (matchRow.getBettingSubGameValueNew() != null && matchRow.getBettingSubGameValueNew().doubleValue() == -1.0){

                    // A new odd of -1.0 leaves the row out of the product entirely.
                    continue;
                }else if (matchRow.getBettingSubGameValueNew() != null){
                    value = matchRow.getBettingSubGameValueNew();
                }else {
                    // The enabled flag is checked only when no new odd is set; a disabled row with
                    // a positive new odd still counts.
                    if (!matchRow.isEnabled())
                        continue;

                    value = matchRow.getBettingSubGameValue();
                }

                quota *= value;
            }

        return quota;
    }

    public String getRiskUniqueCode() {

        return riskUniqueCode;
    }

    public MatchRowsCollection getRows() {

        return rows;
    }

    public int getStatus() {

        return status;
    }

    public List<DraftTicketSystem> getSystems() {

        return systems;
    }

    public String getTid() {

        return tid;
    }

    public String getVerificationId() {

        return verificationId;
    }

    /**
     * Start indices are one-based, so a system with start 3 and length 2 covers zero-based rows 2
     * and 3; a row at index 4 gives 2 + 2 > 4, which is false.
     */
    public boolean isInSystem(MatchRow row) {

        for(int i=0; i<systems.size(); i++){
            DraftTicketSystem ticketSystem = systems.get(i);

            if( ticketSystem.getTicketSystem().getStartIndex()-1 <= row.getRowIndex() &&
                    ticketSystem.getTicketSystem().getStartIndex()-1+ticketSystem.getTicketSystem().getLength() > row.getRowIndex())
                return true;
        }

        return false;
    }

    public boolean isPlayable() {
        return playable;
    }

    /**
     * The result is true only when the first system has a non-empty list of combination groups;
     * any later entries are never read.
     */
    public boolean isSystemPresent(){
        boolean system = false;
        if(systems != null && !systems.isEmpty() && systems.get(0).getTicketSystem() != null) {
            TicketSystem ticketSystem = systems.get(0).getTicketSystem();

            if(ticketSystem.getCombinationGroups() != null){
                system = !ticketSystem.getCombinationGroups().isEmpty();
            }
        }

        if(!system){
            // the rows' own flags are read but do not change the result
            for(int j =0; rows!=null && j<rows.size();j++){
                MatchRow row = rows.get(j);
                row.isInSystem();

            }
        }

        return system;
    }

    /**
     * Drops all systems and restores the single empty system of a new ticket, under the same
     * no-resize rule.
     */
    public void resetSystems() {

        systems = Collections.singletonList(new DraftTicketSystem());
    }

    /**
     * Counts the rows not flagged as in a system and subtracts that from the total. For example, 5
     * rows with 3 flagged give 5 − 2 = 3, which is the number of flagged rows.
     */
    public int rowSizeWithoutFixes() {
        int size = 0;
        for(int i=0; i<rows.size(); i++){
            MatchRow row = rows.get(i);
            if(!row.isInSystem()){
                size++;
            }
        }
        return rows.size()-size;
    }

    public void setAmount(double amount) {

        this.amount = amount;
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    public void setChangedAmount(String changedAmount) {
        this.changedAmount = changedAmount;
    }

    public void setCurrentSplit(int currentSplit) {

        this.currentSplit = currentSplit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastMatchToggleTime(long matchToggleTime) {

        this.lastMatchToggleTime = matchToggleTime;
    }

    public void setLiveRows(List<LiveMatchRow> liveRows) {

        this.liveRows = liveRows;
    }

    public void setPlayable(boolean playable) {
        this.playable = playable;
    }

    public void setPotentialPayment(double potentialPayment) {
        this.potentialPayment = potentialPayment;
    }

    public void setRiskUniqueCode(String riskUniqueCode) {

        this.riskUniqueCode = riskUniqueCode;
    }

    public void setRows(MatchRowsCollection rows) {

        this.rows = rows;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSystems(List<DraftTicketSystem> systems) {

        this.systems = systems;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setVerificationId(String verificationId) {

        this.verificationId = verificationId;
    }

    @Override
    public String toString() {
        return "DraftTicket{" +
                "id=" + id +
                ", amount=" + amount +
                ", status=" + status +
                ", rows=" + rows +
                ", systems=" + systems +
                ", liveRows=" + liveRows +
                ", bonus=" + bonus +
                '}';
    }

    /**
     * potentialPayment, tid and playable are not copied and keep their defaults. Rows go into a
     * new MatchRowsCollection built from the source rows.
     */
    public DraftTicket(DraftTicket ticket) {

        id = ticket.id;
        amount = ticket.amount;
        status = ticket.status;
        rows = new MatchRowsCollection(ticket.rows);
        // This shallow list copy is kept only when the source has no systems; otherwise the next
        // block replaces it.
        systems = new ArrayList<>(ticket.systems);
        if(ticket.systems.size()>0){
            try {
                // Only the first system survives; the copy again becomes an immutable
                // single-element list.
                systems = Collections.singletonList((DraftTicketSystem) ticket.systems.get(0).clone());
            } catch (CloneNotSupportedException e) {
                throw new RuntimeException(e);
            }
            try {
                // The clone's TicketSystem is replaced by one made through the TicketSystem copy
                // constructor and then cloned, so it is not the source's own instance.
                systems.get(0).setTicketSystem((TicketSystem)( new TicketSystem(ticket.systems.get(0).getTicketSystem())).clone());
            } catch (CloneNotSupportedException e) {
                throw new RuntimeException(e);
            }

        }

        // The same list object is assigned, so changes to the live rows of either ticket show in
        // the other.
        liveRows = ticket.liveRows;

        bonus = ticket.bonus;
        changedAmount = ticket.changedAmount;

        verificationId = ticket.verificationId;
        currentSplit = ticket.currentSplit;
        riskUniqueCode = ticket.riskUniqueCode;
        lastMatchToggleTime = ticket.lastMatchToggleTime;
    }
}
