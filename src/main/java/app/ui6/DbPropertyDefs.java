/*
 * Holds six shared constants, lambda1 to lambda6, each assigned once at class initialization by
 * pairing one DbLambdas member, taken in order s through x, with false and a fixed int.
 */
package app.ui6;

public abstract class DbPropertyDefs {
    public static final i1.c_2 lambda1;
    public static final i1.c_2 lambda2;
    public static final i1.c_2 lambda3;
    public static final i1.c_2 lambda4;
    public static final i1.c_2 lambda5;
    public static final i1.c_2 lambda6;

    static {
        lambda1 = new i1.c_2(DbLambdas.s, false, -1489851501);
        lambda2 = new i1.c_2(DbLambdas.t, false, -1132369694);
        lambda3 = new i1.c_2(DbLambdas.u, false, 1717039051);
        lambda4 = new i1.c_2(DbLambdas.v, false, -867277398);
        lambda5 = new i1.c_2(DbLambdas.w, false, 843373449);
        lambda6 = new i1.c_2(DbLambdas.x, false, -1740943000);
    }
}
