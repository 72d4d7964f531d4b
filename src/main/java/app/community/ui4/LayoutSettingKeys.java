/*
 * Thirteen static keys, each built once at class initialization from a lambda, a false flag and a
 * distinct fixed integer. The source alternates between CommunityScopedLambdas and
 * CommunityItemLambdas from key to key, so a key's lambda must be looked up in the class it names.
 */
package app.community.ui4;

public abstract class LayoutSettingKeys {
	public static final i1.c_2 shareLabelKey = new i1.c_2(CommunityScopedLambdas.SHARE_LABEL, false, -823373011);
	public static final i1.c_2 reportIconKey = new i1.c_2(CommunityScopedLambdas.REPORT_ICON, false, 199840021);
	public static final i1.c_2 reportDescriptionKey = new i1.c_2(CommunityScopedLambdas.REPORT_DESCRIPTION, false, 459315962);
	public static final i1.c_2 reportActionKey = new i1.c_2(CommunityScopedLambdas.REPORT_ACTION, false, -569550987);
	public static final i1.c_2 closeContentKey = new i1.c_2(CommunityScopedLambdas.CLOSE_CONTENT, false, 1689601025);
	/**
	 * From here on, CommunityItemLambdas entries begin, with scoped ones mixed in at divider
	 * content and report title.
	 */
	public static final i1.c_2 noModulesItemKey = new i1.c_2(CommunityItemLambdas.NO_MODULES_ITEM, false, -478585744);
	public static final i1.c_2 noTeamworksItemKey = new i1.c_2(CommunityItemLambdas.NO_TEAMWORKS_ITEM, false, -194331559);
	public static final i1.c_2 noPostsItemKey = new i1.c_2(CommunityItemLambdas.NO_POSTS_ITEM, false, -1484983368);
	public static final i1.c_2 spacerLargeKey = new i1.c_2(CommunityItemLambdas.SPACER_LARGE, false, -390664866);
	public static final i1.c_2 dividerContentKey = new i1.c_2(CommunityScopedLambdas.DIVIDER_CONTENT, false, 134670501);
	/**
	 * The following and follow states get separate keys with different integers rather than
	 * sharing one key.
	 */
	public static final i1.c_2 followingButtonKey = new i1.c_2(CommunityItemLambdas.FOLLOWING_BUTTON, false, -1849323357);
	public static final i1.c_2 followButtonKey = new i1.c_2(CommunityItemLambdas.FOLLOW_BUTTON, false, 1646273066);
	public static final i1.c_2 reportTitleKey = new i1.c_2(CommunityScopedLambdas.REPORT_TITLE, false, -830420402);
}
