package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One page of inbox messages.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageThread {

    /**
     * Stays null when the JSON has no content key. The int fields below cannot be null and read as
     * 0 when their keys are missing.
     */
    private List<MessageContent> content;
    private int totalPages;
    private int totalElements;
    private int number;

    public List<MessageContent> getContent() {
        return content;
    }

    public void setContent(List<MessageContent> content) {
        this.content = content;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
