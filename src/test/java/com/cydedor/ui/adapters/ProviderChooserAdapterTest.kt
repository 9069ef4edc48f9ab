package com.cydedor.ui.adapters

import android.app.Application
import android.content.Context
import android.view.MotionEvent
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.cydedor.ui.utils.CasinoFilterObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The legacy casino provider checkboxes and the filter flags they drive. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProviderChooserAdapterTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun box(filter: CasinoFilterObject) =
        ProviderChooserAdapter(context, arrayOf("Netent"), filter).getView(0, null, FrameLayout(context)) as CompoundButton

    @Test
    fun aProviderRowIsACheckboxNamedAfterTheProvider() {
        assertEquals("Netent", box(CasinoFilterObject()).text.toString())
    }

    @Test
    fun pressingABoxAndDraggingOffItLeavesItsFilterFlagAsShown() {
        val filter = CasinoFilterObject()
        val box = box(filter).apply { layout(0, 0, 100, 100) }
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        box.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 500f, 500f, 0))
        box.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 500f, 500f, 0))
        assertEquals(box.isChecked, filter.netentGames)
    }
}
