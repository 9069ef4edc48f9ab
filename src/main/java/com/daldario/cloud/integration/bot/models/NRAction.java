/*
 * Holds an action id fixed at construction, plus optional text and a user-info map set afterwards.
 * The map is stored as the same reference that was passed in.
 */
package com.daldario.cloud.integration.bot.models;

import java.util.Map;

@Deprecated public class NRAction {
    private String actionId;
    private String text;
    private Map<String, String> userInfo;

    public NRAction(String actionId) {
        this.actionId = actionId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUserInfo(Map<String, String> userInfo) {
        this.userInfo = userInfo;
    }

    public String getActionId() {
        return actionId;
    }

    public String getText() {
        return text;
    }

    public Map<String, String> getUserInfo() {
        return userInfo;
    }
}
