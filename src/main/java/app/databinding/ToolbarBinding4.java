/*
 * Binds a toolbar layout to three plain properties, title, icon and subtitle, without observing
 * any LiveData. Each setter stores its value, sets its bit (1, 2 or 4) and requests a rebind. Then
 * executeBindings applies only the changed values: a null icon becomes a default chevron drawable,
 * and a null subtitle becomes a default back description. The subtitle is used as the navigation
 * content description, and bit 8 marks a full invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ToolbarBinding4 extends ToolbarBinding3 {

    // runtime flags
    public long mDirtyFlags = -1L;

    public ToolbarBinding4(DataBindingComponent bindingComponent, View root) {
        // With no id map, the three entries are the root (0), the toolbar (1) and the title
        // TextView (2), found through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ToolbarBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Toolbar) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.toolbar.setTag(null);

        this.titleView.setTag(null);

        root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // No variable can be set through setVariable; every id returns false.
        return false;
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = this.title;
        Drawable icon = this.icon;
        String subtitle = this.subtitle;
        // 0xa is bits 2 and 8: the icon changed or everything is being rebound.
        long iconFlags = dirtyFlags & 0xaL;
        boolean iconNull;
        boolean subtitleNull = false;
        if (iconFlags != 0L) {
            // read icon == null
            iconNull = icon == null;
            if (iconFlags != 0L) {
                // Bits 16 to 128 record the null checks in the local copy only.
                dirtyFlags |= iconNull ? 128L : 64L;
            }
        } else {
            iconNull = false;
        }
        // 0xc is bits 4 and 8 for the subtitle.
        long subtitleFlags = dirtyFlags & 0xcL;
        if (subtitleFlags != 0L) {
            // read subtitle == null
            subtitleNull = subtitle == null;
            if (subtitleFlags != 0L) {
                dirtyFlags |= subtitleNull ? 32L : 16L;
            }
        }
        long descriptionFlags = dirtyFlags & 0xcL;
        Drawable toolbarIcon = null;
        if (descriptionFlags != 0L) {
            // subtitle == null falls back to the default back description
            if (subtitleNull) {
                // For example, setSubtitle(null) gives dirty 4 and subtitleNull true, so the
                // toolbar gets content_description_back as its navigation description.
                subtitle = this.toolbar.getResources().getString(nl.delotto.luckyday.R.string.content_description_back);
            }
        } else {
            subtitle = null;
        }
        long navigationIconFlags = 0xaL & dirtyFlags;
        // A non-null icon is used as given; null loads the chevron through the toolbar's context.
        if (navigationIconFlags != 0L) {
            // icon == null falls back to the default chevron
            toolbarIcon = iconNull ? AppCompatResources.getDrawable(this.toolbar.getContext(), nl.delotto.luckyday.R.drawable.ic_chevron_left_24dp) : icon;
        }
        if (navigationIconFlags != 0L) {
            this.toolbar.setNavigationIcon(toolbarIcon);
        }
        if (descriptionFlags != 0L) {
            this.toolbar.setNavigationContentDescription(subtitle);
        }
        // 9 is bits 1 and 8: the title is written when setTitle ran or on a full invalidation, and
        // a null title is passed straight to the adapter.
        if ((dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 matches all three masks, so every property is applied, with its defaults, on
            // the next pass.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change callback reports no change.
        return false;
    }
}
