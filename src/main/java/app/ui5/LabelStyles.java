package app.ui5;

import app.community.ComposableLambda;

/**
 * A single shared ComposableLambda, created once when the class initializes.
 */
public abstract class LabelStyles {

   public static final ComposableLambda LABEL = new ComposableLambda(ModelSectionComposables.fillContent, false, -1694271885);
}
