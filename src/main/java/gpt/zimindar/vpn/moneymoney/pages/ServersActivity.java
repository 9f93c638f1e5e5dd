/*
 * Lists servers in a vertical RecyclerView backed by a lazily built ServerListAdapter, with native
 * ad F loaded and refreshed alongside. observeState wires the toolbar back button and reacts to ad
 * F's state through ActivityCallback code 6. Back presses do not close the screen directly. They
 * start a LifecycleTimer gated by AdGate.rewardGate, which hands off to a DialogCallback.
 */
package gpt.zimindar.vpn.moneymoney.pages;

import listeners.ClickDispatcher;

import actions.DialogCallback;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.launch.BaseActivity;

import timer.LifecycleTimer;

import gpt.zimindar.vpn.moneymoney.gpt.AdRemote;

import ui.binding.ListScreenBinding;

import app.ads2.AdPrefs;

import callback.ActivityCallback;

import app.ui.ObserverWrapper;
import app.ui.ServerListAdapter;
import app.ui.ServersBindingInflater;
import app.ui.AdGate;
import app.ui.ServersFinishAction;
import app.ui.SpacingItemDecoration;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServersActivity
    extends BaseActivity<ListScreenBinding>
{

  public static final int $stable = 0;

  /**
   * Built on the first getValue call in setupContent, from ServersFinishAction code 1.
   */
  public final Lazy serverAdapter;

  public ServersActivity()
  {
    super(ServersBindingInflater.instance);

    ServersFinishAction adapterAction = new ServersFinishAction(this, 1);
    serverAdapter = LazyKt.lazy(adapterAction);
  }

  @Override
  public final void setupContent()
  {
    getContentBinding().recyclerView.setAdapter((ServerListAdapter) serverAdapter.getValue());
    RecyclerView recyclerView = getContentBinding().recyclerView;
    // The default orientation gives a vertical list.
    recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
    // setupContent adds this decoration once. Calling it again would stack the spacing.
    getContentBinding().recyclerView.addItemDecoration(new SpacingItemDecoration());

    AdRemote remote = AdPrefs.remoteConfig;
    // The ad is requested here in setupContent, and its state changes reach ActivityCallback
    // through the observer registered in observeState.
    AdPrefs.getNativeAdF().requestAd();
    AdPrefs.getNativeAdF().scheduleRefresh();
  }

  @Override
  public final void observeState()
  {
    super.observeState();
    // Toolbar navigation goes to ClickDispatcher code 8 with this activity.
    getContentBinding().toolbar.setNavigationOnClickListener(new ClickDispatcher(8, this));

    AdRemote remote = AdPrefs.remoteConfig;

    LiveData adState = AdPrefs.getNativeAdF().adState;
    ActivityCallback handler = new ActivityCallback(6, this);
    adState.observe(this, new ObserverWrapper(5, handler));
  }

  @Override
  public final void onBack()
  {
    // Does not call super.onBack. Leaving the screen depends on the timer, built from 0, 3 and
    // AdGate.rewardGate, and on DialogCallback code 3, and the timer is tied to this lifecycle.
    new LifecycleTimer(0, 3, AdGate.rewardGate, new DialogCallback(3, this)).start(getLifecycle());
  }

}
