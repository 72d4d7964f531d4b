/*
 * Runs one AppCategory write inside a database transaction, with kind choosing insert, delete or
 * update; the adapters come from the AppCategoryDaoImpl that creates it.
 */
package app.category;

import kotlin.Unit;

import com.brimevo.data.model.AppCategory;

import java.util.concurrent.Callable;

public final class CategoryTransactionTask implements Callable {
    // 0: insert, 1: delete, otherwise: update
    public final int kind;
    public final AppCategoryDaoImpl dao;
    public final AppCategory category;

    public CategoryTransactionTask(AppCategoryDaoImpl dao, AppCategory category, int input) {
        this.kind = input;
        this.dao = dao;
        this.category = category;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Each branch begins the transaction, runs the adapter, marks the transaction
                // successful, and ends it in finally. If the adapter throws, the success mark is
                // skipped, so endTransaction rolls the change back and the exception reaches the
                // caller.
                dao.database.beginTransaction();
                try {
                    long insertId = dao.insertAdapter.insertAndReturnId(category);
                    dao.database.setTransactionSuccessful();
                    // The new row id is returned boxed as a Long; finally still ends the
                    // transaction before the value leaves.
                    return Long.valueOf(insertId);
                } finally {
                    dao.database.endTransaction();
                }
            case 1:
                dao.database.beginTransaction();
                try {
                    dao.deleteAdapter.handle(category);
                    dao.database.setTransactionSuccessful();
                    // Delete and update have no result to pass back, so they return Unit.INSTANCE.
                    return Unit.INSTANCE;
                } finally {
                    dao.database.endTransaction();
                }
            default:
                dao.database.beginTransaction();
                try {
                    dao.updateAdapter.handle(category);
                    dao.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    dao.database.endTransaction();
                }
        }
    }
}
