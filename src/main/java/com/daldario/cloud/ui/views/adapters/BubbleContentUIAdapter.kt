/*
 * Declares the settings of a bubble-style content view: default and current styles, margins,
 * padding, alignment, avatar, link color, status icon, statusbar and accessibility ids. Most
 * methods have empty default bodies, so an implementation overrides only what it supports and
 * other calls are silently ignored. Four members must be implemented: setTextStyle,
 * adaptSelectableText, uiContext, and uiBackground from BasicUIAdapter.
 */
package com.daldario.cloud.ui.views.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.StyleRes
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.structure.configuration.TimestampStyle
import com.daldario.cloud.ui.views.StatusIconConfig

@Deprecated("")
interface BubbleContentUIAdapter : BasicUIAdapter {
    /**
     * Both arguments default to empty configs, so callers can pass only the part they need. The
     * default body does nothing.
     */
    fun setDefaultStyle(styleConfig: StyleConfig = StyleConfig.empty(), timestampStyle: TimestampStyle = TimestampStyle.empty()) {}

    fun setTextStyle(styleConfig: StyleConfig = StyleConfig.empty())

    fun setStatusViewTextStyle(statusStyle: StyleConfig = StyleConfig.empty()) {}

    fun setTimestampStyle(timestampStyle: TimestampStyle = TimestampStyle.empty()) {}

    fun setProgressBarColor(color: Int) {}

    fun enableStatusView(enable: Boolean) {}

    fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {}

    fun setTextMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {}

    fun setTextPadding(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {}

    /**
     * Horizontal and vertical alignment arrive as separate values, unlike the single alignment int
     * in ElementContentAdapter.
     */
    fun setTextAlignment(hAlignment: Int, vAlignment: Int) {}

    fun setBubblePadding(left: Int, top: Int, right: Int, bottom: Int) {}

    fun setComponentAlignment(alignment: Int) {}

    fun setAvatarMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {}

    fun setStatusMargins(left: Int, top: Int, right: Int, bottom: Int) {}

    fun setAvatar(avatar: Drawable?) {}

    fun setLinkTextColor(color: Int) {}

    fun setStatusbarAlignment(alignment: Int) {}

    /**
     * There are two overloads: one takes a style resource id, and the other takes a ready config
     * or null.
     */
    fun setStatusIconConfig(@StyleRes styleIdRes: Int) {}

    fun setStatusIconConfig(statusIcon: StatusIconConfig?) {}

    fun setStatusbarComponentsAlignment(alignment: Int) {}

    var adaptSelectableText: Boolean

    fun enableStatusbar(enable: Boolean) {}

    fun setAccessibilityIds(messageId: Int, timestampId: Int) {}

    fun enableTimestampView(enable: Boolean) {}

    val uiContext: Context
}
