/*
 * Names special offer kinds, each with a fixed long code returned by getValue; none holds 0.
 */
package com.cydedor.util;

public enum SpecialType {
 none(0),
 special(1),
 germania_special(2),
 germania_super_offer(4),
 germania_super_tips(32),
 livebet(8),
 special_event(64);

 private long value;

 private SpecialType(long value) {
  this.value = value;
 }

 public long getValue() {
  return value;
 }

}
