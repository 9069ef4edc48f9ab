/*
 * Carries a web registration request: the user's data in webUserDTO, a reCAPTCHA payload, the
 * activation URL, the locale, and numeric country and language ids. Jackson fills it through the
 * setters and ignores unknown JSON keys.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.financialtransactions.ReCaptchaDTO;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WebUserRegisterRequestDTO {
	
	/**
	 * These defaults stay when the JSON omits a key: activationUrl and locale are empty strings,
	 * countryId is 1 and languageId is 0.
	 */
	private String activationUrl = "";
	private int countryId = 1;
	private int languageId;

	private String locale = "";
	private ReCaptchaDTO reCaptchaDTO;

	private WebUserDTO webUserDTO;
	
	public String getActivationUrl() {
		return activationUrl;
	}
	public int getCountryId() {
		return countryId;
	}
	public int getLanguageId() {
		return languageId;
	}

	public String getLocale() { return locale; }

	public ReCaptchaDTO getReCaptchaDTO() {
		return reCaptchaDTO;
	}

	public WebUserDTO getWebUserDTO() {
		return webUserDTO;
	}

	public void setActivationUrl(String activationUrl) {
		this.activationUrl = activationUrl;
	}

	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}

	public void setLanguageId(int languageId) {
		this.languageId = languageId;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public void setReCaptchaDTO(ReCaptchaDTO reCaptchaDTO) {
		this.reCaptchaDTO = reCaptchaDTO;
	}

	public void setWebUserDTO(WebUserDTO webUserDTO) {
		this.webUserDTO = webUserDTO;
	}
}
