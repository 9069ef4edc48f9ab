/*
 * Jackson-bound wrapper for a list of SliderItem entries. The list starts empty, so an absent
 * property gives an empty list, while an explicit null through the setter leaves null.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SliderInfo {
    private ArrayList<SliderItem> listofSliderItems = new ArrayList<>();

    public ArrayList<SliderItem> getListofSliderItems() {
        return this.listofSliderItems;
    }

    public void setListofSliderItems(ArrayList<SliderItem> listofSliderItems) {
        this.listofSliderItems = listofSliderItems;
    }
}
