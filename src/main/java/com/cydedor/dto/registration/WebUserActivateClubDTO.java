/*
 * Holds a user id, session id, IP address, fingerprint and a WebUserLoyaltyClubDTO as private
 * fields.
 */
package com.cydedor.dto.registration;

import com.cydedor.dto.WebUserLoyaltyClubDTO;

public class WebUserActivateClubDTO {
    private String fingerprint;

    private String ip;

    private WebUserLoyaltyClubDTO loyaltyClub;

    private String sessionId;

    private Integer userId;
}
