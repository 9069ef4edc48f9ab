/*
 * Linear layout that takes a touch stream from its children only when an event carries two or more
 * pointers; single-finger touches and null events pass through to the children.
 */
package com.daldario.cloud.ui.views

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

@TargetApi(Build.VERSION_CODES.R)
@Deprecated(
    "To redesign or/and remove",
    level = DeprecationLevel.WARNING
)
internal class InternalOptionsContainer @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return ev != null && ev.pointerCount > 1
    }
}
