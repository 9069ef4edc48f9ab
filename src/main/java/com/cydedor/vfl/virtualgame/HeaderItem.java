/*
 * Plain value holding one round number, stored unchecked and publicly mutable.
 */
package com.cydedor.vfl.virtualgame;

public class HeaderItem {

  public int roundNumber;

  public HeaderItem(int roundNumber) {
    this.roundNumber = roundNumber;

  }
}
