package app.ui5;

/**
 * Three shared i1.c_2 constants; the small one wraps FailedState.PARTIAL, not a
 * ModelSectionComposables member.
 */
public abstract class BodyStyles {

   public static final i1.c_2 BODY_LARGE = new i1.c_2(ModelSectionComposables.INSTANCE.getConfigureMoreModelsContent(), false, -808112170);
   public static final i1.c_2 BODY_MEDIUM = new i1.c_2(ModelSectionComposables.INSTANCE.getDefaultLabelBadgeContent(), false, 1797772640);
   public static final i1.c_2 BODY_SMALL = new i1.c_2(FailedState.PARTIAL, false, 904664181);
}
