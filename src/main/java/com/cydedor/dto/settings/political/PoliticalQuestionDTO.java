/*
 * Describes one political question in a given language, with its ordering value, translated text
 * and the list of answer options that belong to it.
 */
package com.cydedor.dto.settings.political;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PoliticalQuestionDTO {

    /**
     * Not initialised by the constructor, so it stays null unless the JSON or a caller sets it;
     * the getter and setter pass the list reference through without copying.
     */
    private List<PoliticalAnswerDTO> answers;
    private int id, languageId, ordering;
    private String translation;

    public PoliticalQuestionDTO() {

    }

    public List<PoliticalAnswerDTO> getAnswers() {
        return answers;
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

    public String getTranslation() {
        return translation;
    }

    public void setAnswers(List<PoliticalAnswerDTO> answers) {
        this.answers = answers;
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

    public void setTranslation(String translation) {
        this.translation = translation;
    }
}
