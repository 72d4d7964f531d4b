/*
 * Action labeled Close with the close icon from CommunityComponents; CLOSE is the shared instance
 * created when the class loads.
 */
package app.ui5;

import app.community.ui3.CommunityComponents;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class CloseAction extends ActionItem {

   public static final CloseAction CLOSE = new CloseAction("Close", CommunityComponents.getCloseIcon());
   
   public CloseAction(String label, ImageVector icon) {
      super(label, icon);
   }
}
