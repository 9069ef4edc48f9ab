/*
 * Static helpers for Android strings: null-tolerant equality, email checking and HTML parsing
 * across SDK levels.
 */
package com.cydedor.ui.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;

public class StringUtils {
	
	/**
	 * Null and empty count as equal: compare(null, "") is true, while compare("a", null) is false.
	 */
	public static boolean compare(String str1, String str2) {
	    return (!TextUtils.isEmpty(str1) && !TextUtils.isEmpty(str2) && str1.equals(str2)) ||
	        (TextUtils.isEmpty(str1) && TextUtils.isEmpty(str2));
	}

	public static final boolean isEmailValid(CharSequence target) {
	    if (TextUtils.isEmpty(target)) return false;
	    return Patterns.EMAIL_ADDRESS.matcher(target).matches();
	}

	@SuppressWarnings("deprecation")
	public static Spanned fromHtml(String html) {
		// Android N and later take an explicit mode; older levels only have the deprecated
		// one-argument form.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
		} else {
			return Html.fromHtml(html);
		}
	}
}
