package androidx.room;

import d6.e_2;

/**
 * Stand-in for the minified RoomDatabase the generated code names: a real RoomDatabase whose
 * compileStatement hands back the minified statement (d6.e_2) over the real one.
 */
public abstract class z_2 extends RoomDatabase {
    @Override
    public e_2 compileStatement(String sql) {
        return new e_2(super.compileStatement(sql));
    }
}
