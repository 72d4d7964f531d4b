package app.ui5;

/**
 * Shared i1.c_2 wrappers, each created once when the class initializes.
 */
public abstract class TextStyles {

   public static final i1.c_2 PRIMARY = new i1.c_2(ModelSectionComposables.INSTANCE.getVerifyContent(), false, -926001315);
   public static final i1.c_2 SECONDARY = new i1.c_2(FailedState.FAILED, false, 846192963);
}
