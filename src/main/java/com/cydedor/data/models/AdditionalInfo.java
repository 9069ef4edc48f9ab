/*
 * Data holder read from JSON by Jackson, with five untyped fields, each behind a plain getter and
 * setter. JSON properties without a matching field are ignored instead of failing the read. It
 * implements Parcelable so it can be put into Android bundles and intents.
 */
package com.cydedor.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class  AdditionalInfo implements Parcelable {
    /**
     * Typed as Object, so Jackson stores whatever JSON value arrives: a string, number, boolean,
     * map, list or null. Callers must check the type before using it.
     */
    private Object stadiumName;
    private Object weatherCondition;
    private Object pitchCondition;
    private Object bookieComment;
    private Object localTvInfo;

    public AdditionalInfo() {
    }

    public Object getStadiumName() {
        return stadiumName;
    }

    public void setStadiumName(Object stadiumName) {
        this.stadiumName = stadiumName;
    }

    public Object getWeatherCondition() {
        return weatherCondition;
    }

    public void setWeatherCondition(Object weatherCondition) {
        this.weatherCondition = weatherCondition;
    }

    public Object getPitchCondition() {
        return pitchCondition;
    }

    public void setPitchCondition(Object pitchCondition) {
        this.pitchCondition = pitchCondition;
    }

    public Object getBookieComment() {
        return bookieComment;
    }

    public void setBookieComment(Object bookieComment) {
        this.bookieComment = bookieComment;
    }

    public Object getLocalTvInfo() {
        return localTvInfo;
    }

    public void setLocalTvInfo(Object localTvInfo) {
        this.localTvInfo = localTvInfo;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected AdditionalInfo(Parcel in) {
    }

    /**
     * Android looks up this static CREATOR field by name when reading an AdditionalInfo from a
     * parcel; newArray supports reading arrays of them.
     */
    public static final Creator<AdditionalInfo> CREATOR = new Creator<AdditionalInfo>() {
        @Override
        public AdditionalInfo createFromParcel(Parcel source) {
            return new AdditionalInfo(source);
        }

        @Override
        public AdditionalInfo[] newArray(int size) {
            return new AdditionalInfo[size];
        }
    };
}
