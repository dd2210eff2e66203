/*
 * Binds the home screen layout to a HomeViewModel. It shows the license and conscious-play text in
 * an included tile, drives a ViewStateAnimator from the load state, feeds an included error view,
 * and sets the next-draw text and its visibility. setHomeViewModel and the LiveData change
 * callbacks set bits in mDirtyFlags. executeBindings takes those bits, reads only the model values
 * whose bits are dirty and observes the LiveData it read so later changes reach onFieldChange,
 * then writes the views and flushes both included bindings. The error view's click handler routes
 * back to onClick, which asks the model to reload.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.animation.ViewBindings;
import callback.ClickListener;
import app.viewmodel.LoadState;
import nl.jalsatra.android.core.widget.ViewStateAnimator;
import nl.jalsatra.android.home.HomeViewModel;

public final class HomeFragmentBinding3 extends HomeFragmentBinding2 implements ClickListener.ClickHandler {
    /**
     * There are fourteen binding slots; the two included layouts are declared below so mapBindings
     * creates their bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 is the countdown-visible LiveData, 0x2 the tile, 0x4 the next-draw text, 0x8 the
     * load state, 0x10 the error, 0x20 the model and 0x40 a full invalidation; 0x80 to 0x400
     * record branch choices.
     */
    public long mDirtyFlags = -1L;
    public final ViewStateAnimator stateAnimator;
    public final ErrorBinding viewError;
    public final ClickListener clickHandler;

    static {
        String[] tempIncludes0 = {"view_error"};
        // view_error is included directly under layout index 0 and its binding lands in slot 4;
        // the responsible gaming tile is included under layout index 1 and lands in slot 3.
        sIncludes.setIncludes(0, tempIncludes0, new int[]{4}, new int[]{nl.delotto.luckyday.R.layout.view_error});
        String[] tempIncludes1 = {"include_tile_home_responsible_gaming"};
        sIncludes.setIncludes(1, tempIncludes1, new int[]{3}, new int[]{nl.delotto.luckyday.R.layout.include_tile_home_responsible_gaming});
        // These views have ids but no expressions; they are mapped to slots 5 to 13 so mapBindings
        // still collects them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.delotto.luckyday.R.id.scrollView, 5);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.header_container, 6);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.header_container_circle_blur, 7);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.guide_vertical_center, 8);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.img_luckyday_logo, 9);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.draw_info_container, 10);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.draw_info_content_container, 11);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.content_container, 12);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.home_blocks, 13);
    }

    public HomeFragmentBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent class receives the draw info content container, the home blocks RecyclerView,
        // the tile binding, and the views in slots 1 and 2.
        super(bindingComponent, root, (FrameLayout) bindings[11], (RecyclerView) bindings[13],
                (HeaderBinding) bindings[3], (RelativeLayout) bindings[1], (TextView) bindings[2]);
        FrameLayout content_container = (FrameLayout) bindings[12];
        FrameLayout draw_info_container = (FrameLayout) bindings[10];
        Guideline guide_vertical_center = (Guideline) bindings[8];
        ConstraintLayout header_container = (ConstraintLayout) bindings[6];
        ImageView header_container_circle_blur = (ImageView) bindings[7];
        ImageView img_luckyday_logo = (ImageView) bindings[9];
        NestedScrollView scrollView = (NestedScrollView) bindings[5];
        // Registering each included binding as contained makes it a child of this binding.
        ViewDataBinding tileBinding = this.responsibleGamingTile;
        if (tileBinding != null) {
            setContainedBinding(tileBinding);
        }
        this.contentLayout.setTag(null);
        this.stateAnimator = (ViewStateAnimator) bindings[0];
        this.stateAnimator.setTag(null);
        this.viewError = (ErrorBinding) bindings[4];
        if (this.viewError != null) {
            setContainedBinding(this.viewError);
        }
        this.nextDrawInfoText.setTag(null);
        root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        // listeners
        clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object _homeViewModel) {
        // Only variable id 50 is accepted; any other id is reported as not handled.
        if (variableId != 50) {
            return false;
        }
        setHomeViewModel((HomeViewModel) _homeViewModel);
        return true;
    }

    @Override
    public final void setHomeViewModel(HomeViewModel HomeViewModel) {
        this.homeViewModel = HomeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    /**
     * Each onChange method marks its source's bit only for field id 0 and reports whether it did;
     * other field ids are ignored.
     */
    public final boolean onChangeResponsibleGamingTile(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeNextDrawInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLoadState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is ignored: any click reloads through loadData(false), and nothing happens
        // while no model is set.
        HomeViewModel model = this.homeViewModel;
        if (model != null) {
            model.loadData(false);
        }
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeViewModel homeViewModel = this.homeViewModel;
        int nextDrawInfoVisibility = 0;
        String modelTitle;
        String modelSubtitle;
        SpannableString modelNextDrawInfo;
        LoadState modelLoadState;
        nl.jalsatra.android.core.error.Error modelError;
        boolean modelIsLiteMode;
        // Mask 0x7d covers every input bit except the tile's 0x2; if none of them is set, every
        // model value stays null or false.
        if ((0x7dL & dirtyFlags) != 0L) {
            // License and conscious-play link come from plain getters, so they are re-read only
            // when the model itself changes or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0L && homeViewModel != null) {
                modelTitle = homeViewModel.getLicense();
                modelSubtitle = homeViewModel.getConsciousPlayLink();
            } else {
                modelTitle = null;
                modelSubtitle = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData nextDrawInfoData;
                if (homeViewModel != null) {
                    nextDrawInfoData = homeViewModel.getNextDrawText();
                } else {
                    nextDrawInfoData = null;
                }
                // Observing this LiveData in slot 2 means a later value change comes back through
                // onFieldChange with localFieldId 2.
                updateLiveDataRegistration(2, nextDrawInfoData);
                if (nextDrawInfoData != null) {
                    modelNextDrawInfo = (SpannableString) nextDrawInfoData.getValue();
                } else {
                    modelNextDrawInfo = null;
                }
            } else {
                modelNextDrawInfo = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData loadStateData;
                if (homeViewModel != null) {
                    loadStateData = homeViewModel.getLoadStateLiveData();
                } else {
                    loadStateData = null;
                }
                updateLiveDataRegistration(3, loadStateData);
                if (loadStateData != null) {
                    modelLoadState = (LoadState) loadStateData.getValue();
                } else {
                    modelLoadState = null;
                }
            } else {
                modelLoadState = null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData errorData;
                if (homeViewModel != null) {
                    errorData = homeViewModel.getErrorLiveData();
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(4, errorData);
                if (errorData != null) {
                    modelError = (nl.jalsatra.android.core.error.Error) errorData.getValue();
                } else {
                    modelError = null;
                }
            } else {
                modelError = null;
            }
            // Lite mode is re-read whenever the countdown LiveData, the model or everything
            // changes, because the next-draw visibility depends on both; a null model counts as
            // not lite.
            long liteModeDirty = dirtyFlags & 0x61L;
            if (liteModeDirty != 0L) {
                modelIsLiteMode = ViewDataBinding.safeUnbox(homeViewModel != null ? homeViewModel.isLiteMode() : false);
                if (liteModeDirty != 0L) {
                    if (modelIsLiteMode) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                modelIsLiteMode = false;
            }
        } else {
            modelIsLiteMode = false;
            modelTitle = null;
            modelSubtitle = null;
            modelNextDrawInfo = null;
            modelLoadState = null;
            modelError = null;
        }
        boolean showNextDrawInfo;
        // The countdown LiveData is read and observed only in lite mode; otherwise slot 0 is left
        // as it was in this pass.
        if ((dirtyFlags & 0x400L) != 0L) {
            LiveData visibleData;
            if (homeViewModel != null) {
                visibleData = homeViewModel.getCountdownVisibleLiveData();
            } else {
                visibleData = null;
            }
            updateLiveDataRegistration(0, visibleData);
            // A null LiveData or a null value unboxes to false.
            showNextDrawInfo = ViewDataBinding.safeUnbox(visibleData != null ? (Boolean) visibleData.getValue() : null);
        } else {
            showNextDrawInfo = false;
        }
        long visibilityDirty = dirtyFlags & 0x61L;
        if (visibilityDirty != 0L) {
            // Example: lite mode false gives GONE whatever the countdown holds; lite mode true
            // with a countdown value of true gives VISIBLE; a null value gives GONE.
            if (!modelIsLiteMode) {
                showNextDrawInfo = false;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= showNextDrawInfo ? 256L : 128L;
            }
            if (!showNextDrawInfo) {
                nextDrawInfoVisibility = 8;
            }
        }
        if ((0x60L & dirtyFlags) != 0L) {
            // Each view is written only when one of its source bits is dirty; the tile, for
            // example, is written only on a model change or full invalidation.
            this.responsibleGamingTile.setTitle(modelTitle);
            this.responsibleGamingTile.setSubtitle(modelSubtitle);
        }
        if ((0x68L & dirtyFlags) != 0L) {
            ViewBindings.setViewState(this.stateAnimator, modelLoadState);
        }
        if ((0x70L & dirtyFlags) != 0L) {
            this.viewError.setError(modelError);
        }
        if ((0x40L & dirtyFlags) != 0L) {
            // The click handler is attached only on full invalidation, since it never changes.
            this.viewError.setState(clickHandler);
        }
        if ((0x64L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nextDrawInfoText, modelNextDrawInfo);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.nextDrawInfoText.setVisibility(nextDrawInfoVisibility);
        }
        // The included bindings are flushed after their inputs were set above, so they show the
        // new title, subtitle and error in the same pass.
        executeBindingsOn(this.responsibleGamingTile);
        executeBindingsOn(this.viewError);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work pending in either included binding also counts, so false means neither this binding
        // nor its two included bindings has changes left to bind.
        if (this.responsibleGamingTile.hasPendingBindings()) {
            return true;
        }
        if (this.viewError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        // The included bindings are invalidated too, since their flags are kept apart from this
        // one's.
        this.responsibleGamingTile.invalidateAll();
        this.viewError.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field ids match the slots used for registration: 0 countdown, 1 tile, 2 next-draw
        // text, 3 load state, 4 error; the casts only check the type, and the object itself is not
        // used.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        MutableLiveData errorData = (MutableLiveData) object;
                        return onChangeError(fieldId);
                    }
                    MutableLiveData loadStateData = (MutableLiveData) object;
                    return onChangeLoadState(fieldId);
                }
                LiveData nextDrawInfoData = (LiveData) object;
                return onChangeNextDrawInfo(fieldId);
            }
            HeaderBinding tileBinding = (HeaderBinding) object;
            return onChangeResponsibleGamingTile(fieldId);
        }
        LiveData visibleData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bindings observe their own LiveData with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.responsibleGamingTile.setLifecycleOwner(lifecycleOwner);
        this.viewError.setLifecycleOwner(lifecycleOwner);
    }
}
