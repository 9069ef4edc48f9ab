package com.cydedor.ui.views

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.cydedor.common.utility.UIUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The legacy scroll view that caps its height. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScrollViewWithMaxHeightTest {

    @Test
    fun liftingTheCapAfterTheFirstMeasureLetsTheViewGrowToItsContent() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val scroll = ScrollViewWithMaxHeight(context).apply { addView(View(context).apply { minimumHeight = 2000 }) }
        val parent = FrameLayout(context).apply { addView(scroll, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)) }
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        parent.measure(exactly(1000), exactly(1000))
        assertEquals(UIUtils.dpToPx(90), scroll.measuredHeight)

        scroll.setMaxHeight(ScrollViewWithMaxHeight.WITHOUT_MAX_HEIGHT_VALUE)
        parent.measure(exactly(1000), exactly(1200))
        assertEquals(1200, scroll.measuredHeight)
    }

    @Test
    fun aParentThatLeavesTheHeightOpenGetsTheViewCappedInsteadOfCollapsed() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val scroll = ScrollViewWithMaxHeight(context).apply { addView(View(context).apply { minimumHeight = 2000 }) }
        val parent = FrameLayout(context).apply { addView(scroll, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)) }
        val measureOpen = {
            parent.measure(
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        }
        measureOpen()
        assertEquals(UIUtils.dpToPx(90), scroll.measuredHeight)

        scroll.setMaxHeight(ScrollViewWithMaxHeight.WITHOUT_MAX_HEIGHT_VALUE)
        measureOpen()
        assertEquals(2000, scroll.measuredHeight)
    }
}
