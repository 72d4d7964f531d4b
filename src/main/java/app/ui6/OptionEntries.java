/*
 * Holds fourteen shared i1.c_2 values built in one static block, each from a content slot in
 * TextLambdaSlot or ButtonLambdaSlot together with false and a fixed int. The block runs once,
 * when the class is first used, and the final fields keep every reader on the same instances.
 */
package app.ui6;


// Cached composable lambdas, each created with its compose group key.
public abstract class OptionEntries {
    /**
     * Fields are declared in text order (1, then 10 to 14, then 2 to 9). Assignment order in the
     * block does not matter, since no entry reads another.
     */
    public static final i1.c_2 optionEntry1;
    public static final i1.c_2 optionEntry10;
    public static final i1.c_2 optionEntry11;
    public static final i1.c_2 optionEntry12;
    public static final i1.c_2 optionEntry13;
    public static final i1.c_2 optionEntry14;
    public static final i1.c_2 optionEntry2;
    public static final i1.c_2 optionEntry3;
    public static final i1.c_2 optionEntry4;
    public static final i1.c_2 optionEntry5;
    public static final i1.c_2 optionEntry6;
    public static final i1.c_2 optionEntry7;
    public static final i1.c_2 optionEntry8;
    public static final i1.c_2 optionEntry9;

    static {
        optionEntry1 = new i1.c_2(TextLambdaSlot.optionEntry1Content, false, -1602127772);
        optionEntry2 = new i1.c_2(TextLambdaSlot.optionEntry2Content, false, 1638669541);
        optionEntry3 = new i1.c_2(TextLambdaSlot.optionEntry3Content, false, -1181580947);
        // Entries 4 and 14 take their content from ButtonLambdaSlot; all others come from
        // TextLambdaSlot.
        optionEntry4 = new i1.c_2(ButtonLambdaSlot.pySelectProjectButtonContent, false, 2073121970);
        optionEntry5 = new i1.c_2(TextLambdaSlot.optionEntry5Content, false, 2008894683);
        optionEntry6 = new i1.c_2(TextLambdaSlot.optionEntry6Content, false, -132031027);
        optionEntry7 = new i1.c_2(TextLambdaSlot.optionEntry7Content, false, -1875088468);
        optionEntry8 = new i1.c_2(TextLambdaSlot.optionEntry8Content, false, -1942140139);
        optionEntry9 = new i1.c_2(TextLambdaSlot.optionEntry9Content, false, 1287859926);
        optionEntry10 = new i1.c_2(TextLambdaSlot.optionEntry10Content, false, 1867005388);
        optionEntry11 = new i1.c_2(TextLambdaSlot.optionEntry11Content, false, 635712845);
        optionEntry12 = new i1.c_2(TextLambdaSlot.optionEntry12Content, false, 1752496807);
        optionEntry13 = new i1.c_2(TextLambdaSlot.optionEntry13Content, false, 280257929);
        optionEntry14 = new i1.c_2(ButtonLambdaSlot.pyFastapiConfigCardContent, false, -357724998);
    }
}
