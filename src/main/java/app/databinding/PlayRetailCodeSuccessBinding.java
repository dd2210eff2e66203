/*
 * Typed base for a binding that holds a TextView, an AppCompatButton and a
 * PlayRetailCodeSuccessViewModel, which a subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.retail.play.detail.PlayRetailCodeSuccessViewModel;

public abstract class PlayRetailCodeSuccessBinding extends ViewDataBinding {
    public final AppCompatButton overviewButton;
    public final TextView backText;
    public PlayRetailCodeSuccessViewModel viewModel;

    /**
     * The binding component comes last here and is passed to ViewDataBinding with 0 observed
     * fields.
     */
    public PlayRetailCodeSuccessBinding(View view, TextView textView, AppCompatButton appCompatButton, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.backText = textView;
        this.overviewButton = appCompatButton;
    }

    public abstract void setViewModel(PlayRetailCodeSuccessViewModel playRetailCodeSuccessViewModel);
}
