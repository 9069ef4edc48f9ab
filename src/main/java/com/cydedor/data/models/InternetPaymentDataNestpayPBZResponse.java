/*
 * Mutable carrier of twenty-one string values with public fields and no accessors, passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle every field
 * in one shared order, which is the only link between them. The parcel holds no names, so each
 * value is read back purely by position.
 */
package com.cydedor.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class InternetPaymentDataNestpayPBZResponse implements Parcelable {
    /**
     * Fields are public and non-final, so any holder of an instance can change them; with no
     * equals or hashCode overrides, comparison is by identity.
     */
    public String storeType;
    /**
     * Kept as a string, so nothing in this class parses or checks it as a number.
     */
    public String amount;
    public String clientId;
    public String billToEmail;
    public String billToPostalCode;
    public String rnd;
    public String failUrl;
    public String oid;
    public String billToName;
    public String printBillTo;
    public String tranType;
    public String billToCity;
    public String billToCountry;
    public String currency;
    public String callbackUrl;
    public String lang;
    public String billToStreet;
    public String okUrl;
    public String hashAlgorithm;
    public String paymentStatus;
    public String hash;

    public InternetPaymentDataNestpayPBZResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string and read back as null, so unset fields survive
        // the round trip.
        dest.writeString(this.storeType);
        dest.writeString(this.amount);
        dest.writeString(this.clientId);
        dest.writeString(this.billToEmail);
        dest.writeString(this.billToPostalCode);
        dest.writeString(this.rnd);
        dest.writeString(this.failUrl);
        dest.writeString(this.oid);
        dest.writeString(this.billToName);
        dest.writeString(this.printBillTo);
        dest.writeString(this.tranType);
        dest.writeString(this.billToCity);
        dest.writeString(this.billToCountry);
        dest.writeString(this.currency);
        dest.writeString(this.callbackUrl);
        dest.writeString(this.lang);
        dest.writeString(this.billToStreet);
        dest.writeString(this.okUrl);
        dest.writeString(this.hashAlgorithm);
        dest.writeString(this.paymentStatus);
        dest.writeString(this.hash);
    }

    protected InternetPaymentDataNestpayPBZResponse(Parcel in) {
        // Inserting, removing or moving a field on one side only shifts every later value into the
        // wrong field.
        this.storeType = in.readString();
        this.amount = in.readString();
        this.clientId = in.readString();
        this.billToEmail = in.readString();
        this.billToPostalCode = in.readString();
        this.rnd = in.readString();
        this.failUrl = in.readString();
        this.oid = in.readString();
        this.billToName = in.readString();
        this.printBillTo = in.readString();
        this.tranType = in.readString();
        this.billToCity = in.readString();
        this.billToCountry = in.readString();
        this.currency = in.readString();
        this.callbackUrl = in.readString();
        this.lang = in.readString();
        this.billToStreet = in.readString();
        this.okUrl = in.readString();
        this.hashAlgorithm = in.readString();
        this.paymentStatus = in.readString();
        this.hash = in.readString();
    }

    /**
     * Android finds this field by name to rebuild instances and arrays of this class from a
     * parcel.
     */
    public static final Creator<InternetPaymentDataNestpayPBZResponse> CREATOR = new Creator<InternetPaymentDataNestpayPBZResponse>() {
        @Override
        public InternetPaymentDataNestpayPBZResponse createFromParcel(Parcel source) {
            return new InternetPaymentDataNestpayPBZResponse(source);
        }

        @Override
        public InternetPaymentDataNestpayPBZResponse[] newArray(int size) {
            return new InternetPaymentDataNestpayPBZResponse[size];
        }
    };
}
