/*
 * Carries one tracking record as public mutable fields with no behaviour, together with three
 * preset string constants that callers can use as field values.
 */
package com.cydedor.data.models;

public class TrackingEvent {

    public static final String STATUS_MREZE = "STATUS MREZE";

    public static final String SPORTSKO_KLADJENJE = "SPORTSKO KLADJENJE";

    public static final String UZIVO_KLADJENJE = "UZIVO KLADJENJE";

    public long timestamp;

    public int statusCode;

    public String uid;

    public String userId;

    public String module;

    public String displayName;

    public String action;

    public String info;

    public String amount;
}
