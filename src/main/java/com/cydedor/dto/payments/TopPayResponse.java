/*
 * Receives a payment result as a status and a list of QRCodeResponse entries.
 */
package com.cydedor.dto.payments;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class TopPayResponse {
    private List<QRCodeResponse> qrCodes;
    private String status;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TopPayResponse that = (TopPayResponse) o;
        // Objects.equals on lists compares element by element in order, so responses holding the
        // same codes in another order are not equal, while two null lists are equal.
        return Objects.equals(qrCodes, that.qrCodes)
                && Objects.equals(status, that.status);
    }

    @Override
    public int hashCode() {
        // A list's hash comes from each element's hashCode, which QRCodeResponse builds from its
        // three fields.
        int result = Objects.hashCode(qrCodes);
        result = 31 * result + Objects.hashCode(status);
        return result;
    }

    @Override
    public String toString() {
        return "TopPayResponse{qrCodes=" + qrCodes + ", status='" + status + "'}";
    }
}
