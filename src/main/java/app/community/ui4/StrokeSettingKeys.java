/*
 * Eight static keys built once at class initialization, each with a false flag and a distinct
 * integer. Six wrap CommunityScopedLambdas entries, and two, the first reply item and the small
 * spacer, wrap CommunityItemLambdas entries.
 */
package app.community.ui4;

/**
 * Abstract with static fields only, it is used as a holder rather than as an instance.
 */
public abstract class StrokeSettingKeys {
	public static final i1.c_2 postTitleContentKey = new i1.c_2(CommunityScopedLambdas.POST_TITLE_CONTENT, false, 735634354);
	public static final i1.c_2 postIconContentKey = new i1.c_2(CommunityScopedLambdas.POST_ICON_CONTENT, false, 2147338739);
	public static final i1.c_2 loadingIndicatorContentKey = new i1.c_2(CommunityScopedLambdas.LOADING_INDICATOR_CONTENT, false, -1843063740);
	public static final i1.c_2 emptyStateContentKey = new i1.c_2(CommunityScopedLambdas.EMPTY_STATE_CONTENT, false, 802244992);
	public static final i1.c_2 firstReplyItemKey = new i1.c_2(CommunityItemLambdas.FIRST_REPLY_ITEM, false, 202229211);
	public static final i1.c_2 spacerSmallTwoKey = new i1.c_2(CommunityItemLambdas.SPACER_SMALL_TWO, false, -267216518);
	public static final i1.c_2 retryContentKey = new i1.c_2(CommunityScopedLambdas.RETRY_CONTENT, false, 711346041);
	public static final i1.c_2 featuredLabelKey = new i1.c_2(CommunityScopedLambdas.FEATURED_LABEL, false, 1175832994);
}
