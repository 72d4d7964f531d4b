package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import d6.e_2;

/**
 * Stand-in for the minified EntityDeletionOrUpdateAdapter: the real one. A subclass binds either
 * through the real statement or through the minified one (d6.e_2).
 */
public abstract class h_2 extends EntityDeletionOrUpdateAdapter<Object> {
    public h_2(RoomDatabase database) {
        super(database);
    }

    public void bind(e_2 statement, Object entity) {
        throw new AbstractMethodError("bind");
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        bind(new e_2(statement), entity);
    }
}
