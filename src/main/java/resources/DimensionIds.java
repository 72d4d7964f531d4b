/*
 * Static int identifiers for dimension resources: compat button insets and paddings, notification
 * icon and text sizes, margins and paddings, fast-scroll thickness, margin and minimum range, and
 * item-touch-helper limits. The class is abstract and holds only non-final statics, so it is read
 * through the class, and any field can be reassigned at run time.
 */
package resources;

public abstract class DimensionIds {
    /**
     * Compat button and corner values, followed by the notification large-icon size limits.
     */
    public static int compat_button_inset_horizontal_material = 2131099736;
    public static int compat_button_inset_vertical_material = 2131099737;
    public static int compat_button_padding_horizontal_material = 2131099738;
    public static int compat_button_padding_vertical_material = 2131099739;
    public static int compat_control_corner_material = 2131099740;
    public static int compat_notification_large_icon_max_height = 2131099741;
    public static int compat_notification_large_icon_max_width = 2131099742;
    /**
     * Fast-scroll dimensions, followed by the item touch helper's drag-scroll and swipe-velocity
     * limits.
     */
    public static int fastscroll_default_thickness = 2131099794;
    public static int fastscroll_margin = 2131099795;
    public static int fastscroll_minimum_range = 2131099796;
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131099804;
    public static int item_touch_helper_swipe_escape_max_velocity = 2131099805;
    public static int item_touch_helper_swipe_escape_velocity = 2131099806;
    /**
     * Notification layout dimensions, running to the end of the class.
     */
    public static int notification_action_icon_size = 2131100422;
    public static int notification_action_text_size = 2131100423;
    public static int notification_big_circle_margin = 2131100424;
    public static int notification_content_margin_start = 2131100425;
    public static int notification_large_icon_height = 2131100426;
    public static int notification_large_icon_width = 2131100427;
    public static int notification_main_column_padding_top = 2131100428;
    public static int notification_media_narrow_margin = 2131100429;
    public static int notification_right_icon_size = 2131100430;
    public static int notification_right_side_padding_top = 2131100431;
    public static int notification_small_icon_background_padding = 2131100432;
    public static int notification_small_icon_size_as_large = 2131100433;
    public static int notification_subtext_size = 2131100434;
    public static int notification_top_pad = 2131100435;
    public static int notification_top_pad_large_text = 2131100436;
}
