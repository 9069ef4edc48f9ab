/*
 * Holds one casino game entry as a Jackson-bound bean: name, numeric id, image path, mobile id and
 * a nested provider object, each with a getter and setter. JSON keys it does not declare are
 * skipped rather than rejected.
 */
package com.cydedor.models.home.casino;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeCasinoGame {

    private String gameName;
    private int gameId;
    /**
     * The JSON key for this field is desktop_image, not the field name; Jackson links the field to
     * its getter and setter, so they use the renamed key too.
     */
    @JsonProperty("desktop_image")
    private String desktopImage;
    private String mobileId;
    private HomeCasinoProvider provider;

    public String getDesktopImage() {
        return desktopImage;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getMobileId() {
        return mobileId;
    }

    public HomeCasinoProvider getProvider() {
        return provider;
    }

    public void setDesktopImage(String desktopImage) {
        this.desktopImage = desktopImage;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setMobileId(String id) {
        this.mobileId = id;
    }

    public void setProvider(HomeCasinoProvider provider) {
        this.provider = provider;
    }
}
