/*
 * Concrete binding that fills a home-page block view from a HomePageBlock: the texts of two
 * buttons, a link view and two text views, plus the visibility of a divider, two spacers and a
 * container. setBlock stores the block, sets dirty bit 1 and schedules a rebind. executeBindings
 * later takes and clears dirtyFlags under the lock, derives visibilities from the block's
 * has-flags and writes them to the views. Bit 2 is the full-invalidate flag set by invalidateAll,
 * and it alone drives the strike-through styling. setVariable and onFieldChange accept nothing, so
 * the block arrives only through setBlock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.animation.ViewBindings;
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;

public final class HomePageBlockBinding2 extends HomeBlockBinding5 {
    /**
     * Maps the ids of views that are located but not bound (container_action, btn_container,
     * bottom_space) to slots 10 to 12 of the array that mapBindings fills.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * The value -1 sets every bit, so a binding is pending from construction; the constructor's
     * invalidateAll then narrows it to 2.
     */
    public long dirtyFlags = -1L;
    public final TextView primaryLinkView;

    public HomePageBlockBinding2(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings walks root and returns 13 slots: 0 to 9 hold the bound views cast below, and
        // 10 to 12 hold the views listed in viewIdIndexes.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 13, null, viewIdIndexes));
    }

    private HomePageBlockBinding2(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // Each cast relies on the layout placing a view of that type at that slot; a mismatch
        // throws ClassCastException here.
        super(dataBindingComponent, root, (AppCompatButton) objArr[6], (AppCompatButton) objArr[7], (View) objArr[5], (LinearLayout) objArr[8], (View) objArr[3], (View) objArr[1], (TextView) objArr[4], (TextView) objArr[2]);
        // Clearing each tag removes the marker by which mapBindings located that view.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.topDivider.setTag(null);
        ((RelativeLayout) objArr[0]).setTag(null);
        this.primaryLinkView = (TextView) objArr[9];
        this.primaryLinkView.setTag(null);
        this.linearContainer.setTag(null);
        this.leftSpacer.setTag(null);
        this.rightSpacer.setTag(null);
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        // Storing the binding on root under R.id.dataBinding lets it be found again from the view.
        root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdIndexes.put(nl.delotto.luckyday.R.id.container_action, 10);
        viewIdIndexes.put(nl.delotto.luckyday.R.id.btn_container, 11);
        viewIdIndexes.put(nl.delotto.luckyday.R.id.bottom_space, 12);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any other pending bits are replaced; because every
            // block check masks with 3, the value 2 alone recomputes and rewrites everything.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setBlock(HomePageBlock block) {
        // The field is written before the lock is taken; only the dirty bit is set under the lock.
        this.homePageBlock = block;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setBlock that arrives
            // mid-bind sets a fresh bit and triggers another pass rather than being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        HomePageBlock homePageBlock = this.homePageBlock;
        // Mask 3 covers bit 1 (block changed) and bit 2 (full invalidate); either one causes all
        // block-derived values to be recomputed.
        long blockDirty = dirty & 3L;
        int goneVisibility = 8;
        String textLinkText = null;
        int actionVisibility = 0;
        boolean hasLink;
        int linkVisibility;
        String primaryLinkText;
        boolean hasTitle;
        String message;
        String title;
        String secondaryLinkText;
        if (blockDirty != 0L) {
            boolean hasLinkValue;
            boolean hasTitleValue;
            if (homePageBlock != null) {
                secondaryLinkText = homePageBlock.getSecondaryLinkText();
                title = homePageBlock.getTitle();
                message = homePageBlock.getMessage();
                hasTitleValue = homePageBlock.getHasTitle();
                hasLinkValue = homePageBlock.getHasLink();
                textLinkText = homePageBlock.getTextLinkText();
                primaryLinkText = homePageBlock.getPrimaryLinkText();
            } else {
                secondaryLinkText = null;
                title = null;
                message = null;
                primaryLinkText = null;
                hasTitleValue = false;
                hasLinkValue = false;
            }
            hasTitle = ViewDataBinding.safeUnbox(hasTitleValue);
            hasLink = ViewDataBinding.safeUnbox(hasLinkValue);
            if (blockDirty != 0L) {
                if (hasTitle) {
                    // The branch bits OR-ed here and below (0x20, 2048, 0x10, 1024, 8192, 4096 and
                    // so on) are read back only through the 0x810 test.
                    dirty = dirty | 0x20L | 2048L;
                } else {
                    dirty = dirty | 0x10L | 1024L;
                }
            }
            if ((dirty & 3L) != 0L) {
                dirty |= hasLink ? 8192L : 4096L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so topDivider shows only when the block
            // reports a link.
            linkVisibility = hasLink ? 0 : 8;
        } else {
            primaryLinkText = null;
            secondaryLinkText = null;
            title = null;
            message = null;
            linkVisibility = 0;
            hasTitle = false;
            hasLink = false;
        }
        boolean hasMessage;
        // Both branches above set one bit of 0x810: 0x800 when there is a title and 0x10 when
        // there is not. So whenever the block is dirty, hasMessage is read; a null block gives
        // false.
        if ((dirty & 0x810L) != 0L) {
            hasMessage = ViewDataBinding.safeUnbox(homePageBlock != null ? homePageBlock.getHasMessage() : false);
        } else {
            hasMessage = false;
        }
        long contentDirty = dirty & 3L;
        boolean hasContent;
        int messageVisibility;
        if (contentDirty != 0L) {
            if (hasTitle) {
                // The result is hasContent = hasTitle || hasMessage, computed before hasMessage is
                // narrowed below.
                hasContent = true;
            } else {
                hasContent = hasMessage;
            }
            // The spacer is only shown when both a title and a message are present
            if (!hasTitle) {
                hasMessage = false;
            }
            if (contentDirty != 0L) {
                dirty |= hasContent ? 8L : 4L;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= hasMessage ? 128L : 64L;
            }
            // Trace: title present and message absent gives hasContent true and leftSpacer GONE.
            // Title absent and message present gives hasContent true and leftSpacer GONE as well.
            messageVisibility = hasMessage ? 0 : 8;
        } else {
            messageVisibility = 0;
            hasContent = false;
        }
        long actionDirty = dirty & 3L;
        if (actionDirty != 0L) {
            // The bottom divider shows when there is a link, a title or a message
            if (hasContent) {
                // Example: no link, no title and a message only gives hasContent true, so
                // rightSpacer becomes VISIBLE.
                hasLink = true;
            }
            if (actionDirty != 0L) {
                dirty |= hasLink ? 512L : 256L;
            }
            actionVisibility = hasLink ? 0 : goneVisibility;
        }
        if ((3L & dirty) != 0L) {
            // For each button, the text and the visibility are both taken from the same string.
            TextViewBindingAdapter.setText(this.primaryButton, primaryLinkText);
            ViewBindings.setVisibleIfNotBlank(this.primaryButton, primaryLinkText);
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryLinkText);
            ViewBindings.setVisibleIfNotBlank(this.secondaryButton, secondaryLinkText);
            this.topDivider.setVisibility(linkVisibility);
            TextViewBindingAdapter.setText(this.primaryLinkView, textLinkText);
            // linearContainer's visibility follows textLinkText, which is the text shown in
            // primaryLinkView.
            ViewBindings.setVisibleIfNotBlank(this.linearContainer, textLinkText);
            this.leftSpacer.setVisibility(messageVisibility);
            this.rightSpacer.setVisibility(actionVisibility);
            // The block's message goes into titleView, and its title goes into bodyView.
            TextViewBindingAdapter.setText(this.titleView, message);
            ViewBindings.setVisibleIfNotBlank(this.titleView, message);
            TextViewBindingAdapter.setText(this.bodyView, title);
            ViewBindings.setVisibleIfNotBlank(this.bodyView, title);
            // getBuildSdkInt() is always at least 4 on supported devices, so the content description is
            // always set.
            if (getBuildSdkInt() >= 4) {
                this.linearContainer.setContentDescription(textLinkText);
            }
        }
        // Only a full invalidate (bit 2) reapplies the strike-through; a setBlock on its own
        // leaves the existing styling as it is.
        if ((dirty & 2L) != 0L) {
            ViewBindings.setStrikeThrough(this.primaryLinkView);
        }
    }
}
