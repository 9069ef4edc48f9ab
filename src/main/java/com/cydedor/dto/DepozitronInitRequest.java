/*
 * Carries an amount, a document type id, a jwt and a secret answer as a JSON body mapped by
 * Jackson through plain getters and setters.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown properties are skipped. amount and documentTypeId are primitives, so a missing value
 * reads as 0 and cannot be told apart from an explicit 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepozitronInitRequest {

  private double amount;
  private int documentTypeId;
  private String jwt;
  private String secretAnswer;

  public double getAmount() {
    return this.amount;
  }

  public int getDocumentTypeId() {
    return this.documentTypeId;
  }

  public String getJwt() {
    return this.jwt;
  }

  public String getSecretAnswer() {
    return this.secretAnswer;
  }

  public void setAmount(double amount) {
    this.amount = amount;
  }

  public void setDocumentTypeId(int documentTypeId) {
    this.documentTypeId = documentTypeId;
  }

  public void setJwt(String jwt) {
    this.jwt = jwt;
  }

  public void setSecretAnswer(String secretAnswer) {
    this.secretAnswer = secretAnswer;
  }
}
