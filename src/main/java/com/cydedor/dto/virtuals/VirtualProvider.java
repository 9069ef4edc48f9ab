/*
 * Jackson target for one provider: name, key and gameCount, read from JSON keys of the same names,
 * with gameCount left at 0 when its key is absent.
 */
package com.cydedor.dto.virtuals;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VirtualProvider {

    private String name;
    private String key;
    private int gameCount;

    public int getGameCount() {
        return gameCount;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public void setGameCount(int gameCount) {
        this.gameCount = gameCount;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }
}
