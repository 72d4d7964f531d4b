// Stand-in for Jetpack Compose material3 (minified x0.o9_2 = TextFieldColors): a field's colours, which the
// stand-in does not draw.
package x0

class o9_2
