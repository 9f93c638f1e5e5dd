/*
 * Starts a coroutine in the activity's lifecycle scope each time the observed lifecycle reports
 * ON_RESUME, giving it a LifecycleDelayTask built for that activity; every other event is ignored.
 */
package gpt.zimindar.vpn.moneymoney.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.launch.BaseActivity;
import app.launch.LifecycleDelayTask;

import androidx.lifecycle.LifecycleKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BaseUiResumeObserver implements LifecycleEventObserver {
    public final BaseActivity baseUi;

    public BaseUiResumeObserver(BaseActivity baseActivity) {
        this.baseUi = baseActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            BaseActivity baseActivity = this.baseUi;
            // The scope belongs to the activity's own lifecycle, so the task is cancelled when
            // that lifecycle is destroyed; each resume launches a separate task, started at once
            // under CoroutineStart.DEFAULT.
            BuildersKt.launch(LifecycleKt.getCoroutineScope(baseActivity.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleDelayTask(baseActivity));
        }
    }
}
