package app.ui5;

import app.community.ComposableLambda;

/**
 * Both constants are built once on class load and reused by every caller.
 */
public abstract class CaptionStyles {

   public static final ComposableLambda CAPTION = new ComposableLambda(ModelSectionComposables.aiIconContent, false, -830947338);
   public static final ComposableLambda OVERLINE = new ComposableLambda(ModelSectionComposables.smartToyIconContent, false, -580896321);
}
