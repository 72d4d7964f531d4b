// Stand-in for a minified material3 time picker value (x0.ra_2, ScaffoldLambda kind 11's second argument): no file
// shows its members; carried only.
package x0

class ra_2
