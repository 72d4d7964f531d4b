package d6;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

/**
 * Stand-in for a minified copy of androidx.sqlite's SupportSQLiteStatement: it wraps a real
 * statement and forwards the short names the callers use (x bindLong, i bindString, R bindNull,
 * l executeUpdateDelete) and every real member to it.
 */
public final class e_2 implements SupportSQLiteStatement {
    public final SupportSQLiteStatement delegate;

    public e_2(SupportSQLiteStatement delegate) {
        this.delegate = delegate;
    }

    public void x(int index, long value) { delegate.bindLong(index, value); }

    public void i(int index, String value) { delegate.bindString(index, value); }

    public void R(int index) { delegate.bindNull(index); }

    public int l() { return delegate.executeUpdateDelete(); }

    @Override public void execute() { delegate.execute(); }
    @Override public int executeUpdateDelete() { return delegate.executeUpdateDelete(); }
    @Override public long executeInsert() { return delegate.executeInsert(); }
    @Override public long simpleQueryForLong() { return delegate.simpleQueryForLong(); }
    @Override public String simpleQueryForString() { return delegate.simpleQueryForString(); }
    @Override public void bindNull(int index) { delegate.bindNull(index); }
    @Override public void bindLong(int index, long value) { delegate.bindLong(index, value); }
    @Override public void bindDouble(int index, double value) { delegate.bindDouble(index, value); }
    @Override public void bindString(int index, String value) { delegate.bindString(index, value); }
    @Override public void bindBlob(int index, byte[] value) { delegate.bindBlob(index, value); }
    @Override public void clearBindings() { delegate.clearBindings(); }
    @Override public void close() throws IOException { delegate.close(); }
}
