/*
 * Binds a game info overview screen made of a toolbar header and three generic info cards, each an
 * included layout with its own binding. On a full rebind it fills the header title and each card's
 * icon, title and description from fixed resources. The visibility of the container holding two of
 * the cards follows the view model's bonus flag. Invalidation, pending checks, execution and the
 * lifecycle owner are all fanned out to the four child bindings, so the screen behaves as one
 * binding. Child changes reported through onFieldChange only set dirty bits and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.appcompat.content.res.AppCompatResources;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel;

public final class GameInfoOverviewBindingImpl extends GameInfoOverviewBinding {
    /**
     * Describes which included layouts sit inside which parent view, across seven binding slots.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    /**
     * Pending-change bits: 1 for local field 0, 2 and 4 for the tiles handled by
     * onFirstTileChanged and onSecondTileChanged, 8 for the header, 0x10 for the view model and
     * 0x20 for a full rebind; guarded by synchronized (this).
     */
    public long dirtyFlags = -1L;
    public final LinearLayout container;

    static {
        String[] toolbarLayouts = {"include_toolbar"};
        // View 0 includes the toolbar layout at slot 3.
        includes.setIncludes(0, toolbarLayouts, new int[]{3}, new int[]{R.layout.include_toolbar});
        String[] tileLayouts = {"tile_game_info_generic_card", "tile_game_info_generic_card"};
        // View 1, the container, includes two generic card layouts at slots 4 and 5; view 2 below
        // holds the third card at slot 6.
        includes.setIncludes(1, tileLayouts, new int[]{4, 5}, new int[]{R.layout.tile_game_info_generic_card, R.layout.tile_game_info_generic_card});
        String[] lastTileLayouts = {"tile_game_info_generic_card"};
        includes.setIncludes(2, lastTileLayouts, new int[]{6}, new int[]{R.layout.tile_game_info_generic_card});
    }

    public GameInfoOverviewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includes, null));
    }

    // Receives the views mapped once from the layout.
    private GameInfoOverviewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TileGameInfoGenericCardBinding) bindings[5], (TileGameInfoGenericCardBinding) bindings[4], (TileGameInfoGenericCardBinding) bindings[6], (ToolbarBinding) bindings[3]);
        // Each included binding is registered as contained, so its rebinds run through this
        // binding's executeBindings rather than on their own.
        ViewDataBinding binding = this.firstTileLayout;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = this.secondTileLayout;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        ViewDataBinding binding2 = this.thirdTileLayout;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        ViewDataBinding binding3 = this.header;
        if (binding3 != null) {
            setContainedBinding(binding3);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Starts with a full rebind so the fixed texts and the container visibility are set before
        // the first display.
        invalidateAll();
    }

    @Override
    public final void setViewModel(GameInfoOverviewViewModel gameInfoOverviewViewModel) {
        this.viewModel = gameInfoOverviewViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    /**
     * Only fieldId 0 counts: it sets bit 4 and returns true so that a rebind follows; other ids
     * return false.
     */
    public final boolean onSecondTileChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Same rule for the first tile, marking bit 2.
     */
    public final boolean onFirstTileChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Same rule for the header, marking bit 8.
     */
    public final boolean onHeaderChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GameInfoOverviewViewModel gameInfoOverviewViewModel = this.viewModel;
        // 0x30 is the view model bit plus the full-rebind bit; either one means the visibility
        // must be recomputed.
        long viewModelFlags = flags & 0x30L;
        int containerVisibility = 0;
        if (viewModelFlags != 0L) {
            // safeUnbox yields a primitive boolean, and a missing view model counts as bonus
            // disabled. For example, false gives containerVisibility 8 (GONE), while true leaves
            // it at 0 (VISIBLE).
            boolean bonusEnabled = ViewDataBinding.safeUnbox(gameInfoOverviewViewModel != null ? gameInfoOverviewViewModel.getBonusEnabled() : false);
            if (viewModelFlags != 0L) {
                flags |= bonusEnabled ? 128L : 64L;
            }
            if (!bonusEnabled) {
                containerVisibility = 8;
            }
        }
        // The tile texts and images are fixed and only set on a full rebind.
        if ((0x20L & flags) != 0L) {
            this.firstTileLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_game_info_bonus_game));
            this.firstTileLayout.setTitle(getRoot().getResources().getString(R.string.game_info_overview_tile_bonus_title));
            this.firstTileLayout.setDescription(getRoot().getResources().getString(R.string.game_info_overview_tile_bonus_description));
            this.secondTileLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_game_info_how_does_it_work));
            this.secondTileLayout.setTitle(getRoot().getResources().getString(R.string.game_info_overview_tile_game_manual_title));
            this.secondTileLayout.setDescription(getRoot().getResources().getString(R.string.game_info_overview_tile_game_manual_description));
            this.thirdTileLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_game_info_prize_schema));
            this.thirdTileLayout.setTitle(getRoot().getResources().getString(R.string.game_info_overview_tile_the_prices_title));
            this.thirdTileLayout.setDescription(getRoot().getResources().getString(R.string.game_info_overview_tile_the_prices_description));
            this.header.setTitle(getRoot().getResources().getString(R.string.game_info_overview_title));
        }
        // Applied under the same 0x30 mask, so a pass caused only by child changes leaves the
        // container untouched.
        if ((flags & 0x30L) != 0L) {
            this.container.setVisibility(containerVisibility);
        }
        // The children run their own pending bindings last, after receiving the values set above.
        executeBindingsOn(this.header);
        executeBindingsOn(this.secondTileLayout);
        executeBindingsOn(this.firstTileLayout);
        executeBindingsOn(this.thirdTileLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.header.hasPendingBindings() || this.secondTileLayout.hasPendingBindings() || this.firstTileLayout.hasPendingBindings() || this.thirdTileLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.header.invalidateAll();
        this.secondTileLayout.invalidateAll();
        this.firstTileLayout.invalidateAll();
        this.thirdTileLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                TileGameInfoGenericCardBinding tileBinding = (TileGameInfoGenericCardBinding) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 1:
                TileGameInfoGenericCardBinding firstTileBinding = (TileGameInfoGenericCardBinding) obj;
                return onFirstTileChanged(fieldId);
            case 2:
                TileGameInfoGenericCardBinding secondTileBinding = (TileGameInfoGenericCardBinding) obj;
                return onSecondTileChanged(fieldId);
            case 3:
                ToolbarBinding toolbarBinding = (ToolbarBinding) obj;
                return onHeaderChanged(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.secondTileLayout.setLifecycleOwner(lifecycleOwner);
        this.firstTileLayout.setLifecycleOwner(lifecycleOwner);
        this.thirdTileLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object homeViewModel) {
        if (variableId != 50) {
            return false;
        }
        setViewModel((GameInfoOverviewViewModel) (Object) homeViewModel);
        return true;
    }
}
