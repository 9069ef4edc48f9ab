/*
 * Jackson-bound wrapper for a list of bonus summaries, initialised empty so it is non-null unless
 * replaced.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusGlobalList {

    @Getter
    @Setter
    private List<BonusGlobalInfo> bonusList = new ArrayList<>();

}
