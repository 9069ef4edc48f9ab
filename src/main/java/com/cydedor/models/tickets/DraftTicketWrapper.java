/*
 * Extends DraftTicket with a creation time and a code, and adds two display helpers.
 * createRowNumber gives a row's index either within the ticket or within the first system.
 * getTicketSystem builds a text label from the system's start, combination sizes and length. The
 * converting constructor shares the rows and systems objects of the ticket it is built from.
 */
package com.cydedor.models.tickets;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DraftTicketWrapper extends DraftTicket {


    private long timeCreated;
    private String code;

    public DraftTicketWrapper() {
    }

    /**
     * With start 3, a row at index 1 returns 1, a row at index 2 returns 0 and a row at index 4
     * returns 2. A row that is not in the collection has indexOf -1 and returns -1. An exception,
     * such as one from an empty systems list, is printed and gives 0.
     */
    public int createRowNumber(MatchRow matchRow) {
        try{
            Integer start = getSystems().get(0).getTicketSystem().getStartIndex();

            // rows from the system start on are numbered relative to it
            if(getRows().indexOf(matchRow)>=start-1){
                return getRows().indexOf(matchRow) - start + 1;
            }else {
                return getRows().indexOf(matchRow);
            }
        }
        catch (Exception e){
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        DraftTicketWrapper two = (DraftTicketWrapper) o;

        if (timeCreated != two.timeCreated) return false;
        return code != null ? code.equals(two.code) : two.code == null;

    }

    public String getCode() {
        return code;
    }



    /**
     * For start 3, one system with groups of 2 and 3, and length 4, this builds "2+", then
     * "2+2,3," and then "2+2,3/4". Any exception is printed and the text built so far is returned.
     */
    public String getTicketSystem() {

        String sys = "";
        try {
            int columnsBeforeSystem=0;
            if(!getSystems().isEmpty()) {
                 // A start index of 1 or less adds no prefix.
                 columnsBeforeSystem = getSystems().get(0).getTicketSystem().getStartIndex() - 1;
                if (columnsBeforeSystem>0){
                    sys=columnsBeforeSystem+"+";

                }


            }
            for (int i = 0; i < getSystems().size(); i++) {

                DraftTicketSystem draftTicketSystem = getSystems().get(i);

                for (int j = 0; j < draftTicketSystem.getTicketSystem().getCombinationGroups().size(); j++) {

                    int combination = draftTicketSystem.getTicketSystem().getCombinationGroups().get(j).getHowMany();

                    sys += combination + ",";
                }
                // Removes the last character, which is the trailing comma whenever the system had
                // at least one group.
                sys=sys.substring(0,sys.length()-1);


            }
            if (!getSystems().isEmpty()) {
                DraftTicketSystem draftTicketSystem = getSystems().get(0);
                // The length comes only from the first system, even when there are several.
                sys+="/"+draftTicketSystem.getTicketSystem().getLength();

            }

        }catch (Exception e){
            e.printStackTrace();
        }

        return sys;
    }

    public long getTimeCreated() {

        return timeCreated;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (code != null ? code.hashCode() : 0);
        // Folds the long into an int by XOR-ing its high half into its low half.
        result = 31 * result + (int) (timeCreated ^ (timeCreated >>> 32));
        return result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTimeCreated(long timeCreated) {

        this.timeCreated = timeCreated;
    }

    /**
     * The implicit DraftTicket constructor runs first, and its default system list is then
     * replaced. The rows and systems are the same objects as in draftTicket, so changes made
     * through either ticket show in both.
     */
    public DraftTicketWrapper(DraftTicket draftTicket) {
        setId(draftTicket.getId());
        setRows(draftTicket.getRows());
        setSystems(draftTicket.getSystems());
        setAmount(draftTicket.getAmount());

    }

}
