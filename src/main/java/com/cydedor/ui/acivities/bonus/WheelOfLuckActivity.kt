/*
 * Drives a wheel-of-fortune bonus screen. showProcents takes the list of percentages, places ten
 * rotated cells on a circle and wires the spin button, the switch and the cancel and close
 * controls. A first tap on spin starts an endless linear rotation and, 1.5 s later, taps the
 * button again so the switch choice reaches the presenter through submitBonusDecision. When
 * showBonusPercent is called with the result, it stops the endless rotation, turns the wheel to
 * the won slice's angle and then shows the reward layout. The presenter is injected in onCreate
 * and is handed the activity in onResume.
 */
package com.cydedor.ui.acivities.bonus

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue.COMPLEX_UNIT_PX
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

import com.google.android.material.color.MaterialColors
import com.cydedor.R
import com.cydedor.WolfgangApplication
import com.cydedor.common.screens.RootActivity
import com.cydedor.ui.presenters.WheelOfLuckPresenter
import com.cydedor.ui.views.PieChartView

import java.io.Serializable
import javax.inject.Inject
import kotlin.math.cos
import kotlin.math.sin

class WheelOfLuckActivity: RootActivity(), WheelOfLuckPresenter.View {

    companion object {
        @JvmStatic
        fun launch(context: Context, procents: Array<Int>) {
            // The array goes in as a Serializable extra under the key "PROCENTS"; a Kotlin
            // Array<Int> is a JVM object array, so the cast only picks the putExtra overload.
            val intent = Intent(context, WheelOfLuckActivity::class.java)
            intent.putExtra("PROCENTS", procents as Serializable)
            context.startActivity(intent)
        }
    }


    @Inject
    lateinit var presenter: WheelOfLuckPresenter

    /**
     * Kept from showProcents so that showBonusPercent can map a won percentage back to its slice
     * index; it is empty until then.
     */
    private var procents: Array<Int> = emptyArray()
    /**
     * True between the tap that starts the endless spin and the tap, manual or the delayed
     * self-click, that submits the decision.
     */
    private var spinning = false
    private lateinit var switchBonus: Switch
    private lateinit var container: ConstraintLayout
    private  lateinit var scaleDown: ObjectAnimator
    /**
     * Assigned only when a spin starts; showBonusPercent cancels it, so that call needs a spin to
     * have started, or reading this lateinit throws.
     */
    private lateinit var rotateAnimation: RotateAnimation


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wheel_of_luck)
        val app = applicationContext as WolfgangApplication
        // Injection runs after setContentView and before the presenter is used in onResume.
        app.wolfgangApplicationComponent.inject(this)
        container = findViewById(R.id.rotate_view)
        switchBonus = findViewById(R.id.switch_bonus)
    }

    override fun showProcents(array: Array<Int>) {
        procents = array

        // radius is half the window width minus one strip, in pixels; the container size divided
        // by 128 adds a small offset to the centre and is 0 if the container has not been laid out
        // yet.
        val stripWidth = resources.getDimension(R.dimen._56sdp)

        val screenWidth = container.width / 128
        val screenHeight = container.height / 128
        val radius = (getWidth() / 2) - stripWidth

        // Exactly ten cells are placed, so array needs at least ten entries or array[index]
        // throws.
        val slices = 10
        val degreesPerSlice = 360f / slices

        repeat(slices) { index ->
            val item = array[index]

            // Each cell turns 90° past its position angle. For index 1 the position is (36+20)%360
            // = 56° and the rotation is 146°. index+1 is passed, so the colour alternation starts
            // on odd.
            val textView = createTextView(item, index + 1, ((index * degreesPerSlice + 90 + 20) % 360).toDouble())

            val param = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )

            // Place each cell on a circle around the wheel centre
            val x = screenWidth + radius + 3 * stripWidth / 4 + radius * cos(Math.toRadians((index * degreesPerSlice + 20) % 360.0))
            val y = screenHeight + radius + radius * sin(Math.toRadians((index * degreesPerSlice + 20) % 360.0))

            // Margins from the parent's left and top edges place the cell; x also carries three
            // quarters of a strip extra to the right, which y does not.
            param.leftToLeft = 0
            param.topToTop = 0
            param.leftMargin = x.toInt() - textView.width / 2
            param.topMargin = y.toInt() - textView.height / 2

            container.addView(textView, param)
        }

        val chart = findViewById<PieChartView>(R.id.chart)
        // The chart is sized from the whole array, while only ten cells are placed.
        chart.size = array.size

        val button = findViewById<Button>(R.id.spin)
        button.setOnClickListener {
            scaleDown.cancel()
            if(spinning) {
                // The submitted result is the inverse of the switch, and the switch state itself
                // is also sent.
                val result = if(!switchBonus.isChecked) {
                    true
                } else {
                    false
                }
                presenter.submitBonusDecision(result, switchBonus.isChecked)
            } else {
                // A view animation of 980° every 3 s around the view centre, repeated forever. It
                // turns what inner_container draws but not its rotation property, which the
                // slowdown later animates from 0.
                rotateAnimation =
                    RotateAnimation(0f, 980f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                rotateAnimation.setRepeatCount(Animation.INFINITE)
                rotateAnimation.setDuration(3000)
                rotateAnimation.setFillEnabled(true)
                rotateAnimation.setFillAfter(true)
                rotateAnimation.setInterpolator(LinearInterpolator())

                val container = findViewById<View>(R.id.inner_container)
                container.startAnimation(rotateAnimation)
                // After 1.5 s the button taps itself if the wheel is still spinning, which takes
                // the submit branch. A manual tap before then has already set spinning to false,
                // so the delayed tap does nothing.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(Runnable {
                    if (spinning) {
                        button.performClick()
                    }
                }, 1500)
            }
            // Flipped after either branch, so each click picks its branch from the state before
            // the click.
            spinning = !spinning
        }


        // Scales the button to 107% and back, 500 ms each way, endlessly until a spin tap cancels
        // it.
        scaleDown = ObjectAnimator.ofPropertyValuesHolder(
            button,
            PropertyValuesHolder.ofFloat("scaleX", 1.07f),
            PropertyValuesHolder.ofFloat("scaleY", 1.07f))
        scaleDown.setDuration(500)
        scaleDown.repeatCount = ObjectAnimator.INFINITE
        scaleDown.repeatMode = ObjectAnimator.REVERSE
        scaleDown.start()


        val s = findViewById<Switch>(R.id.switch_bonus)
        // The tint setters need API 23, so older devices keep the switch's default colours.
        if(Build.VERSION.SDK_INT >= 23) {
            s.thumbTintList = ColorStateList.valueOf(MaterialColors.getColor( s, R.attr.wheelOfLuckPrimary)   )
            s.trackTintList = ColorStateList.valueOf(MaterialColors.getColor( s, R.attr.wheelOfLuckPrimary)   )
        }
        // When checked, the casino label gets the chart theme's wheelOfLuckPrimary colour and the
        // betting label turns gray; when unchecked, the reverse.
        s.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                findViewById<TextView>(R.id.betting_label).setTextColor(Color.GRAY)
                findViewById<TextView>(R.id.casino_label).setTextColor(MaterialColors.getColor(chart, R.attr.wheelOfLuckPrimary))
            } else {
                findViewById<TextView>(R.id.casino_label).setTextColor(Color.GRAY)
                findViewById<TextView>(R.id.betting_label).setTextColor(MaterialColors.getColor(chart, R.attr.wheelOfLuckPrimary))
            }
        }

        // The yes and no listeners are set again on every tap. Yes passes the cancellation to the
        // presenter; no brings back the dont_want link.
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

        // Both submit and the close icon just finish the activity.
        findViewById<Button>(R.id.submit).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.close).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.here).setOnClickListener {
        }

        container.requestLayout()
    }


    /**
     * Inflates one cell with no parent, gives it a fresh id for ConstraintLayout and rotates it by
     * degree. Here index is 1-based: odd cells get the white icon or secondary background, even
     * cells the green icon or primary background. The isGermania branch hides the icon, puts the
     * percent sign on its own line and sizes the text in pixels from _20ssp.
     */
    private fun createTextView(text: Int, index: Int, degree: Double): View {

        val tv = LayoutInflater.from(this).inflate(R.layout.lucky_wheel_cell, null)
        val textView = tv.findViewById<TextView>(R.id.bonus_text)

        tv.id = View.generateViewId()
        tv.rotation = degree.toFloat()

        val icon = tv.findViewById<ImageView>(R.id.icon)

        if(!presenter.isGermania()) {

            textView.text = text.toString() + "%"
            if (index % 2 == 0) {
                icon.setImageResource(R.drawable.lucky_wheel_green)
            } else {
                icon.setImageResource(R.drawable.lucky_wheel_white)
            }
        } else {
            textView.text = text.toString() + "\n" + "%"
            icon.visibility = View.GONE
            textView.setTextSize(COMPLEX_UNIT_PX, resources.getDimension(R.dimen._20ssp))
            if (index % 2 == 0) {
                tv.setBackgroundColor(MaterialColors.getColor( tv, R.attr.wheelOfLuckPrimary))
                textView.setTextColor(MaterialColors.getColor( tv, R.attr.wheelOfLuckSecondary))
            } else {
                tv.setBackgroundColor(MaterialColors.getColor( tv, R.attr.wheelOfLuckSecondary))
                textView.setTextColor(MaterialColors.getColor( tv, R.attr.wheelOfLuckPrimary))
            }
        }

        return tv
    }


    /**
     * On API 30 and above the width comes from the current window bounds, earlier from the display
     * metrics; both are in pixels.
     */
    private fun getWidth(): Int {
        var screenWidth = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            screenWidth = windowManager.currentWindowMetrics.bounds.width()
        }else{
            screenWidth = resources.displayMetrics.widthPixels
        }
        return screenWidth
    }


    override fun onResume() {
        super.onResume()
        // Hands this view to the presenter each time the screen resumes, paired with onPause.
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

    /**
     * Shows a short error_communication toast and leaves the screen state as it is.
     */
    override fun showError() {
        Toast.makeText(this, R.string.error_communication, Toast.LENGTH_SHORT).show()
    }

    override fun showBonusPercent(bonusValue: Double, bonusValuePercent: Int) {
        val fullCircle = 360f
        // With ten entries and the won value at index 2: -(3*360/10+72) = -180, rem 360 gives
        // -180, plus 360 gives 180. halfTwoSlices is at most -72 even when indexOf returns -1, so
        // finalAngle lies in (0, 360]; a missing percentage gives 288.
        val halfTwoSlices = -((procents.indexOf(bonusValuePercent) + 1) * fullCircle / procents.size + 72f)
        val finalAngle = (halfTwoSlices.rem(360) + 360)

        // The endless view animation stops first. The property animator then turns the wheel from
        // 0 to finalAngle over 2 s, decelerating.
        rotateAnimation.cancel()
        val container = findViewById<View>(R.id.inner_container)
        val slowdownAnimator = ObjectAnimator.ofFloat(container, "rotation", 0f, finalAngle)
        slowdownAnimator.setDuration(2000)
        slowdownAnimator.setInterpolator(DecelerateInterpolator())
        slowdownAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Pins the final angle. After two more seconds it hides the wheel and shows the
                // won percent and the amount, formatting bonusValue and the currency string into
                // you_won_bonus.
                container.rotation = finalAngle
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(Runnable {
                    findViewById<View>(R.id.spinner_layout).visibility = View.GONE
                    findViewById<View>(R.id.reward_layout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.procent).text = "$bonusValuePercent%"
                    findViewById<TextView>(R.id.amount).text = getString(R.string.you_won_bonus, bonusValue, getString(R.string.currency))
                }, 2000)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // Shorten the remaining rotation once the wheel passes the slowdown point
        val slowdownValueAnimator = ValueAnimator.ofFloat(0f, finalAngle)
        // This animator has no duration set, so it runs for ValueAnimator's default. Each frame
        // compares its value with finalAngle-270 wrapped and raised by 360. From there on it sets
        // slowdownAnimator's duration to 1000 ms times the share of angle still left.
        slowdownValueAnimator.addUpdateListener {
            val currentValue = (it.animatedValue as Float)
            val result = finalAngle - 270
            val modResult = (result.rem(360)) +360
            if(currentValue >= modResult) {
                val fraction = (finalAngle - currentValue) / (finalAngle - modResult)
                slowdownAnimator.setDuration((2000 * 0.5f * fraction).toLong())
            }
        }

        slowdownAnimator.start()
        slowdownValueAnimator.start()

    }

    /**
     * Part of the presenter's View contract; it only finishes the activity.
     */
    override fun close() {
        finish()
    }


}
