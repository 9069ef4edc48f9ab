/*
 * Immutable value holding a question ID and an answer ID, with Kotlin data-class style copy,
 * equality, hashing and text form. Two instances are equal only when both IDs match.
 */
package com.cydedor.freetoplay.ui.models;

public final class SelectedQuestionsData {
    private final long questionId;
    private final long answersId;

    public SelectedQuestionsData(long questionId, long answersId) {
        this.questionId = questionId;
        this.answersId = answersId;
    }

    /**
     * Each set bit in mask keeps the current value: bit 1 keeps questionId, bit 2 keeps answersId.
     * For example, mask = 2 with questionId 7 gives a copy with question 7 and the old answer.
     */
    public static SelectedQuestionsData copy$default(SelectedQuestionsData selectedQuestionsData, long questionId, long answersId, int mask, Object handler) {
        if ((mask & 1) != 0) {
            questionId = selectedQuestionsData.questionId;
        }
        if ((mask & 2) != 0) {
            answersId = selectedQuestionsData.answersId;
        }
        // The result always comes from copy, so a mask of 3 keeps both IDs and returns a new
        // object equal to the original; the handler argument is never read.
        return selectedQuestionsData.copy(questionId, answersId);
    }

    /**
     * Always builds a new instance, even when both IDs equal the current ones.
     */
    public final SelectedQuestionsData copy(long questionId, long answerId) {
        return new SelectedQuestionsData(questionId, answerId);
    }

    public final long getAnswersId() {
        return this.answersId;
    }

    public final long getQuestionId() {
        return this.questionId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedQuestionsData)) {
            return false;
        }
        SelectedQuestionsData selectedQuestionsData = (SelectedQuestionsData) other;
        if (this.questionId != selectedQuestionsData.questionId) {
            return false;
        }
        return this.answersId == selectedQuestionsData.answersId;
    }

    public int hashCode() {
        // Combines the two Long hashes with the multiplier 31; for example, questionId 1 and
        // answersId 2 give 1*31 + 2 = 33.
        return (Long.hashCode(this.questionId) * 31) + Long.hashCode(this.answersId);
    }

    public String toString() {
        return "SelectedQuestionsData(questionId=" + this.questionId + ", answersId=" + this.answersId + ')';
    }
}
