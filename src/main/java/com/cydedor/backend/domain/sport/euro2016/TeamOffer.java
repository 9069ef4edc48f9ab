package com.cydedor.backend.domain.sport.euro2016;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.ArrayList;
import java.util.Objects;

/**
 * The specials of one team.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamOffer {
    /**
     * Text here, while Teams keeps team ids as Integers; convert before matching the two.
     */
    private String teamId;
    /**
     * Concrete ArrayList, so the setter takes no other List type.
     */
    private ArrayList<Special> specials = new ArrayList<>();

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public ArrayList<Special> getSpecials() {
        return specials;
    }

    public void setSpecials(ArrayList<Special> specials) {
        this.specials = specials;
    }

    /**
     * Both teamId and the specials list, in order, count.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TeamOffer that = (TeamOffer) o;
        return Objects.equals(teamId, that.teamId) && Objects.equals(specials, that.specials);
    }

    @Override
    public int hashCode() {
        return Objects.hash(teamId, specials);
    }

    @Override
    public String toString() {
        return "TeamOffer{"
                + "teamId=" + teamId
                + ", specials=" + specials
                + "}";
    }
}
