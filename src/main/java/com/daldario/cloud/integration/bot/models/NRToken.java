package com.daldario.cloud.integration.bot.models;

/**
 * Keeps the key and entities that user provided to bot to begin chat topic.
 *
 *
 */
@Deprecated public class NRToken {
    /**
     * No setter for entities, so it stays null unless filled reflectively.
     */
    private String token;
    private String[] entities;

    /**
     * Gets entities list.
     */
    public String[] getEntities() {
        return entities;
    }

    /**
     * Gets token.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
