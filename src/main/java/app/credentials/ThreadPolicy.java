package app.credentials;

import java.util.concurrent.Executor;

import app.dispatch.MainThreadDispatcher;

/**
 * The shared dispatcher's executors ({@link MainThreadDispatcher#threadPolicy}): kind 0 posts to the main thread,
 * any other kind runs on the disk-IO pool.
 */
public final class ThreadPolicy implements Executor {
    public final int kind;

    public ThreadPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        if (kind == 0) {
            MainThreadDispatcher.getInstance().postToMainThread(runnable);
        } else {
            MainThreadDispatcher.getInstance().executeOnDiskIO(runnable);
        }
    }
}
