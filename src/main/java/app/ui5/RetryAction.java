/*
 * Action labeled Retry with the refresh icon from CommunityScreens; RETRY is the shared instance
 * built at class load.
 */
package app.ui5;

import app.community.ui2.CommunityScreens;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class RetryAction extends ActionItem {

   public static final RetryAction RETRY = new RetryAction("Retry", CommunityScreens.refreshIcon());
   
   public RetryAction(String label, ImageVector icon) {
      super(label, icon);
   }
}
