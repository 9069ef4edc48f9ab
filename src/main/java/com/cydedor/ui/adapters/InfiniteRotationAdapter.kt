/*
 * Binds a list of casino jackpot entries into cells that show the entry's name, its
 * payout-formatted value and a currency label. Each cell is tinted by jackpot level. The list and
 * the MoneyInputFormat come in through the constructor, and the adapter never modifies the list.
 */
package com.cydedor.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.cydedor.R
import com.cydedor.common.settings.MoneyInputFormat
import com.cydedor.common.utility.DrawableUtils
import com.cydedor.dto.CasinoJackpotResponse

class InfiniteRotationAdapter(
    private val list: List<CasinoJackpotResponse>,
    private val moneyInputFormat: MoneyInputFormat
) :
    RecyclerView.Adapter<ViewHolder>() {

    class ItemViewHolder(view: View) : ViewHolder(view) {

        val name: TextView = view.findViewById(R.id.name)
        val value: TextView = view.findViewById(R.id.value)
        val currency: TextView = view.findViewById(R.id.currency)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun getListSize(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {

            // The modulo maps any position back into the list. Since getItemCount returns
            // list.size, it leaves position unchanged. With an empty list the count is 0, so no
            // bind reaches this division.
            val pos = (position % getListSize())
            // color is a resource id. It goes as-is to gradientText, and it is resolved to a color
            // int for setTextColor.
            val color = getColorByPosition(list[pos])
            val realColor = ContextCompat.getColor(holder.itemView.context, color)

            holder.name.text = list[pos].name
            holder.value.text = moneyInputFormat.formatPayout(list[pos].currentValue)
            // The value text gets a gradient that runs from the level color through white and back
            // to the level color.
            DrawableUtils.gradientText(holder.value, color, R.color.gradient_white_center, color)
            holder.currency.text = holder.itemView.context.getString(R.string.currency)
            holder.name.setTextColor(realColor)
            holder.currency.setTextColor(realColor)
        }
    }

    /**
     * Maps jackpotLevel to a color resource. Any unrecognised level, including an unexpected case
     * or spelling, falls back to bronze, the same as BRONZE.
     */
    private fun getColorByPosition(response: CasinoJackpotResponse) =
        when (response.jackpotLevel) {
            "DIAMOND" ->  R.color.diamond
            "SILVER" ->  R.color.silver
            "PLATINUM" ->  R.color.platinum
            "GOLD" ->  R.color.gold
            "BRONZE" ->  R.color.bronze
            else ->  R.color.bronze
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_casino_jackpot, parent, false)
        return ItemViewHolder(view)
    }
}
