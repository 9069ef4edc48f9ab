/*
 * Jackson-bound bonus entry of the kind held in the bonus summary's item list. It repeats that
 * summary's core value, wagering and expiry fields.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusItem {
    @Getter
    @Setter
    private int bonusId;
    @Getter
    @Setter
    private double bonusValue;
    /**
     * Elements are typed Object, so Jackson fills them with generic maps, lists or scalars rather
     * than the typed wagering classes used elsewhere.
     */
    @Getter
    @Setter
    private java.util.ArrayList<Object> bonusWageringTransactions;
    @Getter
    @Setter
    private java.util.ArrayList<Object> bonusWagerings;
    @Getter
    @Setter
    private double completePercentage;
    @Getter
    @Setter
    private double currentWageringValue;
    @Getter
    @Setter
    private long expireDate;
    @Getter
    @Setter
    private int lcMemberId;
    @Getter
    @Setter
    private PlayerPlayableBonusDTO playerPlayableBonusDTO;
    @Getter
    @Setter
    private double wageringValue;
}
