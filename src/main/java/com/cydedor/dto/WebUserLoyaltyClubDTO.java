/*
 * Holds one user's loyalty-club profile as plain mutable fields: identity and document data, birth
 * and residence places, bank details, tax and political-involvement answers, and a phone number.
 * Jackson fills the fields from JSON through the setters and reads them through the getters.
 * equals and hashCode cover all 28 fields in step with each other, toString prints every one of
 * them, and clone makes a shallow field-by-field copy.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON keys are skipped instead of making deserialization fail. Implementing Cloneable is
 * what lets super.clone() in clone succeed rather than throw.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WebUserLoyaltyClubDTO implements Cloneable{

	private String loyaltyCardId;
	private String identityNumber;
	private String identityCardNumber;
	private String birthState;
	private String birthCity;
	private String residenceState;
	private String residenceCity;
	private String residenceAddress;
	/**
	 * cityId and countryId are boxed Integers and stay null until set, so unboxing them where an
	 * int is expected throws NullPointerException.
	 */
	private Integer cityId;
	private String bankAccount;
	private OneCountryDTO nationality;
	private OneCountryDTO residenceCountry;
	/**
	 * Primitive flags default to false, so JSON that omits payingTaxInRomania or romaniaUser
	 * cannot be told apart from JSON that sends false.
	 */
	private boolean payingTaxInRomania;
	private boolean romaniaUser;
	private String politicalInvolvementType;
	private String politicalRole;
	private String sourceOfProperty;
	private String personalCardNumber;
	private Integer countryId;
	private String bankName;
	/**
	 * This field is read and written only through gethDocumentType and sethDocumentType. Those
	 * accessor names keep the lowercase h, so Jackson's bean naming maps them to the property
	 * hDocumentType.
	 */
	private Integer hDocumentType;
	private String documentNumber;
	private String documentAuthorityName;
	private String documentAuthorityCountry;
	private String citizenship;
	/**
	 * Unlike the two primitive flags, this Boolean is boxed and has three states: null when never
	 * set or absent from the JSON, and true or false otherwise.
	 */
	private Boolean politicalInvolvment;
	private String businessPurpose;
	private String phoneNumber;

	/**
	 * Field-by-field equality over all 28 fields. Using getClass() instead of instanceof means an
	 * instance of a subclass never equals a WebUserLoyaltyClubDTO. Two nulls in the same field
	 * count as equal, and a null against a non-null value makes the objects unequal. The two
	 * primitive flags are compared first with != because they need no null check.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Null and a different runtime class are rejected here, so the cast below can never throw
		// ClassCastException.
		if (o == null || getClass() != o.getClass()) return false;

		WebUserLoyaltyClubDTO that = (WebUserLoyaltyClubDTO) o;

		if (payingTaxInRomania != that.payingTaxInRomania) return false;
		if (romaniaUser != that.romaniaUser) return false;
		// Every reference field follows the same pattern: when this side is non-null, its equals
		// decides; when it is null, the other side must be null too. For example, loyaltyCardId
		// null against "A" returns false, while null against null moves on to the next field.
		if (loyaltyCardId != null ? !loyaltyCardId.equals(that.loyaltyCardId) : that.loyaltyCardId != null)
			return false;
		if (identityNumber != null ? !identityNumber.equals(that.identityNumber) : that.identityNumber != null)
			return false;
		if (identityCardNumber != null ? !identityCardNumber.equals(that.identityCardNumber) : that.identityCardNumber != null)
			return false;
		if (birthState != null ? !birthState.equals(that.birthState) : that.birthState != null) return false;
		if (birthCity != null ? !birthCity.equals(that.birthCity) : that.birthCity != null) return false;
		if (residenceState != null ? !residenceState.equals(that.residenceState) : that.residenceState != null)
			return false;
		if (residenceCity != null ? !residenceCity.equals(that.residenceCity) : that.residenceCity != null)
			return false;
		if (residenceAddress != null ? !residenceAddress.equals(that.residenceAddress) : that.residenceAddress != null)
			return false;
		// Integer.equals compares values, so two separately boxed 1000s still match, which == on
		// Integer would not guarantee.
		if (cityId != null ? !cityId.equals(that.cityId) : that.cityId != null) return false;
		if (bankAccount != null ? !bankAccount.equals(that.bankAccount) : that.bankAccount != null) return false;
		// nationality and residenceCountry are compared through OneCountryDTO.equals, so equality
		// here is only as strict as that method.
		if (nationality != null ? !nationality.equals(that.nationality) : that.nationality != null) return false;
		if (residenceCountry != null ? !residenceCountry.equals(that.residenceCountry) : that.residenceCountry != null)
			return false;
		if (politicalInvolvementType != null ? !politicalInvolvementType.equals(that.politicalInvolvementType) : that.politicalInvolvementType != null)
			return false;
		if (politicalRole != null ? !politicalRole.equals(that.politicalRole) : that.politicalRole != null)
			return false;
		if (sourceOfProperty != null ? !sourceOfProperty.equals(that.sourceOfProperty) : that.sourceOfProperty != null)
			return false;
		if (personalCardNumber != null ? !personalCardNumber.equals(that.personalCardNumber) : that.personalCardNumber != null)
			return false;
		if (countryId != null ? !countryId.equals(that.countryId) : that.countryId != null) return false;
		if (bankName != null ? !bankName.equals(that.bankName) : that.bankName != null) return false;
		if (hDocumentType != null ? !hDocumentType.equals(that.hDocumentType) : that.hDocumentType != null)
			return false;
		if (documentNumber != null ? !documentNumber.equals(that.documentNumber) : that.documentNumber != null)
			return false;
		if (documentAuthorityName != null ? !documentAuthorityName.equals(that.documentAuthorityName) : that.documentAuthorityName != null)
			return false;
		if (documentAuthorityCountry != null ? !documentAuthorityCountry.equals(that.documentAuthorityCountry) : that.documentAuthorityCountry != null)
			return false;
		if (citizenship != null ? !citizenship.equals(that.citizenship) : that.citizenship != null) return false;
		if (politicalInvolvment != null ? !politicalInvolvment.equals(that.politicalInvolvment) : that.politicalInvolvment != null)
			return false;
		if (businessPurpose != null ? !businessPurpose.equals(that.businessPurpose) : that.businessPurpose != null)
			return false;
		// The last check is folded into the return. The inner conditional is true when phoneNumber
		// differs, and the outer ! turns that into the result.
		return !(phoneNumber != null ? !phoneNumber.equals(that.phoneNumber) : that.phoneNumber != null);
	}

	/**
	 * Hashes the same fields that equals compares, so equal objects always get equal hashes. Each
	 * step computes result = 31 * result + fieldHash, with null counted as 0. Worked example: if
	 * every reference field is null and both flags are false except phoneNumber = "1", each step
	 * gives 31*0+0 = 0 until the last one adds "1".hashCode() = 49, so the result is 49. Overflow
	 * wraps silently in int arithmetic. Because the setters change hashed fields, an object
	 * changed while it is a HashMap key or HashSet member stays filed under its old hash.
	 */
	@Override
	public int hashCode() {
		int result = loyaltyCardId != null ? loyaltyCardId.hashCode() : 0;
		result = 31 * result + (identityNumber != null ? identityNumber.hashCode() : 0);
		result = 31 * result + (identityCardNumber != null ? identityCardNumber.hashCode() : 0);
		result = 31 * result + (birthState != null ? birthState.hashCode() : 0);
		result = 31 * result + (birthCity != null ? birthCity.hashCode() : 0);
		result = 31 * result + (residenceState != null ? residenceState.hashCode() : 0);
		result = 31 * result + (residenceCity != null ? residenceCity.hashCode() : 0);
		result = 31 * result + (residenceAddress != null ? residenceAddress.hashCode() : 0);
		result = 31 * result + (cityId != null ? cityId.hashCode() : 0);
		result = 31 * result + (bankAccount != null ? bankAccount.hashCode() : 0);
		result = 31 * result + (nationality != null ? nationality.hashCode() : 0);
		result = 31 * result + (residenceCountry != null ? residenceCountry.hashCode() : 0);
		// Booleans add 1 for true and 0 for false. Any fixed mapping works here, because equals
		// compares these flags exactly.
		result = 31 * result + (payingTaxInRomania ? 1 : 0);
		result = 31 * result + (romaniaUser ? 1 : 0);
		result = 31 * result + (politicalInvolvementType != null ? politicalInvolvementType.hashCode() : 0);
		result = 31 * result + (politicalRole != null ? politicalRole.hashCode() : 0);
		result = 31 * result + (sourceOfProperty != null ? sourceOfProperty.hashCode() : 0);
		result = 31 * result + (personalCardNumber != null ? personalCardNumber.hashCode() : 0);
		result = 31 * result + (countryId != null ? countryId.hashCode() : 0);
		result = 31 * result + (bankName != null ? bankName.hashCode() : 0);
		result = 31 * result + (hDocumentType != null ? hDocumentType.hashCode() : 0);
		result = 31 * result + (documentNumber != null ? documentNumber.hashCode() : 0);
		result = 31 * result + (documentAuthorityName != null ? documentAuthorityName.hashCode() : 0);
		result = 31 * result + (documentAuthorityCountry != null ? documentAuthorityCountry.hashCode() : 0);
		result = 31 * result + (citizenship != null ? citizenship.hashCode() : 0);
		result = 31 * result + (politicalInvolvment != null ? politicalInvolvment.hashCode() : 0);
		result = 31 * result + (businessPurpose != null ? businessPurpose.hashCode() : 0);
		result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
		return result;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBirthCity() {
		return birthCity;
	}

	public String getBirthState() {
		return birthState;
	}

	public String getBusinessPurpose() {
		return businessPurpose;
	}

	public String getCitizenship() {
		return citizenship;
	}

	public Integer getCityId() {
		return cityId;
	}

	public Integer getCountryId() {
		return countryId;
	}

	public String getDocumentAuthorityCountry() {
		return documentAuthorityCountry;
	}

	public String getDocumentAuthorityName() {
		return documentAuthorityName;
	}

	public String getDocumentNumber() {
		return documentNumber;
	}

	public String getIdentityCardNumber() {
		return identityCardNumber;
	}

	public String getIdentityNumber() {
		return identityNumber;
	}

	public String getLoyaltyCardId() {
		return loyaltyCardId;
	}

	/**
	 * The getters return the stored references directly; the two OneCountryDTO getters hand out
	 * the same objects this DTO holds.
	 */
	public OneCountryDTO getNationality() {
		return nationality;
	}

	public String getPersonalCardNumber() {
		return personalCardNumber;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getPoliticalInvolvementType() {
		return politicalInvolvementType;
	}

	public Boolean getPoliticalInvolvment() {
		return politicalInvolvment;
	}

	public String getPoliticalRole() {
		return politicalRole;
	}

	public String getResidenceAddress() {
		return residenceAddress;
	}

	public String getResidenceCity() {
		return residenceCity;
	}

	public OneCountryDTO getResidenceCountry() {
		return residenceCountry;
	}

	public String getResidenceState() {
		return residenceState;
	}

	public String getSourceOfProperty() {
		return sourceOfProperty;
	}

	public Integer gethDocumentType() {
		return hDocumentType;
	}

	/**
	 * The primitive booleans use the is prefix, which bean introspection accepts only for
	 * primitive boolean; the boxed politicalInvolvment uses get.
	 */
	public boolean isPayingTaxInRomania() {
		return payingTaxInRomania;
	}

	public boolean isRomaniaUser() {
		return romaniaUser;
	}

	/**
	 * The setters store the argument as given, without validation or trimming, so null and empty
	 * strings are kept as they are.
	 */
	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBirthCity(String birthCity) {
		this.birthCity = birthCity;
	}

	public void setBirthState(String birthState) {
		this.birthState = birthState;
	}

	public void setBusinessPurpose(String businessPurpose) {
		this.businessPurpose = businessPurpose;
	}

	public void setCitizenship(String citizenship) {
		this.citizenship = citizenship;
	}

	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}

	public void setCountryId(Integer countryId) {
		this.countryId = countryId;
	}

	public void setDocumentAuthorityCountry(String documentAuthorityCountry) {
		this.documentAuthorityCountry = documentAuthorityCountry;
	}

	public void setDocumentAuthorityName(String documentAuthorityName) {
		this.documentAuthorityName = documentAuthorityName;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public void setIdentityCardNumber(String identityCardNumber) {
		this.identityCardNumber = identityCardNumber;
	}

	public void setIdentityNumber(String identityNumber) {
		this.identityNumber = identityNumber;
	}

	public void setLoyaltyCardId(String loyaltyCardId) {
		this.loyaltyCardId = loyaltyCardId;
	}

	/**
	 * Stores the passed reference, not a copy, so any later change made through that OneCountryDTO
	 * shows up in this DTO.
	 */
	public void setNationality(OneCountryDTO nationality) {
		this.nationality = nationality;
	}

	public void setPayingTaxInRomania(boolean payingTaxInRomania) {
		this.payingTaxInRomania = payingTaxInRomania;
	}

	public void setPersonalCardNumber(String personalCardNumber) {
		this.personalCardNumber = personalCardNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setPoliticalInvolvementType(String politicalInvolvementType) {
		this.politicalInvolvementType = politicalInvolvementType;
	}

	public void setPoliticalInvolvment(Boolean politicalInvolvment) {
		this.politicalInvolvment = politicalInvolvment;
	}

	public void setPoliticalRole(String politicalRole) {
		this.politicalRole = politicalRole;
	}

	public void setResidenceAddress(String residenceAddress) {
		this.residenceAddress = residenceAddress;
	}

	public void setResidenceCity(String residenceCity) {
		this.residenceCity = residenceCity;
	}

	public void setResidenceCountry(OneCountryDTO residenceCountry) {
		this.residenceCountry = residenceCountry;
	}

	public void setResidenceState(String residenceState) {
		this.residenceState = residenceState;
	}

	public void setRomaniaUser(boolean romaniaUser) {
		this.romaniaUser = romaniaUser;
	}

	public void setSourceOfProperty(String sourceOfProperty) {
		this.sourceOfProperty = sourceOfProperty;
	}

	public void sethDocumentType(Integer hDocumentType) {
		this.hDocumentType = hDocumentType;
	}

	/**
	 * Prints every field in declaration order. String fields are wrapped in single quotes, so a
	 * null string appears as 'null', while Integer, Boolean and boolean values appear bare.
	 * String.valueOf on the two country objects gives null for a missing one and otherwise
	 * whatever OneCountryDTO.toString returns.
	 */
	@Override
	public String toString() {
		return "WebUserLoyaltyClubDTO{" +
				"loyaltyCardId='" + loyaltyCardId + '\'' +
				", identityNumber='" + identityNumber + '\'' +
				", identityCardNumber='" + identityCardNumber + '\'' +
				", birthState='" + birthState + '\'' +
				", birthCity='" + birthCity + '\'' +
				", residenceState='" + residenceState + '\'' +
				", residenceCity='" + residenceCity + '\'' +
				", residenceAddress='" + residenceAddress + '\'' +
				", cityId=" + cityId +
				", bankAccount='" + bankAccount + '\'' +
				", nationality=" + String.valueOf(nationality) +
				", residenceCountry=" + String.valueOf(residenceCountry) +
				", payingTaxInRomania=" + payingTaxInRomania +
				", romaniaUser=" + romaniaUser +
				", politicalInvolvementType='" + politicalInvolvementType + '\'' +
				", politicalRole='" + politicalRole + '\'' +
				", sourceOfProperty='" + sourceOfProperty + '\'' +
				", personalCardNumber='" + personalCardNumber + '\'' +
				", countryId=" + countryId +
				", bankName='" + bankName + '\'' +
				", hDocumentType=" + hDocumentType +
				", documentNumber='" + documentNumber + '\'' +
				", documentAuthorityName='" + documentAuthorityName + '\'' +
				", documentAuthorityCountry='" + documentAuthorityCountry + '\'' +
				", citizenship='" + citizenship + '\'' +
				", politicalInvolvment=" + politicalInvolvment +
				", businessPurpose='" + businessPurpose + '\'' +
				", phoneNumber='" + phoneNumber + '\'' +
				'}';
	}

	/**
	 * Shallow copy through Object.clone: each field value is copied as is, so the clone shares the
	 * nationality and residenceCountry objects with the original, while String and Integer values
	 * are immutable and need no copying. The covariant return type saves callers a cast. Because
	 * the class implements Cloneable, super.clone() will not throw CloneNotSupportedException
	 * here, yet the throws clause still makes callers catch or declare it.
	 */
	@Override
	public WebUserLoyaltyClubDTO clone() throws CloneNotSupportedException {
		return (WebUserLoyaltyClubDTO) super.clone();
	}
}
