/*
 * Binds a home page block view model onto a panel of views: texts, image, divider ratio, link area
 * and message background. setViewModel and invalidateAll set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, and reads the
 * view model and its block only when bit 1 or 2 is set. Visibility of the spacer and the message
 * background comes from the block's flags, and the message stays hidden unless the title is
 * visible. Bit 2, set only by invalidateAll, also applies the strike-through to the link text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.animation.ViewBindings;
import app.ui.diff.BlockViewModel;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;
import nl.jalsatra.android.core.api.cms.homepage.Image;
import nl.jalsatra.android.home.HomeViewModel;

public final class HomeBlockBinding4 extends ButtonPanelBinding {
    /**
     * Maps layout ids of views that get no field here to slots 11 to 15 of the 16-slot array built
     * by mapBindings, so the mapping still finds them.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 2; zero
     * means nothing is waiting to bind.
     */
    public long dirtyFlags = -1;
    public final TextView linkText;

    static {
        VIEW_IDS.put(R.id.container_action, 11);
        VIEW_IDS.put(R.id.imageContainer, 12);
        VIEW_IDS.put(R.id.top_space, 13);
        VIEW_IDS.put(R.id.btn_container, 14);
        VIEW_IDS.put(R.id.bottom_space, 15);
    }

    public HomeBlockBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 16-element array: slots 0 to 10 come
        // from tagged views and the rest from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }

    // Takes the views mapped once from the layout.
    private HomeBlockBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 9 go to the base class fields in its constructor's order; slot 0 is the root
        // RelativeLayout and slot 10 is the link text.
        super(bindingComponent, root, (View) bindings[1], (AppCompatButton) bindings[7], (AppCompatButton) bindings[8], (View) bindings[6], (ImageView) bindings[2], (LinearLayout) bindings[9], (View) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        // Clears the mapping tags left on the tagged views so none of them keeps a leftover tag
        // value.
        this.divider.setTag(null);
        this.primaryText.setTag((Object) null);
        this.secondaryText.setTag((Object) null);
        this.space.setTag((Object) null);
        this.thumbnail.setTag((Object) null);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        TextView textView = (TextView) bindings[10];
        this.linkText = textView;
        textView.setTag((Object) null);
        this.linkTextContainer.setTag((Object) null);
        this.messageBackground.setTag((Object) null);
        this.messageText.setTag((Object) null);
        this.title.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind: with the flags at 2, the next executeBindings fills every
        // view and applies the strike-through.
        invalidateAll();
    }

    @Override
    public final void setViewModel(BlockViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks the view model as replaced; executeBindings treats it like bit 2 for all
            // model-derived views, but not for the strike-through.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags3;
        synchronized (this) {
            // Copying and clearing inside the lock means a change that arrives during the bind
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags3 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BlockViewModel viewModel2 = this.mViewModel;
        // Nonzero when the view model was replaced (bit 1) or everything was invalidated (bit 2).
        long modelFlags = dirtyFlags3 & 3;
        HomePageBlock homePageBlock = null;
        String titleText;
        boolean titleVisible;
        int linkVisibility;
        String contentDescription;
        String imageId;
        String textLinkText;
        String aspectRatio;
        String message;
        String primaryLinkText;
        String secondaryLinkText;
        if (modelFlags != 0) {
            if (viewModel2 != null) {
                homePageBlock = viewModel2.getBlock();
                titleText = viewModel2.getTitle();
                message = viewModel2.getMessage();
            } else {
                // Without a view model every text stays null, and through the null block both the
                // title and the link count as absent.
                message = null;
                homePageBlock = null;
                titleText = null;
            }
            boolean hasTitle;
            Image image;
            boolean hasLink;
            if (homePageBlock != null) {
                hasTitle = homePageBlock.getHasTitle();
                textLinkText = homePageBlock.getTextLinkText();
                // The alt text and the image are both resolved with the root view's context.
                contentDescription = homePageBlock.imageAlt(getRoot().getContext());
                secondaryLinkText = homePageBlock.getSecondaryLinkText();
                aspectRatio = homePageBlock.getAspectRatio();
                primaryLinkText = homePageBlock.getPrimaryLinkText();
                image = homePageBlock.image(getRoot().getContext());
                hasLink = homePageBlock.getHasLink();
            } else {
                contentDescription = null;
                image = null;
                textLinkText = null;
                secondaryLinkText = null;
                aspectRatio = null;
                primaryLinkText = null;
                hasTitle = false;
                hasLink = false;
            }
            titleVisible = ViewDataBinding.safeUnbox(hasTitle);
            boolean linkVisible = ViewDataBinding.safeUnbox(hasLink);
            if (modelFlags != 0) {
                // Bit 32 records that the title is visible; it is read below to decide whether the
                // block's message flag is read at all.
                if (titleVisible) {
                    dirtyFlags3 |= 32;
                } else {
                    dirtyFlags3 |= 16;
                }
            }
            if ((dirtyFlags3 & 3) != 0) {
                if (linkVisible) {
                    dirtyFlags3 |= 128;
                } else {
                    dirtyFlags3 |= 64;
                }
            }
            if (image != null) {
                imageId = image.getId();
            } else {
                imageId = null;
            }
            // 0 is View.VISIBLE and 8 is View.GONE; for example, hasLink false gives 8 and the
            // spacer leaves the layout.
            linkVisibility = linkVisible ? 0 : 8;
        } else {
            primaryLinkText = null;
            message = null;
            contentDescription = null;
            textLinkText = null;
            titleText = null;
            secondaryLinkText = null;
            aspectRatio = null;
            imageId = null;
            // These values are never applied, because every setter below is guarded by the same
            // bits 1 and 2.
            linkVisibility = 0;
            titleVisible = false;
        }
        boolean messageVisible;
        // Only a visible title leads to reading getHasMessage; otherwise messageVisible stays
        // false.
        if ((dirtyFlags3 & 32) != 0) {
            messageVisible = ViewDataBinding.safeUnbox(homePageBlock != null ? homePageBlock.getHasMessage() : false);
        } else {
            messageVisible = false;
        }
        long messageFlags = dirtyFlags3 & 3;
        int messageVisibility;
        if (messageFlags != 0) {
            // The message only shows together with the title.
            if (!titleVisible) {
                messageVisible = false;
            }
            if (messageFlags != 0) {
                if (messageVisible) {
                    dirtyFlags3 |= 8;
                } else {
                    dirtyFlags3 |= 4;
                }
            }
            // Example: title and message flags both true give 0, visible; a title true with
            // message false, or any title false, gives 8, gone.
            messageVisibility = messageVisible ? 0 : 8;
        } else {
            messageVisibility = 0;
        }
        // All model-derived views are refreshed together, and null values are passed to each
        // setter as they are.
        if ((3 & dirtyFlags3) != 0) {
            ViewBindings.setDimensionRatio(this.divider, aspectRatio);
            TextViewBindingAdapter.setText(this.primaryText, primaryLinkText);
            ViewBindings.setVisibleIfNotBlank(this.primaryText, primaryLinkText);
            TextViewBindingAdapter.setText(this.secondaryText, secondaryLinkText);
            ViewBindings.setVisibleIfNotBlank(this.secondaryText, secondaryLinkText);
            this.space.setVisibility(linkVisibility);
            // A block without an image passes a null imageId here.
            ViewBindings.loadImage(this.thumbnail, imageId, "width");
            TextViewBindingAdapter.setText(this.linkText, textLinkText);
            ViewBindings.setVisibleIfNotBlank(this.linkTextContainer, textLinkText);
            this.messageBackground.setVisibility(messageVisibility);
            TextViewBindingAdapter.setText(this.messageText, message);
            ViewBindings.setVisibleIfNotBlank(this.messageText, message);
            TextViewBindingAdapter.setText(this.title, titleText);
            ViewBindings.setVisibleIfNotBlank(this.title, titleText);
            // Content descriptions are set only when getBuildSdkInt() returns at least 4, and the
            // link container reuses the link text as its description.
            if (getBuildSdkInt() >= 4) {
                this.thumbnail.setContentDescription(contentDescription);
                this.linkTextContainer.setContentDescription(textLinkText);
            }
        }
        // Bit 2 comes only from invalidateAll, so the strike-through is applied on a full
        // invalidation and not on a view model change.
        if ((dirtyFlags3 & 2) != 0) {
            ViewBindings.setStrikeThrough(this.linkText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True between a setViewModel or invalidateAll call and the next executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because bit 2 alone already rebinds every model-derived
            // view as well as the strike-through, so a pending bit 1 need not be kept.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Reports every variable as unhandled; the view model reaches this binding through
     * setViewModel.
     */
    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return false;
    }

    /**
     * Ignores every field change and reports none.
     */
    @Override
    public final boolean onFieldChange(int localFieldID, Object obj, int fieldId) {
        return false;
    }
}
