/*
 * Carries one live-bet jackpot record read from JSON. It holds codes and names, several amount
 * fields, timestamps held as date objects, the ids of linked live matches and a nested member
 * record. Unknown JSON keys are skipped at both levels. equals and hashCode rest on five fields
 * only: name, currentValue, jackpotType, jackpotLevel and the match-id array. Every other field is
 * ignored there and is also left out of toString.
 */
package com.cydedor.models.livebet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

import java.util.Arrays;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveBetJackpotResponse {

    private String code;
    /**
     * currentValue is the only amount field that takes part in equality; jackpotAmount,
     * jackpotValue and value do not.
     */
    private double currentValue;
    private MozzartDateObject drawnTime;
    private MozzartDateObject fireTime;
    private int id;
    private double jackpotAmount;
    private String jackpotCode;
    private String jackpotLevel;
    private String jackpotName;
    private String jackpotType;
    private double jackpotValue;
    /**
     * Nested record for the member tied to the jackpot; it stays null when the JSON has none.
     */
    private LCMember lcMember;
    private String level;
    /**
     * A boxed Long array, so single entries may be null. It is compared and hashed by content
     * through Arrays, not by reference.
     */
    private Long[] livebetMatchesIds;
    private String name;
    private MozzartDateObject selectionTime;
    private MozzartDateObject time;
    private double value;
    private String winner;

    public String getCode() {
        return code;
    }

    public double getCurrentValue() {
        return currentValue;
    }

    public MozzartDateObject getDrawnTime() {
        return drawnTime;
    }

    public MozzartDateObject getFireTime() {
        return fireTime;
    }

    public int getId() {
        return id;
    }

    public double getJackpotAmount() {
        return jackpotAmount;
    }

    public String getJackpotCode() {
        return jackpotCode;
    }

    public String getJackpotLevel() {
        return jackpotLevel;
    }

    public String getJackpotName() {
        return jackpotName;
    }

    public String getJackpotType() {
        return jackpotType;
    }

    public double getJackpotValue() {
        return jackpotValue;
    }

    public LCMember getLcMember() {
        return lcMember;
    }

    public String getLevel() {
        return level;
    }

    public Long[] getLivebetMatchesIds() {
        return livebetMatchesIds;
    }

    public String getName() {
        return name;
    }

    public MozzartDateObject getSelectionTime() {
        return selectionTime;
    }

    public MozzartDateObject getTime() {
        return time;
    }

    public double getValue() {
        return value;
    }

    public String getWinner() {
        return winner;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrentValue(double currentValue) {
        this.currentValue = currentValue;
    }

    public void setDrawnTime(MozzartDateObject drawnTime) {
        this.drawnTime = drawnTime;
    }

    public void setFireTime(MozzartDateObject fireTime) {
        this.fireTime = fireTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJackpotAmount(double jackpotAmount) {
        this.jackpotAmount = jackpotAmount;
    }

    public void setJackpotCode(String jackpotCode) {
        this.jackpotCode = jackpotCode;
    }

    public void setJackpotLevel(String jackpotLevel) {
        this.jackpotLevel = jackpotLevel;
    }

    public void setJackpotName(String jackpotName) {
        this.jackpotName = jackpotName;
    }

    public void setJackpotType(String jackpotType) {
        this.jackpotType = jackpotType;
    }

    public void setJackpotValue(double jackpotValue) {
        this.jackpotValue = jackpotValue;
    }

    public void setLcMember(LCMember lcMember) {
        this.lcMember = lcMember;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLivebetMatchesIds(Long[] livebetMatchesIds) {
        this.livebetMatchesIds = livebetMatchesIds;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectionTime(MozzartDateObject selectionTime) {
        this.selectionTime = selectionTime;
    }

    public void setTime(MozzartDateObject time) {
        this.time = time;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LiveBetJackpotResponse that = (LiveBetJackpotResponse) o;

        // Double.compare is used rather than == so that two NaN values count as equal and 0.0 and
        // -0.0 count as different. This keeps equals in step with the bit-based hash below.
        if (Double.compare(that.currentValue, currentValue) != 0) return false;
        // Objects.equals treats two nulls as equal and never throws on a null argument.
        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(jackpotType, that.jackpotType)) return false;
        if (!Objects.equals(jackpotLevel, that.jackpotLevel)) return false;
        // Arrays.equals matches two null arrays, or arrays of the same length whose elements are
        // pairwise equal; [1, 2] and [2, 1] differ.
        return Arrays.equals(livebetMatchesIds, that.livebetMatchesIds);

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = name != null ? name.hashCode() : 0;
        // The double is hashed through its raw bits, folding the high 32 bits into the low 32. For
        // 1.0 the bits are 0x3FF0000000000000 and the fold gives 0x3FF000003FF00000. The int cast
        // then keeps 0x3FF00000, which is 1072693248.
        temp = Double.doubleToLongBits(currentValue);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (jackpotType != null ? jackpotType.hashCode() : 0);
        result = 31 * result + (jackpotLevel != null ? jackpotLevel.hashCode() : 0);
        // Content hash of the array, 0 for a null array, matching Arrays.equals above.
        result = 31 * result + Arrays.hashCode(livebetMatchesIds);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the five identity fields. Arrays.toString renders the ids as, for example,
        // [5, 9], or as null for a null array.
        return "LiveBetJackpotResponse{" +
                "name='" + name + '\'' +
                ", currentValue=" + currentValue +
                ", jackpotType='" + jackpotType + '\'' +
                ", jackpotLevel='" + jackpotLevel + '\'' +
                ", livebetMatchesIds=" + Arrays.toString(livebetMatchesIds) +
                '}';
    }

    /**
     * Static nested bean for the member record, bound from JSON with unknown keys ignored. It
     * defines no equals or hashCode, so it plays no part in the outer object's identity.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class LCMember {
        private String email;
        private String firstName;
        private String identityNumber;
        private String lastName;
        /**
         * A primitive long, so an absent JSON value leaves it at 0 rather than null.
         */
        private long lcmemberId;
        private String residenceAddress;
        private String username;

        public String getEmail() {
            return email;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getIdentityNumber() {
            return identityNumber;
        }

        public String getLastName() {
            return lastName;
        }

        public long getLcmemberId() {
            return lcmemberId;
        }

        public String getResidenceAddress() {
            return residenceAddress;
        }

        public String getUsername() {
            return username;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setIdentityNumber(String identityNumber) {
            this.identityNumber = identityNumber;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setLcmemberId(long lcmemberId) {
            this.lcmemberId = lcmemberId;
        }

        public void setResidenceAddress(String residenceAddress) {
            this.residenceAddress = residenceAddress;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
