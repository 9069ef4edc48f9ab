/*
 * Holds string constants for user verification states, which User.isUserVerified compares against;
 * each instance wraps its own separate value.
 */
package com.cydedor.backend.domain.interchange.user.activate;

public class WebUserVerificationStatus {
    public static final String BLOCKED = "BLOCKED";
    public static final String VERIFIED = "VERIFIED";
    public static final String OTHER = "OTHER";
    public static final String NOT_VERIFIED = "NOT_VERIFIED";

    private String value;

    /**
     * Package-private, so only code in this package can create instances.
     */
    WebUserVerificationStatus(String value){
        this.value = value;
    }

    public String getValue(){
        return this.value;
    }
}
