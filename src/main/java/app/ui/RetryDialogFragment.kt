/*
 * Shows a fixed "try again later" dialog, 85% of the screen width, on a transparent background.
 * PulseDialogTask does the work in three modes. Mode 1 builds the binding, mode 0 builds the pulse
 * animation, and mode 2 runs the OK action, which hands the dialog to the listener for dismissal.
 * The pulse starts in onViewCreated and is cancelled in onDestroyView. Key events go to
 * KeyBackListener mode 1, which is attached in onStart.
 */
package app.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import listeners.ClickDispatcher
import ui.binding.CardRowBinding

class RetryDialogFragment : DialogFragment() {

    // Closes the dialog (DialogDismissAction) when OK is tapped.
    @Suppress("UNCHECKED_CAST")
    @JvmField val listener: (RetryDialogFragment) -> Any? = DialogDismissAction.INSTANCE as (RetryDialogFragment) -> Any?

    val errorMessage = "Please try again later!"

    // The inflater cache and the binding builder of PulseDialogTask (mode 1).
    @JvmField var cachedInflater: LayoutInflater? = null

    /**
     * A public wrapper around the protected onGetLayoutInflater, so code outside the fragment can
     * get this dialog's inflater.
     */
    fun createLayoutInflater(savedInstanceState: Bundle?): LayoutInflater = onGetLayoutInflater(savedInstanceState)

    /**
     * Built on first access in onCreateView; onViewCreated then works on the same instance.
     */
    val binding by lazy { PulseDialogTask(this, 1).invoke() as CardRowBinding }

    // Pulses the iv_anim image up and down repeatedly (PulseDialogTask mode 0)
    val pulseAnimator by lazy { PulseDialogTask(this, 0).invoke() as AnimatorSet }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.apply {
            val metrics = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val d = requireContext().display
                DisplayMetrics().also { d?.getRealMetrics(it) }
            } else {
                val m = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                DisplayMetrics().also { m.defaultDisplay.getMetrics(it) }
            }
            // On a 1080 px wide screen this gives 918 px (1080 × 0.85), and the height follows the
            // content.
            setLayout((metrics.widthPixels * 0.85f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.valueText.text = errorMessage
        // The button hands this dialog to the listener, which dismisses it.
        binding.btnOk.setOnClickListener(ClickDispatcher(6) { PulseDialogTask(this, 2).invoke() })
        // The repeat count is infinite, so the pulse keeps running until onDestroyView stops it.
        pulseAnimator.start()
    }

    override fun onDestroyView() {
        // Cancelled before super, so the endlessly repeating animation does not outlive the view
        // it animates.
        pulseAnimator.cancel()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    override fun onStart() {
        super.onStart()
        dialog?.setOnKeyListener(KeyBackListener(1))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

    companion object {
        const val INITIAL_STATE = 0
    }
}
