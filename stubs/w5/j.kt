// Stand-in for navigation-compose (minified w5.j = DialogNavigator.Destination): [content] the dialog's composable
// content, taking its back stack entry.
package w5

class j(@JvmField val content: Any?)
