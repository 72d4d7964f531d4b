// Stand-in for Play services datatransport (minified i7.c_2 = Priority).
package i7

enum class c_2 { DEFAULT, VERY_LOW, HIGHEST }
