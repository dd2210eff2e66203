/*
 * Abstract binding for a homepage block layout with two buttons and a content LinearLayout; a
 * concrete binding supplies setHomePageBlock to bind a HomePageBlock to them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;

public abstract class HomeBlockBinding extends ViewDataBinding {

    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final LinearLayout contentLayout;

    public HomePageBlock homePageBlock;

    public HomeBlockBinding(Object obj, View view, AppCompatButton firstButton, AppCompatButton secondButton, LinearLayout linearLayout) {
        // Declares zero observed local fields, matching LOCAL_FIELD_COUNT.
        super(obj, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.contentLayout = linearLayout;
    }

    public static final int LOCAL_FIELD_COUNT = 0;

    public abstract void setHomePageBlock(HomePageBlock homePageBlock);

}
