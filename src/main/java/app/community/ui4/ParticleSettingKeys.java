/*
 * Eight static keys created once at class initialization. The first five wrap
 * CommunityContentLambdas entries and the last three wrap CommunityItemLambdas entries, each with
 * a false flag and a distinct integer.
 */
package app.community.ui4;

/**
 * It is abstract with only static members, so it is referenced but never instantiated.
 */
public abstract class ParticleSettingKeys {
	public static final i1.c_2 postLabelKey = new i1.c_2(CommunityContentLambdas.POST_LABEL, false, -1142108185);
	public static final i1.c_2 postChevronKey = new i1.c_2(CommunityContentLambdas.POST_CHEVRON, false, -214093720);
	public static final i1.c_2 replyHintKey = new i1.c_2(CommunityContentLambdas.REPLY_HINT, false, -68951715);
	public static final i1.c_2 settingsIconKey = new i1.c_2(CommunityContentLambdas.SETTINGS_ICON, false, 661834372);
	public static final i1.c_2 dividerIconKey = new i1.c_2(CommunityContentLambdas.DIVIDER_ICON, false, -1791982557);
	public static final i1.c_2 noRepliesItemKey = new i1.c_2(CommunityItemLambdas.NO_REPLIES_ITEM, false, 40980099);
	public static final i1.c_2 spacerSmallKey = new i1.c_2(CommunityItemLambdas.SPACER_SMALL, false, -690087994);
	public static final i1.c_2 reportSubmitButtonKey = new i1.c_2(CommunityItemLambdas.REPORT_SUBMIT_BUTTON, false, 641173484);
}
