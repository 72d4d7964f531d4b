// Stand-in for a minified Compose value the time picker's input row takes (minified i2.i0_2, ScaffoldLambda kind 11):
// no file shows its members; carried only.
package i2

class i0_2
