/*
 * Describes a conversation by id, access, photo URL, subject and type, all kept as plain strings
 * with no checks. Jackson fills them through the setters on a no-argument instance and ignores any
 * other keys.
 */
package com.cydedor.dto.mozzApp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Conversation {
    private String _id;
    private String access;
    private String photoUrl;
    private String subject;
    private String type;

    public Conversation() {
    }

    public String getAccess() {
        return access;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getSubject() {
        return subject;
    }

    public String getType() {
        return type;
    }

    /**
     * The accessor names keep the underscore, which gives the bean property the name _id.
     */
    public String get_id() {
        return _id;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
