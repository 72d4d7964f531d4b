/*
 * Runs a batch write on web_apps inside one transaction, with kind choosing delete, update, delete
 * by id or insert. The ids list holds entities for kinds 0, 1 and the insert, and Long ids for
 * kind 2. The adapters and the database come from AppDatabaseHolder.
 */
package app.category;

import kotlin.Unit;

import app.ui.AnnotatedStringKt;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.compose.ComposeReconciler;

import java.util.List;
import java.util.concurrent.Callable;

public final class WebAppBatchTask implements Callable {
    // 0: delete entities, 1: update entities, 2: delete by ids, otherwise: insert entities
    public final int kind;
    public final AppDatabaseHolder owner;
    public final List ids;

    public WebAppBatchTask(AppDatabaseHolder owner, List ids, int input) {
        this.kind = input;
        this.owner = owner;
        this.ids = ids;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                owner.database.beginTransaction();
                try {
                    owner.deleteAdapter.handleMultiple(ids);
                    owner.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    owner.database.endTransaction();
                }
            case 1:
                owner.database.beginTransaction();
                try {
                    owner.updateAdapter.handleMultiple(ids);
                    owner.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    owner.database.endTransaction();
                }
            case 2:
                // The IN list is built at run time because the number of ids varies. The
                // placeholders appended next must number ids.size() for the bindings below to line
                // up.
                StringBuilder bindingBuilder = ComposeReconciler.newStringBuilder("DELETE FROM web_apps WHERE id IN (");
                AnnotatedStringKt.appendPlaceholders(ids.size(), bindingBuilder);
                bindingBuilder.append(")");
                SupportSQLiteStatement statement = owner.database.compileStatement(bindingBuilder.toString());
                // Bindings start at index 1 and follow list order: for ids [5, 9], 5 goes to
                // position 1 and 9 to position 2. Each element must be a non-null Long, since it
                // is cast and unboxed.
                int index = 1;
                for (Long binding : (List<Long>) ids) {
                    statement.bindLong(index, binding.longValue());
                    index++;
                }
                // The statement is compiled and bound before the transaction begins; only its
                // execution runs inside the transaction.
                owner.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    owner.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    owner.database.endTransaction();
                }
            default:
                owner.database.beginTransaction();
                try {
                    // The insert branch returns the list of row ids from the adapter, while the
                    // other branches return Unit.INSTANCE.
                    List<Long> ids = owner.insertAdapter.insertAndReturnIdsList(this.ids);
                    owner.database.setTransactionSuccessful();
                    return ids;
                } finally {
                    owner.database.endTransaction();
                }
        }
    }
}
