// Stand-in for a minified library class (cd.l_2; ui6 ScreenContentLambda calls it a navigator): only held and handed
// on by ScaffoldTopBar/TopBarAction, no member is called.
package cd

class l_2
