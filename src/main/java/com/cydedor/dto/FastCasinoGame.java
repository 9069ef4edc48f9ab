package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A game of the fast casino: name, picture, parameters and types.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FastCasinoGame implements Serializable {
    private String name;
    private String gameName;
    private String img;
    private String platformCode;
    private Integer displayPriority;
    /**
     * Boxed, so null means the answer said nothing. The getIsJackpot and getIsNew names keep the
     * JSON keys isJackpot and isNew.
     */
    private Boolean isJackpot;
    private Boolean isNew;
    private CasinoGameParameters parameters;
    /**
     * Starts empty, so a missing field keeps an empty list, written as [] despite NON_NULL; an
     * explicit JSON null replaces it.
     */
    private List<CasinoGame.Types> types = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public Integer getDisplayPriority() {
        return displayPriority;
    }

    public void setDisplayPriority(Integer displayPriority) {
        this.displayPriority = displayPriority;
    }

    public Boolean getIsJackpot() {
        return isJackpot;
    }

    public void setIsJackpot(Boolean isJackpot) {
        this.isJackpot = isJackpot;
    }

    public Boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }

    public CasinoGameParameters getParameters() {
        return parameters;
    }

    public void setParameters(CasinoGameParameters parameters) {
        this.parameters = parameters;
    }

    public List<CasinoGame.Types> getTypes() {
        return types;
    }

    public void setTypes(List<CasinoGame.Types> types) {
        this.types = types;
    }

    /** Whether the game's name contains the query, ignoring case. */
    public boolean contains(String query) {
        // gameName wins over name. Name is searched only when gameName is null, not when it is
        // empty.
        String n = gameName != null ? gameName : name;
        // A null name or query gives false, and an empty query matches any game with a name.
        // Lowercasing follows the default locale, so in a Turkish locale "TITAN" becomes "tıtan"
        // and misses the query "titan".
        return n != null && query != null && n.toLowerCase().contains(query.toLowerCase());
    }

    /**
     * Every field counts, and types are compared in list order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FastCasinoGame that = (FastCasinoGame) o;
        return Objects.equals(name, that.name) && Objects.equals(gameName, that.gameName) && Objects.equals(img, that.img) && Objects.equals(platformCode, that.platformCode) && Objects.equals(displayPriority, that.displayPriority) && Objects.equals(isJackpot, that.isJackpot) && Objects.equals(isNew, that.isNew) && Objects.equals(parameters, that.parameters) && Objects.equals(types, that.types);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, gameName, img, platformCode, displayPriority, isJackpot, isNew, parameters, types);
    }

    @Override
    public String toString() {
        return "FastCasinoGame{"
                + "name=" + name
                + ", gameName=" + gameName
                + ", img=" + img
                + ", platformCode=" + platformCode
                + ", displayPriority=" + displayPriority
                + ", isJackpot=" + isJackpot
                + ", isNew=" + isNew
                + ", parameters=" + parameters
                + ", types=" + types
                + "}";
    }
}
