/*
 * Pairs an expiry Date with a security number string, both set once in the constructor and
 * returned as the same references.
 */
package com.cydedor.user.events;

import java.util.Date;

public class SetSecurityCodeEvent {

    private Date expires;
    private String securityNumber;

    public SetSecurityCodeEvent(Date expires, String securityNumber){
        this.expires = expires;
        this.securityNumber = securityNumber;
    }

    public Date getExpires(){
        return expires;
    }

    public String getSecurityNumber(){
        return securityNumber;
    }
}
