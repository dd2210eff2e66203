/*
 * Abstract binding for an overview screen with a play button, a list and an included toolbar; the
 * concrete subclass stores and binds the view model through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.retail.FenreDorOverviewViewModel;

public abstract class FenreDorOverviewBinding extends ViewDataBinding {
    public final AppCompatButton btnPlay;
    public final RecyclerView mRecyclerView;
    public final ToolbarBinding mToolbar;
    public FenreDorOverviewViewModel mViewModel;

    public abstract void setViewModel(FenreDorOverviewViewModel fenreDorOverviewViewModel);

    public FenreDorOverviewBinding(Object obj, View view, AppCompatButton appCompatButton, ToolbarBinding toolbarBinding, RecyclerView recyclerView) {
        // Three observable-field slots are reserved for the subclass to register view-model data
        // in.
        super(obj, view, 3);
        this.btnPlay = appCompatButton;
        this.mToolbar = toolbarBinding;
        this.mRecyclerView = recyclerView;
    }
}
