/*
 * Holds fifteen shared constants, lambda1 to lambda15, each assigned once at class initialization
 * and paired with false and a fixed int. They come from three sources: nine ServiceLambdas
 * members, five HostsScreenLambda members and ActionButtonContent.dismissButton.
 */
package app.ui6;

public abstract class ServicePropertyDefs {
    public static final i1.c_2 lambda1;
    public static final i1.c_2 lambda2;
    public static final i1.c_2 lambda3;
    public static final i1.c_2 lambda4;
    public static final i1.c_2 lambda5;
    public static final i1.c_2 lambda6;
    public static final i1.c_2 lambda7;
    public static final i1.c_2 lambda8;
    public static final i1.c_2 lambda9;
    public static final i1.c_2 lambda10;
    public static final i1.c_2 lambda11;
    public static final i1.c_2 lambda12;
    public static final i1.c_2 lambda13;
    public static final i1.c_2 lambda14;
    public static final i1.c_2 lambda15;

    static {
        lambda1 = new i1.c_2(ServiceLambdas.s, false, 2139767386);
        // Field order does not follow member letters. lambda2 and lambda3 take w and x, while t, u
        // and v land in lambda11 to lambda13, so check the assignment here rather than inferring
        // it.
        lambda2 = new i1.c_2(ServiceLambdas.w, false, 1556701241);
        lambda3 = new i1.c_2(ServiceLambdas.x, false, 1645135821);
        lambda4 = new i1.c_2(HostsScreenLambda.U, false, 1447264161);
        lambda5 = new i1.c_2(HostsScreenLambda.V, false, -1323940513);
        lambda6 = new i1.c_2(ServiceLambdas.y, false, -571714469);
        lambda7 = new i1.c_2(ServiceLambdas.z, false, 190166842);
        lambda8 = new i1.c_2(ServiceLambdas.A, false, 952048153);
        lambda9 = new i1.c_2(ActionButtonContent.dismissButton, false, 1013461272);
        lambda10 = new i1.c_2(HostsScreenLambda.R, false, 765493078);
        lambda11 = new i1.c_2(ServiceLambdas.t, false, 2100215634);
        lambda12 = new i1.c_2(ServiceLambdas.u, false, -171252111);
        lambda13 = new i1.c_2(ServiceLambdas.v, false, 1852247440);
        lambda14 = new i1.c_2(HostsScreenLambda.S, false, -1283440206);
        lambda15 = new i1.c_2(HostsScreenLambda.T, false, -307234850);
    }
}
