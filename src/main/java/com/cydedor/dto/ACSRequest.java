/*
 * Mutable Jackson bean holding three strings: MD, PAReq and TermURL. Each has a getter and a
 * setter, and unknown JSON properties are ignored when reading.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ACSRequest {

    private String MD;

    private String PAReq;

    private String TermURL;

    public String getMD() {
        return MD;
    }

    public String getPAReq() {
        return PAReq;
    }

    public String getTermURL() {
        return TermURL;
    }

    public void setMD(String MD) {
        this.MD = MD;
    }

    public void setPAReq(String PAReq) {
        this.PAReq = PAReq;
    }

    public void setTermURL(String termURL) {
        TermURL = termURL;
    }
}
