/*
 * One pay-in or pay-out option for a list: icon resource, method, name and minimum are fixed at
 * construction, while maximum, tax and the intercept-action flag are set later and stay null or
 * false until then.
 */
package com.cydedor.ui.adapters.models;

public class PayinPayoutItem {

	private int icon;

	private String method;

	private String name;

	private String min;

	private String max;

	private String tax;

	private boolean interceptAction;


	public PayinPayoutItem(String method, String name, int min, int icon) {
		this.icon = icon;
		this.method = method;
		this.name = name;
		// The minimum is kept as text, so 100 becomes "100".
		this.min = String.valueOf(min);
	}

	public int getIcon() {
		return icon;
	}

	public String getName() {
		return name;
	}

	public String getMin() {
		return min;
	}

	public String getMethod() {
		return method;
	}

	public String getMax() {
		return max;
	}

	public void setMax(String max) {
		this.max = max;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		PayinPayoutItem that = (PayinPayoutItem) o;

		// Equality and the hash code use the name alone, so two options with the same name but
		// different methods count as equal.
		return name != null ? name.equals(that.name) : that.name == null;

	}

	@Override
	public int hashCode() {
		return name != null ? name.hashCode() : 0;
	}

	public String getTax() {
		return tax;
	}

	public void setTax(String tax) {
		this.tax = tax;
	}

	public void setInterceptAction(boolean interceptAction) {
		this.interceptAction = interceptAction;
	}

	public boolean getInterceptAction() {
		return interceptAction;
	}
}
