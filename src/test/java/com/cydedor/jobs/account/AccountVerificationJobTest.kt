package com.cydedor.jobs.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Account verification for a player not yet verified: settings list "Account verification", whose
 * screen asks for consent before the manual way; the document upload sends nothing without a document,
 * and a document picked from the gallery is uploaded, after which the verification waits for approval.
 */
@RunWith(RobolectricTestRunner::class)
class AccountVerificationJobTest {

    /**
     * Runs after each test, also one that failed, so the next test starts from a closed app.
     */
    @After
    fun close() = AccountUi.close()

    @Test
    fun aDocumentPickedFromTheGalleryIsUploadedForVerification() {
        val home = AccountUi.loggedInAccountBox(UNVERIFIED, UNVERIFIED_PASSWORD)
        AccountUi.tapOption(home.get(), "iconSettings")
        AppHost.settle()
        AccountUi.tapScrolled(home.get(), "Verify your account")
        AppHost.settle()

        AccountUi.await(home.get(), "Verification body message ba")
        assertFalse("no manual verification without consent", AccountUi.isEnabled(AccountUi.findText(home.get(), "Manual verification")!!))
        // The check box has no label of its own, so it is found by its place before the consent
        // text.
        AccountUi.tap(checkBoxBefore(AccountUi.findText(home.get(), "User verification checkbox text")!!))
        AccountUi.tapScrolled(home.get(), "Manual verification")
        AppHost.settle()

        AccountUi.await(home.get(), "Document upload body bs")
        assertFalse("nothing to send without a document", AccountUi.isEnabled(AccountUi.findText(home.get(), "Send")!!))
        AccountUi.tap(home.get(), "Supported file types")
        AccountUi.tap(home.get(), "Upload from gallery")
        pickFromGallery(home.get(), document())
        AccountUi.await(home.get(), DOCUMENT)
        AccountUi.tapScrolled(home.get(), "Send")
        AppHost.settle()
        AccountUi.await(home.get(), "Document uploaded title")
        // back on the verification screen, the documents sent wait for approval
        AccountUi.tap(backArrowOf(home.get(), "Document upload"))
        AccountUi.await(home.get(), "Blinking pending approval explanation")
    }

    /** The back arrow before the screen title [title] (an icon without a label). */
    private fun backArrowOf(activity: Activity, title: String): SemanticsNode {
        // Flattens a subtree, each node before its children.
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        var root = AccountUi.findText(activity, title)!!
        // The arrow is not inside the title's subtree, so the search starts again from the root.
        while (root.parent != null) root = root.parent!!
        val titleNode = root.all().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == title } == true }
        val row = titleNode.boundsInRoot
        return root.all().first {
            // The 1f allows a pixel of rounding between the arrow's right edge and the title's
            // left edge. The centre must lie within the title's height, so clickable icons in
            // other rows are not taken.
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.right <= row.left + 1f &&
                it.boundsInRoot.center.y in row.top..row.bottom
        }
    }

    /** The check box at the start of the row of [text] (an icon button without a label). */
    private fun checkBoxBefore(text: SemanticsNode): SemanticsNode {
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        val row = text.boundsInRoot
        // Widens one ancestor at a time, so the nearest clickable node left of the text in the
        // same row wins over one further away in the tree.
        var node: SemanticsNode? = text.parent
        while (node != null) {
            node.all().firstOrNull {
                it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.right <= row.left + 1f &&
                    it.boundsInRoot.center.y in row.top..row.bottom
            }?.let { return it }
            node = node.parent
        }
        // Reached only when no ancestor up to the root holds such a node.
        throw AssertionError("no check box before the consent text")
    }

    /** A photo of the identity card in the app's files, as the device's document picker hands one on. */
    private fun document(): Uri {
        // The file is named DOCUMENT, the text awaited once the pick is done.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, DOCUMENT)
        file.writeBytes(java.util.Base64.getDecoder().decode(PNG))
        return Uri.fromFile(file)
    }

    /** Answers the document picker the screen opened with [uri], as the user picking it. */
    private fun pickFromGallery(home: Activity, uri: Uri) {
        var picker: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        AppHost.runUntil(5_000) {
            // Each call takes the next started intent, so intents with another action are dropped
            // while this polls for up to 5 s.
            val started = shadowOf(home).nextStartedActivityForResult
            if (started != null && started.intent.action == Intent.ACTION_OPEN_DOCUMENT) picker = started
            picker != null
        }
        assertNotNull("the gallery was not opened", picker)
        // The result goes to the very intent the screen started, with the picked Uri as its data.
        shadowOf(home).receiveResult(picker!!.intent, Activity.RESULT_OK, Intent().setData(uri))
        AppHost.settle()
        assertTrue(AppHost.runUntil(5_000) { AccountUi.shows(home, DOCUMENT) })
    }

    private companion object {
        const val UNVERIFIED = "selma.delic"
        const val UNVERIFIED_PASSWORD = "Zenica#1991"
        const val DOCUMENT = "licna-karta.png"
        /** A one-pixel PNG. */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="
    }
}
