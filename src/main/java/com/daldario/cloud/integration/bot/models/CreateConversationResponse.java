package com.daldario.cloud.integration.bot.models;

/**
 * Keeps the response on conversation creation.
 *
 *
 */
@Deprecated public class CreateConversationResponse {
    /**
     * No setters, so both fields are only filled by whatever populates the object reflectively,
     * otherwise null.
     */
    private String id;
    private String lang;

    /**
     * Gets a conversation lang.
     */
    public String getLang() {
        return lang;
    }

    /**
     * Gets conversation id.
     */
    public String getId() {
        return id;
    }
}
