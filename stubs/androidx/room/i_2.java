package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import d6.e_2;

/**
 * Stand-in for the minified EntityInsertionAdapter: the real one. A subclass binds either through
 * the real statement or through the minified one (d6.e_2); the second argument of the constructor
 * is the merged class's kind, 0 for an insertion adapter.
 */
public abstract class i_2 extends EntityInsertionAdapter<Object> {
    public i_2(RoomDatabase database, int kind) {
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
