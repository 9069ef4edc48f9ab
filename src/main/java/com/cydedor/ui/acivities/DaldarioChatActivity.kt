/*
 * Hosts a messaging chat screen. The open method passes a deployment id and a domain as extras,
 * and onCreate builds a MessengerAccount from them. ChatController then loads the chat
 * asynchronously. On error the description is logged. On success the returned fragment replaces
 * whatever is in the frag_blank container.
 */
package com.cydedor.ui.acivities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.daldario.cloud.integration.messenger.MessengerAccount
import com.daldario.cloud.ui.structure.controller.ChatController
import com.daldario.cloud.ui.structure.controller.ChatLoadResponse
import com.daldario.cloud.ui.structure.controller.ChatLoadedListener
import com.cydedor.R
import com.cydedor.common.screens.RootActivity

class DaldarioChatActivity : RootActivity() {
    companion object {
        @JvmStatic
        fun open(
            activity: FragmentActivity,
            deploymentId: String,
            domain: String
        ) {
            // The extra keys set here must match the ones read in onCreate.
            activity.startActivity(Intent(activity, DaldarioChatActivity::class.java).apply {
                putExtra("DEPLOYMENT_ID", deploymentId)
                putExtra("DOMAIN", domain)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daldario)

        val account = MessengerAccount(
            intent.getStringExtra("DEPLOYMENT_ID").toString(),
            intent.getStringExtra("DOMAIN").toString()
        )

        // Turns on logging inside the chat library for this account.
        account.logging = true

        // The listener runs when loading finishes. An error and a fragment are treated as
        // exclusive outcomes.
        ChatController.Builder(this).build(account, ChatLoadedListener { result: ChatLoadResponse ->
            if (result.error != null) {
                Log.e("Alex", result.error?.description.toString())
            } else {
                val transaction: FragmentTransaction =
                    supportFragmentManager.beginTransaction()
                // The fragment is asserted non-null whenever no error is reported.
                // commitAllowingStateLoss lets the commit go through even if the load finishes
                // after the activity saved its state, at the cost of the change not being kept in
                // that saved state.
                transaction.replace(R.id.frag_blank, result.fragment!!, "").commitAllowingStateLoss()
            }
        })
    }
}
