/*
 * Holds one shared i1.c_2 constant built from getChevronIconContent.
 */
package app.ui5;

public abstract class LabelStyles {

   public static final i1.c_2 LABEL = new i1.c_2(ModelSectionComposables.INSTANCE.getChevronIconContent(), false, -1694271885);
}
