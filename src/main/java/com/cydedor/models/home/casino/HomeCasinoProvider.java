/*
 * Plain Jackson bean for the provider nested in a casino game: numeric id, name and platform code,
 * each with a getter and setter. JSON keys it does not declare are ignored.
 */
package com.cydedor.models.home.casino;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeCasinoProvider {

    private int id;
    private String name;
    private String platformCode;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }
}
