/*
 * Jackson-bound summary of one bonus: its value, wagering progress, expiry, and the nested items,
 * wagerings and wheel items it carries. Lombok generates accessors for every field, and unknown
 * JSON properties are skipped during deserialization.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusGlobalInfo {

    @Getter
    @Setter
    private int bonusId;
    /**
     * Both item lists start empty rather than null, while the two wagering lists stay null until
     * they are assigned.
     */
    @Getter
    @Setter
    private java.util.ArrayList<BonusItem> bonusItems=new ArrayList<>();
    @Getter
    @Setter
    private double bonusValue;
    @Getter
    @Setter
    private java.util.ArrayList<BonusWageringTransaction> bonusWageringTransactions;
    @Getter
    @Setter
    private java.util.ArrayList<BonusWagering> bonusWagerings;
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
    /**
     * A primitive boolean, so an absent JSON field leaves it false.
     */
    @Getter
    @Setter
    private boolean wheelBonus;
    @Getter
    @Setter
    private java.util.ArrayList<WheelBonusItem> wheelBonusItems=new ArrayList<>();

    // "get" form alongside the generated isWheelBonus()
    public boolean getWheelBonus() {
        return wheelBonus;
    }
}
