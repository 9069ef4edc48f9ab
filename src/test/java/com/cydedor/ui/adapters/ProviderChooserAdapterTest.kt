package com.cydedor.ui.adapters

import android.app.Application
import android.content.Context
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

}
