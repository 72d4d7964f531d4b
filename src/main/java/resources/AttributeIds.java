/*
 * Static int identifiers for view attributes: fonts and font-provider settings, fast scrolling,
 * alpha, and list layout settings such as span count and reverse layout. The class is abstract and
 * holds only these fields, so it is used only through its statics. The fields are not final, so
 * code can reassign them at run time.
 */
package resources;

public abstract class AttributeIds {
    public static int alpha = 2130903085;
    public static int fastScrollEnabled = 2130903490;
    public static int fastScrollHorizontalThumbDrawable = 2130903491;
    public static int fastScrollHorizontalTrackDrawable = 2130903492;
    public static int fastScrollVerticalThumbDrawable = 2130903493;
    public static int fastScrollVerticalTrackDrawable = 2130903494;
    public static int font = 2130903530;
    public static int fontProviderAuthority = 2130903532;
    public static int fontProviderCerts = 2130903533;
    public static int fontProviderFetchStrategy = 2130903535;
    public static int fontProviderFetchTimeout = 2130903536;
    public static int fontProviderPackage = 2130903537;
    public static int fontProviderQuery = 2130903538;
    public static int fontStyle = 2130903540;
    public static int fontVariationSettings = 2130903541;
    public static int fontWeight = 2130903542;
    public static int layoutManager = 2130903642;
    public static int recyclerViewStyle = 2130903923;
    public static int reverseLayout = 2130903930;
    public static int spanCount = 2130903985;
    public static int stackFromEnd = 2130903992;
    public static int ttcIndex = 2130904195;
}
