/*
 * Jackson data holder for a single nested contest setting read from the JSON property pnk,
 * ignoring unknown properties.
 */
package com.cydedor.models.update;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Contests {

    private ContestBiggestOdd pnk;

    public ContestBiggestOdd getPnk() {
        return pnk;
    }

    public void setPnk(ContestBiggestOdd pnk) {
        this.pnk = pnk;
    }
}
