/*
 * Implements the category DAO over the Room database. Each write wraps the entity in a
 * CategoryTransactionTask whose kind picks insert, delete or update. Each read builds a query and
 * wraps it in a CategoryQueryTask whose type picks how the cursor is mapped. One-shot calls hand
 * their task and the caller's Continuation to androidx.room.e_2, while getAllCategories returns a
 * Flow built from its task and the app_categories table name.
 */
package app.category;

import android.os.CancellationSignal;

import androidx.room.b0_2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import com.brimevo.data.dao.AppCategoryDao;
import com.brimevo.data.database.AppDatabase_Impl;
import com.brimevo.data.model.AppCategory;

public final class AppCategoryDaoImpl implements AppCategoryDao {
    public final AppDatabase_Impl database;
    public final AppCategoryInsertAdapter insertAdapter;
    public final AppCategoryWriteAdapter deleteAdapter;
    public final AppCategoryWriteAdapter updateAdapter;
    public final AppCategoryStatement deleteCategoryStatement;

    public AppCategoryDaoImpl(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new AppCategoryInsertAdapter(database);
        // Kind 0 gives this adapter the DELETE by id and kind 1 the full-row UPDATE, matching the
        // two field names.
        this.deleteAdapter = new AppCategoryWriteAdapter(database, 0);
        this.updateAdapter = new AppCategoryWriteAdapter(database, 1);
        // Kind 0 selects DELETE FROM app_categories WHERE id = ?.
        this.deleteCategoryStatement = new AppCategoryStatement(database, 0);
    }

    @Override
    public Object insert(AppCategory category, Continuation continuation) {
        CategoryTransactionTask transactionTask = new CategoryTransactionTask(this, category, 0);
        return androidx.room.e_2.c(this.database, transactionTask, continuation);
    }

    @Override
    public Object delete(AppCategory category, Continuation continuation) {
        CategoryTransactionTask transactionTask = new CategoryTransactionTask(this, category, 1);
        return androidx.room.e_2.c(this.database, transactionTask, continuation);
    }

    @Override
    public Object update(AppCategory category, Continuation continuation) {
        CategoryTransactionTask transactionTask = new CategoryTransactionTask(this, category, 2);
        return androidx.room.e_2.c(this.database, transactionTask, continuation);
    }

    @Override
    public Flow getAllCategories() {
        // sortOrder decides the order and createdAt breaks ties, so categories sharing a sortOrder
        // stay in creation order. The first argument to b0_2.b is 0 here and 1 for the id lookup,
        // the number of ? placeholders in each SQL text.
        b0_2 sortRoomSQL = b0_2.b(0, "SELECT * FROM app_categories ORDER BY sortOrder ASC, createdAt ASC");
        String[] resultTables = {"app_categories"};
        CategoryQueryTask queryTask = new CategoryQueryTask(2, this, sortRoomSQL);
        return androidx.room.e_2.a(this.database, resultTables, queryTask);
    }

    @Override
    public Object getCategoryById(long id, Continuation continuation) {
        b0_2 sortRoomSQL = b0_2.b(1, "SELECT * FROM app_categories WHERE id = ?");
        sortRoomSQL.x(1, id);
        CancellationSignal signal = new CancellationSignal();
        // Type 0 maps only the first row and yields null when no category has that id.
        CategoryQueryTask queryTask = new CategoryQueryTask(0, this, sortRoomSQL);
        return androidx.room.e_2.b(this.database, signal, queryTask, continuation);
    }

    @Override
    public Object getCategoryCount(Continuation continuation) {
        b0_2 sortRoomSQL = b0_2.b(0, "SELECT COUNT(*) FROM app_categories");
        CancellationSignal signal = new CancellationSignal();
        // Type 1 reads column 0 of the count row and falls back to 0 if no row comes back.
        CategoryQueryTask queryTask = new CategoryQueryTask(1, this, sortRoomSQL);
        return androidx.room.e_2.b(this.database, signal, queryTask, continuation);
    }

    @Override
    public Object deleteById(long id, Continuation continuation) {
        WebAppIdStatementTask statementTask = new WebAppIdStatementTask(this, id, 2);
        return androidx.room.e_2.c(this.database, statementTask, continuation);
    }
}
