package com.cydedor.dto.payments;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * Request DTO for customer wallet tax preview calculation
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class CustomerWalletTaxPreviewRequest {
    /**
     * Amount to get tax preview for
     */
    private double amount;
    
    /**
     * Member ID to get tax preview for
     */
    private long lcMemberId;
}
