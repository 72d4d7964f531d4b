// Stand-in for a minified library class (cd.c_2; ui6 ScreenContentLambda calls it a screen controller): only held and
// handed on by ScaffoldTopBar/TopBarAction, no member is called.
package cd

class c_2
