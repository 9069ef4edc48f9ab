/*
 * Shows a fixed run of 24 daily promotion cells. Each cell's one-based day number is compared with
 * today's day of month to choose active, past or upcoming gift and button styling. Its button
 * opens CasinoPromotionDetailsActivity with a per-day text file path. Views are supplied by
 * CasinoPromoVH.
 */
package com.cydedor.ui.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydedor.R
import com.cydedor.ui.acivities.CasinoPromotionDetailsActivity
import java.util.Calendar

class CasinoPromoAdapter : RecyclerView.Adapter<CasinoPromoVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CasinoPromoVH {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.casino_promo_item, parent, false)
        return CasinoPromoVH(v)
    }

    override fun onBindViewHolder(holder: CasinoPromoVH, position: Int) {
        holder.date.text = "${position + 1}.12.2022."

        // The day number is position + 1. For example, position 4 is day 5: on the 5th only that
        // cell is enabled, and cells 1 to 4 take the past branch. Calendar.DATE is the day of
        // month, so the month itself is never checked.
        if ((position + 1) == Calendar.getInstance().get(Calendar.DATE)) {
            holder.gift.setBackgroundResource(R.drawable.casino_promo_gift)

            holder.submit.isEnabled = true
            holder.submit.text = "DESCHIS"
            holder.submit.setBackgroundResource(R.drawable.gradient_casino_promo)
        } else if ((position + 1) < Calendar.getInstance().get(Calendar.DATE)) {
            holder.gift.setBackgroundResource(R.drawable.casino_promo_gift_passed)

            holder.submit.isEnabled = false
            holder.submit.text = "EXPIRAT"
            holder.submit.setBackgroundResource(R.drawable.gradient_casino_promo_inactive)

        } else {
            // Upcoming days keep the active gradient, but their button stays disabled.
            holder.gift.setBackgroundResource(R.drawable.casino_promo_gift_inactive)

            holder.submit.isEnabled = false
            holder.submit.text = "DESCHIS"
            holder.submit.setBackgroundResource(R.drawable.gradient_casino_promo)
        }

        holder.submit.text = "PARTICIPA"
        // The listener is attached on every bind, whatever the branch. Because position is
        // captured, each rebind replaces the listener with one for the current cell.
        holder.submit.setOnClickListener {
            val it = Intent(
                holder.submit.context,
                CasinoPromotionDetailsActivity::class.java
            )
            // The "FILE" extra carries a path built from the one-based day. For example, position
            // 0 yields the Day 1 text file.
            it.putExtra("FILE", "roadventtexts/Advent Day ${position + 1}.txt")
            holder.submit.context.startActivity(it)
        }
    }

    override fun getItemCount(): Int {
        // The count is constant and does not depend on any data.
        return 24
    }

}
