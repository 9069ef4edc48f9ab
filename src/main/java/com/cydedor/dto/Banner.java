package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * A banner of the home page: title, picture, link and when it is shown.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Banner {
    /**
     * Primitive, so an absent position reads as 0 and, unlike the boxed fields, is always written
     * despite NON_NULL.
     */
    private int positionInSlider;
    private String title;
    private String resourceHref;
    private String href;
    /**
     * height and width are boxed: absent they stay null and are left out when written.
     */
    private Integer height;
    private Integer width;
    /**
     * Start and end times are kept as text; nothing here parses or compares them.
     */
    private String activityStartTime;
    private String activityEndTime;

    public int getPositionInSlider() {
        return positionInSlider;
    }

    public void setPositionInSlider(int positionInSlider) {
        this.positionInSlider = positionInSlider;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getResourceHref() {
        return resourceHref;
    }

    public void setResourceHref(String resourceHref) {
        this.resourceHref = resourceHref;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    /**
     * equals, hashCode and toString all list the eight fields; a new field has to be added to all
     * three.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Banner that = (Banner) o;
        // Objects.equals boxes the int position, giving the same result as comparing with ==.
        return Objects.equals(positionInSlider, that.positionInSlider) && Objects.equals(title, that.title) && Objects.equals(resourceHref, that.resourceHref) && Objects.equals(href, that.href) && Objects.equals(height, that.height) && Objects.equals(width, that.width) && Objects.equals(activityStartTime, that.activityStartTime) && Objects.equals(activityEndTime, that.activityEndTime);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls, so a banner without size or times still hashes.
        return Objects.hash(positionInSlider, title, resourceHref, href, height, width, activityStartTime, activityEndTime);
    }

    @Override
    public String toString() {
        return "Banner{"
                + "positionInSlider=" + positionInSlider
                + ", title=" + title
                + ", resourceHref=" + resourceHref
                + ", href=" + href
                + ", height=" + height
                + ", width=" + width
                + ", activityStartTime=" + activityStartTime
                + ", activityEndTime=" + activityEndTime
                + "}";
    }
}
