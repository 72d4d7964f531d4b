package app.ui5;

import app.auth2.CommonHelpers;
import app.community.ui.ArrowIconProvider;
import app.graphics.Color2;
import app.graphics.SolidColorBrush;
import app.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorCache;
import com.android.billingclient.api.i_2;

public final class SwapModelAction extends ActionItem {

   public static final SwapModelAction SWAP_MODEL;
   
   // Builds the Filled.SwapHoriz icon on first use and caches it.
   static {
      ImageVector icon = ArrowIconProvider.swapHorizIcon;
      // A null cache means the icon has not been built yet; storing the result back lets later
      // users share one instance.
      if(icon == null) {
         ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SwapHoriz", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = ImageVectorCache.defaultFillType;
         SolidColorBrush fill = new SolidColorBrush(Color2.BLACK);
         // The path draws two arrows, one closed at each b() call, filled solid black.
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
         ImageVectorBuilder.addPath(builder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
         ImageVector built = builder.build();
         ArrowIconProvider.swapHorizIcon = built;
         icon = built;
      }

      // Uses the cached icon when one is present, otherwise the one just built.
      SWAP_MODEL = new SwapModelAction("换个模型重试", icon);
   }
   
   public SwapModelAction(String label, ImageVector icon) {
      super(label, icon);
   }
}
