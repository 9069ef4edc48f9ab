package com.cydedor.models.livebet;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.dto.sportoffer.Odd;

/**
 * One odd value (outcome) of a live game ({@link LiveBetSubGameContainer#getOddValues()}): its ids,
 * names, value as text and how the value last changed (1 higher, 2 lower, 3 no change). When it is
 * built from the sport offer, relatedOdd keeps the odd it came from.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveBetSubGame {
    private long id;
    private long subgameId;
    /**
     * typeId is an int, while id and subgameId are longs.
     */
    private int typeId;
    private String name;
    private String shortName;
    private String desc;
    /**
     * The odd value is text as the feed sends it, so parse it before comparing or computing.
     */
    private String value;
    /**
     * 1 means higher, 2 lower and 3 no change. It is 0 when the answer omits it, which matches
     * none of these.
     */
    private int changeStatus;
    /**
     * active, priority and topOdd read as false when the answer omits them.
     */
    private boolean active;
    private boolean priority;
    private boolean topOdd;
    /**
     * Skipped by JSON both ways, so it is null after parsing an answer and is never sent.
     */
    @JsonIgnore
    private Odd relatedOdd;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSubgameId() {
        return subgameId;
    }

    public void setSubgameId(long subgameId) {
        this.subgameId = subgameId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(int changeStatus) {
        this.changeStatus = changeStatus;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isPriority() {
        return priority;
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }

    public boolean isTopOdd() {
        return topOdd;
    }

    public void setTopOdd(boolean topOdd) {
        this.topOdd = topOdd;
    }

    public Odd getRelatedOdd() {
        return relatedOdd;
    }

    public void setRelatedOdd(Odd relatedOdd) {
        this.relatedOdd = relatedOdd;
    }
}
