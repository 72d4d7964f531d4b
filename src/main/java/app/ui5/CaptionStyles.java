/*
 * Holds two shared i1.c_2 constants, each built from a ModelSectionComposables content getter.
 */
package app.ui5;

public abstract class CaptionStyles {

   public static final i1.c_2 CAPTION = new i1.c_2(ModelSectionComposables.INSTANCE.getPersonIconContent(), false, -830947338);
   public static final i1.c_2 OVERLINE = new i1.c_2(ModelSectionComposables.INSTANCE.getSmartToyIconContent(), false, -580896321);
}
