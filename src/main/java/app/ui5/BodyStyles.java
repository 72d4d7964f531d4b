package app.ui5;

import app.community.ComposableLambda;

/**
 * Three shared ComposableLambda constants; the small one wraps FailedState.PARTIAL, not a
 * ModelSectionComposables member.
 */
public abstract class BodyStyles {

   public static final ComposableLambda BODY_LARGE = new ComposableLambda(ModelSectionComposables.configureModelsContent, false, -808112170);
   public static final ComposableLambda BODY_MEDIUM = new ComposableLambda(ModelSectionComposables.defaultLabelContent, false, 1797772640);
   public static final ComposableLambda BODY_SMALL = new ComposableLambda(FailedState.PARTIAL, false, 904664181);
}
