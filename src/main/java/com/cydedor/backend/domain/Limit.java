/*
 * Holds one limit record that Jackson maps to and from JSON. Every field is a nullable wrapper or
 * string, and the NON_NULL rule drops unset fields from the output. The order annotation writes
 * numberOfRows, payoutLimit, violationAction and limitType in that order, whatever the field order
 * below. Fields and accessors carry the same key names, so the JSON names stay fixed even if a
 * Java name changes.
 */
package com.cydedor.backend.domain;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
		"numberOfRows",
		"payoutLimit",
		"violationAction",
		"limitType"
})
public class Limit implements Serializable {
       
        @JsonProperty("limitType")
        private String limitType;
        @JsonProperty("numberOfRows")
        private Long numberOfRows;
        @JsonProperty("payoutLimit")
        private Long payoutLimit;
        @JsonProperty("violationAction")
        private String violationAction;
        
         @JsonProperty("numberOfRows")
        public Long getNumberOfRows() {
			return numberOfRows;
		}
		@JsonProperty("numberOfRows")
		public void setNumberOfRows(Long numberOfRows) {
			this.numberOfRows = numberOfRows;
		}
		@JsonProperty("payoutLimit")
		public Long getPayoutLimit() {
			return payoutLimit;
		}
		@JsonProperty("payoutLimit")
		public void setPayoutLimit(Long payoutLimit) {
			this.payoutLimit = payoutLimit;
		}
		 @JsonProperty("violationAction")
	        public String getViolationAction() {
				return violationAction;
			}
	        @JsonProperty("violationAction")
	        public void setViolationAction(String violationAction) {
				this.violationAction = violationAction;
			}
		 @JsonProperty("limitType")
	        public String getLimitType() {
				return limitType;
			}
	        @JsonProperty("limitType")
	        public void setLimitType(String limitType) {
				this.limitType = limitType;
			}
		
		// Prints the same four values for logs; string fields are quoted, and a null field shows
		// as null here instead of being dropped as in the JSON.
		@Override
		public String toString() {
			return "Limit{" +
					"numberOfRows=" + numberOfRows +
					", payoutLimit=" + payoutLimit +
					", violationAction='" + violationAction + '\'' +
					", limitType='" + limitType + '\'' +
					'}';
		}
}
