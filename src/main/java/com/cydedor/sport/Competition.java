/*
 * Holds one competition: its name, the matches added to it, a sport id, a current and a previous
 * priority, and a favourite flag. Matches are appended with addMatch and found by id with
 * containsMatch. getMatches returns the live list itself, so changes a caller makes to it show up
 * here. equals and hashCode depend only on name and sportId.
 */
package com.cydedor.sport;

import com.cydedor.backend.domain.sport.Match;

import java.util.ArrayList;

public class Competition implements Cloneable{
    private String name;
    private ArrayList<Match> matches;
    /**
     * Stays null when the name-only constructor is used; sportId then stays 0.
     */
    private Long priority;
    private Long oldPriority;
    private int sportId;

    private boolean favouriteCompetition;

    public Competition(String name) {
        this.name = name;
        this.matches = new ArrayList<>();
    }

    public Competition(String name, Long priority) {
        this.name = name;
        this.priority = priority;
        this.matches = new ArrayList<>();
    }

    public Competition(String name, Long priority, int sportId) {
        this.name = name;
        this.priority = priority;
        this.sportId = sportId;
        this.matches = new ArrayList<>();
    }

    public void addMatch(Match m){
        matches.add(m);
    }

    public ArrayList<Match> getMatches() {
        return matches;
    }

    public String getName() {
        return name;
    }

    /**
     * The copy gets the same name, priority and sportId and a new list holding the same Match
     * objects, so adding to one list leaves the other alone. In the copy, oldPriority is null and
     * favouriteCompetition is false.
     */
    public Object clone(){
        Competition c = new Competition(this.name, this.priority);
        c.matches = new ArrayList<>(matches);
        c.sportId = sportId;
        return c;
    }

    /**
     * Two competitions with the same name and sportId are equal even when their priorities or
     * matches differ. This agrees with hashCode, which mixes the same two fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Competition that = (Competition) o;

        if (sportId != that.sportId) return false;
        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + sportId;
        return result;
    }

    @Override
    public String toString() {
        return "Competition{" +
                ", name='" + name + '\'' +
                ", priority=" + priority +
                '}';
    }

    /**
     * Checks matches in order and stops at the first whose id equals matchId. An empty list gives
     * false.
     */
    public boolean containsMatch(Integer matchId){
        boolean contains = false;
        for(Match m : matches){
            if(m.getId().equals(matchId)){
                contains = true;
                break;
            }
        }
        return contains;
    }

    public Long getPriority() {
        return priority;
    }

    public void setPriority(Long priority) {
        this.priority = priority;
    }

    public void setSportId(int sportId){
        this.sportId = sportId;
    }

    public int getSportId() {
        return sportId;
    }

    public Long getOldPriority() {
        return oldPriority;
    }

    public void setOldPriority(Long oldPriority) {
        this.oldPriority = oldPriority;
    }

	public boolean isFavouriteCompetition() {
		return favouriteCompetition;
	}

	public void setFavouriteCompetition(boolean favouriteCompetition) {
		this.favouriteCompetition = favouriteCompetition;
	}
}
