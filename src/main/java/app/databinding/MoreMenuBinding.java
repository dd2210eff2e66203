package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.more.MoreViewModel;

/**
 * Abstract binding for the more menu with twelve value rows, a switch row and a version label.
 */
public abstract class MoreMenuBinding extends ViewDataBinding {

    public final ValueBinding menuItem1;

    public final ValueBinding menuItem2;

    public final ValueBinding menuItem3;

    public final ValueBinding menuItem4;

    public final ValueBinding menuItem5;

    public final ValueBinding menuItem6;

    public final ValueBinding menuItem7;

    public final ToolbarBinding menuSwitch;

    public final ValueBinding menuItem8;

    public final ValueBinding menuItem9;

    public final ValueBinding menuItem10;

    public final ValueBinding menuItem11;

    public final ValueBinding menuItem12;

    public final TextView versionText;

    public MoreViewModel viewModel;

    /**
     * Parameter order differs from field order: versionText comes second, menuSwitch between item
     * 7 and 8; callers must pass in this order.
     */
    public MoreMenuBinding(final Object bindingComponent,
                           final View root,
                           final ValueBinding menuItem1,
                           final TextView versionText,
                           final ValueBinding menuItem2,
                           final ValueBinding menuItem3,
                           final ValueBinding menuItem4,
                           final ValueBinding menuItem5,
                           final ValueBinding menuItem6,
                           final ValueBinding menuItem7,
                           final ToolbarBinding menuSwitch,
                           final ValueBinding menuItem8,
                           final ValueBinding menuItem9,
                           final ValueBinding menuItem10,
                           final ValueBinding menuItem11,
                           final ValueBinding menuItem12
    ) {
		// 13 observable slots are reserved for subclasses; their slot ids must stay below 13.
		super(bindingComponent, root, 13);

        this.menuItem1 = menuItem1;
        this.versionText = versionText;
        this.menuItem2 = menuItem2;
        this.menuItem3 = menuItem3;
        this.menuItem4 = menuItem4;
        this.menuItem5 = menuItem5;
        this.menuItem6 = menuItem6;
        this.menuItem7 = menuItem7;
        this.menuSwitch = menuSwitch;
        this.menuItem8 = menuItem8;
        this.menuItem9 = menuItem9;
        this.menuItem10 = menuItem10;
        this.menuItem11 = menuItem11;
        this.menuItem12 = menuItem12;
    }

    /**
     * The only variable this layout exposes; implementations rebind after storing it.
     */
    public abstract void setViewModel(MoreViewModel viewModel);
}
