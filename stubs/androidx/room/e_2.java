package androidx.room;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Stand-in for the minified CoroutinesRoom (room-ktx): each member forwards to the real one.
 */
public final class e_2 {
    private e_2() {
    }

    /** createFlow outside a transaction, re-run when the tables change. */
    public static Flow a(RoomDatabase db, String[] tableNames, Callable callable) {
        return CoroutinesRoom.createFlow(db, false, tableNames, callable);
    }

    /** A cancellable read outside a transaction. */
    public static Object b(RoomDatabase db, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    /** A write on the transaction executor. */
    public static Object c(RoomDatabase db, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }
}
