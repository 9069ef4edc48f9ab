/*
 * Jackson target for one game in a listing, with a VirtualName for its name and plain strings for
 * provider, category and paths. Unknown JSON fields are skipped, and the getters and setters only
 * pass the fields through.
 */
package com.cydedor.dto.virtuals;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VirtualGame {
    /**
     * Because this is a primitive, a payload without an id leaves 0 here rather than null.
     */
    private int id;
    private VirtualName name;
    private String provider;

    /**
     * These annotations map snake-case JSON keys such as img_path onto camel-case fields, while
     * fields like provider use their own names as keys.
     */
    @JsonProperty("img_path")
    private String imgPath;


    @JsonProperty("img_path_big")
    private String imgPathBig;

    private String category;

    /**
     * Stays null, not empty, when the payload has no tags key.
     */
    private List<String> tags;

    /**
     * Absent is_new, is_instant or is_jackpot keys leave these primitives false, so a missing flag
     * cannot be told apart from an explicit false.
     */
    @JsonProperty("is_new")
    private boolean isNew;

    @JsonProperty("is_instant")
    private boolean isInstant;

    @JsonProperty("is_jackpot")
    private boolean isJackpot;

    @JsonProperty("game_path")
    private String gamePath;

    public String getCategory() {
        return category;
    }

    public String getGamePath() {
        return gamePath;
    }

    public int getId() {
        return id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getImgPathBig() {
        return imgPathBig;
    }

    public VirtualName getName() {
        return name;
    }

    public String getProvider() {
        return provider;
    }

    public List<String> getTags() {
        return tags;
    }

    public boolean isInstant() {
        return isInstant;
    }

    public boolean isJackpot() {
        return isJackpot;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setGamePath(String gamePath) {
        this.gamePath = gamePath;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setImgPathBig(String imgPathBig) {
        this.imgPathBig = imgPathBig;
    }

    public void setInstant(boolean instant) {
        isInstant = instant;
    }

    public void setJackpot(boolean jackpot) {
        isJackpot = jackpot;
    }

    public void setName(VirtualName name) {
        this.name = name;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
