/*
 * Hosts a spin-to-win bonus screen: it lays out one rotated cell per percent value around a
 * circle, spins the inner wheel when the user taps, and then shows the won percent and amount. The
 * view model feeds it through four flows collected while the screen is started. The percent list
 * rebuilds the wheel, the bonus pair runs the final spin, and the error and close flags show a
 * toast or finish the screen. A tap starts an endless idle rotation, and a click scheduled 1.5 s
 * later sends the betting-or-casino choice to the view model. The answer then arrives as the bonus
 * pair and drives startSpin, which stops the idle rotation and lands the wheel on the winning
 * slot.
 */
package com.cydedor.ui.activities.wheelOfFortune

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
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.color.MaterialColors
import com.google.android.material.switchmaterial.SwitchMaterial
import com.cydedor.LayoutIdHolder
import com.cydedor.ViewIdHolder
import com.cydedor.commonui.AttrResourceIds
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.ui.acivities.wheelOfFortune.WheelOfLuckTermsViewActivity
import com.cydedor.ui.views.PieChartView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.math.cos
import kotlin.math.sin

@AndroidEntryPoint
class WheelOfFortuneActivity : Hilt_WheelOfFortuneActivity() {

    /**
     * Slot values in wheel order, replaced on every setupWheel call; startSpin looks up the
     * winning value's position here, so it must match what the wheel shows.
     */
    private var percentArray: Array<Int> = emptyArray()

    /**
     * Assigned only on a spin tap in onSpinClicked, and startSpin cancels it, so the final spin
     * expects that tap to have happened first.
     */
    private lateinit var rotateAnimation: RotateAnimation
    /**
     * Flipped at the end of every onSpinClicked: false means the next click starts the idle spin,
     * true means the next click submits the bonus choice.
     */
    private var spinning: Boolean = false

    private lateinit var container: ConstraintLayout
    private lateinit var switchBonus: SwitchMaterial

    private val viewModel: WheelOfFortuneViewModel by viewModels()

    /**
     * Pulsing scale animation on the spin button, created in setupWheel and cancelled by any spin
     * click.
     */
    private lateinit var scaleDown: ObjectAnimator


    private fun <T> observeFlow(
        flow: Flow<T>,
        action: (T) -> Unit
    ) {
        // Collection is cancelled when the screen drops below STARTED and begins again on the next
        // start, so a flow that replays its latest value hands it to action again after each
        // restart.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { action(it) }
            }
        }
    }

    private fun closeScreen() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIdHolder.activity_wheel_of_luck)

        container = requireViewById(ViewIdHolder.rotate_view)
        switchBonus = requireViewById(ViewIdHolder.switch_bonus)


        observeViewModel()

        intent?.let {
            // Only a non-empty list is forwarded; a missing or empty extra leaves the view model's
            // percent list as it was.
            val receivedDataList = it.getIntegerArrayListExtra(PERCENT_ARRAY_EXTRA)
                ?.takeIf { list -> list.isNotEmpty() }
            receivedDataList?.let { data -> viewModel.updatePercent(data) }
        }
        intent?.let {
            // Falls back to 0 when the caller did not put a bonus id.
            val receivedDataList = it.getLongExtra(BONUS_ID_EXTRA, 0)
            viewModel.setBonusId(receivedDataList)
        }
    }

    private fun observeViewModel() {
        observeFlow(viewModel.percentArray) { handlePercentArray(it) }
        observeFlow(viewModel.bonusPercent) { handleBonusPercent(it) }
        observeFlow(viewModel.error) { handleError(it) }
        observeFlow(viewModel.closeEvent) { handleCloseEvent(it) }
    }

    /**
     * Null emissions are ignored; each non-null array clears and rebuilds the whole wheel.
     */
    private fun handlePercentArray(integers: Array<Int>?) {
        integers?.also {
            setupWheel(integers)
        }
    }

    /**
     * first is the money amount and second is the winning percent value, which startSpin both
     * locates on the wheel and shows on the reward screen.
     */
    private fun handleBonusPercent(bonus: Pair<Double, Int>?) {
        bonus?.let {
            startSpin(amount = bonus.first, index = bonus.second)
        }
    }

    private fun handleError(error: Boolean?) {
        if (error == true) {
            showCommunicationError()
        }
    }

    private fun handleCloseEvent(close: Boolean?) {
        if (close == true) {
            closeScreen()
        }
    }

    /**
     * Turns the winning value's slot position into a final angle. Example: 8 slots with the value
     * at position 2 gives -((2 + 1) * 45 + 72) = -207, and -207 % 360 + 360 = 153. A value not in
     * percentArray gives indexOf -1, so rawAngle is -72 and the target is 288.
     */
    private fun startSpin(amount: Double, index: Int) {
        // 1️⃣ Izračunaj koliko moramo da rotiramo
        val rawAngle =
            -((percentArray.indexOf(index) + 1) * 360f / percentArray.size + 72f)
        // Kotlin's % keeps the sign of the negative rawAngle, so adding 360 brings the target into
        // (0, 360].
        val targetRotation = rawAngle % 360f + 360f
        // The idle spin is a view animation, separate from the rotation property, so it has to
        // stop before the ObjectAnimator below turns the same view.
        rotateAnimation.cancel()

        val view: View = requireViewById(ViewIdHolder.inner_container)
        // Always starts from 0, so the final spin is less than one turn that decelerates over 2 s.
        val animator =
            ObjectAnimator.ofFloat(view, "rotation", 0f, targetRotation).apply {
                duration = 2000
                interpolator = DecelerateInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Pins the rotation property to the final angle once the animator
                        // finishes.
                        view.rotation = targetRotation
                        val handler = Handler(Looper.getMainLooper())
                        // The reward screen appears spinDuration (2000 ms) after the wheel stops,
                        // so the result stays visible on the wheel for a moment first.
                        handler.postDelayed({
                            showRewardScreen(index, amount)
                        }, spinDuration.toLong())
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }

        val valueAnimator = ValueAnimator.ofFloat(0f, targetRotation)
        valueAnimator.addUpdateListener {

            val currentValue = it.animatedValue as Float
            // Slow the final part of the spin once the threshold angle is reached
            val slowDownFrom = (targetRotation - 270) % 360 + 360
            if (currentValue >= slowDownFrom) {
                animator.duration =
                    (spinDuration * 0.5f * ((targetRotation - currentValue) / (targetRotation - slowDownFrom))).toLong()
            }
        }
        animator.start()
        valueAnimator.start()

    }

    /**
     * procent is the winning percent value itself, not a slot position.
     */
    private fun showRewardScreen(procent: Int, amount: Double) {
        requireViewById<View>(ViewIdHolder.spinner_layout).isVisible = false
        requireViewById<View>(ViewIdHolder.reward_layout).isVisible = true

        val rewardType = requireViewById<TextView>(ViewIdHolder.txt_bonus_type)
        // The switch unchecked means betting and checked means casino games, the same mapping
        // onSpinClicked uses for submitBonusDecision.
        rewardType.text = getString(
            if (!switchBonus.isChecked)
                StringResources.wheel_of_fortune_betting
            else
                StringResources.wheel_of_fortune_casino_games
        )

        val procentView = requireViewById<TextView>(ViewIdHolder.procent)
        procentView.text = "${procent}%"

        val amout = requireViewById<TextView>(ViewIdHolder.amount)
        // The amount and the view model's currency fill the placeholders of the in_value_of
        // string.
        amout.text = getString(StringResources.in_value_of, amount, viewModel.currency)

    }

    private fun showCommunicationError() {
        Toast.makeText(this, StringResources.error_communication, Toast.LENGTH_SHORT)
            .show()
        // After a failed request the spin button works again, so the user can retry.
        requireViewById<Button>(ViewIdHolder.spin).isEnabled = true
        // Passed back after the toast and the button reset.
        viewModel.showError(false)
    }


    /**
     * Builds one wheel slot showing its percent, turned by angle degrees. Index is 1-based as
     * passed by setupWheel.
     */
    private fun createWheelCell(procent: Int, index: Int, angle: Double): View {
        val inflater = LayoutInflater.from(this)
        // With a null root the layout's own root layout params are dropped, which is why
        // setupWheel adds each cell with its own params.
        val cell = inflater.inflate(
            LayoutIdHolder.lucky_wheel_cell,
            null
        )

        val textView = cell.requireViewById<TextView>(ViewIdHolder.bonus_text)
        // Gives each inflated cell a distinct id inside the container.
        cell.id = View.generateViewId()
        cell.rotation = angle.toFloat()
        val icon = cell.requireViewById<ImageView>(ViewIdHolder.icon)

        // Two looks: an icon cell alternating green and white images, or an icon-less cell with
        // larger text and alternating themed background and text colours.
        if (!viewModel.isGermania) {

            textView.text = "${procent}%"
            // Because setupWheel passes i + 1, the first slot counts as odd and gets the white
            // icon or the secondary background.
            if (index % 2 == 0) {
                icon.setImageResource(DrawableResources.lucky_wheel_green)
            } else {
                icon.setImageResource(DrawableResources.lucky_wheel_white)
            }
        } else {
            // The line break puts the percent sign under the number in this style.
            textView.text = "${procent}\n%"
            icon.isVisible = false
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(com.intuit.ssp.R.dimen._20ssp)
            )
            if (index % 2 == 0) {
                cell.setBackgroundColor(
                    MaterialColors.getColor(
                        cell,
                        AttrResourceIds.wheelOfLuckPrimary
                    )
                )
                textView.setTextColor(
                    MaterialColors.getColor(
                        cell,
                        AttrResourceIds.wheelOfLuckSecondary
                    )
                )
            } else {
                cell.setBackgroundColor(
                    MaterialColors.getColor(
                        cell,
                        AttrResourceIds.wheelOfLuckSecondary
                    )
                )
                textView.setTextColor(
                    MaterialColors.getColor(
                        cell,
                        AttrResourceIds.wheelOfLuckPrimary
                    )
                )
            }
        }

        return cell
    }

    /**
     * Uses window metrics from API 30 (R) on and display metrics below it; only the width feeds
     * the wheel radius.
     */
    private fun getScreenWidth(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            windowMetrics.bounds.width()
        } else {
            resources.displayMetrics.widthPixels
        }
    }

    /**
     * Used as the delay before the reward screen; the ValueAnimator in startSpin also reads it.
     */
    private val spinDuration = 2000

    /**
     * Places array.size cells evenly on a circle inside container, then wires every button and the
     * switch on the screen. Listeners and the pulse animator are created again each time the
     * percent list emits.
     */
    private fun setupWheel(array: Array<Int>) {
        container.removeAllViews()
        percentArray = array
        val marginAdjust = resources.getDimension(com.intuit.sdp.R.dimen._56sdp)
        // Integer division, so these offsets are 1/128 of the container size, and 0 while the
        // container has not been laid out.
        val centerX = container.width / 128
        val centerY = container.height / 128
        // Half the screen width less a margin, so the ring scales with the device width rather
        // than with the container.
        val radius = getScreenWidth() / 2 - marginAdjust

        val count = array.size
        // For example, 8 values give 45 degrees between cells.
        val angleStep = 360f / count

        for (i in array.indices) {
            // Rotation is the cell's position angle plus 90, so its top faces away from the
            // centre. With 8 cells, cell 0 sits at 20 degrees with rotation 110, and cell 2 sits
            // at 110 with rotation 200.
            val cell = createWheelCell(array[i], i + 1, ((i * angleStep + 90 + 20f) % 360).toDouble())
            val params = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val cellAngle = (angleStep.toDouble() * i + 20f) % 360.0
            // The circle's centre is offset by radius plus three quarters of the margin
            // horizontally and by radius vertically; cos and sin of the cell angle then place the
            // cell on the ring.
            val ax = (centerX + radius + 3 * marginAdjust / 4 + cos(Math.toRadians(cellAngle)) * radius).toInt()
            val ay = (centerY + radius + radius * sin(Math.toRadians(cellAngle))).toInt()
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            // The cells are placed by left and top margins from the parent's edges, not by
            // centring constraints.
            params.leftMargin = ax - cell.width / 2
            params.topMargin = ay - cell.height / 2

            container.addView(cell, params)
        }

        val pieChart = requireViewById<PieChartView>(ViewIdHolder.chart)
        // The chart is told only how many slices to draw, matching the cell count.
        pieChart.size = array.size

        val spinButton = requireViewById<Button>(ViewIdHolder.spin)
        spinButton.setOnClickListener {onSpinClicked(spinButton, it)  }

        // Grows the spin button to 107% and back every 500 ms without end until a spin click
        // cancels it.
        scaleDown = ObjectAnimator.ofPropertyValuesHolder(
            spinButton,
            PropertyValuesHolder.ofFloat("scaleX", 1.07f),
            PropertyValuesHolder.ofFloat("scaleY", 1.07f)
        ).apply {
            duration = 500
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            start()
        }


        switchBonus.thumbTintList = ColorStateList.valueOf(
            MaterialColors.getColor(
                switchBonus,
                AttrResourceIds.wheelOfLuckPrimary
            )
        )
        switchBonus.trackTintList = ColorStateList.valueOf(
            MaterialColors.getColor(
                switchBonus,
                AttrResourceIds.wheelOfLuckPrimary
            )
        )

        // Each toggle highlights the label of the chosen bonus type.
        switchBonus.setOnCheckedChangeListener { _, isCasino ->
            updateLabelColors(pieChart, isCasino)
        }

        requireViewById<TextView>(ViewIdHolder.dont_want)
            .setOnClickListener { showConfirmCancel(it) }

        requireViewById<Button>(ViewIdHolder.submit).setOnClickListener { onSubmitClicked(it) }
        requireViewById<ImageView>(ViewIdHolder.close).setOnClickListener { onCloseClicked(it) }
        requireViewById<TextView>(ViewIdHolder.here).setOnClickListener { onTermsClicked(it) }

        container.requestLayout()

    }


    /**
     * The first tap starts the idle spin and schedules a second click. That second click finds
     * spinning true and submits the choice: betting when the switch is off, casino when it is on.
     */
    private fun onSpinClicked(spinButton: Button, view: View) {
        scaleDown.cancel()
        if (spinning) {
            viewModel.submitBonusDecision(
                !switchBonus.isChecked,
                switchBonus.isChecked
            )
        } else {
            // Turns the inner container 980 degrees around its own centre every 3 s at constant
            // speed, repeating until startSpin cancels it.
            rotateAnimation = RotateAnimation(
                0f,
                980f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                repeatCount = ObjectAnimator.INFINITE
            }
            rotateAnimation.duration = 3_000L
            rotateAnimation.isFillEnabled = true
            // Keeps the wheel at the animation's last frame instead of snapping back between
            // repeats.
            rotateAnimation.fillAfter = true
            rotateAnimation.interpolator = LinearInterpolator()
            val spinnerRotate = requireViewById<View>(ViewIdHolder.inner_container)
            spinnerRotate.startAnimation(rotateAnimation)
            // Manual taps stop here; the scheduled performClick below still reaches the listener.
            spinButton.isEnabled = false

            val handler = Handler(Looper.getMainLooper())
            // After 1.5 s of idle spinning the submit happens on its own through the button's
            // listener.
            handler.postDelayed({
                autoClickSpin(spinButton)
            }, 1500L)
        }
        // Runs after both branches, so the flag alternates on every click, including the scheduled
        // one.
        spinning = !spinning
    }

    private fun autoClickSpin(spinButton: Button) {
        spinButton.performClick()
    }


    /**
     * The chosen label takes the theme's primary wheel colour and the other turns gray.
     */
    private fun updateLabelColors(pieChart: PieChartView, isCasino: Boolean) {
        if (isCasino) {
            requireViewById<TextView>(ViewIdHolder.betting_label).setTextColor(Color.GRAY)
            requireViewById<TextView>(ViewIdHolder.casino_label)
                .setTextColor(MaterialColors.getColor(pieChart, AttrResourceIds.wheelOfLuckPrimary))
            return
        }
        requireViewById<TextView>(ViewIdHolder.casino_label).setTextColor(Color.GRAY)
        requireViewById<TextView>(ViewIdHolder.betting_label)
            .setTextColor(MaterialColors.getColor(pieChart, AttrResourceIds.wheelOfLuckPrimary))
    }

    /**
     * Swaps the "don't want" text for the confirmation view; the yes and no listeners are set
     * again on every call, replacing the earlier ones.
     */
    private fun showConfirmCancel(view: View) {
        val textDontWant = requireViewById<View>(ViewIdHolder.dont_want)
        val confirmForeground = requireViewById<View>(ViewIdHolder.confirm_cancel_view)
        textDontWant.isVisible = false
        confirmForeground.isVisible = true

        requireViewById<View>(ViewIdHolder.yes).setOnClickListener { onConfirmCancel(it) }
        requireViewById<View>(ViewIdHolder.no)
            .setOnClickListener { onDeclineCancel(textDontWant, confirmForeground, it) }
    }

    /**
     * Only asks the view model to cancel; the screen closes only if closeEvent later emits true.
     */
    private fun onConfirmCancel(view: View) {
        viewModel.cancelBonus()
    }

    private fun onDeclineCancel(
        textDontWant: View,
        confirmForeground: View,
        view: View
    ) {
        // Restores the state from before showConfirmCancel.
        textDontWant.isVisible = true
        confirmForeground.isVisible = false
    }

    private fun onSubmitClicked(view: View) {
        finish()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onTermsClicked(view: View) {
        // Opens the terms screen with the promo page the view model supplies; this screen stays
        // open below it.
        WheelOfLuckTermsViewActivity.launchActivity(this, viewModel.wheelPromoPage)
    }


    companion object {

        private const val PERCENT_ARRAY_EXTRA = "PERCENT_ARRAY_EXTRA"
        private const val BONUS_ID_EXTRA = "BONUS_ID_EXTRA"

        /**
         * Entry point for callers: puts the percent list and bonus id as the extras that onCreate
         * reads back.
         */
        @JvmStatic
        fun launch(context: Context, percentsArray: ArrayList<Int>, bonusId: Long) {
            val intent = Intent(context, WheelOfFortuneActivity::class.java).apply {
                putIntegerArrayListExtra(PERCENT_ARRAY_EXTRA, percentsArray)
                putExtra(BONUS_ID_EXTRA, bonusId)
            }
            context.startActivity(intent)
        }

    }
}
