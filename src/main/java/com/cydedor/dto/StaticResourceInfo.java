/*
 * Jackson-bound wrapper for a list of StaticItem entries. The list starts empty, so an absent
 * property gives an empty list, while an explicit null through the setter leaves null.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StaticResourceInfo {
    private ArrayList<StaticItem> staticResources = new ArrayList<StaticItem>();

    public ArrayList<StaticItem> getStaticResources() {
        return this.staticResources;
    }

    public void setStaticResources(ArrayList<StaticItem> staticResources) {
        this.staticResources = staticResources;
    }
}
