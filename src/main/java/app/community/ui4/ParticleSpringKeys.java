/*
 * Holds a single static key built from the chevron content lambda.
 */
package app.community.ui4;

public abstract class ParticleSpringKeys {
	public static final i1.c_2 chevronKey = new i1.c_2(CommunityContentLambdas.CHEVRON, false, 1951528772);
}
