/*
 * Holds one warning message as a translated text, a numeric language id and a title, bound from
 * JSON by Jackson with unknown keys skipped; equals and hashCode compare all three fields, so
 * instances can be deduplicated or used as map keys.
 */
package com.cydedor.models.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WarningMessage {

    private String translation;
    private int languageId;
    private String messageTitle;

    /**
     * Two messages are equal only when languageId matches and translation and messageTitle are
     * each either both null or equal strings.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WarningMessage)) return false;

        WarningMessage that = (WarningMessage) o;

        if (languageId != that.languageId) return false;
        if (translation != null ? !translation.equals(that.translation) : that.translation != null) return false;
        return messageTitle != null ? messageTitle.equals(that.messageTitle) : that.messageTitle == null;
    }

    public int getLanguageId() {
        return languageId;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getTranslation() {
        return translation;
    }

    /**
     * Combines the same three fields as equals with multiplier 31, null counting as 0: translation
     * null, languageId 2 and messageTitle null give 31*0+2 = 2, then 31*2+0 = 62.
     */
    @Override
    public int hashCode() {
        int result = translation != null ? translation.hashCode() : 0;
        result = 31 * result + languageId;
        result = 31 * result + (messageTitle != null ? messageTitle.hashCode() : 0);
        return result;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    @Override
    public String toString() {
        return "WarningMessage{" +
                "translation='" + translation + '\'' +
                ", languageId=" + languageId +
                ", messageTitle='" + messageTitle + '\'' +
                '}';
    }
}
