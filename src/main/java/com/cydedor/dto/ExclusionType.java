/*
 * Defines a single exclusion type, SELF_EXCLUSION, as its only constant.
 */
package com.cydedor.dto;

public enum ExclusionType {
  SELF_EXCLUSION
}
