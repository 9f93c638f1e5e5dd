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
import ui.binding.ListItemBinding

/**
 * Dialog confirming the minutes granted, with a native ad shown below the message.
 */
class RewardResultDialogFragment(
    val rewardMinutes: Long,
    @JvmField val listener: (RewardResultDialogFragment) -> Any?
) : DialogFragment() {

    // The system recreates a shown dialog through this constructor after a rotation or a process
    // restore. The caller's minutes and listener are gone then, so onCreate closes it.
    constructor() : this(0L, { null })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    // The inflater cache and the binding builder of DialogAddTimeBinder (index 0).
    @JvmField var cachedInflater: LayoutInflater? = null

    fun createLayoutInflater(savedInstanceState: Bundle?): LayoutInflater = onGetLayoutInflater(savedInstanceState)

    val binding by lazy { DialogAddTimeBinder(this, 0).invoke() as ListItemBinding }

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
        // For example, rewardMinutes 30 reads "You have got 30mins More!".
        binding.subtitleText.text = "Great! You have got ${rewardMinutes}mins More!"
        // OK hands this dialog to the listener and disables itself; the dialog is dismissed once
        // the ad that follows is done (actions.DialogAction).
        binding.btnOk.setOnClickListener(ClickDispatcher(6) { DialogAddTimeBinder(this, 1).invoke() })

        // This is the same shared native ad object as in the reward offer dialog, requested again
        // here and observed for as long as this fragment is alive.
        AdPrefs.getNativeAdC().requestAd()
        AdPrefs.getNativeAdC().scheduleRefresh()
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
        // Back presses are consumed, so OK is the only way out.
        dialog?.setOnKeyListener(KeyBackListener(0))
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
