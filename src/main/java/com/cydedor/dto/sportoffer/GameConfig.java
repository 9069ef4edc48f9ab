/*
 * Holds one game's configuration as read from JSON: its identity and sport, the subgames it
 * offers, a separate priority subgame list and nested configs in groups, so configs can form a
 * tree. contains and indexOf scan only the subgames list and compare each entry's id. Entries held
 * only in prioritySubgames or in nested groups are never found by them.
 */
package com.cydedor.dto.sportoffer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GameConfig {
    private String id;
    private Sport sport;
    private String name;
    /**
     * The list fields start empty, so lookups and getters work on a config whose JSON lacks them.
     * A setter given null replaces that, and contains or indexOf would then throw
     * NullPointerException.
     */
    private List<SubgameConfig> subgames = new ArrayList<>();
    private List<SubgameConfig> prioritySubgames = new ArrayList<>();
    private List<GameConfig> groups = new ArrayList<>();
    private int groupationId;
    private long matchTypeId;
    /**
     * Exposed through isCompleteOffer and setCompleteOffer, so Jackson binds it under the property
     * name completeOffer.
     */
    private boolean isCompleteOffer;
    private String mainSpecifierType;
    private List<Translation> translations = new ArrayList<>();


	// search for the Id and return if this config can search for a match
    public boolean contains(long subgameId) {
        for (SubgameConfig config : subgames) {
            // Linear scan that returns at the first match; an empty list gives false.
            if (config.getId() == subgameId){
                return true;
            }
        }
        return false;
    }

    public int getGroupationId() {
        return groupationId;
    }

    public List<GameConfig> getGroups() {
        return groups;
    }

    public String getId() {
        return id;
    }

    public String getMainSpecifierType() {
        return mainSpecifierType;
    }

    public long getMatchTypeId() {
        return matchTypeId;
    }

    public String getName() {
        return name;
    }

    public List<SubgameConfig> getPrioritySubgames() {
        return prioritySubgames;
    }

    public Sport getSport() {
        return sport;
    }

    public List<SubgameConfig> getSubgames() {
        return subgames;
    }

    public List<Translation> getTranslations() {
        return translations;
    }

	/**
	 * @param subgameId
	 * @return 1-based position of the subgameId in the subgames list, or Integer.MAX_VALUE if it is not there
	 */
    public int indexOf(long subgameId) {
        int result = 0;
        for (SubgameConfig config : subgames) {
            // Counting before the test makes the first entry 1. For ids [5, 9], indexOf(9) returns
            // 2, while indexOf(7) falls through to Integer.MAX_VALUE, which compares greater than
            // any real position.
            result++;
            if (config.getId() == subgameId){
                return result;
            }
        }
        return Integer.MAX_VALUE;
    }

	public boolean isCompleteOffer() {
		return isCompleteOffer;
	}

	public void setCompleteOffer(boolean completeOffer) {
		isCompleteOffer = completeOffer;
	}

	public void setGroupationId(int groupationId) {
        this.groupationId = groupationId;
    }

    public void setGroups(List<GameConfig> groups) {
        this.groups = groups;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMainSpecifierType(String mainSpecifierType) {
        this.mainSpecifierType = mainSpecifierType;
    }

    public void setMatchTypeId(long matchTypeId) {
        this.matchTypeId = matchTypeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrioritySubgames(List<SubgameConfig> prioritySubgames) {
        this.prioritySubgames = prioritySubgames;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    public void setSubgames(List<SubgameConfig> subgames) {
        this.subgames = subgames;
    }

    public void setTranslations(List<Translation> translations) {
        this.translations = translations;
    }

    @Override
    public String toString() {
        // Prints only identity, sport, name, subgames and the two numeric ids; priority subgames,
        // groups, translations, the complete-offer flag and main specifier type are left out.
        return "GameConfig{" +
                "id='" + id + '\'' +
                ", sport=" + sport +
                ", name='" + name + '\'' +
                ", subgames=" + subgames +
                ", groupationId=" + groupationId +
                ", matchTypeId=" + matchTypeId +
                '}';
    }
}
