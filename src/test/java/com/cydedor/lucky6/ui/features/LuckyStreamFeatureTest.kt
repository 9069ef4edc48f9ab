package com.cydedor.lucky6.ui.features

import android.app.Application
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The legacy Lucky 6 draw stream: how its messages are read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LuckyStreamFeatureTest {

    @Test
    fun aBallMessageWhosePayloadCannotBeReadIsDroppedInsteadOfEndingTheStream() {
        val convertData = LuckyStreamFeature::class.java
            .getDeclaredMethod("convertData", String::class.java).apply { isAccessible = true }

        assertNull(convertData.invoke(LuckyStreamFeature(null, null), """{"status":"BALL","ordinal":"first"}"""))
    }
}
