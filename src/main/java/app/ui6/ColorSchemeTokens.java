package app.ui6;

import i1.c_2;

/**
 * Static holders of composable lambdas, built once when the class loads and then shared. The field
 * names do not describe what they hold. colorPrimary wraps ScreenContentLambda2.portManagerTitleText
 * and textPrimary wraps a kill-all button, so look at the wrapped lambda rather than the name.
 */
public abstract class ColorSchemeTokens {
    public static final c_2 colorPrimary = new c_2(ScreenContentLambda2.portManagerTitleText, false, 1798374912);
    public static final c_2 colorOnPrimary = new c_2(ScreenContentLambda2.backIcon, false, 1680023199);
    public static final c_2 colorSecondary = new c_2(ScreenContentLambda2.killAllIcon, false, -1668993229);
    public static final c_2 textPrimary = new c_2(ActionButtonContent.portManagerKillAllButton, false, 2042825751);
    public static final c_2 textSecondary = new c_2(ActionButtonContent.dismissButton, false, -1913709755);
    public static final c_2 colorSurface = new c_2(ScreenContentLambda2.arrowDownErrorIcon, false, 952137025);
    public static final c_2 colorOnSurface = new c_2(ScreenContentLambda2.portManagerKillAllText, false, 536810208);
    public static final c_2 colorBackground = new c_2(ScreenContentLambda2.portManagerKillAllConfirmText, false, 121483391);
    public static final c_2 colorError = new c_2(ActionButtonContent.premiumPortManagerKillButton, false, 319719277);
    public static final c_2 textDisabled = new c_2(ActionButtonContent.actionCancelButton, false, -178662017);
    public static final c_2 colorOutline = new c_2(ScreenContentLambda2.rateReviewErrorIcon, false, -2117348861);
    public static final c_2 colorSurfaceVariant = new c_2(ScreenContentLambda2.portManagerKillServiceText, false, -301861372);
    public static final c_2 colorInverse = new c_2(ScreenContentLambda2.portRangesIcon, false, 1313840665);
    /**
     * borderWidth and iconSize also wrap button content, not sizes.
     */
    public static final c_2 borderWidth = new c_2(ActionButtonContent.portManagerOpenButton, false, 56011172);
    public static final c_2 iconSize = new c_2(ActionButtonContent.portManagerKillButton, false, 1172264226);
}
