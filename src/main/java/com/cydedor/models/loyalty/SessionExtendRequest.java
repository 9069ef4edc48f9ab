/*
 * Carries a QR code value and an extend flag, bound from JSON with unknown keys skipped; equals,
 * hashCode and toString cover both fields.
 */
package com.cydedor.models.loyalty;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SessionExtendRequest {

    private String qrCodeValue;
    private boolean extend;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals this class, unlike an
        // instanceof check.
        if (o == null || getClass() != o.getClass()) return false;
        SessionExtendRequest that = (SessionExtendRequest) o;
        if (extend != that.extend) return false;
        // Objects.equals treats two null codes as equal.
        return Objects.equals(qrCodeValue, that.qrCodeValue);
    }

    public String getQrCodeValue() {
        return qrCodeValue;
    }

    @Override
    public int hashCode() {
        int result = qrCodeValue != null ? qrCodeValue.hashCode() : 0;
        // The flag adds 1 or 0, so a null code with extend true hashes to 31*0+1 = 1.
        result = 31 * result + (extend ? 1 : 0);
        return result;
    }

    public boolean isExtend() {
        return extend;
    }

    public void setExtend(boolean extend) {
        this.extend = extend;
    }

    public void setQrCodeValue(String qrCodeValue) {
        this.qrCodeValue = qrCodeValue;
    }

    @Override
    public String toString() {
        return "SessionExtendRequest{" +
                "qrCodeValue='" + qrCodeValue + '\'' +
                ", extend=" + extend +
                '}';
    }
}
