/*
 * Supplies a TaskExecutor with a fixed pool of four threads for disk work and a main-thread
 * Handler built on the first post. The handler field is volatile and is set under lock after a
 * second null check. Concurrent first posts therefore create one Handler, and later posts skip the
 * lock.
 */
package app.dispatch;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.arch.core.executor.TaskExecutor;

public final class MainHandlerHolder extends TaskExecutor {
    public final Object lock;
    public final ExecutorService executor;
    public volatile Handler mainHandler;

    public MainHandlerHolder() {
        this.lock = new Object();
        // The pool starts up to four threads and queues any further tasks until a thread is free.
        this.executor = Executors.newFixedThreadPool(4, new UpdateInfo(0));
    }

    public static Handler createHandler(Looper looper) {
        // From API 28 the handler comes from Handler.createAsync, without reflection.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        // Before API 28 the async Handler constructor is hidden, so it is reached by reflection.
        try {
            Constructor ctor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
            return (Handler) ctor.newInstance(looper, null, Boolean.valueOf(true));
        } catch (IllegalAccessException e) {
            // If reflection fails in any of these four ways, a plain Handler on the same looper is
            // returned instead. Posting still works, but without the async flag.
            return new Handler(looper);
        } catch (InstantiationException e2) {
            return new Handler(looper);
        } catch (NoSuchMethodException e3) {
            return new Handler(looper);
        } catch (InvocationTargetException e4) {
            return new Handler(looper);
        }
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        executor.execute(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = createHandler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }

    @Override
    public boolean isMainThread() {
        // True only when called on the thread that owns the main looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
