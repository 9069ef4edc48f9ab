/*
 * Lets the user type a ticket code and submit it, either with the keyboard's Done action or with
 * the submit button, and both paths send the same text to the injected BookPresenter through
 * submitCode. The presenter answers through the BookPresenter.View callbacks. showError shows a
 * short toast, and presentTicket opens the ticket details screen. The presenter receives this view
 * in onResume and is told about onPause and onDestroy, so its callbacks are tied to the resumed
 * window.
 */
package com.cydedor.ui.acivities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import butterknife.ButterKnife
import com.cydedor.R
import com.cydedor.WolfgangApplication
import com.cydedor.common.screens.RootActivity
import com.cydedor.models.tickets.DraftTicket
import com.cydedor.ui.presenters.BookPresenter
import javax.inject.Inject

class BookCodeActivity : RootActivity(), BookPresenter.View {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_code)
        ButterKnife.bind(this@BookCodeActivity)
        (applicationContext as WolfgangApplication).wolfgangApplicationComponent.inject(this)
        val toolbar: Toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        // The non-null assertions hold because setSupportActionBar was called on the line before.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val input = findViewById<View>(R.id.input) as EditText
        // Returning true consumes the Done action after submitting. Any other IME action returns
        // false, so the default handling still runs.
        input.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.submitCode(v.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }
        // Reads the current field text at click time, so both submit paths send identical input.
        findViewById<View>(R.id.submit).setOnClickListener {
            presenter.submitCode(
                input.text.toString()
            )
        }
    }


    override fun onResume() {
        super.onResume()
        // The presenter is given the view again on every resume, which pairs with the onPause call
        // below.
        presenter.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow acts like the system back action instead of navigating to a
            // parent screen.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    @Inject
    lateinit var presenter: BookPresenter


    override fun showError() {
        Toast.makeText(this, R.string.ticket_doesnt_exist, Toast.LENGTH_SHORT).show()
    }

    override fun presentTicket(draftTicket: DraftTicket) {
        // The ticket's tid is converted to a String for the identifier argument, and the whole
        // draft ticket is passed along with it.
        TicketDetailsActivity.showBookedSportTicketDetails(
            this,
            draftTicket.tid.toString(),
            draftTicket
        )
    }


    companion object {
        @JvmStatic
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, BookCodeActivity::class.java))
        }
    }

    override fun homeIconAsLogo(): Boolean {
        return false
    }
}
