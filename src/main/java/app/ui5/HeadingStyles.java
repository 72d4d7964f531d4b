package app.ui5;

/**
 * A single i1.c_2 constant, built once on class load and shared.
 */
public abstract class HeadingStyles {

   public static final i1.c_2 HEADING = new i1.c_2(ModelSectionComposables.INSTANCE.getRecoverableBadgeContent(), false, 1638700208);
}
