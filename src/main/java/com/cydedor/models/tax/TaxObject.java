/*
 * Holds a tax calculation result that Jackson binds from JSON: the odd totals, the number of
 * combinations, stake amounts, win amounts and tax figures. equals and hashCode cover all eleven
 * fields in a matching way, so instances can serve as map keys or be compared in tests as long as
 * they are not changed afterwards.
 */
package com.cydedor.models.tax;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxObject {
	/**
	 * Compared and hashed by element content rather than by array identity.
	 */
	private double[] oddValuesTotal;
	private int numberOfCombinations;
	/**
	 * The only amount held as an int. Any fraction present in the JSON value is not kept in a
	 * double here.
	 */
	private int amountGross;
	private double amountNet;
	private double amountNetPerCombination;
	private double manipulationTaxAmount;
	private double maxWinAmount;
	private double maxWinAmountGross;
	private double maxWinAmountNet;
	private double taxBasis;
	private double payoutTax;


	/**
	 * Double.compare differs from ==: two NaN values count as equal, while 0.0 and -0.0 count as
	 * different. This keeps equals consistent with the bit-based hashCode below.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		TaxObject object = (TaxObject) o;

		if (numberOfCombinations != object.numberOfCombinations) return false;
		if (amountGross != object.amountGross) return false;
		if (Double.compare(object.amountNet, amountNet) != 0) return false;
		if (Double.compare(object.amountNetPerCombination, amountNetPerCombination) != 0) return false;
		if (Double.compare(object.manipulationTaxAmount, manipulationTaxAmount) != 0) return false;
		if (Double.compare(object.maxWinAmount, maxWinAmount) != 0) return false;
		if (Double.compare(object.maxWinAmountGross, maxWinAmountGross) != 0) return false;
		if (Double.compare(object.maxWinAmountNet, maxWinAmountNet) != 0) return false;
		if (Double.compare(object.taxBasis, taxBasis) != 0) return false;
		if (Double.compare(object.payoutTax, payoutTax) != 0) return false;
		return Arrays.equals(oddValuesTotal, object.oddValuesTotal);
	}

	public int getAmountGross() {
		return amountGross;
	}

	public double getAmountNet() {
		return amountNet;
	}

	public double getAmountNetPerCombination() {
		return amountNetPerCombination;
	}

	public double getManipulationTaxAmount() {
		return manipulationTaxAmount;
	}

	public double getMaxWinAmount() {
		return maxWinAmount;
	}

	public double getMaxWinAmountGross() {
		return maxWinAmountGross;
	}

	public double getMaxWinAmountNet() {
		return maxWinAmountNet;
	}

	public int getNumberOfCombinations() {
		return numberOfCombinations;
	}

	public double[] getOddValuesTotal() {
		return oddValuesTotal;
	}

	public double getPayoutTax() {
		return payoutTax;
	}

	public double getTaxBasis() {
		return taxBasis;
	}

	/**
	 * Each double goes through doubleToLongBits, and its high 32 bits are XORed into the low 32
	 * bits before the cast to int. For 1.0 the bits are 0x3FF0000000000000, which folds to
	 * 0x3FF00000. Values that Double.compare treats as equal therefore hash the same. A null
	 * oddValuesTotal starts the result at 0.
	 */
	@Override
	public int hashCode() {
		int result;
		long temp;
		result = Arrays.hashCode(oddValuesTotal);
		result = 31 * result + numberOfCombinations;
		result = 31 * result + amountGross;
		temp = Double.doubleToLongBits(amountNet);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(amountNetPerCombination);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(manipulationTaxAmount);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(maxWinAmount);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(maxWinAmountGross);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(maxWinAmountNet);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(taxBasis);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(payoutTax);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	public void setAmountGross(int amountGross) {
		this.amountGross = amountGross;
	}

	public void setAmountNet(double amountNet) {
		this.amountNet = amountNet;
	}

	public void setAmountNetPerCombination(double amountNetPerCombination) {
		this.amountNetPerCombination = amountNetPerCombination;
	}

	public void setManipulationTaxAmount(double manipulationTaxAmount) {
		this.manipulationTaxAmount = manipulationTaxAmount;
	}

	public void setMaxWinAmount(double maxWinAmount) {
		this.maxWinAmount = maxWinAmount;
	}

	public void setMaxWinAmountGross(double maxWinAmountGross) {
		this.maxWinAmountGross = maxWinAmountGross;
	}

	public void setMaxWinAmountNet(double maxWinAmountNet) {
		this.maxWinAmountNet = maxWinAmountNet;
	}

	public void setNumberOfCombinations(int numberOfCombinations) {
		this.numberOfCombinations = numberOfCombinations;
	}

	public void setOddValuesTotal(double[] oddValuesTotal) {
		this.oddValuesTotal = oddValuesTotal;
	}

	public void setPayoutTax(double payoutTax) {
		this.payoutTax = payoutTax;
	}

	public void setTaxBasis(double taxBasis) {
		this.taxBasis = taxBasis;
	}

	/**
	 * Prints the odd totals by content and then every scalar field in declaration order.
	 */
	@Override
	public String toString() {
		return "TaxObject{" +
				"oddValuesTotal=" + Arrays.toString(oddValuesTotal) +
				", numberOfCombinations=" + numberOfCombinations +
				", amountGross=" + amountGross +
				", amountNet=" + amountNet +
				", amountNetPerCombination=" + amountNetPerCombination +
				", manipulationTaxAmount=" + manipulationTaxAmount +
				", maxWinAmount=" + maxWinAmount +
				", maxWinAmountGross=" + maxWinAmountGross +
				", maxWinAmountNet=" + maxWinAmountNet +
				", taxBasis=" + taxBasis +
				", payoutTax=" + payoutTax +
				'}';
	}
}
