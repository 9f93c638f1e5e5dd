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
import listeners.ClickDispatcher
import ui.binding.DetailRowBinding

/**
 * Dialog offering more free time in return for watching one ad. It takes its values through the
 * constructor, so they are not kept in arguments.
 */
class AdRewardDialogFragment(
    val rewardMinutes: Long,
    @JvmField val dismissAction: (AdRewardDialogFragment) -> Any?
) : DialogFragment() {

    // The system recreates a shown dialog through this constructor after a rotation or a process
    // restore. The caller's minutes and listener are gone then, so onCreate closes it.
    constructor() : this(0L, { null })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    // The inflater cache and the binding builder of DescDialogActions (case 0).
    @JvmField var cachedInflater: LayoutInflater? = null

    fun createLayoutInflater(savedInstanceState: Bundle?): LayoutInflater = onGetLayoutInflater(savedInstanceState)

    val binding by lazy { DescDialogActions(this, 0).invoke() as DetailRowBinding }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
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
        // OK hands this dialog to the listener, disables itself and dismisses (DescDialogActions).
        binding.btnOk.setOnClickListener(ClickDispatcher(6) { DescDialogActions(this, 1).invoke() })

        // The native ad is requested and its refresh scheduled each time the view is set up, and
        // the observer is tied to this fragment.
        AdPrefs.getNativeAdC().requestAd()
        AdPrefs.getNativeAdC().scheduleRefresh()
        // Each state change fills the ad view from the shared native ad object.
        AdPrefs.getNativeAdC().adState.observe(this) {
            with(AdPrefs.getNativeAdC()) {
                populateAdView(binding.adContainer)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setOnKeyListener(KeyBackListener(2))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Not cancelable, so the dialog closes only when OK dismisses it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

    companion object {
        const val INITIAL_STATE = 0
    }
}
