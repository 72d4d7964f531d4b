/*
 * Action with a fixed label and the edit icon from DownloadIconHolder; MANUAL_EDIT is the shared
 * instance created on class load.
 */
package app.ui5;

import app.community.ui2.DownloadIconHolder;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ManualEditAction extends ActionItem {

   public static final ManualEditAction MANUAL_EDIT = new ManualEditAction("手动编辑", DownloadIconHolder.getEditIcon());
   
   public ManualEditAction(String label, ImageVector icon) {
      super(label, icon);
   }
}
