/*
 * Holds twenty-seven editor and preview keys as static final c_2 values. Each is built once, at
 * class initialization, from a static value in ActionButtonContent, ScreenContentLambda2,
 * ScreenBlock or SettingsScreenLambda, the flag false, and a fixed integer. Fields are set in
 * declaration order, and reading those source fields initializes their classes first. The class is
 * abstract and has no instance members, so it is used through its static fields.
 */
package app.ui6;

import i1.c_2;

public abstract class EditorSettingKeys {
    /**
     * Each key depends only on its three constructor arguments, not on the field name. The name
     * does not always match the source value; for example, editorAutoIndentKey is built from
     * logoutIconButton.
     */
    public static final c_2 editorAutoIndentKey = new c_2(ActionButtonContent.logoutIconButton, false, -2089369904);
    public static final c_2 editorAutoSaveKey = new c_2(ScreenContentLambda2.authLogoutConfirmText, false, -1696393127);
    public static final c_2 editorCursorBlinkKey = new c_2(ActionButtonContent.logoutAccountButton, false, -2082116267);
    public static final c_2 editorFontSizeKey = new c_2(ScreenContentLambda2.authProfileText, false, -1603537190);
    public static final c_2 editorHighlightKey = new c_2(ActionButtonContent.logoutOtherDevicesButton, false, 1813591902);
    public static final c_2 editorIndentGuideKey = new c_2(ScreenContentLambda2.logoutAllDevicesText, false, -181990735);
    /**
     * This key reads ScreenBlock.CANCEL_BUTTON. ServerSettingKeys reads the separate
     * CANCEL_BUTTON_ALT, so the two keys do not share a source value.
     */
    public static final c_2 editorKeymapKey = new c_2(ScreenBlock.CANCEL_BUTTON, false, -1228048097);
    public static final c_2 editorLineSpacingKey = new c_2(ActionButtonContent.cancelButtonE, false, 1563876054);
    public static final c_2 editorMarginKey = new c_2(ActionButtonContent.logoutAllButton, false, 583125272);
    public static final c_2 editorMinimapKey = new c_2(ScreenContentLambda2.logoutAllDevicesConfirmText, false, -1839098992);
    public static final c_2 editorRulerKey = new c_2(ActionButtonContent.cancelButtonF, false, -296074507);
    public static final c_2 editorShowLineNumbersKey = new c_2(ActionButtonContent.proInactiveCard, false, 1595203479);
    public static final c_2 editorSpellCheckKey = new c_2(ScreenContentLambda2.authLogoutText, false, 1697506234);
    public static final c_2 editorTabWidthKey = new c_2(SettingsScreenLambda.passwordIcon, false, 1466585096);
    public static final c_2 editorThemeKey = new c_2(ScreenBlock.LOGOUT_BUTTON, false, 1264783329);
    public static final c_2 editorWrapLinesKey = new c_2(ActionButtonContent.cloudActivationCard, false, -1348433930);
    /**
     * The preview keys from here on mostly use SettingsScreenLambda values. Field order only sets
     * the order in which the keys are built.
     */
    public static final c_2 previewBackgroundKey = new c_2(SettingsScreenLambda.minLengthHint, false, -104179578);
    public static final c_2 previewCodeKey = new c_2(SettingsScreenLambda.deleteConfirmHint, false, 137249797);
    public static final c_2 previewDarkKey = new c_2(SettingsScreenLambda.unregisterAccountAction, false, -2090264947);
    public static final c_2 previewFontKey = new c_2(ActionButtonContent.deleteWarningCard, false, -445499178);
    public static final c_2 previewImagesKey = new c_2(SettingsScreenLambda.unregisterReasonLabel, false, -1026331388);
    public static final c_2 previewLinksKey = new c_2(SettingsScreenLambda.confirmPasswordInputLabel, false, 733866701);
    public static final c_2 previewRefreshKey = new c_2(SettingsScreenLambda.currentPasswordLabel, false, -1961839152);
    public static final c_2 previewScrollKey = new c_2(SettingsScreenLambda.newPasswordLabel, false, -693405063);
    public static final c_2 previewSyncKey = new c_2(ActionButtonContent.cancelButtonG, false, 371959048);
    public static final c_2 previewWidthKey = new c_2(SettingsScreenLambda.confirmNewPasswordLabel, false, 1017873304);
    public static final c_2 previewZoomKey = new c_2(SettingsScreenLambda.changePasswordAction, false, 684392976);
}
