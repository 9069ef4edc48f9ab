package com.cydedor.dto.sportoffer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * One subgame column of a {@link GameConfig}: the subgame id (matched against an odd's
 * subgame fullId), its game and subgame names and their translations.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubgameConfig {
    /**
     * Compared with an odd's subgame fullId, not its id, which is unique only within a game.
     */
    private long id;
    private String gameName;
    private String subGameName;
    /**
     * Starts empty, so it is not null when the JSON omits translations.
     */
    private List<Translation> translations = new ArrayList<>();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getSubGameName() {
        return subGameName;
    }

    public void setSubGameName(String subGameName) {
        this.subGameName = subGameName;
    }

    public List<Translation> getTranslations() {
        return translations;
    }

    public void setTranslations(List<Translation> translations) {
        this.translations = translations;
    }
}
