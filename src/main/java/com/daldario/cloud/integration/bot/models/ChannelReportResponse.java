/*
 * Mutable holder for a channel report result: a status string and an integer action, each with a
 * plain getter and setter.
 */
package com.daldario.cloud.integration.bot.models;

/**
 * Keep the response on user channel report.
 *
 *
 */
@Deprecated public class ChannelReportResponse {
    private String status;
    private int action;

    public int getAction() {
        return action;
    }

    public String getStatus() {
        return status;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
