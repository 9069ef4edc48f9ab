/*
 * Holds the fields of a share request: a conversation id, a list of mention strings, the sender,
 * text, type and a MozzappWidget whose Content holds a ticket id and two display flags. Each field
 * is set separately through its setter on a no-argument instance. Nothing here requires any of
 * them, so unset fields stay null.
 */
package com.cydedor.dto.mozzApp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareTicketMozzapRequest {

    private String conversationId;
    private List<String> mentions;
    private Sender sender;
    private String text;
    private String type;
    private MozzappWidget widget;

    public ShareTicketMozzapRequest() {
    }

    public String getConversationId() {
        return conversationId;
    }

    public List<String> getMentions() {
        return mentions;
    }

    public Sender getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public MozzappWidget getWidget() {
        return widget;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setMentions(List<String> mentions) {
        this.mentions = mentions;
    }

    public void setSender(Sender sender) {
        this.sender = sender;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWidget(MozzappWidget widget) {
        this.widget = widget;
    }
}
