/*
 * Declares an abstract class with no fields or methods of its own.
 */
package com.cydedor.commonui.ui.promotions;

public abstract class PromotionsHolder {
}
