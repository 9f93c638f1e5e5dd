/*
 * Runs the main VPN screen, which switches the connection on and off, keeps the on/off visuals in
 * step with the shared AppState, and requests ads around each switch. A tap on the switch reaches
 * toggleConnection. When connected, it marks the state DIS, shows the loading state and requests
 * ads. When disconnected, it marks the state CON and checks that time remains. It then asks for
 * VPN consent through the system intent and launcher and calls startVpnService. showConnecting
 * disables every control and spins the loading animator, and onResume undoes this unless
 * suppressResume is set. Observers registered in observeState react to connection, ad and reward
 * LiveData for as long as the activity's lifecycle allows.
 */
package gpt.zimindar.vpn.moneymoney.pages;

import androidx.activity.result.contract.ActivityResultContracts;

import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.net.VpnService;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;

import android.view.accessibility.AccessibilityManager;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.vl.vlibrary.service.V2RayVpnService;

import app.notification.ServerConfig;
import app.notification.NotificationSettings;

import app.vpn.VpnController;

import app.launch.BaseActivity;
import app.launch.UserChecker;

import gpt.zimindar.vpn.moneymoney.R;
import gpt.zimindar.vpn.moneymoney.base.GptApp;
import gpt.zimindar.vpn.moneymoney.gpt.AdRemote;
import gpt.zimindar.vpn.moneymoney.others.GptServer;

import state.AppState;
import state.ConnectionStatus;
import state.ServerHolder;
import state.VpnState;

import app.ads2.AdPrefs;
import app.ads2.NativeAdHolder;

import ui.binding.MainBinding;

import timer.LifecycleTimer;

import app.ui.MainActivityBindingInflater;
import app.ui.MainActionHandler;
import app.ui.MainActionTask;
import app.ui.ObserverWrapper;

import libv2ray.V2RayPoint;

import kotlin.Lazy;
import kotlin.LazyKt;

import clicks.ClickHelper;

import callback.ResultCallback;

import androidx.core.content.ContextCompat;

import timing.DelayedAction;

import snackbar.Snackbar;
import snackbar.SnackbarManager;
import snackbar.SnackbarManagerCallback;
import snackbar.SnackbarRecord;

public final class MainActivity
    extends BaseActivity<MainBinding>
{

  /**
   * Created on the first getValue call. showConnecting starts it, and onResume ends it unless
   * suppressResume is set.
   */
  public final Lazy loadingAnimator;

  /**
   * Launches the consent intent that VpnService.prepare returns, and hands the result to
   * ResultCallback code 22.
   */
  public final ActivityResultLauncher vpnPermissionLauncher;

  /**
   * Holds a LifecycleTimer that the disconnect path starts, tied to this activity's lifecycle,
   * only when UserChecker.checkLevel is false.
   */
  public final Lazy disconnectDialog;

  /**
   * Passed as the last action to DelayedAction.schedule when the one-shot prompt runs in
   * onViewReady.
   */
  public final MainActionHandler exitCallback;

  public final Lazy lazyAction;

  /**
   * Set by startVpnService(suppress). While it is true, onResume keeps the loading UI and
   * onViewReady skips its work once. onPause and onViewReady clear it.
   */
  public boolean suppressResume;

  // Checked once when the view is ready to show the prompt dialog
  public static boolean showPromptOnReady = false;

  public MainActivity()
  {
    // The binding factory supplies the MainBinding that getContentBinding returns.
    super(MainActivityBindingInflater.bindingFactory);
    this.lazyAction = LazyKt.lazy(new MainActionTask(this, 19));
    this.disconnectDialog = LazyKt.lazy(new MainActionTask(this, 2));
    this.exitCallback = new MainActionHandler(this, 0);

    ActivityResultContracts.StartActivityForResult resultContract = new ActivityResultContracts.StartActivityForResult();
    // The activity's registry gives each launcher its own key, so launchers do not collide.
    vpnPermissionLauncher = registerForActivityResult(resultContract, new ResultCallback(22, this));
    this.loadingAnimator = LazyKt.lazy(new MainActionTask(this, 0));
  }

  @Override
  public final void setupContent()
  {
  }

  @Override
  public final void observeState()
  {
    // Each observer is bound to this activity, so the callbacks stop when its lifecycle ends.
    super.observeState();

    LiveData connectionState = NotificationSettings.connectionState;
    MainActionHandler stateHandler = new MainActionHandler(this, 1);
    connectionState.observe(this, new ObserverWrapper(4, stateHandler));

    AdRemote remote = AdPrefs.remoteConfig;
    LiveData adState = AdPrefs.getNativeAdB().adState;
    MainActionHandler adHandler = new MainActionHandler(this, 2);
    adState.observe(this, new ObserverWrapper(4, adHandler));

    Lazy stateLazy = AppState.instanceLazy;
    LiveData rewardLive = AppState.getRewardLive();
    MainActionHandler rewardHandler = new MainActionHandler(this, 3);
    rewardLive.observe(this, new ObserverWrapper(4, rewardHandler));

    // Each control is routed through ClickHelper with its own MainActionTask code. The switch card
    // maps to code 15.
    ImageView btnMenu = getContentBinding().btnMenu;
    ClickHelper.bind(btnMenu, new MainActionTask(this, 5));

    LinearLayout btnServer = getContentBinding().btnServer;
    ClickHelper.bind(btnServer, new MainActionTask(this, 7));

    LinearLayout btnAdd5 = getContentBinding().btnAdd5;
    ClickHelper.bind(btnAdd5, new MainActionTask(this, 10));

    LinearLayout btnAdd30 = getContentBinding().btnAdd30;
    ClickHelper.bind(btnAdd30, new MainActionTask(this, 13));

    ImageView bg = getContentBinding().bg;
    ClickHelper.bind(bg, new MainActionTask(this, 14));

    CardView view = getContentBinding().btnSwitch;
    ClickHelper.bind(view, new MainActionTask(this, 15));
  }

  @Override
  public final void onResume()
  {
    super.onResume();
    Lazy stateLazy = AppState.instanceLazy;
    // Refreshes the shared state before the suppress check, so state stays current even when the
    // UI refresh is skipped.
    AppState.update();
    // Right after a start that asked for suppression, the spinner and the disabled buttons stay in
    // place instead of being reverted.
    if (suppressResume)
    {
      return;
    }
    ((ObjectAnimator) loadingAnimator.getValue()).end();
    GptServer server = ServerHolder.selected;
    if (server != null)
    {
      getContentBinding().serverName.setText(server.getName());
      getContentBinding().serverIcon.setImageResource(server.getIconId());
    }
    // Connected shows the gg1 colour, the on icon, the ic_main_s background and the time panel.
    // Disconnected shows the off variants with the panel hidden.
    if (AppState.isConnected())
    {
      getContentBinding().btnSwitch.setCardBackgroundColor(ContextCompat.getColor(this, R.color.gg1));
      getContentBinding().switchIcon.setImageResource(R.mipmap.ic_switch_on);
      getContentBinding().bg.setImageResource(R.mipmap.ic_main_s);
      getContentBinding().timePanel.setVisibility(View.VISIBLE);
    } else
    {
      getContentBinding().btnSwitch.setCardBackgroundColor(ContextCompat.getColor(this, R.color.gg10));
      getContentBinding().switchIcon.setImageResource(R.mipmap.ic_switch_off);
      getContentBinding().bg.setImageResource(R.mipmap.ic_main_f);
      getContentBinding().timePanel.setVisibility(View.GONE);

      int remainingSlots = AppState.getRemainingSlots();
      // The panel reappears only when used plus remaining slots is not positive. With used 0 and
      // remaining 0 the sum is 0, so the panel shows. With used 3 and remaining 2 the sum is 5, so
      // it stays hidden.
      boolean hasTimeLeft = (AppState.getUsedSlots() + remainingSlots) > 0;
      if (!hasTimeLeft)
      {
        getContentBinding().timePanel.setVisibility(View.VISIBLE);
      }

    }

    // Re-enables the six controls that showConnecting disabled.
    getContentBinding().btnMenu.setEnabled(true);
    getContentBinding().btnServer.setEnabled(true);
    getContentBinding().btnSwitch.setEnabled(true);
    getContentBinding().btnAdd5.setEnabled(true);
    getContentBinding().btnAdd30.setEnabled(true);
    getContentBinding().bg.setEnabled(true);
  }

  @Override
  public final void onPause()
  {
    super.onPause();
    // Clears the flag so the next resume refreshes the screen normally.
    suppressResume = false;
  }

  /**
   * Flips the connection based on AppState.isConnected: disconnecting shows loading and requests
   * ads, while connecting checks time, then consent, then starts the service.
   */
  public final void toggleConnection()
  {
    Lazy stateLazy = AppState.instanceLazy;
    if (AppState.isConnected())
    {
      // The status is set before loading and ads start, so observers see DIS while the disconnect
      // path runs.
      VpnState.status = ConnectionStatus.DIS;
      showConnecting();
      AdRemote remote = AdPrefs.remoteConfig;
      AdPrefs.getFullscreenAd().requestAd();
      SharedPreferences prefs = UserChecker.prefs;
      // When the check passes, interstitial and reward ads are requested and the banner is shown
      // with a callback. Otherwise two native ads are requested and the disconnect timer starts.
      if (UserChecker.checkLevel(GptApp.appInfo.getFull()))
      {
        AdPrefs.getInterstitialAd().requestAd();
        AdPrefs.getRewardAd().requestAd();
        AdPrefs.getBannerAd().show(this, new MainActionTask(this, 3));
      } else
      {
        AdPrefs.getNativeAdA().requestAd();
        AdPrefs.getNativeAdD().requestAd();
        ((LifecycleTimer) disconnectDialog.getValue()).start(getLifecycle());
      }
    } else
    {
      // The status is set before the time check, so it is already CON when the no-time snackbar
      // path returns.
      VpnState.status = ConnectionStatus.CON;

      int remainingSlots = AppState.getRemainingSlots();
      boolean hasTimeLeft = (AppState.getUsedSlots() + remainingSlots) > 0;
      if (!hasTimeLeft)
      {
        // No time left: show a short snackbar on the nearest suitable parent instead of connecting
        View view = getContentBinding().getRoot();
        int[] styleAttrs = Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS;
        ViewGroup group = null;
        // Walks up from the root view. It stops at the first CoordinatorLayout, or at the
        // FrameLayout whose id is android.R.id.content. Any other FrameLayout is kept as a
        // fallback while the walk continues, and it ends when a parent is not a View.
        while (true)
        {
          if (view instanceof CoordinatorLayout)
          {
            group = (ViewGroup) view;
            break;
          }
          if (view instanceof FrameLayout)
          {
            if (view.getId() == android.R.id.content)
            {
              group = (ViewGroup) view;
              break;
            }
            group = (ViewGroup) view;
          }
          if (view != null)
          {
            ViewParent parent = view.getParent();
            if (parent instanceof View)
            {
              view = (View) parent;
            } else
            {
              view = null;
            }
          }
          if (view == null)
          {
            break;
          }
        }
        // Reached only when the walk met neither a CoordinatorLayout nor any FrameLayout.
        if (group == null)
        {
          throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = group.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Both style attributes must resolve to pick the mtrl layout. If either one is missing
        // (-1), the design layout is used.
        TypedArray array = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
        int buttonStyle = array.getResourceId(0, -1);
        int textStyle = array.getResourceId(1, -1);
        array.recycle();
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(buttonStyle != -1
            && textStyle != -1 ? R.layout.mtrl_layout_snackbar_include
            : R.layout.design_layout_snackbar_include, group, false);
        Snackbar snackbar = new Snackbar(context, group, content, content);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText("Times has passed!");
        snackbar.duration = -1;
        SnackbarManager manager = SnackbarManager.getInstance();
        int duration = snackbar.duration;
        // A duration of -2 passes through unchanged. On API 29 and later, any other value is
        // replaced by the accessibility service's recommended timeout for content with icons and
        // text.
        if (duration == -2)
        {
          duration = -2;
        } else if (Build.VERSION.SDK_INT >= 29)
        {
          duration = snackbar.accessibilityManager.getRecommendedTimeoutMillis(duration, AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
        }
        SnackbarManagerCallback callback = snackbar.managerCallback;
        // Under the manager lock, a snackbar that is already current only gets its duration
        // updated and its timeout rescheduled. Otherwise it becomes the next record, reusing the
        // record when the callback matches. It shows at once when nothing is current or the
        // current one cannot be cancelled with code 4.
        synchronized (manager.lock)
        {
          if (manager.isCurrentSnackbarLocked(callback))
          {
            SnackbarRecord current = manager.currentSnackbar;
            current.duration = duration;
            manager.handler.removeCallbacksAndMessages(current);
            manager.scheduleTimeoutLocked(manager.currentSnackbar);
          } else
          {
            SnackbarRecord next = manager.nextSnackbar;
            if (next != null && callback != null && next.callback.get() == callback)
            {
              manager.nextSnackbar.duration = duration;
            } else
            {
              manager.nextSnackbar = new SnackbarRecord(duration, callback);
            }
            SnackbarRecord current = manager.currentSnackbar;
            if (current == null || !manager.cancelSnackbarLocked(current, 4))
            {
              manager.currentSnackbar = null;
              manager.showNextSnackbarLocked();
            }
          }
          // Returns without asking for consent or starting the VPN.
          return;
        }
      }
      Context requireContext = requireActivity();
      // prepare returns null once consent is already granted, so the service starts directly.
      // Otherwise the consent screen is launched first.
      Intent prepare = VpnService.prepare(requireContext);
      if (prepare == null)
      {
        startVpnService(false);
      } else
      {
        vpnPermissionLauncher.launch(prepare);
      }
    }
  }

  /**
   * Stores the suppress flag, then starts V2RayVpnService with the selected server's ServerConfig
   * under the extra "config". With no selected server, nothing starts, but the loading state is
   * still shown.
   */
  public final void startVpnService(boolean suppress)
  {
    suppressResume = suppress;
    GptServer server = ServerHolder.selected;
    if (server != null)
    {

      Lazy stateLazy = AppState.instanceLazy;

      NotificationSettings manager = NotificationSettings.INSTANCE;
      ServerConfig serverConfig = server.getServerConfig();

      ServerConfig point = VpnController.currentConfig;

      Application instance = NotificationSettings.getApplication();
      Intent intent = new Intent(instance.getApplicationContext(), V2RayVpnService.class);
      intent.putExtra("config", serverConfig);
      // API 26 and later require a foreground-service start for a service launched this way, so
      // the version check picks between the two calls.
      int v = Build.VERSION.SDK_INT;
      if (v > 25)
      {
        ContextCompat.startForegroundService(instance, intent);
      } else
      {
        instance.startService(intent);
      }
    }
    showConnecting();
  }

  /**
   * Puts the screen into its loading state. onResume restores the controls and stops the animator.
   */
  public final void showConnecting()
  {
    getContentBinding().switchIcon.setImageResource(R.mipmap.ic_switch_loading);
    ((ObjectAnimator) loadingAnimator.getValue()).start();
    getContentBinding().bg.setEnabled(false);
    getContentBinding().btnMenu.setEnabled(false);
    getContentBinding().btnServer.setEnabled(false);
    getContentBinding().btnSwitch.setEnabled(false);
    getContentBinding().btnAdd5.setEnabled(false);
    getContentBinding().btnAdd30.setEnabled(false);
  }

  @Override
  public final void onBack()
  {
    super.onBack();
  }

  @Override
  public final void onViewReady()
  {
    // The flag is cleared before scheduling, so the prompt runs once per set. That branch returns
    // early and skips the status re-toggle and the ad loading.
    if (showPromptOnReady)
    {
      showPromptOnReady = false;
      DelayedAction.schedule(5L, this, new MainActionTask(this, 16), new MainActionTask(this, 17), exitCallback);
      return;
    }

    // Consumes the suppress flag set by startVpnService(true), so this call does nothing else.
    if (suppressResume)
    {
      suppressResume = false;
      return;
    }

    // Statuses at ordinals 1 and 2 re-run toggleConnection. Any other status skips it.
    switch (VpnState.status.ordinal())
    {
      case 1:
      case 2:
        toggleConnection();
    }

    AdRemote remote = AdPrefs.remoteConfig;

    // Native ad B is styled into adView, then requested and put on its refresh schedule. The
    // banner is requested last.
    NativeAdHolder nativeAd = AdPrefs.getNativeAdB();
    LinearLayout layout = getContentBinding().adView;
    nativeAd.applyBackground(layout);

    AdPrefs.getNativeAdB().requestAd();

    AdPrefs.getNativeAdB().scheduleRefresh();

    AdPrefs.getBannerAd().requestAd();
  }

}
