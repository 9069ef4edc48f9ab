package com.cydedor.models.user.registration;

import com.cydedor.dto.WebUserDTO;
import com.cydedor.models.financialtransactions.ReCaptchaDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A Bosnian registration: the account data, the captcha answer and the locale.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BosnaRegisterRequest {

    /**
     * Both nested objects start non-null, so a form can fill them in right away; the setters may
     * still replace them with null.
     */
    private WebUserDTO webUserDTO = new WebUserDTO();
    private ReCaptchaDTO reCaptchaDTO = new ReCaptchaDTO();
    private String locale;
    /**
     * languageId reads 0 until set and locale stays null; neither is derived from the other here.
     */
    private int languageId;

    public WebUserDTO getWebUserDTO() {
        return webUserDTO;
    }

    public void setWebUserDTO(WebUserDTO webUserDTO) {
        this.webUserDTO = webUserDTO;
    }

    public ReCaptchaDTO getReCaptchaDTO() {
        return reCaptchaDTO;
    }

    public void setReCaptchaDTO(ReCaptchaDTO reCaptchaDTO) {
        this.reCaptchaDTO = reCaptchaDTO;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }
}
