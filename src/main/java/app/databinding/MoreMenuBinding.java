/*
 * Serves as the abstract base binding for a menu screen. It holds a version TextView, a
 * ToolbarBinding include and twelve ValueBinding includes, plus a MoreViewModel reference. The
 * constructor only assigns the views it is given. Pushing the model into those views is left to
 * the concrete class through setViewModel, and getViewModel returns whatever that class has stored
 * in viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.more.MoreViewModel;

public abstract class MoreMenuBinding extends ViewDataBinding {

    public final ValueBinding aboutJalsaTra;

    public final ValueBinding appTour;

    public final ValueBinding menuItem3;

    public final ValueBinding codesOfConduct;

    public final ValueBinding consciousPlay;

    public final ValueBinding disclaimer;

    public final ValueBinding drawingProcedures;

    public final ToolbarBinding menuSwitch;

    public final ValueBinding licenseInfo;

    public final ValueBinding participantRegulations;

    public final ValueBinding privacy;

    public final ValueBinding rateApp;

    public final ValueBinding responsibleDisclosure;

    public final TextView versionText;

    /**
     * Protected so the concrete binding can assign it. It is null until assigned, and getViewModel
     * returns it unchanged.
     */
    protected MoreViewModel viewModel;

    /**
     * Parameter order differs from field order: versionText comes second, menuSwitch between
     * drawingProcedures and licenseInfo; callers must pass in this order.
     */
    public MoreMenuBinding(final Object bindingComponent,
                           final View root,
                           final ValueBinding aboutJalsaTra,
                           final TextView versionText,
                           final ValueBinding appTour,
                           final ValueBinding menuItem3,
                           final ValueBinding codesOfConduct,
                           final ValueBinding consciousPlay,
                           final ValueBinding disclaimer,
                           final ValueBinding drawingProcedures,
                           final ToolbarBinding menuSwitch,
                           final ValueBinding licenseInfo,
                           final ValueBinding participantRegulations,
                           final ValueBinding privacy,
                           final ValueBinding rateApp,
                           final ValueBinding responsibleDisclosure
    ) {
		// The 13 is the number of observable slots reserved for registrations made by the concrete
		// binding. Slot numbers it uses must stay below 13.
		super(bindingComponent, root, 13);

        this.aboutJalsaTra = aboutJalsaTra;
        this.versionText = versionText;
        this.appTour = appTour;
        this.menuItem3 = menuItem3;
        this.codesOfConduct = codesOfConduct;
        this.consciousPlay = consciousPlay;
        this.disclaimer = disclaimer;
        this.drawingProcedures = drawingProcedures;
        this.menuSwitch = menuSwitch;
        this.licenseInfo = licenseInfo;
        this.participantRegulations = participantRegulations;
        this.privacy = privacy;
        this.rateApp = rateApp;
        this.responsibleDisclosure = responsibleDisclosure;
    }

    /**
     * Declared abstract because the concrete binding decides how the model reaches the menu rows
     * and when to request a rebind.
     */
    public abstract void setViewModel(MoreViewModel viewModel);

    public MoreViewModel getViewModel() {
        return viewModel;
    }
}
