package app.ui5;

import app.community.ComposableLambda;

/**
 * A single ComposableLambda constant, built once on class load and shared.
 */
public abstract class HeadingStyles {

   public static final ComposableLambda HEADING = new ComposableLambda(ModelSectionComposables.restoreContent, false, 1638700208);
}
