/*
 * Binds an AlertViewModel onto a row of three icons and two text views. setPrizeViewModel stores
 * the model, marks it dirty and requests a rebind. executeBindings then reads the text, title,
 * dismissible flag, icon and color from the model in one pass and pushes them into the views. Each
 * text and conditional icon is visible only when its value is present, and one resolved color
 * tints all three icons and both texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.animation.ViewBindings;
import app.alert.AlertViewModel;
import nl.delotto.luckyday.R;

public final class ListItemBinding extends PrizeIconRowBinding {
    /**
     * Bit 1 means the model changed and bit 2 means a full invalidation; starting at -1 sets every
     * bit, so the first pass binds everything.
     */
    public long dirtyFlags = -1L;

    public ListItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, null));
    }

    private ListItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        this.iconLeft.setTag(null);
        this.iconCenter.setTag(null);
        this.iconRight.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // The variableId is ignored, so any variable is treated as the AlertViewModel; an object
        // of another type fails the cast with a ClassCastException.
        setPrizeViewModel((AlertViewModel) (Object) viewModel);
        return true;
    }

    @Override
    public void setPrizeViewModel(AlertViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= (long) 1;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlertViewModel viewModel = this.viewModel;
        int colorValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIconRes = 0;
        String messageValue = null;
        int textViewColorVisibility = 0;
        int messageIsEmptyViewVisibility = 0;
        int iconViewVisibility = 0;
        String titleValue = null;
        boolean messageIsEmpty = false;
        boolean titleIsEmpty = false;
        boolean iconRes = false;
        boolean iconLeftVisible = false;
        int iconLeftVisibility = 0;
        // Mask 3 covers both the model bit and the invalidation bit. With a null model every value
        // keeps its default, so both text views and both conditional icons end up GONE and the
        // color stays 0.
        if ((dirtyFlags & 3L) != 0) {
            if (viewModel != null) {
                colorValue = viewModel.getTextColor();
                messageValue = viewModel.getText();
                iconLeftVisible = viewModel.getDismissible();
                titleValue = viewModel.getTitle();
                androidxDatabindingViewDataBindingSafeUnboxIconRes = viewModel.getIconRes();
            }
            // The model holds a color resource; resolve it to a color value.
            colorValue = colorValue != 0 ? ContextCompat.getColor(getRoot().getContext(), colorValue) : 0;
            messageIsEmpty = (messageValue) == (null);
            boolean iconLeftShown = ViewDataBinding.safeUnbox(iconLeftVisible);
            titleIsEmpty = (titleValue) == (null);
            iconRes = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxIconRes) != 0;
            if ((dirtyFlags & 3L) != 0) {
                if (messageIsEmpty) {
                    dirtyFlags |= 4L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (iconLeftShown) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (titleIsEmpty) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE. For example, a model with title "A", null
            // text, dismissible true and icon 0 shows only detailText with "A" plus iconLeft, and
            // hides titleText and iconCenter.
            textViewColorVisibility = messageIsEmpty ? 8 : 0;
            iconLeftVisibility = iconLeftShown ? 0 : 8;
            messageIsEmptyViewVisibility = titleIsEmpty ? 8 : 0;
            if ((dirtyFlags & 3L) != 0) {
                if (iconRes) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            iconViewVisibility = iconRes ? 0 : 8;
        }
        if ((dirtyFlags & 3L) != 0) {
            this.iconLeft.setVisibility(iconLeftVisibility);
            // iconLeft is shown only for dismissible alerts and iconCenter only when the icon
            // resource is nonzero; iconRight is tinted, but its visibility is never set here.
            ViewBindings.setImageTint(this.iconLeft, colorValue);
            ViewBindings.setImageRes(this.iconCenter, androidxDatabindingViewDataBindingSafeUnboxIconRes);
            this.iconCenter.setVisibility(iconViewVisibility);
            ViewBindings.setImageTint(this.iconCenter, colorValue);
            ViewBindings.setImageTint(this.iconRight, colorValue);
            // The model's text goes into titleText and its title into detailText, so each view's
            // visibility follows the value it displays, not the view's name.
            TextViewBindingAdapter.setText(this.titleText, messageValue);
            this.titleText.setTextColor(colorValue);
            this.titleText.setVisibility(textViewColorVisibility);
            TextViewBindingAdapter.setText(this.detailText, titleValue);
            this.detailText.setTextColor(colorValue);
            this.detailText.setVisibility(messageIsEmptyViewVisibility);
        }
    }
}
