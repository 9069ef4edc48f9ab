package com.cydedor.backend.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * A news item of the v1 news screen.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewsStory {
    /**
     * datetime is kept as the string the server sends; nothing here parses it.
     */
    private String datetime;
    private String text;

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Stories are equal when datetime and text both match, nulls included; hashCode uses the same
     * fields, so keep the two in step.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewsStory that = (NewsStory) o;
        return Objects.equals(datetime, that.datetime) && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(datetime, text);
    }

    @Override
    public String toString() {
        return "NewsStory{"
                + "datetime=" + datetime
                + ", text=" + text
                + "}";
    }
}
