package androidx.room;

import d6.e_2;

/**
 * Stand-in for the minified SharedSQLiteStatement: the real one, handing out its cached statement
 * as the minified statement (d6.e_2) and taking it back unwrapped.
 */
public abstract class d0_2 extends SharedSQLiteStatement {
    public d0_2(RoomDatabase database) {
        super(database);
    }

    @Override
    public e_2 acquire() {
        return new e_2(super.acquire());
    }

    public void release(e_2 statement) {
        super.release(statement.delegate);
    }
}
