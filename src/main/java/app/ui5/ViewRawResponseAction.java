/*
 * Action with a fixed label and the filled code icon from CommunityScreenParts; VIEW_RAW_RESPONSE
 * is its shared instance, made at class load.
 */
package app.ui5;

import app.community.ui.CommunityScreenParts;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ViewRawResponseAction extends ActionItem {

   public static final ViewRawResponseAction VIEW_RAW_RESPONSE = new ViewRawResponseAction("查看原始响应", CommunityScreenParts.getFilledCodeIcon());
   
   public ViewRawResponseAction(String label, ImageVector icon) {
      super(label, icon);
   }
}
