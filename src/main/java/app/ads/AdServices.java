/*
 * Builds one shared container of ad components: the constructor creates each component once, in a
 * fixed order, and assigns it to a public final field, so callers reach the components through
 * INSTANCE. The only branch is the platform adapter, which is chosen from the device SDK level at
 * construction. Two holders get explicit starting values before they are stored. The fields are
 * never reassigned, but the objects they point to may still change.
 */
package app.ads;

import android.os.Build;

import com.google.android.gms.internal.ads.as;
import com.google.android.gms.internal.ads.bi0;
import com.google.android.gms.internal.ads.bj0;
import com.google.android.gms.internal.ads.bm1;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.is0;
import com.google.android.gms.internal.ads.la;
import com.google.android.gms.internal.ads.mp;
import com.google.android.gms.internal.ads.rm;
import com.google.android.gms.internal.ads.vq;
import com.google.android.gms.internal.measurement.e_2;

import support.BannerLoader;
import support.ConfigHolder;
import support.LogSink;
import support.PlatformAdapter;
import support.PlatformAdapterApi26;
import support.PlatformAdapterApi28;
import support.PlatformAdapterApi30;

/**
 * Defines ads part of this application.
 */
public final class AdServices {
  /** Shared instance of ad services. */
  public static final AdServices INSTANCE = new AdServices();

  public final store.SessionStore sessionStore;

  public final bm1 frameLoader;

  public final BannerLoader bannerLoader;

  public final vq nativeLoader;

  /**
   * Holds one of four adapter classes, picked by SDK level in the constructor.
   */
  public final PlatformAdapter adapterFactory;

  public final sessions.SessionHolder sessionHolder;

  public final iq targetingCache;

  /**
   * Starts disabled with a factor of 1.0, both set explicitly in the constructor.
   */
  public final ConfigHolder configHolder;

  public final bj0 eventQueue;

  /**
   * Points at the existing ClientApi.INSTANCE singleton, not a new object, so its state is shared
   * with every other user of that singleton.
   */
  public final client.ClientApi appState;

  public final reward.RewardHolder rewardHolder;

  /**
   * timerHolder, prefsHolder and fetchHolder are three separate instances built with the same
   * arguments, not one shared object.
   */
  public final la timerHolder;

  public final LogSink logSink;

  public final bi0 networkClient;

  public final la prefsHolder;

  public final rm cacheStore;

  public final is0 clockSource;

  /**
   * Every field of this holder starts as null or false, assigned explicitly after construction.
   */
  public final settings.SettingsHolder settingsHolder;

  public final bm1 adCache;

  public final la fetchHolder;

  public final e_2 requestQueue;

  public final vq viewBinder;

  public final mp mediaLoader;

  public final slots.SlotRegistry slotRegistry;

  public final as adMetrics;

  public final vq fallbackLoader;

  /**
   * Initialize an instance of an ad utility.
   */
  public AdServices() {
    // Components are built into locals first and assigned to the final fields in one block
    // afterwards, so each field is assigned exactly once.
    store.SessionStore sessionStoreObj = new store.SessionStore(11);
    bm1 frameLoaderObj = new bm1(12);
    BannerLoader bannerLoaderObj = new BannerLoader();
    vq nativeLoaderObj = new vq(3);
    PlatformAdapter adapterFactoryObj;
    // The checks run from the newest level down and the first match wins: on API 29 the R check
    // (30) fails and the P check (28) passes, giving PlatformAdapterApi28; below O (26) the base
    // PlatformAdapter is used.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      adapterFactoryObj = new PlatformAdapterApi30();
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      adapterFactoryObj = new PlatformAdapterApi28();
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      adapterFactoryObj = new PlatformAdapterApi26();
    } else {
      adapterFactoryObj = new PlatformAdapter();
    }
    sessions.SessionHolder sessionHolderObj = new sessions.SessionHolder(1);
    iq targetingCacheObj = new iq();
    ConfigHolder configHolderObj = new ConfigHolder();
    // These assignments fix the config's starting state whatever the holder's own defaults are.
    configHolderObj.enabled = false;
    configHolderObj.factor = 1.0F;
    bj0 eventQueueObj = new bj0();
    // Reused, not constructed.
    client.ClientApi clientApiObj = client.ClientApi.INSTANCE;
    reward.RewardHolder rewardHolderObj = new reward.RewardHolder(2);
    la timerHolderObj = new la(0, 0);
    LogSink logSinkObj = new LogSink();
    bi0 networkClientObj = new bi0();
    la prefsHolderObj = new la(0, 0);
    rm cacheStoreObj = new rm(8);
    settings.SettingsHolder settingsHolderObj = new settings.SettingsHolder();
    settingsHolderObj.current = null;
    settingsHolderObj.active = false;
    settingsHolderObj.pending = null;
    settingsHolderObj.listener = null;
    settingsHolderObj.owner = null;
    is0 clockSourceObj = new is0();
    bm1 adCacheObj = new bm1(11);
    la fetchHolderObj = new la(0, 0);
    e_2 requestQueueObj = new e_2(24);
    vq viewBinderObj = new vq(19);
    mp mediaLoaderObj = new mp();
    slots.SlotRegistry slotRegistryObj = new slots.SlotRegistry();
    as adMetricsObj = new as();
    vq fallbackLoaderObj = new vq(0);
    sessionStore = sessionStoreObj;
    frameLoader = frameLoaderObj;
    bannerLoader = bannerLoaderObj;
    nativeLoader = nativeLoaderObj;
    adapterFactory = adapterFactoryObj;
    sessionHolder = sessionHolderObj;
    targetingCache = targetingCacheObj;
    configHolder = configHolderObj;
    eventQueue = eventQueueObj;
    appState = clientApiObj;
    rewardHolder = rewardHolderObj;
    timerHolder = timerHolderObj;
    logSink = logSinkObj;
    networkClient = networkClientObj;
    prefsHolder = prefsHolderObj;
    cacheStore = cacheStoreObj;
    clockSource = clockSourceObj;
    settingsHolder = settingsHolderObj;
    adCache = adCacheObj;
    fetchHolder = fetchHolderObj;
    requestQueue = requestQueueObj;
    viewBinder = viewBinderObj;
    mediaLoader = mediaLoaderObj;
    slotRegistry = slotRegistryObj;
    adMetrics = adMetricsObj;
    fallbackLoader = fallbackLoaderObj;
  }
}
