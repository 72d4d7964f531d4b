/*
 * Holds twenty-seven theme and layout keys as static final c_2 values. They are built once, in
 * declaration order, at class initialization. Each comes from a ThemeBlockContent, ImportUiLambdas
 * or ButtonLambdaSlot value, the flag false and a fixed integer. Reading those source values
 * initializes their classes first.
 */
package app.ui6;

import i1.c_2;

public abstract class ThemeSettingKeys {
    public static final c_2 buttonColorKey = new c_2(ThemeBlockContent.ButtonBlock, false, 320576804);
    /**
     * Most button, card, input, layout and menu keys use ImportUiLambdas values. Only the value
     * passed shapes the key, not the field name; for example, buttonRadiusKey uses
     * ZipReimportButton.
     */
    public static final c_2 buttonRadiusKey = new c_2(ImportUiLambdas.ZipReimportButton, false, 1094928644);
    public static final c_2 buttonSizeKey = new c_2(ImportUiLambdas.ZipImportingCard, false, 1848963140);
    public static final c_2 buttonStyleKey = new c_2(ImportUiLambdas.DividerItem, false, 721644445);
    public static final c_2 cardBorderKey = new c_2(ImportUiLambdas.FolderReferenceCard, false, 2134089873);
    public static final c_2 cardHoverKey = new c_2(ImportUiLambdas.SelectFolderAction, false, -2136643549);
    public static final c_2 cardPaddingKey = new c_2(ImportUiLambdas.FolderSelectCard, false, 1494050805);
    public static final c_2 cardRadiusKey = new c_2(ImportUiLambdas.ZipReimportAction, false, 731338549);
    public static final c_2 cardShadowKey = new c_2(ImportUiLambdas.FolderImportingCard, false, -714551116);
    /**
     * buttonColorKey, cardStyleKey and menuStyleKey take their sources from ThemeBlockContent, as
     * all the theme* keys do.
     */
    public static final c_2 cardStyleKey = new c_2(ThemeBlockContent.CardBlock, false, -186389715);
    public static final c_2 inputBorderKey = new c_2(ImportUiLambdas.SelectZipFileButton, false, 1972539094);
    public static final c_2 inputFocusKey = new c_2(ImportUiLambdas.GotItButton, false, 1496329044);
    public static final c_2 inputStyleKey = new c_2(ImportUiLambdas.ZipFileTreeButton, false, -1625367256);
    public static final c_2 layoutFooterKey = new c_2(ImportUiLambdas.FeatureTipCard, false, -511929249);
    public static final c_2 layoutHeaderKey = new c_2(ImportUiLambdas.ViewAnalysisAction, false, 1946209074);
    public static final c_2 layoutSidebarKey = new c_2(ImportUiLambdas.AboutFileReferenceCard, false, -877191772);
    /**
     * layoutWidthKey is the only key here built from ButtonLambdaSlot.
     */
    public static final c_2 layoutWidthKey = new c_2(ButtonLambdaSlot.gotItButtonContent, false, -32387255);
    public static final c_2 menuColorKey = new c_2(ImportUiLambdas.FileInfoItem, false, 1825847397);
    public static final c_2 menuHoverKey = new c_2(ImportUiLambdas.DetectedIssuesItem, false, 573134016);
    public static final c_2 menuIconKey = new c_2(ImportUiLambdas.SuggestionsItem, false, -1811142601);
    public static final c_2 menuSpacingKey = new c_2(ImportUiLambdas.AutoProcessHintCard, false, 90606959);
    public static final c_2 menuStyleKey = new c_2(ThemeBlockContent.MenuBlock, false, -263404016);
    public static final c_2 themeAccentKey = new c_2(ThemeBlockContent.AccentBlock, false, 1107727154);
    public static final c_2 themeColorKey = new c_2(ThemeBlockContent.ColorBlock, false, 1669478705);
    public static final c_2 themeFontKey = new c_2(ThemeBlockContent.FontBlock, false, 960404445);
    public static final c_2 themeRadiusKey = new c_2(ThemeBlockContent.RadiusBlock, false, 1201651718);
    public static final c_2 themeShadowKey = new c_2(ThemeBlockContent.ShadowBlock, false, 986973925);
}
