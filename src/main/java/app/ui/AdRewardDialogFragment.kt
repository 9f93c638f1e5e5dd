package app.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ads2.AdPrefs
import app.listeners.ClickDispatcher
import ui.binding.DetailRowBinding

/**
 * Dialog offering more free time in return for watching one ad. It takes its values through the
 * constructor, so they are not kept in arguments.
 */
class AdRewardDialogFragment(
    val rewardMinutes: Long,
    val listener: () -> Unit
) : DialogFragment() {

    val binding by lazy { DetailRowBinding.inflate(layoutInflater) }

    override fun Pj53f2(view: View) {
        dialog?.window?.apply {
            val metrics = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                val d = requireContext().display
                android.util.DisplayMetrics().also { d?.getRealMetrics(it) }
            } else {
                val m = requireContext().getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager
                android.util.DisplayMetrics().also { m.defaultDisplay.getMetrics(it) }
            }
            setLayout((metrics.widthPixels * 0.85f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // For example, rewardMinutes 30 reads "Get More 30mins Free Time!".
        binding.valueText.text = "Watch 1 Ad Video to Get More ${rewardMinutes}mins Free Time!"
        binding.btnOk.setOnClickListener(ClickDispatcher(6) {
            listener()
            dismiss()
        })

        // The native ad is requested and its refresh scheduled each time the view is set up, and
        // the observer is tied to this fragment.
        AdPrefs.getNativeAdC().requestAd()
        AdPrefs.getNativeAdC().scheduleRefresh()
        // Each state change hides the loading view, shows the title and ad, and then fills the ad
        // view from the shared native ad object.
        AdPrefs.getNativeAdC().adState.observe(this) {
            with(AdPrefs.getNativeAdC()) {
                binding.adContainer.binding.loading.visibility = View.GONE
                binding.adContainer.binding.title.visibility = View.VISIBLE
                binding.adContainer.binding.ad.visibility = View.VISIBLE
                populateAdView(binding.adContainer.binding)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun njxx() {
        super.njxx()
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Not cancelable, so the dialog closes only when OK dismisses it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
}
