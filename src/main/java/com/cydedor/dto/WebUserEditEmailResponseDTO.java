/*
 * Wraps a single status enum value with value-based equals and hashCode and a one-line toString.
 */
package com.cydedor.dto;

public class WebUserEditEmailResponseDTO {

    private WebUserEditEmailStatusDTO status;

    public WebUserEditEmailStatusDTO getStatus() {
        return this.status;
    }

    public void setStatus(WebUserEditEmailStatusDTO status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "WebUserEditEmailResponseDTO{status=" + this.status + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;

        WebUserEditEmailResponseDTO that = (WebUserEditEmailResponseDTO) o;

        // Enum constants are singletons, so == matches equals here; two null statuses also compare
        // equal.
        return this.status == that.status;

    }

    @Override
    public int hashCode() {
        // An enum's hash comes from Object, so it can differ between JVM runs.
        return (this.status != null ? this.status.hashCode() : 0);
    }
}
