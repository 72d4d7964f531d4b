// Stand-in for a minified Compose foundation text value the time picker's input row takes twice (minified m0.e_2,
// ScaffoldLambda kind 11): no file shows its members; carried only.
package m0

class e_2
