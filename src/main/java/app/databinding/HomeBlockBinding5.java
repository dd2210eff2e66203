/*
 * Base for the binding of one home page block: it keeps the block's two buttons, divider,
 * container, spacers and title and body text views, and leaves setBlock, which supplies the
 * HomePageBlock held in homePageBlock, to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;

public abstract class HomeBlockBinding5 extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public HomePageBlock homePageBlock;
   public final AppCompatButton primaryButton;
   public final AppCompatButton secondaryButton;
   public final View topDivider;
   public final LinearLayout linearContainer;
   public final View leftSpacer;
   public final View rightSpacer;
   public final TextView titleView;
   public final TextView bodyView;

   static {
      // DEFAULT_VALUE is assigned only here, once, when the class loads.
      DEFAULT_VALUE = 0;
   }

   public HomeBlockBinding5(Object component, View view, AppCompatButton primaryButton, AppCompatButton secondaryButton, View topDivider, LinearLayout linearContainer, View leftSpacer, View rightSpacer, TextView title, TextView body) {
      // The 0 tells ViewDataBinding that no local fields are observed, so onFieldChange has no
      // slots to report.
      super(component, view, 0);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.topDivider = topDivider;
      this.linearContainer = linearContainer;
      this.leftSpacer = leftSpacer;
      this.rightSpacer = rightSpacer;
      this.titleView = title;
      this.bodyView = body;
   }

   public abstract void setBlock(HomePageBlock block);
}
