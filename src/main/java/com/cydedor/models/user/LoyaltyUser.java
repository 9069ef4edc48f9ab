package com.cydedor.models.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A loyalty club member found by personal id number.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoyaltyUser {

    /**
     * A boxed Long, so a missing id reads as null rather than 0.
     */
    private Long id;
    private String firstName;
    private String lastName;
    /**
     * jmbg and cardNumber are kept as text, so leading zeros are not lost and no numeric range
     * limits them.
     */
    private String jmbg;
    private String cardNumber;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getJmbg() {
        return jmbg;
    }

    public void setJmbg(String jmbg) {
        this.jmbg = jmbg;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
