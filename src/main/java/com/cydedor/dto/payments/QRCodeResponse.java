/*
 * Describes one QR code entry by its code, type and transaction id, all strings. TopPayResponse
 * holds a list of these and relies on this class's equals and hashCode for its own.
 */
package com.cydedor.dto.payments;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class QRCodeResponse {
    /**
     * Lombok generates getQr_code and setQr_code, from which Jackson reads the property name
     * qr_code, so the JSON keys keep the underscore spelling.
     */
    private String qr_code;
    private String type;
    private String transaction_id;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QRCodeResponse that = (QRCodeResponse) o;
        return Objects.equals(qr_code, that.qr_code)
                && Objects.equals(type, that.type)
                && Objects.equals(transaction_id, that.transaction_id);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(qr_code);
        result = 31 * result + Objects.hashCode(type);
        result = 31 * result + Objects.hashCode(transaction_id);
        return result;
    }

    @Override
    public String toString() {
        return "QRCodeResponse{qr_code='" + qr_code + "', type='" + type + "', transaction_id='" + transaction_id + "'}";
    }
}
