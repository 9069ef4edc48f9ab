/*
 * Shows promo text loaded from the asset file named by the "FILE" intent extra, with links in the
 * text made tappable. The submit button only closes the screen. The terms button picks a terms
 * page from the "DATE" int extra and opens it in WebViewActivity with a fixed Romanian title.
 */
package com.cydedor.ui.acivities

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.cydedor.R
import com.cydedor.databinding.ActivityCasinoPromotionDetailsBinding
import com.cydedor.ui.utils.FileUtils

class CasinoPromotionDetailsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCasinoPromotionDetailsBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCasinoPromotionDetailsBinding.inflate(layoutInflater)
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

        // When no FILE extra is present, the text view is set to null and no asset is opened.
        val file = intent.getStringExtra("FILE");

        // assets.open throws IOException if the named file is not in the assets, so the extra must
        // name an existing asset path.
        binding.promoText.text = if(file != null) FileUtils.getFileContents(resources.assets.open(file)) else null
        // LinkMovementMethod makes link spans in the loaded text respond to taps.
        binding.promoText.movementMethod = LinkMovementMethod.getInstance()

        binding.submit.setOnClickListener {
            finish()
        }

        binding.terms.setOnClickListener {
            // A missing DATE extra defaults to 1, which selects the first group. Values 1 to 24
            // each map to one of six pages. For example, DATE 9 falls in the 4, 5, 9 group. Any
            // other value falls to the general fallback page.
            val url = when (intent.getIntExtra("DATE", 1)){
                1,  2,  6,  7,  8, 14, 15, 16, 18, 19, 20, 22, 23 -> "https://www.betting-site.example/ro#/promo/christmas-advent-calendar—brand/638503734e241924e9bc0274?market=RO"
                3 -> "https://www.betting-site.example/ro#/promo/christmas-advent-calendar---brand/6385050918f31324bc3cf364?market=RO"
                4,  5,  9, 11, 12, 13, 21 -> "https://www.betting-site.example/ro#/promo/christmas-advent-calendar—brand/6385044d3339eb24a6d5ad81?market=RO"
                10 -> "https://www.betting-site.example/ro#/promo/christmas-advent-calendar—brand/638505a7aac68024eff259a8?market=RO"
                17 -> "https://www.betting-site.example/ro#/promo/christmas-advent-calendar---brand/6386205c5749e324c14bd9ee?market=RO"
                24 -> "https://www.betting-site.example/ro#/promo/christmas-advent-calendar—brand/638620c618f31324bc3cf36f?market=RO"
                else -> "https://www.betting-site.example/ro#/"
            }

            WebViewActivity.openUrl(this, url, "Termeni și Condiții")
        }
    }
}
