/*
 * Binds a toolbar layout with three inputs: title (bit 1), navigation icon (bit 2) and subtitle
 * (bit 4), with bit 8 meaning rebind everything. Each setter stores its value, raises its bit,
 * notifies property listeners and schedules a rebind; executeBindings then updates only the
 * outputs whose inputs changed. A null icon falls back to a left-chevron drawable and a null
 * subtitle to the empty_string resource, so the toolbar gets a value on those paths. The subtitle
 * becomes the navigation button's content description, not visible text.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import nl.delotto.luckyday.R;

public final class ToolbarBinding6 extends ToolbarBinding5 {
    public long mDirtyFlags;
    /**
     * Only the divider is found by id, at slot 3; the toolbar, root layout and title text in slots
     * 1, 0 and 2 are bound views found by tag.
     */
    public static final SparseIntArray sViewsWithIds;

    public ToolbarBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ToolbarBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Toolbar)bindings[1], (ConstraintLayout)bindings[0], (TextView)bindings[2]);
        View divider = (View)bindings[3];

        this.mDirtyFlags = -1;
        this.toolbar.setTag((Object)null);
        this.layoutRoot.setTag((Object)null);
        this.titleView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a full pass replaces any pending partial bits.
            this.mDirtyFlags = 8;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return false;
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public final void setIcon(Drawable icon) {
        // The drawable is stored as given; null is allowed here and is replaced by the fallback in
        // executeBindings.
        this.icon = icon;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(22);
        this.requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(23);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String titleValue = this.title;
        Drawable iconValue = this.icon;
        String subtitleValue = this.subtitle;
        // Mask 10 is bits 2 and 8, so the icon is resolved after setIcon or after a full rebind.
        long iconDirty = dirtyFlags & 10;
        String emptyText = null;
        Drawable navigationIcon;
        boolean iconIsNull;
        // Bits 64/128 record which navigation icon branch is taken
        if (iconDirty != 0) {
            iconIsNull = iconValue == null;
            if (iconDirty != 0) {
                if (iconIsNull) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        } else {
            iconIsNull = false;
        }

        // Mask 12 is bits 4 and 8, so a setIcon call alone (flags 2) leaves the content
        // description untouched.
        long subtitleDirty = dirtyFlags & 12;
        boolean subtitleIsNull = false;
        // Bits 16/32 record which content description branch is taken
        if (subtitleDirty != 0) {
            subtitleIsNull = subtitleValue == null;
            if (subtitleDirty != 0) {
                if (subtitleIsNull) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        }

        long descriptionDirty = dirtyFlags & 12;
        // Example: setSubtitle(null) leaves flags 4, so descriptionDirty is nonzero and the
        // empty_string resource replaces the null before it is applied.
        if (descriptionDirty != 0) {
            if (subtitleIsNull) {
                emptyText = this.toolbar.getResources().getString(R.string.empty_string);
                subtitleValue = emptyText;
            }
        } else {
            subtitleValue = null;
        }

        iconDirty = 10 & dirtyFlags;
        navigationIcon = null;
        if (iconDirty != 0) {
            if (iconIsNull) {
                // With no icon set, the chevron drawable is loaded from the toolbar's context each
                // time this branch runs.
                navigationIcon = AppCompatResources.getDrawable(this.toolbar.getContext(), R.drawable.ic_chevron_left_transparent_24dp);
            } else {
                navigationIcon = iconValue;
            }
        }

        if (iconDirty != 0) {
            this.toolbar.setNavigationIcon(navigationIcon);
        }

        if (descriptionDirty != 0) {
            this.toolbar.setNavigationContentDescription(subtitleValue);
        }

        // Mask 9 is bits 1 and 8. Unlike the icon and subtitle, a null title is passed to the text
        // adapter unchanged.
        long titleDirty = dirtyFlags & 9;
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }
}
