/*
 * Holds the date label, action button and gift view of one promotion cell, each looked up once
 * when the holder is created.
 */
package com.cydedor.ui.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydedor.R

open class CasinoPromoVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val date: TextView = itemView.findViewById(R.id.date)
    val submit: TextView = itemView.findViewById(R.id.submit)
    val gift: TextView = itemView.findViewById(R.id.gifts)
}
