package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Asks for the lotto offer of the next cutoffHours hours, with the games to list first.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LottoOfferRequestDTO {

    /**
     * Defaults to 0 when unset.
     */
    private int cutoffHours;
    /**
     * Has no default, so it is null until set.
     */
    private List<LottoPriorityGame> priorityGames;

    public int getCutoffHours() {
        return cutoffHours;
    }

    public List<LottoPriorityGame> getPriorityGames() {
        return priorityGames;
    }

    public void setCutoffHours(int cutoffHours) {
        this.cutoffHours = cutoffHours;
    }

    public void setPriorityGames(List<LottoPriorityGame> priorityGames) {
        this.priorityGames = priorityGames;
    }
}
