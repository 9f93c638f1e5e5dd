/*
 * Tests of the tasks library's rules for chaining, listeners, failures and cancellation.
 * SettableTask serves as a source completed by hand, and TaskExecutors.directExecutor runs the
 * work, so every assertion can follow the call that completes a task without any waiting.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tasks.SettableTask;
import tasks.Task;
import tasks.TaskExecutionException;
import tasks.TaskExecutors;
import taskutil.TaskCalls;

/** The task/continuation API: chaining, listeners, failures and cancellation. */
@RunWith(RobolectricTestRunner.class)
public class TaskApiTest {
    private final Executor direct = TaskExecutors.directExecutor;

    @Test
    public void continuationsChainCallResults() {
        // Worked chain: the call yields 2, continueWith triples it to 6, continueWithTask adds 1
        // to make 7, and thenOnSuccess maps 7 to r7.
        Task called = TaskCalls.call(() -> 2, direct);
        Task chained = called.continueWith(direct, t -> (Integer) t.getResult() * 3)
                .continueWithTask(direct, t -> {
                    SettableTask next = new SettableTask();
                    next.setResult((Integer) t.getResult() + 1);
                    return next;
                })
                .thenOnSuccess(direct, result -> {
                    SettableTask next = new SettableTask();
                    next.setResult("r" + result);
                    return next;
                });
        assertEquals("r7", chained.getResult());
    }

    @Test
    public void listenersRunOnlyForTheirOutcome() {
        List<String> calls = new ArrayList<>();
        SettableTask failing = new SettableTask();
        failing.addSuccessListener(direct, r -> calls.add("success"));
        failing.addFailureListener(direct, e -> calls.add("failure " + e.getMessage()));
        failing.addCompleteListener(direct, t -> calls.add("complete"));
        // The failure fires the failure and complete listeners in registration order and skips the
        // success listener. A success listener added after done already has its result still runs,
        // giving late x.
        failing.setException(new IOException("io"));
        SettableTask done = new SettableTask();
        done.setResult("x");
        done.addSuccessListener(direct, r -> calls.add("late " + r));
        assertEquals(List.of("failure io", "complete", "late x"), calls);
    }

    @Test
    public void wrappedContinuationFailureIsUnwrappedAndSkipsOnSuccessSteps() {
        IOException cause = new IOException("fetch failed");
        SettableTask source = new SettableTask();
        List<Object> ran = new ArrayList<>();
        // A TaskExecutionException thrown inside a continuation is unwrapped, so the result task
        // holds the same IOException. The thenOnSuccess step is skipped because the previous step
        // failed.
        Task result = source.continueWith(direct, t -> {
            throw new TaskExecutionException(cause);
        }).thenOnSuccess(direct, r -> {
            ran.add(r);
            return new SettableTask();
        });
        source.setResult(1);
        assertSame(cause, result.getException());
        assertTrue(ran.isEmpty());

        // A continueWithTask lambda that returns null fails the derived task with the message
        // Continuation returned null.
        Task nullTask = source.continueWithTask(direct, t -> null);
        assertEquals("Continuation returned null", nullTask.getException().getMessage());
    }

    @Test
    public void cancellationPassesDownTheChainWithoutRunningContinuations() {
        SettableTask source = new SettableTask();
        List<String> ran = new ArrayList<>();
        Task viaContinueWith = source.continueWith(direct, t -> ran.add("continueWith"));
        Task viaOnSuccess = source.thenOnSuccess(direct, r -> {
            ran.add("onSuccess");
            return new SettableTask();
        });
        source.addCanceledListener(direct, () -> ran.add("canceled"));
        // Cancelling the source makes both derived tasks canceled, not successful, and neither
        // continuation runs. The canceled listener is the only entry in ran.
        source.setCanceled();
        assertTrue(viaContinueWith.isCanceled());
        assertTrue(viaOnSuccess.isCanceled());
        assertFalse(viaOnSuccess.isSuccessful());
        assertEquals(List.of("canceled"), ran);
    }
}
