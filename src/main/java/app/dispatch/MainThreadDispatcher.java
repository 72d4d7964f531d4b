/*
 * Provides a shared TaskExecutor that hands disk work and main-thread checks to its own
 * MainHandlerHolder. It posts runnables through that holder's lazily created main Handler.
 * getInstance creates the shared object once, using a volatile field and a second check under
 * lock.
 */
package app.dispatch;

import android.os.Looper;

import androidx.arch.core.executor.TaskExecutor;
import app.credentials.ThreadPolicy;

public final class MainThreadDispatcher extends TaskExecutor {
    public final MainHandlerHolder handlerHolder;
    public static volatile MainThreadDispatcher instance;
    public static final ThreadPolicy threadPolicy = new ThreadPolicy(1);

    public MainThreadDispatcher() {
        this.handlerHolder = new MainHandlerHolder();
    }

    public final void post(Runnable runnable) {
        MainHandlerHolder holder = this.handlerHolder;
        // Create the main-thread handler lazily, once.
        if (holder.mainHandler == null) {
            synchronized (holder.lock) {
                // This repeats the creation check in MainHandlerHolder.postToMainThread, on the
                // same lock and field, so either path creates the Handler at most once.
                if (holder.mainHandler == null) {
                    holder.mainHandler = MainHandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        holder.mainHandler.post(runnable);
    }

    public static MainThreadDispatcher getInstance() {
        MainThreadDispatcher result = instance;
        if (result != null) {
            return result;
        }
        // The second read under the class lock stops two threads that both saw null from each
        // creating an instance.
        synchronized (MainThreadDispatcher.class) {
            MainThreadDispatcher current = instance;
            if (current == null) {
                current = new MainThreadDispatcher();
                instance = current;
            }
            return current;
        }
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        handlerHolder.executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        post(runnable);
    }

    @Override
    public boolean isMainThread() {
        return handlerHolder.isMainThread();
    }
}
