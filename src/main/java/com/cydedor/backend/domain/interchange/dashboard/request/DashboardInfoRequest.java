/*
 * Carries a dashboard request made of basic data, an hour and a date, mapped to JSON through
 * Jackson, with the Java name basicInfoData read and written under the key basicData. toString
 * builds a JSON-like text by hand from the session, user and language ids in the basic data plus
 * the date.
 */
package com.cydedor.backend.domain.interchange.dashboard.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DashboardInfoRequest {

    /**
     * The same key on the field and on both accessors ties all three to basicData, so the Java
     * name never appears in JSON.
     */
    @JsonProperty("basicData")
    private DashboardBasicInfoRequest basicInfoData;
    @JsonProperty("hour")
    private String hour;
    @JsonProperty("date")
    private String date;

    /**
     * 
     * @return
     *     The basicInfoData
     */
    @JsonProperty("basicData")
    public DashboardBasicInfoRequest getBasicInfoData() {
        return basicInfoData;
    }

    /**
     * 
     * @param basicInfoData
     *     The basicData
     */
    @JsonProperty("basicData")
    public void setBasicInfoData(DashboardBasicInfoRequest basicInfoData) {
        this.basicInfoData = basicInfoData;
    }

    /**
     * 
     * @return
     *     The hour
     */
    @JsonProperty("hour")
    public String getHour() {
        return hour;
    }

    /**
     * 
     * @param hour
     *     The hour
     */
    @JsonProperty("hour")
    public void setHour(String hour) {
        this.hour = hour;
    }
    
    /**
     * 
     * @return
     *     The date
     */
    @JsonProperty("date")
    public String getDate() {
		return date;
	}

    /**
     * 
     * @param date
     *     The date
     */
	@JsonProperty("date")
	public void setDate(String date) {
		this.date = date;
	}

	public String getURLRequest() {
		return null;
	}

	/**
	 * Requires basicInfoData to be set, since its getters are called with no null check; a null
	 * date prints as the word null inside quotes, and the hour is not written.
	 */
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("{");
		result.append("\"" + "basicData" + "\"" + " : {");
		result.append("\"" + "sessionId" + "\"" + " : ");
		// With sessionId abc, userId 7, languageId 1 and date d the result is {"basicData" :
		// {"sessionId" : "abc","userId" : "7","languageId" : "1"  },"date" : "d"}.
		result.append("\"" + getBasicInfoData().getSessionId() + "\"");
		result.append(",\"");
		result.append("userId" + "\" : " + "\""+ getBasicInfoData().getUserId() + "\"");
		result.append(",\"");
		result.append("languageId" + "\" : " + "\""+ getBasicInfoData().getLanguageId() + "\"");
		result.append("  }");
		result.append(",");
		result.append("\"" + "date" + "\"" + " : ");
		result.append("\"" + getDate() + "\"");
		result.append("}");
		return result.toString();
	}

}
