package com.cydedor.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A market of a live match: a game (with its sub-game containers in odds) or a sub-game container (with its values in oddValues).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Odd implements Parcelable {
    private String specialValue;
    private long id;
    private long gameId;
    private String name;
    private String specialOddValue;
    private String specialType;
    private int rank;
    /**
     * Both lists start empty, so a JSON reply that omits them gives an empty list instead of null.
     * An explicit JSON null or a call to setOdds(null) still stores null.
     */
    private List<Odd> odds = new ArrayList<>();
    private List<Value> oddValues = new ArrayList<>();

    public String getSpecialValue() {
        return specialValue;
    }

    public void setSpecialValue(String specialValue) {
        this.specialValue = specialValue;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpecialOddValue() {
        return specialOddValue;
    }

    public void setSpecialOddValue(String specialOddValue) {
        this.specialOddValue = specialOddValue;
    }

    public String getSpecialType() {
        return specialType;
    }

    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public List<Odd> getOdds() {
        return odds;
    }

    public void setOdds(List<Odd> odds) {
        this.odds = odds;
    }

    public List<Value> getOddValues() {
        return oddValues;
    }

    public void setOddValues(List<Value> oddValues) {
        this.oddValues = oddValues;
    }

    public Odd() {
    }

    /**
     * Must mirror the field order of writeToParcel. The odds list is rebuilt with Odd.CREATOR, so
     * nested sub-game containers are read back recursively to any depth.
     */
    protected Odd(Parcel in) {
        specialValue = in.readString();
        id = in.readLong();
        gameId = in.readLong();
        name = in.readString();
        specialOddValue = in.readString();
        specialType = in.readString();
        rank = in.readInt();
        // writeTypedList marks a null list, and createTypedArrayList turns that mark back into
        // null, not into an empty list. A null list is therefore still null after a round trip.
        odds = in.createTypedArrayList(Odd.CREATOR);
        oddValues = in.createTypedArrayList(Value.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(specialValue);
        dest.writeLong(id);
        dest.writeLong(gameId);
        dest.writeString(name);
        dest.writeString(specialOddValue);
        dest.writeString(specialType);
        dest.writeInt(rank);
        // Each child odd writes its own children in turn, so the parcel grows with the whole tree
        // below this odd.
        dest.writeTypedList(odds);
        dest.writeTypedList(oddValues);
    }

    public static final Creator<Odd> CREATOR = new Creator<Odd>() {
        @Override
        public Odd createFromParcel(Parcel in) {
            return new Odd(in);
        }

        @Override
        public Odd[] newArray(int size) {
            return new Odd[size];
        }
    };

    /** A pick of a live market: its type, description and value (as text), and whether it can be played. */
    public static class Value implements Parcelable {
        private long id;
        private long typeId;
        private String desc;
        private String value;
        private boolean active;
        private String name;
        private String shortName;
        // Compared with the previous value: 1 went up, -1 went down, 0 unchanged.
        private int changeStatus;

        public Value() {
        }

        protected Value(Parcel in) {
            id = in.readLong();
            typeId = in.readLong();
            desc = in.readString();
            value = in.readString();
            // A boolean travels as one byte, 1 for true and 0 for false, mirroring the writeByte
            // in writeToParcel.
            active = in.readByte() != 0;
            name = in.readString();
            shortName = in.readString();
            changeStatus = in.readInt();
        }

        public long getId() { return id; }
        public void setId(long id) { this.id = id; }
        public long getTypeId() { return typeId; }
        public void setTypeId(long typeId) { this.typeId = typeId; }
        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }
        public String getValue() { return value; }
        public void setValue(String value) { this.value = value; }
        public boolean isActive() { return active; }
        public void setActive(boolean active) { this.active = active; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getShortName() { return shortName; }
        public void setShortName(String shortName) { this.shortName = shortName; }
        public int getChangeStatus() { return changeStatus; }
        public void setChangeStatus(int changeStatus) { this.changeStatus = changeStatus; }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeLong(typeId);
            dest.writeString(desc);
            dest.writeString(value);
            dest.writeByte((byte) (active ? 1 : 0));
            dest.writeString(name);
            dest.writeString(shortName);
            dest.writeInt(changeStatus);
        }

        public static final Creator<Value> CREATOR = new Creator<Value>() {
            @Override
            public Value createFromParcel(Parcel in) {
                return new Value(in);
            }

            @Override
            public Value[] newArray(int size) {
                return new Value[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Value that = (Value) o;
            // Only id, typeId and value decide equality. desc, active, name, shortName and
            // changeStatus are ignored, so a pick that only changed its active flag or
            // changeStatus still equals its earlier copy.
            return id == that.id && typeId == that.typeId && java.util.Objects.equals(value, that.value);
        }

        @Override
        public int hashCode() {
            // Hashes exactly the three fields equals uses, so picks that differ only in ignored
            // fields share a hash.
            return java.util.Objects.hash(id, typeId, value);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Odd that = (Odd) o;
        // Equality is deep: the child odds and oddValues lists are compared element by element in
        // list order. Each pick is compared with the narrower equality of Value.
        return Objects.equals(specialValue, that.specialValue) && Objects.equals(id, that.id) && Objects.equals(gameId, that.gameId) && Objects.equals(name, that.name) && Objects.equals(specialOddValue, that.specialOddValue) && Objects.equals(specialType, that.specialType) && Objects.equals(rank, that.rank) && Objects.equals(odds, that.odds) && Objects.equals(oddValues, that.oddValues);
    }

    @Override
    public int hashCode() {
        // Hashing walks the whole tree of child odds and values, so its cost grows with the size
        // of the market.
        return Objects.hash(specialValue, id, gameId, name, specialOddValue, specialType, rank, odds, oddValues);
    }

    @Override
    public String toString() {
        return "Odd{"
                + "specialValue=" + specialValue
                + ", id=" + id
                + ", gameId=" + gameId
                + ", name=" + name
                + ", specialOddValue=" + specialOddValue
                + ", specialType=" + specialType
                + ", rank=" + rank
                + ", odds=" + odds
                + ", oddValues=" + oddValues
                + "}";
    }
}
