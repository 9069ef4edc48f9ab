/*
 * Two session limit warnings, each carrying string resource ids for a title, a message and button
 * text. FINAL_WARNING pairs its texts with log_out, while FIVE_MINUTE_WARNING uses i_understand.
 */
package com.cydedor.ui.home.viewModel;

import com.cydedor.commonui.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SessionLimitWarning {
	FIVE_MINUTE_WARNING(StringResources.session_limit_attention_title, StringResources.session_limit_attention_message, StringResources.i_understand),
	FINAL_WARNING(StringResources.session_limit_reached_title, StringResources.session_limit_reached_message, StringResources.log_out);

	private final int buttonTextRes;

	private final int messageRes;

	private final int titleRes;

	/**
	 * Built once in the static initializer from values(), so getEntries keeps declaration order
	 * and allocates nothing per call.
	 */
	private static final kotlin.enums.EnumEntries entries;

	static {
		entries = EnumEntriesKt.enumEntries(values());
	}

	/**
	 * Parameters run title, message, button, the reverse of the field declarations, and each
	 * constant passes its ids in this parameter order.
	 */
	SessionLimitWarning(int titleRes, int messageRes, int buttonTextRes) {
		this.titleRes = titleRes;
		this.messageRes = messageRes;
		this.buttonTextRes = buttonTextRes;
	}

	public final int getButtonTextRes() {
		return this.buttonTextRes;
	}

	public final int getTitleRes() {
		return this.titleRes;
	}

	public final int getMessageRes() {
		return this.messageRes;
	}

	@NotNull
	public static EnumEntries<SessionLimitWarning> getEntries() {
		return entries;
	}
}
