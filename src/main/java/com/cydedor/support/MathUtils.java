package com.cydedor.support;

/**
 * Class to help with some mathematical aspects of the ticket calculations.
 */
public class MathUtils {
	
	
	/**
	 * Compares two long numbers, and returns -1 if n1<n2, 0 if n1==n2, and 1 if n1>n2.
	 * @param n1
	 * @param n2
	 */
	public static int compare(long n1, long n2){
		// Written out rather than subtracting, which could overflow for far-apart values.
		return n1<n2?-1:n1==n2?0:1;
	}
}
