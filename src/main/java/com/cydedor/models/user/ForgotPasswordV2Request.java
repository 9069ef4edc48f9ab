/*
 * Jackson-bound request body for a password-reset flow. It bundles a base URL string, a
 * ReCaptchaDTO and a WebUserForgotPasswordDTO, each exposed through a plain getter and setter, and
 * ignores unknown JSON properties.
 */
package com.cydedor.models.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.financialtransactions.ReCaptchaDTO;
import com.cydedor.models.user.registration.WebUserForgotPasswordDTO;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ForgotPasswordV2Request {

    /**
     * None of the three fields is checked or given a default, so any of them may be null after
     * deserialisation.
     */
    private String baseUrl;
    private ReCaptchaDTO reCaptchaDTO;
    private WebUserForgotPasswordDTO webUserForgotPasswordDTO;

    public String getBaseUrl() {
        return baseUrl;
    }

    public ReCaptchaDTO getReCaptchaDTO() {
        return reCaptchaDTO;
    }

    public WebUserForgotPasswordDTO getWebUserForgotPasswordDTO() {
        return webUserForgotPasswordDTO;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setReCaptchaDTO(ReCaptchaDTO reCaptchaDTO) {
        this.reCaptchaDTO = reCaptchaDTO;
    }

    public void setWebUserForgotPasswordDTO(WebUserForgotPasswordDTO webUserForgotPasswordDTO) {
        this.webUserForgotPasswordDTO = webUserForgotPasswordDTO;
    }
}
