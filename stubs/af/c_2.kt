// Stand-in for kotlin.Function under its minified name (af.c_2): the function objects the compiled form stores
// untyped (a restart's captured arguments, merged lambdas' handlers).
package af

typealias c_2 = kotlin.Function<*>
