/*
 * Runs one write of a single WebApp through the holder's adapters inside a transaction on its
 * database, chosen by kind: 0 uses deleteAdapter.handle, 1 uses insertAdapter.insertAndReturnId,
 * and any other value uses updateAdapter.handle.
 */
package app.category;

import kotlin.Unit;

import androidx.room.z_2;

import com.brimevo.data.model.WebApp;

import java.util.concurrent.Callable;

public final class WebAppWriteTask implements Callable {
    // Selects which adapter call this task runs
    public final int kind;
    public final AppDatabaseHolder dao;
    /**
     * The WebApp passed whole to whichever adapter kind selects.
     */
    public final WebApp app;

    /**
     * Argument order differs from field order: holder, app, then kind.
     */
    public WebAppWriteTask(AppDatabaseHolder appDatabaseHolder, WebApp webApp, int i) {
        this.kind = i;
        this.dao = appDatabaseHolder;
        this.app = webApp;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                AppDatabaseHolder appDatabaseHolder = this.dao;
                z_2 storeState = appDatabaseHolder.database;
                // The adapter call sits between beginTransaction and setTransactionSuccessful, so
                // endTransaction in finally commits only if it returned normally and rolls back if
                // it threw.
                storeState.beginTransaction();
                try {
                    appDatabaseHolder.deleteAdapter.handle(this.app);
                    storeState.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    storeState.endTransaction();
                }
            case 1:
                AppDatabaseHolder appDatabaseHolder2 = this.dao;
                z_2 storeState2 = appDatabaseHolder2.database;
                storeState2.beginTransaction();
                try {
                    // Only the insert branch returns its own result, the Long from the insert
                    // adapter. The other branches return Unit.INSTANCE.
                    Long insertAndReturnId = appDatabaseHolder2.insertAdapter.insertAndReturnId(this.app);
                    storeState2.setTransactionSuccessful();
                    return insertAndReturnId;
                } finally {
                    storeState2.endTransaction();
                }
            // Any kind other than 0 or 1, such as 2, takes the update path.
            default:
                AppDatabaseHolder appDatabaseHolder3 = this.dao;
                z_2 storeState3 = appDatabaseHolder3.database;
                storeState3.beginTransaction();
                try {
                    appDatabaseHolder3.updateAdapter.handle(this.app);
                    storeState3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    storeState3.endTransaction();
                }
        }
    }
}
