/*
 * Holds one voucher record mapped by Jackson through plain getters and setters. It carries a code,
 * two ids, product, type and status strings, and a value. It also has two usage counters and the
 * activeFrom, activeTo and creationTime date objects.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

/**
 * Extra JSON properties are ignored instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GlobalVoucher {

  /**
   * The date fields stay null when the JSON leaves them out.
   */
  private MozzartDateObject activeFrom;
  private MozzartDateObject activeTo;
  private String code;
  private MozzartDateObject creationTime;
  /**
   * id and lcMemberId are primitive longs, so missing ids read as 0.
   */
  private long id;
  private long lcMemberId;
  /**
   * productType, voucherStatus and voucherType are plain strings, so no set of allowed values is
   * enforced here.
   */
  private String productType;
  /**
   * The two usage counters are independent ints. Nothing here keeps remainingUsageNumber at or
   * below totalUsageNumber, and both read as 0 when absent.
   */
  private int remainingUsageNumber;
  private int totalUsageNumber;
  private String voucherStatus;
  private String voucherType;
  /**
   * voucherValue is a double, so decimal amounts can carry binary rounding, such as 0.1 not being
   * stored exactly.
   */
  private double voucherValue;

  public MozzartDateObject getActiveFrom() {
    return this.activeFrom;
  }

  public MozzartDateObject getActiveTo() {
    return this.activeTo;
  }

  public String getCode() {
    return this.code;
  }

  public MozzartDateObject getCreationTime() {
    return this.creationTime;
  }

  public long getId() {
    return this.id;
  }

  public long getLcMemberId() {
    return this.lcMemberId;
  }

  public String getProductType() {
    return this.productType;
  }

  public int getRemainingUsageNumber() {
    return this.remainingUsageNumber;
  }

  public int getTotalUsageNumber() {
    return this.totalUsageNumber;
  }

  public String getVoucherStatus() {
    return this.voucherStatus;
  }

  public String getVoucherType() {
    return this.voucherType;
  }

  public double getVoucherValue() {
    return this.voucherValue;
  }

  public void setActiveFrom(MozzartDateObject activeFrom) {
    this.activeFrom = activeFrom;
  }

  public void setActiveTo(MozzartDateObject activeTo) {
    this.activeTo = activeTo;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setCreationTime(MozzartDateObject creationTime) {
    this.creationTime = creationTime;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setLcMemberId(long lcMemberId) {
    this.lcMemberId = lcMemberId;
  }

  public void setProductType(String productType) {
    this.productType = productType;
  }

  public void setRemainingUsageNumber(int remainingUsageNumber) {
    this.remainingUsageNumber = remainingUsageNumber;
  }

  public void setTotalUsageNumber(int totalUsageNumber) {
    this.totalUsageNumber = totalUsageNumber;
  }

  public void setVoucherStatus(String voucherStatus) {
    this.voucherStatus = voucherStatus;
  }

  public void setVoucherType(String voucherType) {
    this.voucherType = voucherType;
  }

  public void setVoucherValue(double voucherValue) {
    this.voucherValue = voucherValue;
  }
}
