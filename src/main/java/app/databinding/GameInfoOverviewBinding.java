package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel;

/**
 * Base for the game info overview: three included headers, a toolbar and a view model.
 */
public abstract class GameInfoOverviewBinding extends ViewDataBinding {
    public GameInfoOverviewViewModel viewModel;
    public final AbstractHeaderBinding headerOne;
    public final AbstractHeaderBinding headerTwo;
    public final AbstractHeaderBinding headerThree;
    public final ToolbarBinding toolbar;

    public GameInfoOverviewBinding(Object obj, View view, AbstractHeaderBinding abstractHeaderBinding, AbstractHeaderBinding abstractHeaderBinding2, AbstractHeaderBinding abstractHeaderBinding3, ToolbarBinding toolbarBinding) {
        // Four observed local fields are reserved for this binding.
        super(obj, view, 4);
        this.headerOne = abstractHeaderBinding;
        this.headerTwo = abstractHeaderBinding2;
        this.headerThree = abstractHeaderBinding3;
        this.toolbar = toolbarBinding;
    }

    public abstract void setViewModel(GameInfoOverviewViewModel gameInfoOverviewViewModel);
}
