/*
 * Abstract binding base that holds one gallery button and a DownloadViewModel slot; subclasses
 * implement setViewState, and getViewState returns whatever they stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.download.DownloadViewModel;

public abstract class ActionBaseBinding extends ViewDataBinding {
    protected DownloadViewModel viewState;
    public final AppCompatButton visitGalleryBtn;

    public ActionBaseBinding(Object bindingComponent, View root, AppCompatButton button) {
        // The zero passed here reserves no observed-field slots, so this base tracks no
        // observable.
        super(bindingComponent, root, 0);
        this.visitGalleryBtn = button;
    }

    public abstract void setViewState(DownloadViewModel viewModel);

    public DownloadViewModel getViewState() {
        return viewState;
    }
}
