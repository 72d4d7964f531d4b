/*
 * Five static keys, each created once when the class initializes from a CommunityContentLambdas
 * entry, a false flag and its own fixed integer.
 */
package app.community.ui4;

/**
 * Being abstract with only static fields, it serves as a holder and is never instantiated.
 */
public abstract class ColorSettingKeys {
	public static final i1.c_2 notificationIconKey = new i1.c_2(CommunityContentLambdas.NOTIFICATION_ICON, false, -1149281610);
	public static final i1.c_2 notificationChevronKey = new i1.c_2(CommunityContentLambdas.NOTIFICATION_CHEVRON, false, 1086318455);
	public static final i1.c_2 doneAllIconKey = new i1.c_2(CommunityContentLambdas.DONE_ALL_ICON, false, 1366100835);
	public static final i1.c_2 emptyContentKey = new i1.c_2(CommunityContentLambdas.EMPTY_CONTENT, false, -1364315845);
	public static final i1.c_2 defaultContentKey = new i1.c_2(CommunityContentLambdas.DEFAULT_CONTENT, false, -1441124990);
}
