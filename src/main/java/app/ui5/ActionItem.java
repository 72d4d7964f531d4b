/*
 * Base for actions that pair a display label with an icon, both fixed at construction.
 */
package app.ui5;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ActionItem {

   public final String label;
   public final ImageVector icon;

   public ActionItem(String label, ImageVector icon) {
      this.label = label;
      this.icon = icon;
   }
}
