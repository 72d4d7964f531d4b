/*
 * Twenty-four static keys named shape through spin, each wrapping a lambda with a false flag and a
 * distinct integer. After them come three Object slots re-exported from
 * app.ui6.CommunitySectionSlots. All fields are set once when the class initializes, in the order
 * they appear.
 */
package app.community.ui4;

public abstract class ParticleSettingKeys2 {
	public static final i1.c_2 shapeKey = new i1.c_2(CommunityContentLambdas.SHAPE, false, -1019809198);
	public static final i1.c_2 sizeKey = new i1.c_2(CommunityContentLambdas.SIZE, false, 1588969216);
	/**
	 * Angle, delay, duration, burst and jitter draw from CommunityItemLambdas; the other nineteen
	 * keys use CommunityContentLambdas.
	 */
	public static final i1.c_2 angleKey = new i1.c_2(CommunityItemLambdas.ANGLE, false, -505383581);
	public static final i1.c_2 speedKey = new i1.c_2(CommunityContentLambdas.SPEED, false, -333603896);
	public static final i1.c_2 radiusKey = new i1.c_2(CommunityContentLambdas.RADIUS, false, 1425283817);
	public static final i1.c_2 colorKey = new i1.c_2(CommunityContentLambdas.COLOR, false, -343987676);
	public static final i1.c_2 alphaKey = new i1.c_2(CommunityContentLambdas.ALPHA, false, 26603855);
	public static final i1.c_2 delayKey = new i1.c_2(CommunityItemLambdas.DELAY, false, 1790925042);
	public static final i1.c_2 durationKey = new i1.c_2(CommunityItemLambdas.DURATION, false, -296114153);
	public static final i1.c_2 easingKey = new i1.c_2(CommunityContentLambdas.EASING, false, 306432383);
	public static final i1.c_2 loopKey = new i1.c_2(CommunityContentLambdas.LOOP, false, 579362439);
	public static final i1.c_2 repeatKey = new i1.c_2(CommunityContentLambdas.REPEAT, false, 1065481162);
	public static final i1.c_2 offsetKey = new i1.c_2(CommunityContentLambdas.OFFSET, false, -1064148981);
	public static final i1.c_2 gravityKey = new i1.c_2(CommunityContentLambdas.GRAVITY, false, -558840018);
	public static final i1.c_2 fadeKey = new i1.c_2(CommunityContentLambdas.FADE, false, -1751151068);
	public static final i1.c_2 trailKey = new i1.c_2(CommunityContentLambdas.TRAIL, false, 794370591);
	public static final i1.c_2 glowKey = new i1.c_2(CommunityContentLambdas.GLOW, false, -2111557591);
	public static final i1.c_2 blurKey = new i1.c_2(CommunityContentLambdas.BLUR, false, 202741816);
	public static final i1.c_2 burstKey = new i1.c_2(CommunityItemLambdas.BURST, false, -117810653);
	public static final i1.c_2 spreadKey = new i1.c_2(CommunityContentLambdas.SPREAD, false, -2000737302);
	public static final i1.c_2 jitterKey = new i1.c_2(CommunityItemLambdas.JITTER, false, -1836668262);
	public static final i1.c_2 pulseKey = new i1.c_2(CommunityContentLambdas.PULSE, false, 1498538331);
	public static final i1.c_2 wobbleKey = new i1.c_2(CommunityContentLambdas.WOBBLE, false, -457608582);
	public static final i1.c_2 spinKey = new i1.c_2(CommunityContentLambdas.SPIN, false, 1131313313);
	/** The slots ScreenSectionLambda kinds 6 (the "all tags" chip) and 7 (the post menu's report item) read here. */
	public static final Object chipLabel = app.ui6.CommunitySectionSlots.chipLabel;
	/**
	 * Reading CommunitySectionSlots here makes that class initialize first, and the reference seen
	 * at that moment is the one kept.
	 */
	public static final Object menuItemText = app.ui6.CommunitySectionSlots.menuItemText;
	/**
	 * Like the two slots above it, this copies the reference once, so a later change to the source
	 * field would not show here.
	 */
	public static final Object menuItemIcon = app.ui6.CommunitySectionSlots.menuItemIcon;
}
