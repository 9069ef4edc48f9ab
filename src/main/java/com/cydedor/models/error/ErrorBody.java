/*
 * Holds the fields of an error response body, all as strings, filled by Jackson through setters
 * while other JSON properties are ignored. equals and hashCode both use all five fields and treat
 * two nulls as equal. Two bodies with the same five values therefore compare equal and can serve
 * as map keys or set members.
 */
package com.cydedor.models.error;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorBody {

    private String error;
    private String message;
    private String path;
    /**
     * status and timestamp are kept as text, so no number or date parsing happens on read.
     */
    private String status;
    private String timestamp;

    /**
     * Requires exactly the same class, not a subclass, then compares each field pairwise; two
     * nulls count as equal, and a null against a value counts as unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ErrorBody errorBody = (ErrorBody) o;

        if (error != null ? !error.equals(errorBody.error) : errorBody.error != null) return false;
        if (message != null ? !message.equals(errorBody.message) : errorBody.message != null)
            return false;
        if (path != null ? !path.equals(errorBody.path) : errorBody.path != null) return false;
        if (status != null ? !status.equals(errorBody.status) : errorBody.status != null)
            return false;
        return timestamp != null ? timestamp.equals(errorBody.timestamp) : errorBody.timestamp == null;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getPath() {
        return path;
    }

    public String getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Folds the field hashes in equals' order with multiplier 31, counting null as 0. With only
     * status "500" set, the result stays 0 until status gives 52469, then timestamp multiplies it
     * to 1626539.
     */
    @Override
    public int hashCode() {
        int result = error != null ? error.hashCode() : 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
        return result;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "ErrorBody{" +
                "error='" + error + '\'' +
                ", message='" + message + '\'' +
                ", path='" + path + '\'' +
                ", status='" + status + '\'' +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }
}
