/*
 * Describes one answer option to a political question: its own id, the question it belongs to, a
 * language id, an ordering value, a preceding answer id and the translated text. Instances are
 * collected in the answers list of PoliticalQuestionDTO.
 */
package com.cydedor.dto.settings.political;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PoliticalAnswerDTO {

    /**
     * All five ids are primitive ints, so any the JSON omits read as 0, not null.
     */
    private int id, languageId, ordering, precedingAnswerId, questionId;
    private String translation;

    public PoliticalAnswerDTO() {

    }

    public int getId() {
        return id;
    }

    public int getLanguageId() {
        return languageId;
    }

    public int getOrdering() {
        return ordering;
    }

    public int getPrecedingAnswerId() {
        return precedingAnswerId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getTranslation() {
        return translation;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }

    public void setPrecedingAnswerId(int precedingAnswerId) {
        this.precedingAnswerId = precedingAnswerId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }
}
