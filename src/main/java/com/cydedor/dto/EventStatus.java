/*
 * Lists seven event states as plain constants with no ids or behavior.
 */
package com.cydedor.dto;

public enum EventStatus {
  NOT_STARTED, IN_PROGRESS, ENDED, CANCELED, INTERRUPTED, DELAYED, UNKNOWN
}
