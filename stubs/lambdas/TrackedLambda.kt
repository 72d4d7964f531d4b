// Stand-in for Jetpack Compose runtime's ComposableLambda under the name the community scaffold restart uses: the
// same type as i1.c_2.
package lambdas

typealias TrackedLambda = i1.c_2
