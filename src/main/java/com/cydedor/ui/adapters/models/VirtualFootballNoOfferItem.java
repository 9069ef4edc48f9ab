/*
 * Subtype of VirtualMatchItem that declares no members of its own.
 */
package com.cydedor.ui.adapters.models;

public class VirtualFootballNoOfferItem extends VirtualMatchItem {

}
