package com.cydedor.ui.views

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.text.SimpleDateFormat
import java.util.Date

/** The legacy casino card pair: the text file each card's tap asks for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CasinoCardChooserViewTest {

    @Test
    fun tappingTheBlackCardAsksForTodaysTextFileWithOneDotBeforeTxt() {
        val view = CasinoCardChooserView(ApplicationProvider.getApplicationContext())
        val presentTextInfo = CasinoCardChooserView::class.java
            .getDeclaredMethod("presentTextInfo", Boolean::class.javaPrimitiveType).apply { isAccessible = true }
        // The storage stand-in fails every download, naming the path, and the failure is printed.
        val err = ByteArrayOutputStream()
        val stderr = System.err
        System.setErr(PrintStream(err, true))
        try {
            presentTextInfo.invoke(view, true)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            System.setErr(stderr)
        }
        val date = SimpleDateFormat("dd.MM.").format(Date())
        assertTrue(err.toString(), err.toString().contains("/crna_karta_kazino/${date}txt"))
    }
}
