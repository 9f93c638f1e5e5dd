// Stand-in for the analytics SDK engine: the engine's worker: one thread running posted work in order; a thread killed by a crash is reported and replaced.
package app.measurement;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public final class AppContext implements Executor {
    public final MeasurementHost host;
    private final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    private volatile Thread worker;

    public AppContext(MeasurementHost host) {
        this.host = host;
    }

    public void post(Runnable task) {
        queue.add(task);
        synchronized (this) {
            if (worker == null) {
                startWorker();
            }
        }
    }

    private void startWorker() {
        Thread thread = new Thread(this::drain, "Measurement Worker");
        thread.setDaemon(true);
        thread.setUncaughtExceptionHandler(new UncaughtHandler(this, "Thread death: Uncaught exception on worker thread"));
        worker = thread;
        thread.start();
    }

    @Override
    public void execute(Runnable task) {
        post(task);
    }

    /** Runs tasks until one throws; that thread dies (reported by its handler) and a new one takes the rest. */
    private void drain() {
        try {
            while (true) {
                queue.take().run();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            synchronized (this) {
                worker = null;
                if (!queue.isEmpty()) {
                    startWorker();
                }
            }
        }
    }

    public void ensureReady() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public boolean onWorker() {
        return Thread.currentThread() == worker;
    }

    public LogSink getLogSink() {
        return host.logSink;
    }
}
