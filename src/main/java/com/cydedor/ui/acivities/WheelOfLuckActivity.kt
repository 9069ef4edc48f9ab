/*
 * Shows a wheel of ten bonus percentages, spins it when the user taps, and stops on the percentage
 * passed to showBonusPercent. The presenter is injected in onCreate and handed this view in
 * onResume. showProcents places the cells around a circle and wires every button. The first spin
 * tap starts an endless rotation and schedules a second tap, which submits the bonus choice.
 * showBonusPercent then replaces that rotation with a final turn and shows the reward layout. It
 * relies on rotateAnimation and procents set earlier, so showProcents and a spin must both run
 * before it.
 */
package com.cydedor.ui.acivities

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.cydedor.R
import com.cydedor.WolfgangApplication
import com.cydedor.common.screens.RootActivity
import com.cydedor.ui.presenters.WheelOfLuckPresenter
import com.cydedor.ui.views.PieChartView

import javax.inject.Inject
import kotlin.math.cos
import kotlin.math.sin

class WheelOfLuckActivity : RootActivity(), WheelOfLuckPresenter.View {

    @Inject
    lateinit var presenter: WheelOfLuckPresenter

    private lateinit var container: ConstraintLayout
    private lateinit var switchBonus: Switch
    private lateinit var rotateAnimation: RotateAnimation
    private lateinit var scaleDown: ObjectAnimator
    /**
     * Flipped at the end of each spin click; true means the next click submits instead of starting
     * a spin.
     */
    private var spinning: Boolean = false
    /**
     * Empty until showProcents stores the array; showBonusPercent searches it for the index of the
     * winning percentage.
     */
    private var procents = arrayOf<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wheel_of_luck)

        (applicationContext as WolfgangApplication).getWolfgangApplicationComponent().inject(this)

        container = findViewById(R.id.rotate_view)

        switchBonus = findViewById(R.id.switch_bonus)
    }

    /**
     * Inflates one wheel cell, turns it by the given degrees and labels it with the percentage.
     * Parity of i picks the background, and callers pass index + 1, so the first cell (i = 1) is
     * white and the second green.
     */
    private fun createTextView(procent:Int, i:Int, radius: Double):View{
        val view = LayoutInflater.from(this).inflate(R.layout.lucky_wheel_cell, null)
        val text: TextView = view.findViewById(R.id.bonus_text)

        // Ten copies of the same layout go into one ConstraintLayout, so each needs its own
        // generated id.
        view.id = View.generateViewId()

        view.rotation = radius.toFloat()

        text.text = "$procent%"

        val icon:ImageView = view.findViewById(R.id.icon)

        if (i%2 == 0) {
            icon.setImageResource(R.drawable.lucky_wheel_green)
        } else {
            icon.setImageResource(R.drawable.lucky_wheel_white)
        }

        return view
    }

    /**
     * Returns the window width in pixels, from currentWindowMetrics bounds on API 30 and above and
     * from displayMetrics below that.
     */
    private fun getWidth():Int{
        val width: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val bounds = windowMetrics.bounds
            width = bounds.width()
        } else {
            width = resources.displayMetrics.widthPixels
        }
        return width
    }

    override fun showProcents(array: Array<Int>){
        procents = array

        val cellSize = resources.getDimension(R.dimen._56sdp)

        // One 128th of the container size is added as a small offset to each position; both are 0
        // if the container has not been laid out yet.
        val width = container.width / 128
        val height = container.height / 128

        // The circle radius is half the screen width minus one cell, which keeps the cells inside
        // the screen edge.
        val radius = (getWidth()/2 - cellSize).toDouble()

        val startOffSet = 20f

        // Always reads indices 0 to 9, so an array shorter than ten throws and extra entries are
        // ignored.
        for (i in 0 until 10) {

            // The cell's turn is its slot angle plus 90. For i = 0 that is (90 + 0 + 20) % 360 =
            // 110, and for i = 3 it is 90 + 108 + 20 = 218.
            val view = createTextView(array[i], i + 1, ((90 + i * (360f / 10) + startOffSet) % 360).toDouble())

            val p = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )

            // Each slot sits at i × 36 + 20 degrees on the circle. For i = 0 that is 20°, so x
            // lies about radius × 0.94 right of centre, with the centre shifted by three quarters
            // of a cell.
            val x = (width + radius + 3 * cellSize / 4 + radius * cos(Math.toRadians((i * (360.0 / 10) + startOffSet) % 360))).toInt()
            val y = (height + radius + radius * sin(Math.toRadians((i * (360.0 / 10) + startOffSet) % 360))).toInt()

            p.leftToLeft = 0
            p.topToTop = 0

            p.leftMargin = x - (view.width / 2)
            p.topMargin = y - (view.height / 2)

            container.addView(view, p)
        }

        val chart: PieChartView = findViewById(R.id.chart)
        chart.size = array.size

        val spin = findViewById<Button>(R.id.spin)

        // First click starts the wheel and clicks again after a delay; the second click submits the decision
        spin.setOnClickListener {
            // Any tap stops the pulsing of the button.
            scaleDown.cancel()

            if (spinning){
                // The two flags are always opposite: unchecked sends true then false.
                presenter.submitBonusDecision(!switchBonus.isChecked, switchBonus.isChecked)
            } else {
                // Turns 980° about the view centre every 3 s at constant speed and repeats until
                // cancelled in showBonusPercent.
                rotateAnimation = RotateAnimation(
                    0f, 360f * 2 + 260f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    repeatCount = ValueAnimator.INFINITE

                    duration = 3000

                    isFillEnabled = true

                    fillAfter = true

                    interpolator = LinearInterpolator()
                }

                val animatedImage: View = findViewById(R.id.inner_container)

                animatedImage.startAnimation(rotateAnimation)

                // spinning is already true when this runs, because it is flipped after the click
                // body. After 1.5 s the simulated tap therefore takes the submit branch.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (spinning) spin.performClick()
                }, 1500)
            }

            spinning = !spinning
        }

        // The listener above reads scaleDown, which is assigned later in this method. This is safe
        // because no click can be handled on the main thread before this method returns.
        scaleDown = ObjectAnimator.ofPropertyValuesHolder(
            spin,
            PropertyValuesHolder.ofFloat("scaleX", 1.07f),
            PropertyValuesHolder.ofFloat("scaleY", 1.07f)
        ).apply {
            duration = 500

            repeatCount = ObjectAnimator.INFINITE

            repeatMode = ObjectAnimator.REVERSE
        }

        scaleDown.start()

        val switch = findViewById<Switch>(R.id.switch_bonus)

        // Tint lists on a Switch need API 23, so older devices keep the default colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            switch.thumbTintList = ColorStateList.valueOf(Color.parseColor("#007D13"))
            switch.trackTintList = ColorStateList.valueOf(Color.parseColor("#007D13"))
        }

        // Greens the label for the side the switch selects and greys the other.
        switch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {

                findViewById<TextView>(R.id.betting_label).setTextColor(Color.GRAY)

                findViewById<TextView>(R.id.casino_label).setTextColor(Color.parseColor("#007D13"))
            }else{

                findViewById<TextView>(R.id.casino_label).setTextColor(Color.GRAY)

                findViewById<TextView>(R.id.betting_label).setTextColor(Color.parseColor("#007D13"))
            }
        }

        // Swaps the link for a yes/no confirmation. The yes and no listeners are set again on
        // every tap, which replaces the previous ones.
        findViewById<TextView>(R.id.dont_want).setOnClickListener {
            val confirm = findViewById<View>(R.id.confirm_cancel_view)
            val dontWant = findViewById<View>(R.id.dont_want)

            dontWant.visibility = View.GONE
            confirm.visibility = View.VISIBLE

            findViewById<View>(R.id.yes).setOnClickListener {
                presenter.cancelBonus()
            }

            findViewById<View>(R.id.no).setOnClickListener {
                dontWant.visibility = View.VISIBLE
                confirm.visibility = View.GONE
            }
        }

        findViewById<Button>(R.id.submit).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.here).setOnClickListener {

        }

        container.requestLayout()
    }

    override fun onResume() {
        super.onResume()

        // Gives the presenter this view; the presenter must not be called before injection in
        // onCreate.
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

    override fun showError() {
        Toast.makeText(this, R.string.error_communication, Toast.LENGTH_SHORT).show()
    }

    override fun showBonusPercent(bonusValue: Double, bonusPercent: Int) {
        // indexOf returns -1 when the value is missing, which makes angle 0.
        val idx: Int = procents.indexOf(bonusPercent)

        val angle = 360f * (idx + 1) / (procents.size)

        // Kotlin's % keeps the sign, so the result falls in (0, 360]. For idx 2 of ten, angle is
        // 108 and -(180) % 360 + 360 = 180. For idx 9, angle is 360 and -(432) % 360 + 360 = 288.
        val endAngle = (-(angle + 72f)) % 360f + 360f

        // Stops the endless view animation; the final turn animates the rotation property from 0
        // instead.
        rotateAnimation.cancel()

        val finalAnimator = ObjectAnimator.ofFloat(findViewById<View>(R.id.inner_container), "rotation", 0f, endAngle).apply {
            duration = 2000L
            interpolator = DecelerateInterpolator()
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // Sets the final angle again so the wheel stays where the animation ended.
                    findViewById<View>(R.id.inner_container).rotation =  endAngle

                    // Waits 2 s on the stopped wheel before switching to the reward layout.
                    Handler(Looper.getMainLooper()).postDelayed({
                        findViewById<View>(R.id.spinner_layout).visibility = View.GONE
                        findViewById<View>(R.id.reward_layout).visibility = View.VISIBLE

                        findViewById<TextView>(R.id.procent).text = "$bonusPercent%"
                        findViewById<TextView>(R.id.amount).text = getString(R.string.you_won_bonus, bonusValue, getString(R.string.currency))
                    },2000)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }

        // Runs alongside finalAnimator with the default duration and only reports values to the
        // listener below.
        val valueAnimator = ValueAnimator.ofFloat(0f, endAngle)

        // Once past the threshold angle, shorten the final rotation in proportion to what is left
        valueAnimator.addUpdateListener {
            val v = it.animatedValue as Float

            val t = ((endAngle - 270) % 360) + 360

            if (v >= t) {
                val a = endAngle - t

                val d = (endAngle - v) / a

                finalAnimator.duration = (2000L * 0.5f * d).toLong()
            }
        }

        finalAnimator.start()
        valueAnimator.start()
    }

    override fun close() {
        finish()
    }

    companion object{

    }


}
