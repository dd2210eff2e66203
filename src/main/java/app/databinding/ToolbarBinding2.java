/*
 * Binds three settable values onto a toolbar layout: a navigation icon, a navigation content
 * description and a message text. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then updates only the views whose masks contain a set bit. A
 * missing icon or description falls back to a chevron drawable or a back string, so null values
 * still produce a navigation icon and a description.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.delotto.luckyday.R;

public final class ToolbarBinding2 extends ToolbarBinding {
    public static final SparseIntArray viewIdIndexes;
    /**
     * Bit 1 is the title, bit 2 the navigation icon, bit 4 the subtitle and bit 8 a full
     * invalidation; -1 sets them all for the first pass.
     */
    public long dirtyFlags = -1L;

    public ToolbarBinding2(DataBindingComponent component, View root) {
        // mapBindings collects four views; the divider id maps to slot 3 through viewIdIndexes.
        this(component, root, mapBindings(component, root, 4, null, viewIdIndexes));
    }

    private ToolbarBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (Toolbar) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.toolbar.setTag(null);
        this.container.setTag(null);
        this.emptyMessage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdIndexes = new SparseIntArray();
    
        viewIdIndexes.put(R.id.divider, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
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
        // Returns false for every variable, so values arrive only through the three setters.
        return false;
    }

    @Override
    public void setTitle(String title) {
        // The title is not set on the Toolbar itself; executeBindings writes it into the
        // emptyMessage text view.
        this.titleText = title;
        synchronized (this) {
            this.dirtyFlags |= (long) 1;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void setNavigationIcon(Drawable navigationIcon) {
        this.navigationIcon = navigationIcon;
        synchronized (this) {
            this.dirtyFlags |= (long) 2;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        // The subtitle becomes the navigation content description, not a visible toolbar subtitle.
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= (long) 4;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleText = this.titleText;
        Drawable navigationIcon = this.navigationIcon;
        String subtitle = this.subtitle;
        boolean localNavigationIconIsNull = false;
        // Mask 10 is bits 2 and 8, mask 12 is bits 4 and 8, and mask 9 is bits 1 and 8, so each
        // view is touched only when its own value changed or everything was invalidated.
        if ((dirtyFlags & 10L) != 0) {
            localNavigationIconIsNull = (navigationIcon) == (null);
            if ((dirtyFlags & 10L) != 0) {
                if (localNavigationIconIsNull) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        }
        boolean subtitleIsNull = false;
        if ((dirtyFlags & 12L) != 0) {
            subtitleIsNull = (subtitle) == (null);
            if ((dirtyFlags & 12L) != 0) {
                if (subtitleIsNull) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        }
        // Without an explicit description or icon the toolbar falls back to the back chevron.
        String androidxDatabindingViewDataBindingSafeUnboxSubtitle1 = null;
        // For example, setSubtitle(null) sets only bit 4: this branch resolves the back
        // description and sets it, while the icon and the message text stay as they were.
        if ((dirtyFlags & 12L) != 0) {
            if (subtitleIsNull) {
                androidxDatabindingViewDataBindingSafeUnboxSubtitle1 = this.toolbar.getResources().getString(R.string.content_description_back);
            } else {
                androidxDatabindingViewDataBindingSafeUnboxSubtitle1 = subtitle;
            }
        }
        Drawable navigationIconAndroidxDatabindingViewDataBindingProcessDrawables = null;
        if ((dirtyFlags & 10L) != 0) {
            if (localNavigationIconIsNull) {
                navigationIconAndroidxDatabindingViewDataBindingProcessDrawables = AppCompatResources.getDrawable(this.toolbar.getContext(), R.drawable.ic_chevron_left_24dp);
            } else {
                navigationIconAndroidxDatabindingViewDataBindingProcessDrawables = navigationIcon;
            }
        }
        if ((dirtyFlags & 10L) != 0) {
            this.toolbar.setNavigationIcon(navigationIconAndroidxDatabindingViewDataBindingProcessDrawables);
        }
        if ((dirtyFlags & 12L) != 0) {
            this.toolbar.setNavigationContentDescription(androidxDatabindingViewDataBindingSafeUnboxSubtitle1);
        }
        if ((dirtyFlags & 9L) != 0) {
            // A null title clears the message text.
            TextViewBindingAdapter.setText(this.emptyMessage, titleText);
        }
    }
}
