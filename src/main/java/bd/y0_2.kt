package bd

// A value ActivationPageContent kind 13's submit button and ScreenContentLambda4's sheet hand on under its minified
// name: no file tells its type or members, so any value.
typealias y0_2 = Any
