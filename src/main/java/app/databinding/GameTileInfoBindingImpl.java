/*
 * Binds a card that wraps an included image-and-text layout and takes an icon, title and
 * description through typed setters rather than a view model. Each setter stores its value, sets
 * its own dirty bit, notifies the property change and requests a rebind. executeBindings then
 * forwards only the changed values to the inner binding and runs that binding's pending work.
 * Invalidation, pending checks and the lifecycle owner are passed down to the inner binding as
 * well.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.delotto.luckyday.R;

public final class GameTileInfoBindingImpl extends TileGameInfoGenericCardBinding {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
    /**
     * Bits: 1 for an inner binding change, 2 for description, 4 for icon, 8 for title and 16 for a
     * full rebind; guarded by synchronized (this).
     */
    public long dirtyFlags = -1L;

    static {
        String[] layouts = {"tile_game_info_generic"};
        // The inner image-text layout is included into view 0 at slot 1 of the two binding slots.
        includes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.tile_game_info_generic});
    }

    public GameTileInfoBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includes, null));
    }

    // Receives the views mapped once from the layout.
    private GameTileInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageTextBinding) bindings[1]);
        // Registered as contained, so the inner binding is rebound from this binding's
        // executeBindings.
        ViewDataBinding binding = this.contentBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setIcon(Drawable drawable) {
        this.icon = drawable;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String descriptionText = this.description;
        Drawable drawable = this.icon;
        String titleText = this.title;
        // Each mask pairs one value bit with full-rebind bit 16: 0x12 for description, 0x18 for
        // title and 0x14 for icon. For example, after only setTitle the flags are 8, so only the
        // inner setTitle runs.
        long descriptionFlags = 0x12L & flags;
        long titleFlags = flags & 0x18L;
        if ((0x14L & flags) != 0L) {
            this.contentBinding.setIcon(drawable);
        }
        if (titleFlags != 0L) {
            this.contentBinding.setTitle(titleText);
        }
        if (descriptionFlags != 0L) {
            this.contentBinding.setDescription(descriptionText);
        }
        // Runs after the forwarding above, so the inner binding binds the fresh values.
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.contentBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                ImageTextBinding contentBinding = (ImageTextBinding) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    changed = true;
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setDescription(String str) {
        this.description = str;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object homeViewModel) {
        return false;
    }
}
