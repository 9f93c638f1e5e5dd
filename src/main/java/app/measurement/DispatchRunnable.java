/*
 * Holds one deferred job chosen by the integer kind, with its operands kept in target and payload.
 * The constructors only store these three values. run() switches on kind and casts target and
 * payload to the types that branch expects, so each kind must be paired with matching objects or a
 * ClassCastException follows. The branches cover consent storage, sending the current screen to a
 * measurement service, disconnect handling, upload component start-up, task continuations and
 * listener delivery, relay and pipeline hand-offs, and a loop that drains a limited queue.
 * toString gives a custom description only for kind 13.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.wl1;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import base.InlineExecutor;
import base.ValueHolder;
import callbacks.ControllerCallback;
import callbacks.EventInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import futures.FutureUtils;
import messages.Message;
import pipeline.Processor;
import pipeline.Step;
import relay.Relay;
import requests.Request;
import scheduling.LimitedQueue;
import tasks.CompleteListener;
import tasks.ContinuationRunner;
import tasks.FailureListener;
import tasks.ListenerDispatch;
import tasks.ResultContinuation;
import tasks.SettableTask;
import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskExecutionException;
import tasks.TaskExecutors;
import text.ToStringBuilder;
import validation.Checks;

public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch of run(). Values 0 to 16 have their own cases, and any other value runs the
     * queue-draining default branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Not final because the default branch replaces it with each task it polls from the queue.
     */
    public Object payload;

    /**
     * Fixes kind 3, so run() adds the runnable to the context's pending list and then runs the
     * pending tasks.
     */
    public DispatchRunnable(AppContext2 appContext2, Runnable runnable) {
        this.kind = 3;
        this.payload = appContext2;
        this.target = runnable;
    }

    /**
     * Stores the same three fields as the other general constructor, only with the parameters in a
     * different order. Which constructor is used does not change how run() behaves.
     */
    public DispatchRunnable(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                EventController eventController = (EventController) target;
                PreferenceStore preferenceStore = eventController.getPreferenceStore();
                ConsentSettings consentSettings = (ConsentSettings) payload;
                preferenceStore.checkThread();
                preferenceStore.checkThread();
                // A missing preference gives null, and that null is passed straight to
                // ConsentSettings.parse.
                String string = preferenceStore.getSharedPreferences().getString("dma_consent_settings", null);
                ConsentSettings expected = ConsentSettings.parse(string);
                int incomingPrecedence = consentSettings.precedence;
                int existingPrecedence = expected.precedence;
                // A lower precedence number wins. Incoming 10 against stored 20 overwrites the
                // stored settings, equal values also overwrite, and 30 against 20 is logged and
                // dropped.
                if (incomingPrecedence <= existingPrecedence) {
                    SharedPreferences.Editor edit = preferenceStore.getSharedPreferences().edit();
                    edit.putString("dma_consent_settings", consentSettings.value);
                    edit.apply();
                    // The service client is told to update only after the new settings have been
                    // written.
                    eventController.getServiceClient().update(false);
                    return;
                }
                LogSink logSink = eventController.getLogSink();
                Integer incomingPrecedenceInt = ((ConsentSettings) payload).precedence;
                logSink.warning.logWithArg(incomingPrecedenceInt, "Lower precedence consent source ignored, proposed source");
                return;
            }
            case 1: {
                TaskExecutor taskExecutor = (TaskExecutor) target;
                MeasurementService service = taskExecutor.service;
                // With no bound service, the screen is not sent and only an error is logged.
                if (service == null) {
                    taskExecutor.getLogSink().error.logMessage("Failed to send current screen to service");
                } else {
                    try {
                        // A null ScreenInfo still makes the call, sending 0 and two nulls together
                        // with the package name.
                        if ((ScreenInfo) payload == null) {
                            service.setConditionalProperty(0L, null, null, taskExecutor.getContext().getPackageName());
                        } else {
                            service.setConditionalProperty(((ScreenInfo) payload).entryId, ((ScreenInfo) payload).name, ((ScreenInfo) payload).className, taskExecutor.getContext().getPackageName());
                        }
                        // Reached only when the remote call did not throw.
                        taskExecutor.onServiceUsed();
                    } catch (RemoteException e) {
                        taskExecutor.getLogSink().error.logWithArg(e, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            case 2: {
                TaskExecutor taskExecutor = ((MeasurementServiceConnection) target).taskExecutor;
                ComponentName componentName = (ComponentName) payload;
                taskExecutor.checkThread();
                // Acts only while a service is held, so a second disconnect callback neither logs
                // again nor reconnects again.
                if (taskExecutor.service != null) {
                    taskExecutor.service = null;
                    taskExecutor.getLogSink().verbose.logWithArg(componentName, "Disconnected from device MeasurementService");
                    taskExecutor.checkThread();
                    taskExecutor.reconnect();
                    return;
                }
                return;
            }
            case 3: {
                ((AppContext2) payload).getScheduler().ensureReady();
                // The pending list is created on first use, and the runnable is added before
                // runPendingTasks runs, so it is run together with any tasks already queued.
                AppContext2 appContext = (AppContext2) payload;
                Runnable runnable = (Runnable) target;
                appContext.getScheduler().ensureReady();
                if (appContext.pendingTasks == null) {
                    appContext.pendingTasks = new ArrayList<>();
                }
                appContext.pendingTasks.add(runnable);
                ((AppContext2) payload).runPendingTasks();
                return;
            }
            case 4: {
                EventController eventController = ((AppMeasurementDynamiteService) target).WXJ6.eventController;
                MeasurementHost.checkComponent(eventController);
                EventInterceptor interceptor = (EventInterceptor) payload;
                eventController.checkThread();
                eventController.ensureInitialized();
                // A null interceptor skips the check and clears the field. A non-null one is
                // accepted only when none is set or the same one is already set, and otherwise
                // checkState fails.
                if (interceptor != null) {
                    EventInterceptor current = eventController.eventInterceptor;
                    Checks.checkState("EventInterceptor already set.", interceptor == current || current == null);
                }
                eventController.eventInterceptor = interceptor;
                return;
            }
            case 5: {
                AppContext2 appContext = (AppContext2) target;
                // Builds the upload components in a fixed order, initializing each one before
                // storing it on the context. The event sink must already exist, because
                // checkNotNull rejects a null one before it is bound.
                appContext.getScheduler().ensureReady();
                UploadDelegate uploadDelegate = new UploadDelegate(appContext);
                appContext.uploadDelegate = uploadDelegate;
                ScreenStore screenStore = new ScreenStore(appContext);
                screenStore.initialize();
                appContext.screenStore = screenStore;
                SinkBinding sinkBinding = appContext.getSinkBinding();
                EventSink eventSink = appContext.eventSink;
                Checks.checkNotNull(eventSink);
                sinkBinding.eventSink = eventSink;
                UploadSettings uploadSettings = new UploadSettings(appContext);
                uploadSettings.initialize();
                appContext.uploadSettings = uploadSettings;
                FilterHolder filterHolder = new FilterHolder(appContext);
                filterHolder.initialize();
                appContext.filterHolder = filterHolder;
                UploadStore uploadStore = new UploadStore(appContext);
                uploadStore.initialize();
                appContext.uploadStore = uploadStore;
                UploadProcessor uploadProcessor = new UploadProcessor(appContext);
                uploadProcessor.initialize();
                appContext.uploadProcessor = uploadProcessor;
                UploadCoordinator uploadCoordinator = new UploadCoordinator(appContext);
                appContext.uploadCoordinator = uploadCoordinator;
                // A mismatch between the two counters is only logged. Start-up still goes on and
                // ready is set to true.
                if (appContext.initializedComponents != appContext.expectedComponents) {
                    LogSink logSink = appContext.getLogSink();
                    Integer initializedValue = appContext.initializedComponents;
                    Integer expectedValue = appContext.expectedComponents;
                    logSink.error.logWithTwoArgs(initializedValue, expectedValue, "Not all upload components initialized");
                }
                appContext.ready = true;
                appContext.getScheduler().ensureReady();
                ScreenStore syncHelper = appContext.screenStore;
                AppContext2.checkComponent(syncHelper);
                syncHelper.prepare();
                // A start time of 0 means none has been recorded, so the current wall-clock time
                // is stored. Any non-zero value is left as it is.
                if (appContext.uploadSettings.startTime.ZfoHr() == 0L) {
                    wl1 startTime = appContext.uploadSettings.startTime;
                    appContext.getClock();
                    startTime.J_v9I7(System.currentTimeMillis());
                }
                appContext.start();
                return;
            }
            case 6: {
                // A canceled source task cancels the result task without ever calling the
                // continuation.
                if (((SettableTask) payload).canceled) {
                    ((ContinuationRunner) target).resultTask.setCanceled();
                    return;
                }
                // Reached only when the continuation returned normally, and its value, null
                // included, becomes the result.
                Object result;
                try {
                    // A TaskExecutionException is unwrapped, so the result task fails with the
                    // underlying Exception. A cause that is not an Exception, such as an Error,
                    // leaves the wrapper itself as the failure.
                    result = ((ContinuationRunner) target).continuation.apply((Task) payload);
                } catch (TaskExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationRunner) target).resultTask.setException((Exception) e.getCause());
                        return;
                    }
                    ((ContinuationRunner) target).resultTask.setException(e);
                    return;
                } catch (Exception e) {
                    ((ContinuationRunner) target).resultTask.setException(e);
                    return;
                }
                ((ContinuationRunner) target).resultTask.setResult(result);
                return;
            }
            case 7: {
                Task nextTask;
                try {
                    // Here the continuation returns another Task rather than a value. Failures map
                    // the same way as in case 6, but a canceled source is not checked first.
                    nextTask = (Task) ((ContinuationRunner) target).continuation.apply((Task) payload);
                } catch (TaskExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationRunner) target).resultTask.setException((Exception) e.getCause());
                        return;
                    }
                    ((ContinuationRunner) target).resultTask.setException(e);
                    return;
                } catch (Exception e) {
                    ((ContinuationRunner) target).resultTask.setException(e);
                    return;
                }
                ContinuationRunner runner = (ContinuationRunner) target;
                // A null task is reported as a failure through the runner rather than leaving the
                // result task unsettled.
                if (nextTask == null) {
                    runner.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The runner is registered for success, failure and cancellation on the returned
                // task through TaskExecutors.directExecutor.
                InlineExecutor executor = TaskExecutors.directExecutor;
                nextTask.addSuccessListener(executor, runner);
                nextTask.addFailureListener(executor, runner);
                nextTask.addCanceledListener(executor, runner);
                return;
            }
            case 8:
                // The listener is read and called while the delegate's lock is held. A null
                // listener, meaning none is registered, is skipped.
                synchronized (((ListenerDispatch) target).delegate) {
                    CompleteListener listener = (CompleteListener) ((ListenerDispatch) target).listener;
                    if (listener != null) {
                        listener.onComplete((Task) payload);
                    }
                }
                return;
            case 9:
                synchronized (((ListenerDispatch) target).delegate) {
                    FailureListener listener = (FailureListener) ((ListenerDispatch) target).listener;
                    if (listener != null) {
                        Exception exception = ((Task) payload).getException();
                        // This failure delivery expects the task to carry a non-null exception.
                        Checks.checkNotNull(exception);
                        listener.onFailure(exception);
                    }
                }
                return;
            case 10:
                synchronized (((ListenerDispatch) target).delegate) {
                    // The success listener receives the task's result, read at the moment of
                    // dispatch.
                    SuccessListener listener = (SuccessListener) ((ListenerDispatch) target).listener;
                    if (listener != null) {
                        listener.onSuccess(((Task) payload).getResult());
                    }
                }
                return;
            case 11: {
                SettableTask nextTask;
                try {
                    // Passes the source task's result to the delegate's then(). A
                    // CancellationException cancels the dispatch instead of failing it, and other
                    // exceptions fail it after the same unwrapping as case 6.
                    nextTask = ((ResultContinuation) ((ListenerDispatch) target).delegate).then(((Task) payload).getResult());
                } catch (TaskExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ListenerDispatch) target).onFailure((Exception) e.getCause());
                        return;
                    }
                    ((ListenerDispatch) target).onFailure(e);
                    return;
                } catch (CancellationException e) {
                    ((ListenerDispatch) target).onCanceled();
                    return;
                } catch (Exception e) {
                    ((ListenerDispatch) target).onFailure(e);
                    return;
                }

                // A null next task fails the dispatch. Otherwise the dispatch listens for all
                // three outcomes of the new task.
                if (nextTask == null) {
                    ((ListenerDispatch) target).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                ListenerDispatch dispatch = (ListenerDispatch) target;
                InlineExecutor executor = TaskExecutors.directExecutor;
                nextTask.addSuccessListener(executor, dispatch);
                nextTask.addFailureListener(executor, dispatch);
                nextTask.addCanceledListener(executor, dispatch);
                return;
            }
            case 12:
                try {
                    // Runs the callable and settles the task. A value becomes the result, an
                    // Exception is set as the failure, and any other Throwable is wrapped in a
                    // RuntimeException.
                    Object call = ((Callable) target).call();
                    ((SettableTask) payload).setResult(call);
                    return;
                } catch (Exception e) {
                    ((SettableTask) payload).setException(e);
                    return;
                } catch (Throwable th) {
                    ((SettableTask) payload).setException(new RuntimeException(th));
                    return;
                }
            case 13: {
                ControllerCallback callback = (ControllerCallback) target;
                Object future = this.payload;
                try {
                    // The future's value is discarded, because only whether getResult throws
                    // matters here. An ExecutionException is unwrapped to its cause before
                    // onFailure, while other runtime failures and Errors are passed on unchanged.
                    FutureUtils.getResult((Future) future);
                } catch (ExecutionException e) {
                    Throwable th = e.getCause();
                    callback.onFailure(th);
                    return;
                } catch (RuntimeException | Error th) {
                    callback.onFailure(th);
                    return;
                }
                // On success the thread is checked, registeringTrigger is cleared and
                // processTriggers runs, so trigger processing continues, and then the item's label
                // is logged.
                ControllerCallback completed = (ControllerCallback) target;
                ((EventController) completed.controller).checkThread();
                EventController eventController = (EventController) completed.controller;
                eventController.registeringTrigger = false;
                eventController.processTriggers();
                LogSink logSink = ((EventController) completed.controller).getLogSink();
                String uri = ((ParcelItem) completed.item).label;
                logSink.info.logWithArg(uri, "registerTriggerAsync ran. uri");
                return;
            }
            case 14: {
                Relay relay = (Relay) target;
                Message message = (Message) payload;
                // Delivery itself is handled by Relay.deliver, which is given the relay and
                // message unchanged.
                Relay.deliver(relay, message);
                return;
            }
            // Passes the payload step to the target processor.
            case 15:
                ((Processor) target).process((Step) payload);
                return;
            // Here the roles are swapped, so payload is the Processor and target is the Request it
            // submits.
            case 16:
                ((Processor) payload).submit((Request) target);
                return;
            default: {
                // Runs queued tasks inline; after 16 runs it hands itself back to the dispatcher when one is needed.
                int runCount = 0;
                LimitedQueue queue;
                // Each task's throwable is handed to the coroutine exception handler so one failure never stops the
                // drain loop.
                do {
                    // Payload first holds the task this runnable was created with, and later holds
                    // each task polled from the queue.
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable th) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th);
                    }
                    queue = (LimitedQueue) target;
                    Runnable next = queue.pollTask();
                    if (next == null) {
                        return;
                    }
                    // The polled task becomes the payload, so the next pass of the loop runs it.
                    payload = next;
                } while (++runCount < 16 || !queue.dispatcher.needsDispatch());
                // Resubmits this same runnable with the next polled task already in payload, so
                // the draining picks up again in a later dispatch rather than being lost.
                queue.dispatcher.dispatch(queue, this);
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 13: {
                // For kind 13 the description holds the callback, and every other kind uses
                // Object's default.
                String className = DispatchRunnable.class.getSimpleName();
                ToStringBuilder builder = new ToStringBuilder(className, 0);
                ControllerCallback callback = (ControllerCallback) target;
                ValueHolder holder = new ValueHolder();
                ((ValueHolder) builder.tail).next = holder;
                // The new holder is linked after the current tail and tail then moves to it, so
                // values are appended in the order they are added.
                builder.tail = holder;
                holder.value = callback;
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }
}
