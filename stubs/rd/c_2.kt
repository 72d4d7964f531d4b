// Stand-in for a minified library type (rd.c_2) the app detail sheet only carries (AppDetailContent); no member is called.
package rd

class c_2
