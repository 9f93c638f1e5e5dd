package app.launch;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import gpt.zimindar.vpn.moneymoney.base.BaseUiResumeObserver;

import kotlin.jvm.functions.Function1;

/**
 * Base of every screen (the original MyBaseUI): inflates the binding, runs the hooks in order
 * initExtras, setupContent, observeState, and calls onViewReady 200 ms after each resume.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    /** Binding factory (LayoutInflater -> VB); the screens' inflaters are raw Function1 objects. */
    public final Function1 inflater;
    public VB binding;
    /** Blocking overlay shown while a screen waits for an ad; created on first showRoot(). */
    public FrameLayout loadingOverlay;

    public BaseActivity(Function1 inflater) {
        this.inflater = inflater;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initExtras runs before inflation, so extras are read before any view or listener exists.
        initExtras();
        this.binding = (VB) this.inflater.invoke(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // Back press and the toolbar navigation both end in onBack().
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Enabled from the start, so the system's default back never runs; leaving goes
                // through loadAds.
                onBack();
            }
        });
        // setupContent comes after setContentView so the binding's views are attached;
        // observeState follows it.
        setupContent();
        observeState();
        // onInitEvent: the observer stays registered, so every resume schedules onViewReady.
        getLifecycle().addObserver(new BaseUiResumeObserver(this));
    }

    public final VB getContentBinding() {
        return this.binding;
    }

    /** Reads intent extras before the content is built. */
    public void initExtras() {
    }

    public abstract void setupContent();

    /** Screens register their LiveData observers and click listeners here. */
    public void observeState() {
    }

    /** Runs 200 ms after each resume while the screen is still resumed. */
    public void onViewReady() {
    }

    public void onBack() {
        loadAds();
    }

    /** Default back step; screens that show an ad before leaving override it. */
    public void loadAds() {
        finish();
    }

    public final void launchActivity(Class<?> cls, boolean finish) {
        startActivity(new Intent(this, cls));
        // With finish false this screen stays on the back stack under the new one.
        if (finish) {
            finish();
        }
    }

    public final void openPage(Class<?> cls, boolean finish) {
        launchActivity(cls, finish);
    }

    public final BaseActivity<VB> requireActivity() {
        return this;
    }

    /** Shows the overlay that blocks the screen while an ad is awaited. */
    public final void showRoot() {
        if (this.loadingOverlay == null) {
            FrameLayout overlay = new FrameLayout(this);
            // Clickable, so taps do not reach the screen beneath while an ad is awaited.
            overlay.setClickable(true);
            // Black at alpha 0x66, 102 of 255 or about 40 percent: the screen stays visible but
            // dimmed.
            overlay.setBackgroundColor(0x66000000);
            overlay.addView(new ProgressBar(this), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            // Added over the content once; later calls only change its visibility.
            addContentView(overlay, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.loadingOverlay = overlay;
        }
        this.loadingOverlay.setVisibility(android.view.View.VISIBLE);
    }

    /** Removes the waiting overlay, just before a full-screen ad shows. */
    public final void hideRoot() {
        // Before the first showRoot there is no overlay, and this does nothing.
        if (this.loadingOverlay != null) {
            this.loadingOverlay.setVisibility(android.view.View.GONE);
        }
    }
}
