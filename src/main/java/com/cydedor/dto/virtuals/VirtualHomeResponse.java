/*
 * Jackson target for the whole virtuals home payload: four lists of categories, providers, flags
 * and games, each filled from the JSON key of the same name, with unknown keys skipped.
 */
package com.cydedor.dto.virtuals;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VirtualHomeResponse {
    /**
     * Any list whose key is absent stays null, so callers reading these getters must handle null
     * as well as empty.
     */
    private List<VirtualCategory> categories;
    private List<VirtualProvider> providers;
    private List<VirtualFlag> flags;

    private List<VirtualGame> games;

    public List<VirtualCategory> getCategories() {
        return categories;
    }

    public List<VirtualFlag> getFlags() {
        return flags;
    }

    public List<VirtualGame> getGames() {
        return games;
    }

    public List<VirtualProvider> getProviders() {
        return providers;
    }

    public void setCategories(List<VirtualCategory> categories) {
        this.categories = categories;
    }

    public void setFlags(List<VirtualFlag> flags) {
        this.flags = flags;
    }

    public void setGames(List<VirtualGame> games) {
        this.games = games;
    }

    public void setProviders(List<VirtualProvider> providers) {
        this.providers = providers;
    }
}
