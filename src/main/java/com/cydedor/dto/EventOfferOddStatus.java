/*
 * Gives three odd states fixed Long ids; unlike ordinal(), getId is unchanged when the constants
 * are reordered.
 */
package com.cydedor.dto;

public enum EventOfferOddStatus {
  PASIVE(0L),
  ACTIVE(1L),
  CANCELED(2L);

  private Long id;

  EventOfferOddStatus(Long id) {
    this.id = id;
  }

  public Long getId() {
    return id;
  }
}
