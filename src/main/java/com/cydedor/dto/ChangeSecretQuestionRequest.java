package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Replaces the secret question and answer of the signed-in user; the captcha token guards the call.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChangeSecretQuestionRequest {

    private String sessionId;
    /**
     * Primitive int, so a body without userId reads as 0.
     */
    private int userId;
    private String secretQuestion;
    /**
     * The answer is held here as plain text.
     */
    private String secretAnswer;
    /**
     * The captcha token is carried as given; nothing here checks it.
     */
    private String captcha;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getSecretQuestion() {
        return secretQuestion;
    }

    public void setSecretQuestion(String secretQuestion) {
        this.secretQuestion = secretQuestion;
    }

    public String getSecretAnswer() {
        return secretAnswer;
    }

    public void setSecretAnswer(String secretAnswer) {
        this.secretAnswer = secretAnswer;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
