/*
 * Holds a name under four fixed keys: en, sr, hr and bs. Unlike VirtualCategory's map, it drops
 * any other key in the JSON, and absent keys leave null.
 */
package com.cydedor.dto.virtuals;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VirtualName {
    private String en;
    private String sr;
    private String hr;
    private String bs;

    public String getBs() {
        return bs;
    }

    public String getEn() {
        return en;
    }

    public String getHr() {
        return hr;
    }

    public String getSr() {
        return sr;
    }

    public void setBs(String bs) {
        this.bs = bs;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setHr(String hr) {
        this.hr = hr;
    }

    public void setSr(String sr) {
        this.sr = sr;
    }
}
