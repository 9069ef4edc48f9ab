/*
 * Jackson-bound image record that carries the image string with its metadata, mime, name and type,
 * plus the session id and user id it is tied to. Unknown JSON properties are ignored, so extra
 * keys never break binding. Equality and hashing cover every field, which lets two records built
 * from the same payload be treated as duplicates in sets or map keys.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageDataDTO {
    /**
     * Fields have package access, so classes in this package can read or write them directly and
     * bypass the setters.
     */
    String imageBase64;
    String metadata;
    String mime;
    String name;
    String sessionId;
    String type;
    /**
     * Primitive int, so an absent userId reads back as 0 rather than null.
     */
    int userId;

    /**
     * Value equality over all seven fields; the getClass check means a subclass instance never
     * equals a plain ImageDataDTO. Each string pair counts as equal when both are null or
     * String.equals holds.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImageDataDTO that = (ImageDataDTO) o;

        if (userId != that.userId) return false;
        if (imageBase64 != null ? !imageBase64.equals(that.imageBase64) : that.imageBase64 != null) return false;
        if (metadata != null ? !metadata.equals(that.metadata) : that.metadata != null) return false;
        if (mime != null ? !mime.equals(that.mime) : that.mime != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (sessionId != null ? !sessionId.equals(that.sessionId) : that.sessionId != null) return false;
        return type != null ? type.equals(that.type) : that.type == null;
    }

    public String getImageBase64() {
        return imageBase64;
    }

    public String getMetadata() {
        return metadata;
    }

    public String getMime() {
        return mime;
    }

    public String getName() {
        return name;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Folds the six strings in declaration order with multiplier 31, null counting as 0, then adds
     * userId last; it uses exactly the fields equals uses, so equal objects hash alike. Example:
     * all strings null and userId 5 gives 5.
     */
    @Override
    public int hashCode() {
        int result = imageBase64 != null ? imageBase64.hashCode() : 0;
        result = 31 * result + (metadata != null ? metadata.hashCode() : 0);
        result = 31 * result + (mime != null ? mime.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + userId;
        return result;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Prints every field in full, including the whole image string, so the output grows with the
     * image size.
     */
    @Override
    public String toString() {
        return "ImageDataDTO{" +
                "imageBase64='" + imageBase64 + '\'' +
                ", metadata='" + metadata + '\'' +
                ", mime='" + mime + '\'' +
                ", name='" + name + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", type='" + type + '\'' +
                ", userId=" + userId +
                '}';
    }
}
