/*
 * Binds a home-page block from a BlockViewModel onto inherited buttons, dividers and ticket texts,
 * and onto this binding's own divider, link text and images. setViewModel sets bit 1 of dirtyFlags
 * and invalidateAll sets bit 2. executeBindings swaps the flags out under the lock, reads the
 * block once, derives visibility values and writes every view whenever either bit is set. Higher
 * bits record which branch each derived value took, and only one mask reads them back.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.diff.BlockViewModel;
import app.binding.animation.ViewBindings;
import models.BackgroundStyle;
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;
import nl.jalsatra.android.core.api.cms.homepage.Image;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HomeBlockBinding3 extends HomeQuickpickBinding {
    /**
     * Only slots 14 to 16 are listed here; slots 1 to 13 come from the views' binding tags, and
     * slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * -1 sets every bit, but the constructor's invalidateAll replaces it with 2 before any pass
     * runs.
     */
    public long dirtyFlags = -1L;
    public final View divider;
    public final TextView linkText;
    public final ImageView icon;
    public final ImageView badge;
    public final ImageView secondaryIcon;

    static {
        viewIds.put(nl.delotto.luckyday.R.id.container_action, 14);
        viewIds.put(nl.delotto.luckyday.R.id.btn_container, 15);
        viewIds.put(nl.delotto.luckyday.R.id.bottom_space, 16);
    }

    public HomeBlockBinding3(DataBindingComponent bindingComponent, View root) {
        // The layout's views are mapped once and handed to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private HomeBlockBinding3(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Slots 5 to 12 go to the superclass constructor, which supplies the inherited view fields
        // used below.
        super(bindingComponent, root, (AppCompatButton) objs[10], (AppCompatButton) objs[11], (View) objs[9], (LinearLayout) objs[12], (View) objs[7], (View) objs[5], (TextView) objs[8], (TextView) objs[6]);
        View bottomSpace = (View) objs[16];
        LinearLayout buttonContainer = (LinearLayout) objs[15];
        CardView actionContainer = (CardView) objs[14];
        // These setTag(null) calls clear the binding tags that mapBindings used to find each view
        // that receives data below.
        this.popularButton.setTag(null);
        this.quickpickButton.setTag(null);
        this.subtitleDivider.setTag(null);
        ((RelativeLayout) objs[0]).setTag(null);
        this.divider = (View) objs[1];
        this.divider.setTag(null);
        this.linkText = (TextView) objs[13];
        this.linkText.setTag(null);
        this.icon = (ImageView) objs[2];
        this.icon.setTag(null);
        this.badge = (ImageView) objs[3];
        this.badge.setTag(null);
        this.secondaryIcon = (ImageView) objs[4];
        this.secondaryIcon.setTag(null);
        this.quickbuyContainer.setTag(null);
        this.leftDivider.setTag(null);
        this.rightDivider.setTag(null);
        this.leftTicketText.setTag(null);
        this.rightTicketText.setTag(null);
        root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        // Leaves only bit 2 set, so the first pass is a full one that also applies the
        // strike-through.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object homeViewModel) {
        // Every variable id is refused; the view model reaches this binding only through
        // setViewModel.
        return false;
    }

    @Override
    public final void setViewModel(BlockViewModel blockViewModel) {
        this.viewModel = blockViewModel;
        synchronized (this) {
            // Bit 1 marks a view-model change. It is set under the lock because executeBindings
            // reads and clears the flags under the same lock.
            this.dirtyFlags |= 1L;
        }
        // Notifies this binding's own property listeners under id 14, then schedules the rebind.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change made during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BlockViewModel blockViewModel = this.viewModel;
        // This is non-zero when the view model changed (bit 1) or everything was invalidated (bit
        // 2), and every block read below depends on it.
        long blockDirty = dirtyFlags & 3L;
        String title;
        int linkVisibility;
        int primaryGradientVisibility;
        int secondaryGradientVisibility;
        String subtitle;
        HomePageBlock homePageBlock;
        String secondaryLinkText;
        String textLinkText;
        String imageId;
        boolean hasTitle;
        String imageAlt;
        String aspectRatio;
        boolean hasLink;
        String primaryLinkText;
        if (blockDirty != 0L) {
            if (blockViewModel != null) {
                // A null view model leaves the block, title and subtitle null, so the texts get
                // nulls and visibility falls back to the block-less defaults.
                homePageBlock = blockViewModel.getBlock();
                title = blockViewModel.getTitle();
                subtitle = blockViewModel.getSubtitle();
            } else {
                subtitle = null;
                homePageBlock = null;
                title = null;
            }
            boolean blockHasTitle;
            boolean blockHasLink;
            Image image;
            BackgroundStyle displayStyle;
            // With no block, both booleans are false and every string is null. That hides the link
            // divider and both gradient images.
            if (homePageBlock != null) {
                blockHasTitle = homePageBlock.getHasTitle();
                displayStyle = homePageBlock.getDisplayStyle();
                secondaryLinkText = homePageBlock.getSecondaryLinkText();
                aspectRatio = homePageBlock.getAspectRatio();
                blockHasLink = homePageBlock.getHasLink();
                textLinkText = homePageBlock.getTextLinkText();
                // The alt text and the image are both resolved against the root view's Context.
                imageAlt = homePageBlock.imageAlt(getRoot().getContext());
                primaryLinkText = homePageBlock.getPrimaryLinkText();
                image = homePageBlock.image(getRoot().getContext());
            } else {
                imageAlt = null;
                image = null;
                displayStyle = null;
                blockHasTitle = false;
                secondaryLinkText = null;
                aspectRatio = null;
                blockHasLink = false;
                textLinkText = null;
                primaryLinkText = null;
            }
            // safeUnbox on a value that is already a primitive boolean returns it unchanged.
            hasTitle = ViewDataBinding.safeUnbox(blockHasTitle);
            // The style is compared by identity with two enum constants, so a null style or any
            // other constant makes both flags false.
            boolean primaryGradient = displayStyle == BackgroundStyle.InBackgroundWithPrimaryGradient;
            boolean secondaryGradient = displayStyle == BackgroundStyle.InBackgroundWithSecondaryGradient;
            hasLink = ViewDataBinding.safeUnbox(blockHasLink);
            // Always true here, since this block runs only when blockDirty is non-zero. A title
            // adds 0x20 and 0x20000, and no title adds 0x10 and 0x10000.
            if (blockDirty != 0L) {
                long titleFlags;
                long messageFlags;
                if (hasTitle) {
                    titleFlags = dirtyFlags | 0x20L;
                    messageFlags = 131072L;
                } else {
                    titleFlags = dirtyFlags | 0x10L;
                    messageFlags = 65536L;
                }
                dirtyFlags = titleFlags | messageFlags;
            }
            // Still non-zero, because this method only adds bits to dirtyFlags, so the low two
            // bits stay set.
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasLink ? 32768L : 16384L;
            }
            if (image != null) {
                imageId = image.getId();
            } else {
                imageId = null;
            }
            boolean showPrimaryGradient = ViewDataBinding.safeUnbox(primaryGradient);
            boolean showSecondaryGradient = ViewDataBinding.safeUnbox(secondaryGradient);
            if (hasLink) {
                // 0 is View.VISIBLE and 8 is View.GONE; the link state drives subtitleDivider.
                linkVisibility = 0;
            } else {
                linkVisibility = 8;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showPrimaryGradient ? 8192L : 4096L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showSecondaryGradient ? 8L : 4L;
            }
            if (showPrimaryGradient) {
                primaryGradientVisibility = 0;
            } else {
                primaryGradientVisibility = 8;
            }
            if (showSecondaryGradient) {
                secondaryGradientVisibility = 0;
            } else {
                secondaryGradientVisibility = 8;
            }
        } else {
            // With neither low bit set, nothing below is written, because every view write needs
            // bit 1 or 2.
            secondaryLinkText = null;
            secondaryGradientVisibility = 0;
            hasLink = false;
            primaryGradientVisibility = 0;
            aspectRatio = null;
            linkVisibility = 0;
            subtitle = null;
            homePageBlock = null;
            textLinkText = null;
            title = null;
            imageAlt = null;
            hasTitle = false;
            imageId = null;
            primaryLinkText = null;
        }
        boolean hasMessage;
        // The mask 0x10020 joins the title bit 0x20 and the no-title bit 0x10000. As a result, the
        // message flag is read whenever the block was evaluated, whichever title branch ran.
        if ((dirtyFlags & 0x10020L) != 0L) {
            // A null block yields false.
            hasMessage = ViewDataBinding.safeUnbox(homePageBlock != null ? homePageBlock.getHasMessage() : false);
        } else {
            hasMessage = false;
        }
        long messageDirty = dirtyFlags & 3L;
        int messageVisibility;
        if (messageDirty != 0L) {
            boolean showMessage;
            // The message shows only when the block has both a title and a message. For example, a
            // title with no message gives showMessage false, so leftDivider is GONE.
            if (hasTitle) {
                showMessage = hasMessage;
            } else {
                showMessage = false;
            }
            // From here on the flag holds "has a title or a message".
            if (hasTitle) {
                hasMessage = true;
            }
            if (messageDirty != 0L) {
                dirtyFlags |= showMessage ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasMessage ? 128L : 64L;
            }
            messageVisibility = showMessage ? 0 : 8;
        } else {
            messageVisibility = 0;
            hasMessage = false;
        }
        long footerDirty = dirtyFlags & 3L;
        int footerVisibility;
        if (footerDirty != 0L) {
            // From here on, hasLink means a link, a title or a message. A block with only a title
            // therefore makes rightDivider VISIBLE while subtitleDivider stays GONE.
            if (hasMessage) {
                hasLink = true;
            }
            if (footerDirty != 0L) {
                dirtyFlags |= hasLink ? 512L : 256L;
            }
            footerVisibility = hasLink ? 0 : 8;
        } else {
            footerVisibility = 0;
        }
        // All texts, images and visibilities are refreshed together whenever bit 1 or 2 is set,
        // and nulls from a missing block are passed through as-is.
        if ((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.popularButton, primaryLinkText);
            ViewBindings.setVisibleIfNotBlank(this.popularButton, primaryLinkText);
            TextViewBindingAdapter.setText(this.quickpickButton, secondaryLinkText);
            ViewBindings.setVisibleIfNotBlank(this.quickpickButton, secondaryLinkText);
            this.subtitleDivider.setVisibility(linkVisibility);
            ViewBindings.setDimensionRatio(this.divider, aspectRatio);
            TextViewBindingAdapter.setText(this.linkText, textLinkText);
            // The icon is loaded from the image id, which is null when the block or its image is
            // missing.
            ViewBindings.loadImage(this.icon, imageId, "width");
            // badge shows only for the secondary-gradient style, and secondaryIcon shows only for
            // the primary-gradient style.
            this.badge.setVisibility(secondaryGradientVisibility);
            this.secondaryIcon.setVisibility(primaryGradientVisibility);
            // quickbuyContainer depends on the text-link text, which also becomes its content
            // description below.
            ViewBindings.setVisibleIfNotBlank(this.quickbuyContainer, textLinkText);
            this.leftDivider.setVisibility(messageVisibility);
            this.rightDivider.setVisibility(footerVisibility);
            TextViewBindingAdapter.setText(this.leftTicketText, title);
            ViewBindings.setVisibleIfNotBlank(this.leftTicketText, title);
            TextViewBindingAdapter.setText(this.rightTicketText, subtitle);
            ViewBindings.setVisibleIfNotBlank(this.rightTicketText, subtitle);
            // Content descriptions are set only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.icon.setContentDescription(imageAlt);
                this.quickbuyContainer.setContentDescription(textLinkText);
            }
        }
        // Only invalidateAll sets bit 2, so the strike-through is applied on full invalidations
        // and not when only the view model changes.
        if ((dirtyFlags & 2L) != 0L) {
            ViewBindings.setStrikeThrough(this.linkText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has swapped the flags to zero.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writes 2 instead of OR-ing it in, which drops any pending bit 1. Bit 2 alone still
            // passes every 3L check, so nothing gets skipped.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so change callbacks never request a rebind.
        return false;
    }
}
