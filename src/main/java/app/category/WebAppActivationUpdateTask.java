/*
 * Sets isActivated for one web app by id, using the prepared statement the holder shares as
 * activationUpdateStatement instead of compiling SQL on each call.
 */
package app.category;

import kotlin.Unit;

import androidx.room.d0_2;
import androidx.room.z_2;

import d6.e_2;

import java.util.concurrent.Callable;

public final class WebAppActivationUpdateTask implements Callable {
    public final AppDatabaseHolder dao;
    public final boolean enabled;
    public final long appId;

    public WebAppActivationUpdateTask(AppDatabaseHolder appDatabaseHolder, boolean z, long j) {
        this.dao = appDatabaseHolder;
        this.enabled = z;
        this.appId = j;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppDatabaseHolder appDatabaseHolder = this.dao;
        d0_2 contentPadding = appDatabaseHolder.activationUpdateStatement;
        z_2 storeState = appDatabaseHolder.database;
        // The statement is acquired before the try blocks and given back in the outer finally, so
        // it returns to the holder even when the transaction fails; position 1 is the flag as 1 or
        // 0, position 2 the app id.
        e_2 acquire = contentPadding.acquire();
        acquire.x(1, this.enabled ? 1L : 0L);
        acquire.x(2, this.appId);
        try {
            storeState.beginTransaction();
            try {
                acquire.l();
                storeState.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                storeState.endTransaction();
            }
        } finally {
            contentPadding.release(acquire);
        }
    }
}
