// Stand-in for a minified class (bd.b0_2) that its callers only hold and pass along (BgmPanelContent's gate, the app
// detail sheet, the account screen); no member of it is called, so it has none.
package bd

open class b0_2
