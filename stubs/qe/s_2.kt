// Stand-in for a minified library type (qe.s_2) the app detail sheet only carries (AppDetailContent); no member is called.
package qe

class s_2
