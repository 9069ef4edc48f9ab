/*
 * Shows a horizontal carousel of promo items from CasinoPromoAdapter, styled with the home screen
 * action bar colour and an up arrow. It opens on the item that matches today's day of the month. A
 * LinearSnapHelper makes scrolling settle on a single item.
 */
package com.cydedor.ui.acivities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.cydedor.R
import com.cydedor.databinding.ActivityCasinoChristmasPromoBinding
import com.cydedor.ui.adapters.CasinoPromoAdapter
import java.util.Calendar

class CasinoChristmasPromoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCasinoChristmasPromoBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCasinoChristmasPromoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.web_home_screen_action_bar
            )
        )
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Horizontal layout, not reversed, so position 0 is the leftmost item.
        binding.list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.list.adapter = CasinoPromoAdapter()

        // DAY_OF_MONTH starts at 1 while adapter positions start at 0. For example, on the 5th the
        // list scrolls to position 4.
        binding.list.scrollToPosition(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1)

        // The snap helper centres the nearest item when a fling or drag ends, so the carousel
        // never rests between two items.
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.list)

        binding.closePromo.setOnClickListener {

        }
    }
}
