/*
 * Receives a cash payment result: a code, a QR image held as a Base64 string, a status, and three
 * epay codes, all as strings read from JSON with unknown properties skipped.
 */
package com.cydedor.dto.payments;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class OktoCashResponse {
    private String oktoCashCode;
    private String qrCodeBase64;
    private String status;
    private String epayCodeLong;
    private String epayCodeShort;
    private String epayGS1codeBase64;

    // Only oktoCashCode, qrCodeBase64 and status take part in equality.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OktoCashResponse that = (OktoCashResponse) o;
        return Objects.equals(oktoCashCode, that.oktoCashCode)
                && Objects.equals(qrCodeBase64, that.qrCodeBase64)
                && Objects.equals(status, that.status);
    }

    /**
     * hashCode uses the same three fields as equals, so equal objects keep equal hashes even when
     * their epay codes differ.
     */
    @Override
    public int hashCode() {
        int result = Objects.hashCode(oktoCashCode);
        result = 31 * result + Objects.hashCode(qrCodeBase64);
        result = 31 * result + Objects.hashCode(status);
        return result;
    }

    @Override
    public String toString() {
        // The epay fields are also left out of the printed form, so it shows only the three fields
        // that decide equality.
        return "OktoCashResponse{oktoCashCode='" + oktoCashCode + "', qrCodeBase64='" + qrCodeBase64 + "', status='"
                + status + "'}";
    }
}
