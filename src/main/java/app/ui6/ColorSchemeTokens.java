package app.ui6;

import app.community.ComposableLambda;

/**
 * Static holders of composable lambdas, built once when the class loads and then shared. The field
 * names do not describe what they hold. colorPrimary wraps ScreenContentLambda2.PortManagerTitle
 * and textPrimary wraps a kill-all button, so look at the wrapped lambda rather than the name.
 */
public abstract class ColorSchemeTokens {
    public static final ComposableLambda colorPrimary = new ComposableLambda(ScreenContentLambda2.PortManagerTitle, false, 1798374912);
    public static final ComposableLambda colorOnPrimary = new ComposableLambda(ScreenContentLambda2.BackButton, false, 1680023199);
    public static final ComposableLambda colorSecondary = new ComposableLambda(ScreenContentLambda2.KillAllIcon, false, -1668993229);
    public static final ComposableLambda textPrimary = new ComposableLambda(ActionButtonContent.PortManagerKillAllButton, false, 2042825751);
    public static final ComposableLambda textSecondary = new ComposableLambda(ActionButtonContent.DismissButton, false, -1913709755);
    public static final ComposableLambda colorSurface = new ComposableLambda(ScreenContentLambda2.ActionIcon, false, 952137025);
    public static final ComposableLambda colorOnSurface = new ComposableLambda(ScreenContentLambda2.KillAllTitle, false, 536810208);
    public static final ComposableLambda colorBackground = new ComposableLambda(ScreenContentLambda2.KillAllConfirm, false, 121483391);
    public static final ComposableLambda colorError = new ComposableLambda(ActionButtonContent.PremiumPortManagerKillButton, false, 319719277);
    public static final ComposableLambda textDisabled = new ComposableLambda(ActionButtonContent.ActionCancelButton, false, -178662017);
    public static final ComposableLambda colorOutline = new ComposableLambda(ScreenContentLambda2.PortManagerIcon, false, -2117348861);
    public static final ComposableLambda colorSurfaceVariant = new ComposableLambda(ScreenContentLambda2.PortManagerKillService, false, -301861372);
    public static final ComposableLambda colorInverse = new ComposableLambda(ScreenContentLambda2.PortRangesBlock, false, 1313840665);
    /**
     * borderWidth and iconSize also wrap button content, not sizes.
     */
    public static final ComposableLambda borderWidth = new ComposableLambda(ActionButtonContent.PortManagerOpenButton, false, 56011172);
    public static final ComposableLambda iconSize = new ComposableLambda(ActionButtonContent.PortManagerKillButton, false, 1172264226);
}
