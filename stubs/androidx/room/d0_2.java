package androidx.room;

import d6.e_2;

/**
 * Stand-in for the minified SharedSQLiteStatement: the real one, handing out its cached statement
 * as the minified statement (d6.e_2) and taking it back unwrapped; _access$createNewStatement compiles a new one.
 */
public abstract class d0_2 extends SharedSQLiteStatement {
    private final RoomDatabase roomDatabase;

    public d0_2(RoomDatabase database) {
        super(database);
        this.roomDatabase = database;
    }

    /** The statement's lazy maker (createNewStatement): a fresh statement compiled from the query. */
    public static e_2 _access$createNewStatement(d0_2 statement) {
        return new e_2(statement.roomDatabase.compileStatement(statement.createQuery()));
    }

    @Override
    public e_2 acquire() {
        return new e_2(super.acquire());
    }

    public void release(e_2 statement) {
        super.release(statement.delegate);
    }
}
