/*
 * Describes a system bet over a run of ticket rows: a 1-based start row, a row count, and
 * combination groups saying how many rows to pick from how many. Jackson skips unknown JSON
 * properties when reading it. TicketCombinator works on shallow clones, while the copy constructor
 * builds fresh groups.
 */
package com.cydedor.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TicketSystem implements Serializable, Cloneable {

    /**
     * Indeks vrste na koju se odnosi sistemska grupa.
     */
    private Integer startIndex;

    /**
     * Duzina sistemske grupe. Ova vrednost se odnosi na broj vrsta na koji se odnosi sistemska grupa
     */
    private Integer length;


    /**
     * Starts as an empty list in the no-argument constructor; setCombinationGroups can replace it,
     * including with null.
     */
    private List<TicketSystemCombinationGroup> combinationGroups;

    public TicketSystem(){
    	combinationGroups=new ArrayList<>();
    }
    public List<TicketSystemCombinationGroup> getCombinationGroups() {
		return combinationGroups;
	}

    /**
     * The same list as getCombinationGroups, under the name the v2 sport ticket reads it by.
     */
    public List<TicketSystemCombinationGroup> getSystemGroups() {
        return combinationGroups;
    }

	public Integer getLength() {
        return length;
    }

    /**
     * The number of rows the system spans: the same value as getLength.
     */
    public Integer getNumber(){
        return length;
    }

    /**
     * Same value as length; TicketIterator uses it to step past all rows the system covers.
     */
    public Integer getSpan(){
        return length;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies field references, so the clone shares the combinationGroups list
        // with the original. Only replacing startIndex or length on the clone keeps the two apart.
        return super.clone();
    }

    public Integer getStartIndex() {
        return startIndex;
    }

    public void setCombinationGroups(List<TicketSystemCombinationGroup> combinationGroups) {
        this.combinationGroups = combinationGroups;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality covers groups, length and startIndex; groups compare with
        // TicketSystemCombinationGroup.equals, which leaves out the payout fields.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        TicketSystem other = (TicketSystem) obj;
        if (combinationGroups == null) {
            if (other.combinationGroups != null)
                return false;
        } else if (!combinationGroups.equals(other.combinationGroups))
            return false;
        if (length == null) {
            if (other.length != null)
                return false;
        } else if (!length.equals(other.length))
            return false;
        if (startIndex == null) {
            if (other.startIndex != null)
                return false;
        } else if (!startIndex.equals(other.startIndex))
            return false;
        return true;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public void setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((combinationGroups == null) ? 0 : combinationGroups.hashCode());
        result = prime * result + ((length == null) ? 0 : length.hashCode());
        result = prime * result + ((startIndex == null) ? 0 : startIndex.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TicketSystem [startIndex=" + startIndex + ", length=" + length + ", combinationItems="
            + combinationGroups  + "]";
    }

    /**
     * Copies start and length, and replaces each group with a new one carrying only fixes, howMany
     * and fromHowMany. In each new group payin is 0 and the selection and payout fields take their
     * defaults. The source must have a non-null group list, as the ArrayList copy constructor
     * throws on null.
     */
    public TicketSystem(TicketSystem system) {
       
        this.startIndex = system.startIndex;
        this.length = system.length;
        this.combinationGroups = new ArrayList<>(system.combinationGroups);
        for (int i = 0; system.combinationGroups != null && i < system.combinationGroups.size(); i++) {
        	TicketSystemCombinationGroup group=
        			(TicketSystemCombinationGroup)system.combinationGroups.get(i);
           try {
        	      this.combinationGroups.set(i, (TicketSystemCombinationGroup)new TicketSystemCombinationGroup(group.getFixes(), group.getHowMany(), group.getFromHowMany()).clone());
           } catch (CloneNotSupportedException e) {
               // Wraps the checked clone exception as unchecked so the constructor needs no throws
               // clause.
               throw new RuntimeException(e);
           }
        }
    }
}
