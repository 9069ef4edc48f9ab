package com.cydedor.backend.domain.casino;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * A casino game of the mobile casino lobby.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CasinoGame implements Parcelable {
    private Long id;
    private String name;
    private String imageUrl;
    /** The game's platform (provider) code the game container is opened with. */
    private String platformCode;

    /**
     * The reading order must match writeToParcel exactly: presence byte, id, name, imageUrl, then
     * platformCode.
     */
    public static final Creator<CasinoGame> CREATOR = new Creator<CasinoGame>() {
        @Override
        public CasinoGame createFromParcel(Parcel in) {
            CasinoGame game = new CasinoGame();
            // A zero byte means the id was null; anything else means a long follows.
            game.id = in.readByte() == 0 ? null : in.readLong();
            game.name = in.readString();
            game.imageUrl = in.readString();
            game.platformCode = in.readString();
            return game;
        }

        @Override
        public CasinoGame[] newArray(int size) {
            return new CasinoGame[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // platformCode takes no part in equality or the hash, so two games differing only there
        // are equal.
        CasinoGame that = (CasinoGame) o;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(imageUrl, that.imageUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, imageUrl);
    }

    @Override
    public String toString() {
        return "CasinoGame{"
                + "id=" + id
                + ", name=" + name
                + ", imageUrl=" + imageUrl
                + "}";
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte precedes the id, since writeLong cannot carry a null Long.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(name);
        dest.writeString(imageUrl);
        // A new field must be written here and read in createFromParcel at the same position, or
        // later fields are read misaligned.
        dest.writeString(platformCode);
    }
}
