/*
 * Action with a fixed label whose icon is the Filled.SwapHoriz vector. The static initializer
 * reuses the icon cached in ArrowIconProvider.swapHorizIcon when it is set, otherwise draws it and
 * stores it there, and only then creates the shared SWAP_MODEL instance.
 */
package app.ui5;

import app.auth2.CommonHelpers;
import app.community.ui.ArrowIconProvider;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.android.billingclient.api.i_2;

public final class SwapModelAction extends ActionItem {

   public static final SwapModelAction SWAP_MODEL;
   
   // Builds the Filled.SwapHoriz icon on first use and caches it.
   static {
      ImageVector icon = ArrowIconProvider.swapHorizIcon;
      if(icon == null) {
         y1.d_2 builder = new y1.d_2("Filled.SwapHoriz", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = y1.f0_2.a;
         t1.a1_2 fill = new t1.a1_2(t1.w_2.b);
         // Every coordinate in the path below lies in the 24 by 24 viewport declared on the
         // builder.
         i_2 path = CommonHelpers.createCurveAt(6.99F, 11.0F, 3.0F, 15.0F);
         path.h(3.99F, 4.0F);
         path.n(-3.0F);
         path.e(14.0F);
         path.n(-2.0F);
         path.e(6.99F);
         path.n(-3.0F);
         path.b();
         path.i(21.0F, 9.0F);
         path.h(-3.99F, -4.0F);
         path.n(3.0F);
         path.e(10.0F);
         path.n(2.0F);
         path.f(7.01F);
         path.n(3.0F);
         path.g(21.0F, 9.0F);
         path.b();
         y1.d_2.a(builder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
         ImageVector built = builder.b();
         // Written back to the shared field so later readers of ArrowIconProvider.swapHorizIcon
         // get this instance instead of rebuilding it.
         ArrowIconProvider.swapHorizIcon = built;
         icon = built;
      }

      SWAP_MODEL = new SwapModelAction("换个模型重试", icon);
   }
   
   public SwapModelAction(String label, ImageVector icon) {
      super(label, icon);
   }
}
