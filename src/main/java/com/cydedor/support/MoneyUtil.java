/*
 * For non-negative amounts, rounds to the nearest whole number, with halves going up.
 */
package com.cydedor.support;

public class MoneyUtil {

	public static double roundMacedoniaAmount(double amount) {
		double rest = (amount - (int) amount);
		double roundedAmount = (rest < 0.5) ? (amount - rest) : ((amount - rest) + 1);
		return roundedAmount;
	}
}
