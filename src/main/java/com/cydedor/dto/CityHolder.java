package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * A city with its agents, an entry of CityWrapper.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CityHolder {

    private City city;
    /**
     * A list despite the singular name; it starts empty, so a city without agents has an empty
     * list.
     */
    private List<Agent> agent = new ArrayList<>();

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public List<Agent> getAgent() {
        return agent;
    }

    public void setAgent(List<Agent> agent) {
        this.agent = agent;
    }
}
