// Stand-in for a minified Compose foundation class (d0.i_2; casts and parameters only): held and handed on, no
// member is called.
package d0

class i_2 : java.io.Serializable
