/*
 * Builds the request model for placing a ticket: a stake, an origin code, Row entries that each
 * carry one Odd, and optional System entries. build makes a ticket from offer Matches.
 * convertDraftTicket maps a DraftTicket, choosing between the new and original odds and special
 * values, and encodes the combinations of the first system. ticketId, numberOfTicketParts and
 * shouldSplitTicket are kept out of JSON but carry verification and split data for the caller.
 * equals and hashCode use only systems, amount, origin and rows.
 */
package com.cydedor.models.tickets;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.offer.Match;
import com.cydedor.models.offer.Subgame;
import com.cydedor.support.TicketSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@JsonIgnoreProperties(ignoreUnknown = true)

public class ExternalWebTicket {

    /**
     * In this file, System refers to the package's ticket-system type, which shadows
     * java.lang.System.
     */
    private List<System> systems = new ArrayList<>();
    private double amount;
    private int origin;
    private List<Row> rows = new ArrayList<>();
    private String bonusType;
    /**
     * convertDraftTicket sets this to a fresh random UUID; build leaves it null.
     */
    private String uuid;
    private Long predefinedTicketId;
    private Long voucherId;


    @JsonIgnore
    private String ticketId;
    @JsonIgnore
    private int numberOfTicketParts;
    @JsonIgnore
    private boolean shouldSplitTicket;

    //region ORIGINS FOR APPS
    private static final int ANDROID=7;
    //endregion

    public static ExternalWebTicket build(ArrayList<Match> matches, int amount){

        // Each match becomes one row with a single odd taken from the first subgame of its first
        // game, so a match with no game or no subgame makes get(0) throw. The int amount is
        // widened to double.
        ExternalWebTicket externalWebTicket=new ExternalWebTicket();
        externalWebTicket.setOrigin(ANDROID);
        externalWebTicket.setAmount(amount);

        for(int i=0;i<matches.size();i++){
            Match match= matches.get(i);

            Row row=new Row();
            row.setMatchNumber(match.getMatchNumber());

            Odd odd=new Odd();
            Subgame subgame= match.getGames().get(0).getSubgames().get(0);
            odd.setBettingGameId(subgame.getBettingGameId());
            odd.setOdd(subgame.getValue());
            odd.setBettingSubGameId(subgame.getId());

            row.addOdd(odd);
            externalWebTicket.addRow(row);
        }

        return externalWebTicket;
    }


    /**
     * A currentSplit above 1 marks the ticket for splitting into that many parts. Each call draws
     * a new random UUID, so converting the same draft twice gives two different uuids.
     */
    public static ExternalWebTicket convertDraftTicket(DraftTicket draftTicket){

            ExternalWebTicket externalWebTicket=new ExternalWebTicket();
            externalWebTicket.setOrigin(ANDROID);
            externalWebTicket.setAmount(draftTicket.getAmount());
            externalWebTicket.setTicketId(draftTicket.getVerificationId());
            externalWebTicket.setShouldSplitTicket(draftTicket.getCurrentSplit()>1);
            externalWebTicket.setNumberOfTicketParts(draftTicket.getCurrentSplit());
            externalWebTicket.setUuid(UUID.randomUUID().toString());


            // An id of 0 or less leaves predefinedTicketId null.
            if(draftTicket.getId()>0){
                externalWebTicket.setPredefinedTicketId((long) draftTicket.getId());
            }

            for(int i=0;i<draftTicket.getRows().size();i++){
                MatchRow matchRow= draftTicket.getRows().get(i);

                Row row=new Row();

                row.setMatchNumber(matchRow.getMatchNumber());

                Odd odd=new Odd();
                odd.setBettingGameId(matchRow.getBettingGameId());

                // Unlike getQuota, every row is sent here; a new odd is used only when it is above
                // zero, so new odds of 0.0 or -1.0 both fall back to the original odd.
                if(matchRow.getBettingSubGameValueNew()!=null && matchRow.getBettingSubGameValueNew()>0.0)
                    odd.setOdd((double) matchRow.getBettingSubGameValueNew());
                else
                    odd.setOdd(matchRow.getBettingSubGameValue());
                odd.setBettingSubGameId(matchRow.getBettingSubGameId());

                // An empty or null new special value falls back to the original one.
                if(matchRow.getBettingGameSpecialValueNew()!=null && !"".equals(matchRow.getBettingGameSpecialValueNew()))
                    odd.setSpecialOddValue(matchRow.getBettingGameSpecialValueNew());
                else
                    odd.setSpecialOddValue(matchRow.getBettingGameSpecialValue());
                row.addOdd(odd);

                externalWebTicket.addRow(row);
            }

            // Only the first system is read, and the systems list is replaced only when it has
            // combination groups; otherwise the ticket keeps its initial empty list.
            if(draftTicket.getSystems()!=null && draftTicket.getSystems().size()>0 && draftTicket.getSystems().get(0).getTicketSystem()!=null) {
                TicketSystem ticketSystem = draftTicket.getSystems().get(0).getTicketSystem();
                List<System> systems = new ArrayList<>();
                System system = new System();
                system.setFirstRow(String.valueOf(ticketSystem.getStartIndex()));
                system.setRowCount(String.valueOf(ticketSystem.getLength()));

                String combination = "";

                if (ticketSystem.getCombinationGroups()!=null && ticketSystem.getCombinationGroups().size()>0) {
                    for (int i = 0; i < ticketSystem.getCombinationGroups().size(); i++) {


                        // Counts are joined with "+", so groups with counts 3 and 4 give "3+4".
                        if (i ==0) {
                            combination += ticketSystem.getCombinationGroups().get(i).getCombinationCount();
                        } else {
                            combination += "+"+ticketSystem.getCombinationGroups().get(i).getCombinationCount();
                        }
                    }
                    system.setCombinations(combination);
                    systems.add(system);
                    externalWebTicket.setSystems(systems);
                }
            }
            return externalWebTicket;
    }


    /**
     * Recreates the list if setRows(null) was called earlier.
     */
    public void addRow(Row row){
        if(rows==null) {
            rows = new ArrayList<>();
        }

        rows.add(row);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExternalWebTicket that = (ExternalWebTicket) o;

        // Amounts are compared exactly as doubles.
        if (amount != that.amount) return false;
        if (origin != that.origin) return false;
        if (systems != null ? !systems.equals(that.systems) : that.systems != null) return false;
        return rows != null ? rows.equals(that.rows) : that.rows == null;

    }

    public double getAmount() {

        return amount;
    }

    public String getBonusType() {
        return bonusType;
    }

    public int getNumberOfTicketParts() {
        return numberOfTicketParts;
    }

    public int getOrigin() {

        return origin;
    }

    public Long getPredefinedTicketId() {
        return predefinedTicketId;
    }

    public List<Row> getRows() {

        return rows;
    }

    public List<System> getSystems() {

        return systems;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getUuid() {
        return uuid;
    }

    public Long getVoucherId() {
        return voucherId;
    }

    @Override
    public int hashCode() {
        int result = systems != null ? systems.hashCode() : 0;
        // The amount is truncated to an int, for example 10.7 hashes as 10, and equal amounts
        // always truncate alike.
        result = 31 * result + (int) amount;
        result = 31 * result + origin;
        result = 31 * result + (rows != null ? rows.hashCode() : 0);
        return result;
    }

    public boolean isShouldSplitTicket() {
        return shouldSplitTicket;
    }

    public void setAmount(double amount) {

        this.amount = amount;
    }

    public void setBonusType(String bonusType) {
        this.bonusType = bonusType;
    }

    public void setNumberOfTicketParts(int numberOfTicketParts) {
        this.numberOfTicketParts = numberOfTicketParts;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setPredefinedTicketId(Long predefinedTicketId) {

        this.predefinedTicketId = predefinedTicketId;
    }

    public void setRows(List<Row> rows) {

        this.rows = rows;
    }

    public void setShouldSplitTicket(boolean shouldSplitTicket) {
        this.shouldSplitTicket = shouldSplitTicket;
    }

    public void setSystems(List<System> systems) {

        this.systems = systems;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVoucherId(Long voucherId) {
        this.voucherId = voucherId;
    }

    @Override
    public String toString() {
        return "ExternalWebTicket{" +
                "systems=" + systems +
                ", amount=" + amount +
                ", origin=" + origin +
                ", rows=" + rows +
                '}';
    }
}
