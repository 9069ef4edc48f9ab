package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * A picture of the home page slider.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SliderItem {
    /**
     * NON_NULL leaves a null title, imageUrl or href out of the written JSON.
     */
    private String title;
    private String imageUrl;
    private String href;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SliderItem that = (SliderItem) o;
        // All three fields take part. hashCode hashes the same three and must stay in step with
        // this.
        return Objects.equals(title, that.title) && Objects.equals(imageUrl, that.imageUrl) && Objects.equals(href, that.href);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, imageUrl, href);
    }

    @Override
    public String toString() {
        return "SliderItem{"
                + "title=" + title
                + ", imageUrl=" + imageUrl
                + ", href=" + href
                + "}";
    }
}
