/*
 * Renders one homepage block from a BlockViewModel: title, subtitle, two link buttons, a text
 * link, an image with alt text, an aspect-ratio view and two gradient overlays. setViewModel, or
 * setVariable with id 14, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock, derives every text and visibility
 * from the view model and its HomePageBlock, and writes them to the views whenever bit 1 or 2 was
 * set. Link setup on the text link runs only after invalidateAll.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.animation.ViewBindings;
import app.ui.diff.BlockViewModel;
import models.BackgroundStyle;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;
import nl.jalsatra.android.core.api.cms.homepage.Image;

public final class HomeBlockBinding2 extends ButtonsBinding {
    /**
     * Views without binding tags are found by id and placed in slots 14 to 16 of the 17-slot
     * bindings array.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, and the constructor's call to invalidateAll replaces it with 2.
     * Every access in this class holds the lock on this.
     */
    public long dirtyFlags = -1L;
    public final View aspectRatioView;
    public final TextView textLinkView;
    public final ImageView imageView;
    public final ImageView gradientImageView;
    public final ImageView backgroundImageView;

    static {
        sViewIdMap.put(R.id.container_action, 14);
        sViewIdMap.put(R.id.btn_container, 15);
        sViewIdMap.put(R.id.bottom_space, 16);
    }

    public HomeBlockBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree and returns an array indexed by each view's binding tag,
        // with slots 14 to 16 filled from sViewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, sViewIdMap));
    }

    private HomeBlockBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base class receives the buttons, divider, button container, spacers and title and
        // subtitle texts by fixed slot; slots 1 to 4 and 13 are kept in this class.
        super(dataBindingComponent, view, (AppCompatButton) bindings[10], (AppCompatButton) bindings[11], (View) bindings[9],
                (LinearLayout) bindings[12], (View) bindings[7], (View) bindings[5], (TextView) bindings[8],
                (TextView) bindings[6]);
        View bottomSpace = (View) bindings[16];
        LinearLayout btnContainer = (LinearLayout) bindings[15];
        CardView actionContainer = (CardView) bindings[14];
        // Clears the tags that mapBindings used to locate each view, so they are not read as
        // binding markers again.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.dividerOne.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.aspectRatioView = (View) bindings[1];
        this.aspectRatioView.setTag(null);
        this.textLinkView = (TextView) bindings[13];
        this.textLinkView.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.gradientImageView = (ImageView) bindings[3];
        this.gradientImageView.setTag(null);
        this.backgroundImageView = (ImageView) bindings[4];
        this.backgroundImageView.setTag(null);
        this.buttonContainer.setTag(null);
        this.messageSpacer.setTag(null);
        this.contentSpacer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Storing this binding on the root lets the data binding library return it for that view
        // later.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object homeViewModel) {
        // Any other variable id returns false, reporting that this layout does not use it.
        if (variableId != 14) {
            return false;
        }
        // The cast throws ClassCastException if the value is not a BlockViewModel.
        setViewModel((BlockViewModel) homeViewModel);
        return true;
    }

    @Override
    public final void setViewModel(BlockViewModel blockViewModel) {
        this.viewModel = blockViewModel;
        synchronized (this) {
            // Bit 1 marks a new view model. executeBindings treats it like bit 2 for every view
            // except the text-link setup.
            this.dirtyFlags |= 1L;
        }
        // Notifies observers of property 14, the same id that setVariable accepts.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BlockViewModel blockViewModel = this.viewModel;
        // Nonzero when a view model was set (bit 1) or everything was invalidated (bit 2). For
        // example, after invalidateAll the flags are 2, and 2 & 3 is 2.
        long viewModelDirty = dirtyFlags & 3L;
        String title;
        int linkVisibility;
        int primaryGradientVisibility;
        int secondaryGradientVisibility;
        String subtitle;
        HomePageBlock homePageBlock;
        String secondaryLinkText;
        String textLinkText;
        String imageId;
        boolean titleShown;
        String imageAlt;
        String aspectRatio;
        boolean linkShown;
        String primaryLinkText;
        if (viewModelDirty != 0L) {
            // With a null view model, title, subtitle and block stay null, so every text becomes
            // null and every flag false.
            if (blockViewModel != null) {
                homePageBlock = blockViewModel.getBlock();
                title = blockViewModel.getTitle();
                subtitle = blockViewModel.getSubtitle();
            } else {
                subtitle = null;
                homePageBlock = null;
                title = null;
            }
            boolean hasTitle;
            boolean hasLink;
            Image image;
            BackgroundStyle displayStyle;
            if (homePageBlock != null) {
                hasTitle = homePageBlock.getHasTitle();
                displayStyle = homePageBlock.getDisplayStyle();
                secondaryLinkText = homePageBlock.getSecondaryLinkText();
                aspectRatio = homePageBlock.getAspectRatio();
                hasLink = homePageBlock.getHasLink();
                textLinkText = homePageBlock.getTextLinkText();
                // Both the alt text and the image need a Context, which is taken from the root
                // view.
                imageAlt = homePageBlock.imageAlt(getRoot().getContext());
                primaryLinkText = homePageBlock.getPrimaryLinkText();
                image = homePageBlock.image(getRoot().getContext());
            } else {
                imageAlt = null;
                image = null;
                displayStyle = null;
                hasTitle = false;
                secondaryLinkText = null;
                aspectRatio = null;
                hasLink = false;
                textLinkText = null;
                primaryLinkText = null;
            }
            titleShown = ViewDataBinding.safeUnbox(hasTitle);
            // Only these two exact styles show a gradient: the primary one drives
            // backgroundImageView and the secondary one drives gradientImageView. Any other style,
            // or null, hides both.
            boolean primaryGradient = displayStyle == BackgroundStyle.InBackgroundWithPrimaryGradient;
            boolean secondaryGradient = displayStyle == BackgroundStyle.InBackgroundWithSecondaryGradient;
            linkShown = ViewDataBinding.safeUnbox(hasLink);
            // The bits ORed here and below go only into the local copy, never back into
            // this.dirtyFlags. Of them, only 0x10 and 0x20 are read again, by the 0x10020 test.
            if (viewModelDirty != 0L) {
                long titleFlags;
                long messageFlags;
                if (titleShown) {
                    titleFlags = dirtyFlags | 0x20L;
                    messageFlags = 131072L;
                } else {
                    titleFlags = dirtyFlags | 0x10L;
                    messageFlags = 65536L;
                }
                dirtyFlags = titleFlags | messageFlags;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= linkShown ? 32768L : 16384L;
            }
            // A null block or a null image leaves imageId null.
            imageId = image != null ? image.getId() : null;
            boolean primaryGradientShown = ViewDataBinding.safeUnbox(primaryGradient);
            boolean secondaryGradientShown = ViewDataBinding.safeUnbox(secondaryGradient);
            // 0 is View.VISIBLE and 8 is View.GONE.
            linkVisibility = linkShown ? 0 : 8;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= primaryGradientShown ? 8192L : 4096L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= secondaryGradientShown ? 8L : 4L;
            }
            primaryGradientVisibility = primaryGradientShown ? 0 : 8;
            secondaryGradientVisibility = secondaryGradientShown ? 0 : 8;
        } else {
            secondaryLinkText = null;
            secondaryGradientVisibility = 0;
            linkShown = false;
            primaryGradientVisibility = 0;
            aspectRatio = null;
            linkVisibility = 0;
            subtitle = null;
            homePageBlock = null;
            textLinkText = null;
            title = null;
            imageAlt = null;
            titleShown = false;
            imageId = null;
            primaryLinkText = null;
        }
        boolean titleOrMessage;
        // Each branch above adds 0x20 or 0x10, so hasMessage is read whenever the view-model part
        // ran; a null block counts as no message.
        if ((dirtyFlags & 0x10020L) != 0L) {
            titleOrMessage = ViewDataBinding.safeUnbox(homePageBlock != null ? homePageBlock.getHasMessage() : false);
        } else {
            titleOrMessage = false;
        }
        long messageDirty = dirtyFlags & 3L;
        int messageVisibility;
        if (messageDirty != 0L) {
            boolean messageShown;
            // messageShown ends as title and message together, and titleOrMessage as title or
            // message. Example: hasTitle false and hasMessage true give a hidden message spacer,
            // but titleOrMessage is true.
            if (titleShown) {
                messageShown = titleOrMessage;
            } else {
                messageShown = false;
            }
            if (titleShown) {
                titleOrMessage = true;
            }
            if (messageDirty != 0L) {
                dirtyFlags |= messageShown ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= titleOrMessage ? 128L : 64L;
            }
            messageVisibility = messageShown ? 0 : 8;
        } else {
            messageVisibility = 0;
            titleOrMessage = false;
        }
        long contentDirty = dirtyFlags & 3L;
        int contentVisibility;
        if (contentDirty != 0L) {
            // linkShown now means title, message or link, so the content spacer shows if any of
            // them does. dividerOne still follows hasLink alone through linkVisibility.
            if (titleOrMessage) {
                linkShown = true;
            }
            if (contentDirty != 0L) {
                dirtyFlags |= linkShown ? 512L : 256L;
            }
            contentVisibility = linkShown ? 0 : 8;
        } else {
            contentVisibility = 0;
        }
        if ((3L & dirtyFlags) != 0L) {
            // Each text goes through the standard TextView adapter and then through
            // ViewBindings.applyText with the same value.
            TextViewBindingAdapter.setText(this.primaryButton, primaryLinkText);
            ViewBindings.applyText(this.primaryButton, primaryLinkText);
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryLinkText);
            ViewBindings.applyText(this.secondaryButton, secondaryLinkText);
            this.dividerOne.setVisibility(linkVisibility);
            ViewBindings.setAspectRatio(this.aspectRatioView, aspectRatio);
            TextViewBindingAdapter.setText(this.textLinkView, textLinkText);
            // imageId is null when the block has no image.
            ViewBindings.loadImage(this.imageView, imageId, "width");
            this.gradientImageView.setVisibility(secondaryGradientVisibility);
            this.backgroundImageView.setVisibility(primaryGradientVisibility);
            ViewBindings.applyText(this.buttonContainer, textLinkText);
            this.messageSpacer.setVisibility(messageVisibility);
            this.contentSpacer.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            ViewBindings.applyText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            ViewBindings.applyText(this.subtitleText, subtitle);
            // Content descriptions are set only when getBuildSdkInt returns 4 or more.
            if (getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(imageAlt);
                // The button container is described by the text-link text.
                this.buttonContainer.setContentDescription(textLinkText);
            }
        }
        // Bit 2 comes only from invalidateAll, so setupLink runs on a full invalidation and not
        // when only the view model changes.
        if ((dirtyFlags & 2L) != 0L) {
            ViewBindings.setupLink(this.textLinkView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is waiting for executeBindings.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, so a pending bit 1 is dropped. Bit 2
            // alone still rebinds every view, because executeBindings tests the mask 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
}
