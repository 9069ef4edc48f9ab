/*
 * Models the criteria of a sport offer query as a Jackson-mapped bean whose public fields are read
 * and written directly. The inclusion annotations keep null values, empty lists and blank strings
 * out of the serialized JSON, so a request carries only the criteria that were set. Equality and
 * hashing look at a fixed subset of fields, so two filters can be equal while differing in
 * languageCode, statuses or roundIds. The copy constructor duplicates field values but hands over
 * the same list objects, so a change to a list in one filter shows in the other.
 */
package com.cydedor.dto.sportoffer;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.cydedor.models.adapters.SportDateObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Incoming JSON may carry properties with no matching field; they are skipped instead of failing
 * deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SportOfferFilter {

    /**
     * Left out of the JSON when null, or when Jackson judges the value empty; each NON_EMPTY field
     * below follows the same rule.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public SportDateObject changedFromTime;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public SportDateObject changedToTime;

    /**
     * Lists start empty rather than null, so callers can add ids without a null check, and an
     * empty list is not written.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<Long> competitionIds = new ArrayList<>();
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<Long> exceptCompetitionIds = new ArrayList<>();
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<Long> exceptSportIds = new ArrayList<>();
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public long fromTime;
    /**
     * Carries no inclusion annotation, so whether a 0 here is written depends only on the mapper's
     * defaults.
     */
    public int groupationId;
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<Long> ids = new ArrayList<>();
    /**
     * NON_DEFAULT omits this flag while it is false, so it only appears in the JSON when true.
     */
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public boolean includeDuplicate;
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public String languageCode;
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public int lastN;
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public long listTypeId;
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public long matchId;
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<Long> matchIds = new ArrayList<>();
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public int matchNumber;
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    private boolean onlyDuelMatches;
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<Long> roundIds = new ArrayList<>();
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public int rowNumFrom;
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public int rowNumTo;
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public int specialType;
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    private String specialMatchGroupName;
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public int specialMatchGroupId;
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<Long> sportIds = new ArrayList<>();
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<String> statuses = new ArrayList<>();
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<Long> subgameIds = new ArrayList<>();
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public long toTime;
    /**
     * Boxed so that null can mean no match type; NON_NULL leaves it out then, while 0 would still
     * be written.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Long matchTypeId;
    /**
     * Excluded from JSON in both directions, yet it takes part in equals and hashCode, so two
     * filters that serialize identically can still be unequal.
     */
    @JsonIgnore
    public String query;
    /**
     * Defaults to BY_COMPETITION and has no inclusion rule, so a new filter holds this order type
     * until it is reassigned.
     */
    public String orderType = "BY_COMPETITION";
    /**
     * Boxed so that paging can be absent: null is omitted from the JSON, whereas 0 is a real value
     * and is written.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Integer pageSize;
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Integer currentPage;
    /**
     * Kept only in memory: JsonIgnore keeps it out of JSON, and equals and hashCode skip it too.
     */
    @JsonIgnore
    public long lastUpdatedTime;

    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public String medium;

    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public String offerType;

    /**
     * Starts as true, like packGroupsInMatch below, so a freshly built filter has both set before
     * any JSON is applied.
     */
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public boolean uberOffer = true;

    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public boolean packGroupsInMatch = true;

    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public String[] uberOfferTypes;

    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public boolean packGamesGroupBySport = false;

    /**
     * Needed next to the copy constructor so Jackson and callers can build an empty filter whose
     * fields take their declared initial values.
     */
    public SportOfferFilter() {
    }

    /**
     * Compares the five primitive fields first, then the boxed, list and string fields with
     * null-aware checks; fields not named here play no part in equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // SportOfferFilter.
        if (o == null || getClass() != o.getClass()) return false;

        SportOfferFilter filter = (SportOfferFilter) o;

        if (fromTime != filter.fromTime) return false;
        if (listTypeId != filter.listTypeId) return false;
        if (matchId != filter.matchId) return false;
        if (matchNumber != filter.matchNumber) return false;
        if (toTime != filter.toTime) return false;
        // Null-aware pattern: if this side is null the other must be null too, otherwise equals
        // decides. Lists compare element by element in order, so [1, 2] and [2, 1] differ.
        if (matchTypeId != null ? !matchTypeId.equals(filter.matchTypeId) : filter.matchTypeId != null)
            return false;
        if (competitionIds != null ? !competitionIds.equals(filter.competitionIds) : filter.competitionIds != null)
            return false;
        if (ids != null ? !ids.equals(filter.ids) : filter.ids != null) return false;
        if (matchIds != null ? !matchIds.equals(filter.matchIds) : filter.matchIds != null)
            return false;
        if (sportIds != null ? !sportIds.equals(filter.sportIds) : filter.sportIds != null)
            return false;
        if (subgameIds != null ? !subgameIds.equals(filter.subgameIds) : filter.subgameIds != null)
            return false;
        if (query != null ? !query.equals(filter.query) : filter.query != null) return false;
        if (orderType != null ? !orderType.equals(filter.orderType) : filter.orderType != null)
            return false;
        if (pageSize != null ? !pageSize.equals(filter.pageSize) : filter.pageSize != null)
            return false;
        // The final field check returns its own result instead of falling through to a separate
        // return true.
        return currentPage != null ? currentPage.equals(filter.currentPage) : filter.currentPage == null;

    }

    @Override
    public int hashCode() {
        // Mixes exactly the fields equals compares, so equal filters get equal hashes; a null
        // reference contributes 0.
        int result = competitionIds != null ? competitionIds.hashCode() : 0;
        // Folds a long into an int by XORing its high and low halves: for fromTime = 2^32 + 2 the
        // halves are 1 and 2, giving 3.
        result = 31 * result + (int) (fromTime ^ (fromTime >>> 32));
        result = 31 * result + (ids != null ? ids.hashCode() : 0);
        result = 31 * result + (int) (listTypeId ^ (listTypeId >>> 32));
        result = 31 * result + (int) (matchId ^ (matchId >>> 32));
        result = 31 * result + (matchIds != null ? matchIds.hashCode() : 0);
        result = 31 * result + matchNumber;
        result = 31 * result + (sportIds != null ? sportIds.hashCode() : 0);
        result = 31 * result + (subgameIds != null ? subgameIds.hashCode() : 0);
        result = 31 * result + (int) (toTime ^ (toTime >>> 32));
        result = 31 * result + (matchTypeId != null ? matchTypeId.hashCode() : 0);
        result = 31 * result + (query != null ? query.hashCode() : 0);
        result = 31 * result + (orderType != null ? orderType.hashCode() : 0);
        result = 31 * result + (pageSize != null ? pageSize.hashCode() : 0);
        result = 31 * result + (currentPage != null ? currentPage.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints most fields for logging; specialMatchGroupName, medium, offerType and the uber
        // and pack fields are not included.
        return "SportOfferFilter{" +
                "changedFromTime=" + changedFromTime +
                ", changedToTime=" + changedToTime +
                ", competitionIds=" + competitionIds +
                ", exceptCompetitionIds=" + exceptCompetitionIds +
                ", exceptSportIds=" + exceptSportIds +
                ", fromTime=" + fromTime +
                ", groupationId=" + groupationId +
                ", ids=" + ids +
                ", includeDuplicate=" + includeDuplicate +
                ", languageCode='" + languageCode + '\'' +
                ", lastN=" + lastN +
                ", listTypeId=" + listTypeId +
                ", matchId=" + matchId +
                ", matchIds=" + matchIds +
                ", matchNumber=" + matchNumber +
                ", onlyDuelMatches=" + onlyDuelMatches +
                ", roundIds=" + roundIds +
                ", rowNumFrom=" + rowNumFrom +
                ", rowNumTo=" + rowNumTo +
                ", specialType=" + specialType +
                ", sportIds=" + sportIds +
                ", statuses=" + statuses +
                ", subgameIds=" + subgameIds +
                ", toTime=" + toTime +
                ", specialMatchGroupId=" + specialMatchGroupId +
                ", matchTypeId=" + matchTypeId +
                ", query='" + query + '\'' +
                ", orderType='" + orderType + '\'' +
                ", pageSize=" + pageSize +
                ", currentPage=" + currentPage +
                ", lastUpdatedTime=" + lastUpdatedTime +
                '}';
    }

    /**
     * Copies field by field; a null argument throws NullPointerException on the first read.
     */
    public SportOfferFilter(SportOfferFilter filter) {
        this.changedFromTime = filter.changedFromTime;
        this.changedToTime = filter.changedToTime;
        // Adding an id to competitionIds on either filter changes both, since the same list object
        // is assigned.
        this.competitionIds = filter.competitionIds;
        this.exceptCompetitionIds = filter.exceptCompetitionIds;
        this.exceptSportIds = filter.exceptSportIds;
        this.fromTime = filter.fromTime;
        this.groupationId = filter.groupationId;
        this.ids = filter.ids;
        this.includeDuplicate = filter.includeDuplicate;
        this.languageCode = filter.languageCode;
        this.lastN = filter.lastN;
        this.listTypeId = filter.listTypeId;
        this.matchId = filter.matchId;
        this.matchIds = filter.matchIds;
        this.matchNumber = filter.matchNumber;
        this.onlyDuelMatches = filter.onlyDuelMatches;
        this.roundIds = filter.roundIds;
        this.rowNumFrom = filter.rowNumFrom;
        this.rowNumTo = filter.rowNumTo;
        this.specialType = filter.specialType;
        this.specialMatchGroupId = filter.specialMatchGroupId;
        this.sportIds = filter.sportIds;
        this.statuses = filter.statuses;
        this.toTime = filter.toTime;
        this.query = filter.query;
        this.matchTypeId = filter.matchTypeId;
        this.orderType = filter.orderType;
        this.lastUpdatedTime = filter.lastUpdatedTime;
        this.pageSize = filter.pageSize;
        // subgameIds, specialMatchGroupName, medium, offerType, uberOfferTypes and the uber and
        // pack booleans are not assigned here, so they keep their declared initial values.
        this.currentPage = filter.currentPage;

    }
}
