package app.category;

import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;

import com.brimevo.data.dao.WebAppDao;
import com.brimevo.data.database.AppDatabase_Impl;
import com.brimevo.data.model.WebApp;
import com.brimevo.ui.data.converter.Converters;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Web app DAO, in the shape Room generates: writes go through WebAppWriteTask and
 * WebAppIdStatementTask inside a transaction, reads through WebAppQueryCallable.
 */
public final class AppDatabaseHolder implements WebAppDao {
    public final AppDatabase_Impl database;
    public final Converters converters = new Converters();
    public final WebAppInsertAdapter insertAdapter;
    public final AppCategoryWriteAdapter deleteAdapter;
    public final WebAppUpdateAdapter updateAdapter;
    public final AppCategoryStatement deleteAppStatement;
    public final AppCategoryStatement activationUpdateStatement;
    public final AppCategoryStatement removeFromCategoryStatement;

    public AppDatabaseHolder(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new WebAppInsertAdapter(this, database);
        this.deleteAdapter = new AppCategoryWriteAdapter(database, 2);
        this.updateAdapter = new WebAppUpdateAdapter(this, database);
        this.deleteAppStatement = new AppCategoryStatement(database, 1);
        this.activationUpdateStatement = new AppCategoryStatement(database, 2);
        this.removeFromCategoryStatement = new AppCategoryStatement(database, 3);
    }

    @Override
    public Flow getAllWebApps() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM web_apps ORDER BY updatedAt DESC", 0);
        return androidx.room.e_2.a(this.database, new String[]{"web_apps"}, new WebAppQueryCallable(this, query, 0));
    }

    @Override
    public Flow getWebAppById(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM web_apps WHERE id = ?", 1);
        query.bindLong(1, id);
        return androidx.room.e_2.a(this.database, new String[]{"web_apps"}, new WebAppQueryCallable(this, query, 3));
    }

    @Override
    public Object getWebApp(long id, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM web_apps WHERE id = ?", 1);
        query.bindLong(1, id);
        return androidx.room.e_2.b(this.database, new CancellationSignal(), new WebAppQueryCallable(this, query, 2), continuation);
    }

    @Override
    public Object insert(WebApp webApp, Continuation continuation) {
        return androidx.room.e_2.c(this.database, new WebAppWriteTask(this, webApp, 1), continuation);
    }

    @Override
    public Object update(WebApp webApp, Continuation continuation) {
        return androidx.room.e_2.c(this.database, new WebAppWriteTask(this, webApp, 2), continuation);
    }

    @Override
    public Object delete(WebApp webApp, Continuation continuation) {
        return androidx.room.e_2.c(this.database, new WebAppWriteTask(this, webApp, 0), continuation);
    }

    @Override
    public Object clearCategoryId(long categoryId, Continuation continuation) {
        return androidx.room.e_2.c(this.database, new WebAppIdStatementTask(this, categoryId, 1), continuation);
    }
}
