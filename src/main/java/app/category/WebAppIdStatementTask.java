/*
 * Runs one of three shared single-parameter statements with a row id, picked by kind: 0 and 1 use
 * statements held by an AppDatabaseHolder, and any other value uses one held by an
 * AppCategoryDaoImpl. Each branch acquires its statement, puts the id at position 1, wraps the
 * work in a transaction on that owner's database, and releases the statement afterwards.
 */
package app.category;

import kotlin.Unit;

import androidx.room.d0_2;
import androidx.room.z_2;

import d6.e_2;

import java.util.concurrent.Callable;

public final class WebAppIdStatementTask implements Callable {
    // Selects which shared statement is run with the id
    public final int kind;
    public final long rowId;
    /**
     * Its runtime type must match kind: AppDatabaseHolder for 0 or 1 and AppCategoryDaoImpl
     * otherwise, or the cast in call throws ClassCastException.
     */
    public final Object dao;

    /**
     * Argument order differs from field order: owner, id, then kind.
     */
    public WebAppIdStatementTask(Object obj, long j, int i) {
        this.kind = i;
        this.dao = obj;
        this.rowId = j;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                AppDatabaseHolder appDatabaseHolder = (AppDatabaseHolder) this.dao;
                d0_2 contentPadding = appDatabaseHolder.deleteAppStatement;
                z_2 storeState = appDatabaseHolder.database;
                e_2 acquire = contentPadding.acquire();
                acquire.x(1, this.rowId);
                // The outer finally releases the statement even if beginTransaction or the work
                // throws; the inner finally ends the transaction first, which commits only when
                // setTransactionSuccessful was reached.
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
            case 1:
                AppDatabaseHolder appDatabaseHolder2 = (AppDatabaseHolder) this.dao;
                d0_2 contentPadding2 = appDatabaseHolder2.removeFromCategoryStatement;
                z_2 storeState2 = appDatabaseHolder2.database;
                e_2 acquire2 = contentPadding2.acquire();
                acquire2.x(1, this.rowId);
                try {
                    storeState2.beginTransaction();
                    try {
                        acquire2.l();
                        storeState2.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        storeState2.endTransaction();
                    }
                } finally {
                    contentPadding2.release(acquire2);
                }
            // Every kind other than 0 and 1, such as 2 or -1, lands here.
            default:
                AppCategoryDaoImpl appCategoryDaoImpl = (AppCategoryDaoImpl) this.dao;
                d0_2 contentPadding3 = appCategoryDaoImpl.deleteCategoryStatement;
                z_2 storeState3 = appCategoryDaoImpl.database;
                e_2 acquire3 = contentPadding3.acquire();
                acquire3.x(1, this.rowId);
                try {
                    storeState3.beginTransaction();
                    try {
                        acquire3.l();
                        storeState3.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        storeState3.endTransaction();
                    }
                } finally {
                    contentPadding3.release(acquire3);
                }
        }
    }
}
