/*
 * Action pairing a fixed label with the settings icon from ChatRenderer; GO_TO_SETTINGS is the
 * shared instance built at class load.
 */
package app.ui5;

import app.community.render.ChatRenderer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class GoToSettingsAction extends ActionItem {

   public static final GoToSettingsAction GO_TO_SETTINGS = new GoToSettingsAction("前往设置", ChatRenderer.getSettingsIcon());
   
   public GoToSettingsAction(String label, ImageVector icon) {
      super(label, icon);
   }
}
