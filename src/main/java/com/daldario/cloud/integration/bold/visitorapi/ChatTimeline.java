package com.daldario.cloud.integration.bold.visitorapi;

import java.util.Date;

/**
 * When a chat started, was answered by an operator and ended; null while it has not happened.
 */
public abstract class ChatTimeline {
    /**
     * Volatile so a time set on one thread is seen by readers on other threads without locking;
     * each field is set on its own.
     */
    private volatile Date started;
    private volatile Date answered;
    private volatile Date ended;

    public Date getStarted() {
        return started;
    }

    public Date getAnswered() {
        return answered;
    }

    public Date getEnded() {
        return ended;
    }

    protected void setStarted(Date started) {
        this.started = started;
    }

    protected void setAnswered(Date answered) {
        this.answered = answered;
    }

    protected void setEnded(Date ended) {
        this.ended = ended;
    }
}
