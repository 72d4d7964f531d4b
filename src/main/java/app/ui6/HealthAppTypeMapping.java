/*
 * Builds two lookup tables at class initialization that turn an enum ordinal into a small case
 * number. One covers HealthStatus (ONLINE 1, SLOW 2, OFFLINE 3) and the other AppType (IMAGE 1
 * through GALLERY 5). Each array is sized by the enum's values(), so any constant not listed keeps
 * 0. Each store sits in its own try, so a constant missing at run time throws NoSuchFieldError and
 * skips only that entry.
 */
package app.ui6;

import com.brimevo.core.stats.HealthStatus;
import com.brimevo.data.model.AppType;

public abstract class HealthAppTypeMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] healthStatusMapping = new int[HealthStatus.values().length];
        try {
            healthStatusMapping[HealthStatus.ONLINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            healthStatusMapping[HealthStatus.SLOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            healthStatusMapping[HealthStatus.OFFLINE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = healthStatusMapping;
        int[] appTypeMapping = new int[AppType.values().length];
        try {
            appTypeMapping[AppType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            appTypeMapping[AppType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            appTypeMapping[AppType.HTML.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            appTypeMapping[AppType.FRONTEND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            appTypeMapping[AppType.GALLERY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = appTypeMapping;
    }
}
