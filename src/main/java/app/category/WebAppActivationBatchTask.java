/*
 * Sets isActivated to one value for every web_apps row whose id is in a list, in one UPDATE run as
 * a Callable: call builds an IN list sized to the ids, compiles it on the holder's database,
 * passes the values in order and does the work inside a transaction.
 */
package app.category;

import kotlin.Unit;

import androidx.room.z_2;

import app.ui.c0_2;

import d6.e_2;

import t0.a_2;

import java.util.List;
import java.util.concurrent.Callable;

public final class WebAppActivationBatchTask implements Callable {
    public final AppDatabaseHolder dao;
    public final List ids;
    public final boolean enabled;

    public WebAppActivationBatchTask(AppDatabaseHolder appDatabaseHolder, List list, boolean z) {
        this.dao = appDatabaseHolder;
        this.ids = list;
        this.enabled = z;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        StringBuilder beginStatement = a_2.A("UPDATE web_apps SET isActivated = ? WHERE id IN (");
        int size = this.ids.size();
        // One placeholder per id in the IN list
        c0_2.L(size, beginStatement);
        beginStatement.append(")");
        String sb = beginStatement.toString();
        AppDatabaseHolder appDatabaseHolder = this.dao;
        z_2 storeState = appDatabaseHolder.database;
        e_2 compileStatement = storeState.compileStatement(sb);
        // Position 1 holds the SET value, true as 1 and false as 0; ids follow from position 2, so
        // for ids [5, 9] they take positions 2 and 3.
        compileStatement.x(1, this.enabled ? 1L : 0L);
        int i = 2;
        // Each element is unboxed, so a null id in the list throws here, before any transaction
        // starts.
        for (Long l : (List<Long>) this.ids) {
            compileStatement.x(i, l.longValue());
            i++;
        }
        storeState.beginTransaction();
        try {
            compileStatement.l();
            storeState.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            storeState.endTransaction();
        }
    }
}
