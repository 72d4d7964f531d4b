package app.ui5;

import app.community.ComposableLambda;

/**
 * Shared ComposableLambda wrappers, each created once when the class initializes.
 */
public abstract class TextStyles {

   public static final ComposableLambda PRIMARY = new ComposableLambda(ModelSectionComposables.verifyContent, false, -926001315);
   public static final ComposableLambda SECONDARY = new ComposableLambda(FailedState.FAILED, false, 846192963);
}
