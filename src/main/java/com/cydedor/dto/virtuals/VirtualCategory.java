/*
 * Jackson target for one category: a key plus a name map whose open key set holds any number of
 * entries; unknown JSON fields are skipped.
 */
package com.cydedor.dto.virtuals;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VirtualCategory {
    private String key;

    private Map<String,String> name;

    public String getKey() {
        return key;
    }

    public Map<String, String> getName() {
        return name;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(Map<String, String> name) {
        this.name = name;
    }
}
