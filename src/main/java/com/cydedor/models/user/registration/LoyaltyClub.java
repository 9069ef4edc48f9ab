package com.cydedor.models.user.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The loyalty club part of a registration; the same fields as the club data of the signed-in user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoyaltyClub extends com.cydedor.models.user.LoyaltyClub {
}
