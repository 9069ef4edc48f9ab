/*
 * Holds the data sent to register an account: username, password, email, country, locale, a device
 * fingerprint, a ReCaptchaDTO, an origin label and two flags. Jackson builds it through the
 * no-argument constructor and the setters and ignores unknown JSON properties. equals and hashCode
 * both cover the same ten fields, so requests with identical values compare equal and hash alike.
 * That keeps the type usable in sets or as a map key as long as it is not changed while stored.
 */
package com.cydedor.dto.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.financialtransactions.ReCaptchaDTO;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RegisterAccountRequestDTO {
    private boolean activePromo;

    /**
     * This field is a primitive long, so it is 0 when the JSON omits it; the two boolean flags
     * likewise default to false.
     */
    private long countryID;

    private boolean createOmegaSession;

    private String email;

    private String fingerprint;

    private String locale;

    private String password;

    private ReCaptchaDTO reCaptchaDTO;

    private String userOrigin;

    private String username;

    public RegisterAccountRequestDTO() {
        // Empty constructor
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means an instance of a subclass never
        // equals an instance of this class, even with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RegisterAccountRequestDTO dto = (RegisterAccountRequestDTO) o;

        if (activePromo != dto.activePromo) {
            return false;
        }
        if (countryID != dto.countryID) {
            return false;
        }
        if (createOmegaSession != dto.createOmegaSession) {
            return false;
        }
        // Each reference field is compared null-safely: two nulls match, a null and a non-null do
        // not, and otherwise equals decides.
        if (username != null ? !username.equals(dto.username) : dto.username != null) {
            return false;
        }
        if (password != null ? !password.equals(dto.password) : dto.password != null) {
            return false;
        }
        if (email != null ? !email.equals(dto.email) : dto.email != null) {
            return false;
        }
        // Whether the captcha parts match rests on whatever equals ReCaptchaDTO defines.
        if (reCaptchaDTO != null ? !reCaptchaDTO.equals(dto.reCaptchaDTO) : dto.reCaptchaDTO != null) {
            return false;
        }
        if (locale != null ? !locale.equals(dto.locale) : dto.locale != null) {
            return false;
        }
        if (fingerprint != null ? !fingerprint.equals(dto.fingerprint) : dto.fingerprint != null) {
            return false;
        }
        return userOrigin != null ? userOrigin.equals(dto.userOrigin) : dto.userOrigin == null;
    }

    public long getCountryID() {
        return countryID;
    }

    public String getEmail() {
        return email;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public String getLocale() {
        return locale;
    }

    public String getPassword() {
        return password;
    }

    public ReCaptchaDTO getReCaptchaDTO() {
        return reCaptchaDTO;
    }

    public String getUserOrigin() {
        return userOrigin;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public int hashCode() {
        // Starts from the username hash (0 when null) and multiplies the running total by 31
        // before adding each further field. The order differs from equals but covers the same
        // fields, which is all consistency needs.
        int result = username != null ? username.hashCode() : 0;
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (activePromo ? 1 : 0);
        result = 31 * result + (reCaptchaDTO != null ? reCaptchaDTO.hashCode() : 0);
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half, as
        // Long.hashCode does. For example, 5 stays 5, while 4294967297 (2^32 + 1) becomes 0.
        result = 31 * result + (int) (countryID ^ (countryID >>> 32));
        result = 31 * result + (locale != null ? locale.hashCode() : 0);
        result = 31 * result + (fingerprint != null ? fingerprint.hashCode() : 0);
        result = 31 * result + (userOrigin != null ? userOrigin.hashCode() : 0);
        result = 31 * result + (createOmegaSession ? 1 : 0);
        return result;
    }

    public boolean isActivePromo() {
        return activePromo;
    }

    public boolean isCreateOmegaSession() {
        return createOmegaSession;
    }

    public void setActivePromo(boolean activePromo) {
        this.activePromo = activePromo;
    }

    public void setCountryID(long countryID) {
        this.countryID = countryID;
    }

    public void setCreateOmegaSession(boolean createOmegaSession) {
        this.createOmegaSession = createOmegaSession;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setReCaptchaDTO(ReCaptchaDTO reCaptchaDTO) {
        this.reCaptchaDTO = reCaptchaDTO;
    }

    public void setUserOrigin(String userOrigin) {
        this.userOrigin = userOrigin;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // The label reads RegisterAccountDTO. String values are wrapped in single quotes, so a
        // null email prints as email='null', and all ten fields, the password among them, are
        // written out.
        return "RegisterAccountDTO{" +
                "username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", email='" + email + '\'' +
                ", activePromo=" + activePromo +
                ", reCaptchaDTO=" + reCaptchaDTO +
                ", countryID=" + countryID +
                ", locale='" + locale + '\'' +
                ", fingerprint='" + fingerprint + '\'' +
                ", userOrigin='" + userOrigin + '\'' +
                ", createOmegaSession=" + createOmegaSession +
                '}';
    }
}
