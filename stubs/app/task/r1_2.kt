// Stand-in for a minified class (app.task.r1_2; casts and parameters only): composables.ContentLambda kind 19 hands it
// on to the user script editor (g7.a_2.q), which calls no member of it.
package app.task

class r1_2
