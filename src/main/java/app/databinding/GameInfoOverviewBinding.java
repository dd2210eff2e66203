/*
 * Abstract binding for a game-info overview screen, with a toolbar header above three tiles that
 * share one card binding type. It is driven by a view model that subclasses assign in
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel;

public abstract class GameInfoOverviewBinding extends ViewDataBinding {
    public GameInfoOverviewViewModel viewModel;
    public final TileGameInfoGenericCardBinding firstTileLayout;
    public final TileGameInfoGenericCardBinding secondTileLayout;
    public final TileGameInfoGenericCardBinding thirdTileLayout;
    public final ToolbarBinding header;

    /**
     * The parameters named abstractHeaderBinding are tile card bindings, stored in order as the
     * first, second and third tile.
     */
    public GameInfoOverviewBinding(Object obj, View view, TileGameInfoGenericCardBinding abstractHeaderBinding, TileGameInfoGenericCardBinding abstractHeaderBinding2, TileGameInfoGenericCardBinding abstractHeaderBinding3, ToolbarBinding toolbarBinding) {
        // Reserves four observable local fields.
        super(obj, view, 4);
        this.firstTileLayout = abstractHeaderBinding;
        this.secondTileLayout = abstractHeaderBinding2;
        this.thirdTileLayout = abstractHeaderBinding3;
        this.header = toolbarBinding;
    }

    public abstract void setViewModel(GameInfoOverviewViewModel gameInfoOverviewViewModel);
}
