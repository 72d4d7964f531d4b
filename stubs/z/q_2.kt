// Stand-in for a minified Compose animation class (z.q_2; casts and parameters only): held and handed on by the
// one-child layout (`ScreenContentLambda4` kind 9), no member is called.
package z

class q_2
