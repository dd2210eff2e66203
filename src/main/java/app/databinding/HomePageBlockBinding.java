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
import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;
import nl.jalsatra.android.core.api.cms.homepage.Image;

/**
 * Binds one CMS home page block to its layout: two buttons get the primary and secondary link
 * texts, a primary image is loaded by the block image's id, a secondary image is visible only when
 * the block has a link, and the divider takes the block's aspect ratio. setHomePageBlock stores
 * the block and sets bit 1 of pendingFlags, and invalidateAll sets bit 2; both request a rebind.
 * executeBindings takes and clears the flags under the lock. It then refreshes every block-driven
 * view if either bit is set, and applies the link text's strike-through only for bit 2.
 */
public final class HomePageBlockBinding extends HomeBlockBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_action, 8);
    sViewsWithIds.put(R.id.btn_container, 9);
    sViewsWithIds.put(R.id.bottom_space, 10);
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 2 before any
   * rebind.
   */
  public long pendingFlags = -1L;
  public final View divider;
  public final ImageView primaryImage;
  public final ImageView secondaryImage;
  public final TextView linkText;

  public HomePageBlockBinding(DataBindingComponent bindingComponent, View root) {
    // 11 slots: indices 0 to 7 are the views cast in the constructor, and 8 to 10 come from
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private HomePageBlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindingLocalVariables) {
    super(bindingComponent, root
        , (AppCompatButton) bindingLocalVariables[4]
        , (AppCompatButton) bindingLocalVariables[5]
        , (LinearLayout) bindingLocalVariables[6]);
    // The three id-mapped views are only cast into locals; nothing here binds them.
    final View bottomSpace = (View) bindingLocalVariables[10];
    final LinearLayout btnContainer = (LinearLayout) bindingLocalVariables[9];
    final CardView containerAction = (CardView) bindingLocalVariables[8];
    // Clears the binding tags that mapBindings used to find each view; the root's tag is then
    // reused to hold this binding.
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    final RelativeLayout backingtemp =
          (RelativeLayout) bindingLocalVariables[0];
    backingtemp.setTag(null);
    this.divider = (View) bindingLocalVariables[1];
    this.divider.setTag(null);
    this.primaryImage = (ImageView) bindingLocalVariables[2];
    this.primaryImage.setTag(null);
    this.secondaryImage = (ImageView) bindingLocalVariables[3];
    this.secondaryImage.setTag(null);
    this.linkText = (TextView) bindingLocalVariables[7];
    this.linkText.setTag(null);
    this.contentLayout.setTag(null);
    // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it again
    // from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return pendingFlags != 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object homeModel) {
    return false;
  }

  @Override
  public final void setHomePageBlock(final HomePageBlock homePageBlock) {
    // The block is stored before bit 1 is raised, so the rebind reads the new value.
    HomePageBlockBinding.this.homePageBlock = homePageBlock;
    synchronized (this) {
      pendingFlags |= 1L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // This overwrites rather than ORs, so a pending bit 1 is dropped; that is harmless because
        // bit 2 alone passes the 0x3 test and refreshes everything.
        pendingFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
     final HomePageBlock homePageBlock = HomePageBlockBinding.this.homePageBlock;

     final String homePageBlockSecondaryLinkText;
     final String homePageBlockAspectRatio;
     final String homePageBlockImageAltXGetContext;
     final boolean homePageBlockHasLink;
     final int viewVISIBLEViewGONE1;
     final String homePageBlockTextLinkText;
     final String homePageBlockPrimaryLinkText;
     final Image homePageBlockImageXGetContext;
     final String homePageImageImageId;

     // 0x3 matches bit 1 or bit 2. Example: right after construction the flags are 2, so 2 & 3 = 2
     // and every block view is refreshed. After a later setHomePageBlock they are 1, so 1 & 3 = 1
     // and the same views refresh, but the strike-through below is skipped.
     if ((dirtyFlags & 0x3) != 0) {

        // A null block leaves every text, the image and its alt text null and hasLink false, so
        // the secondary image ends up GONE.
        if (homePageBlock != null) {
            // read homePageBlock.getSecondaryLinkText()
            homePageBlockSecondaryLinkText = homePageBlock.getSecondaryLinkText();
            // read homePageBlock.getAspectRatio()
            homePageBlockAspectRatio = homePageBlock.getAspectRatio();
            // read homePageBlock.imageAlt(context)
            homePageBlockImageAltXGetContext = homePageBlock.imageAlt(getRoot().getContext());
            // read homePageBlock.image(context)
            homePageBlockImageXGetContext = homePageBlock.image(getRoot().getContext());
            // read homePageBlock.hasLink
            homePageBlockHasLink = homePageBlock.getHasLink();
            // read homePageBlock.textLinkText
            homePageBlockTextLinkText = homePageBlock.getTextLinkText();
            // read homePageBlock.getPrimaryLinkText()
            homePageBlockPrimaryLinkText = homePageBlock.getPrimaryLinkText();
        } else {
            homePageBlockSecondaryLinkText = null;
            homePageBlockAspectRatio = null;
            homePageBlockImageAltXGetContext = null;
            homePageBlockHasLink = false;
            homePageBlockTextLinkText = null;
            homePageBlockPrimaryLinkText = null;
            homePageBlockImageXGetContext = null;
        }

        // read homePageBlock.image(context).id
        homePageImageImageId = (homePageBlockImageXGetContext != null) ? homePageBlockImageXGetContext.getId() : null;

        final boolean homePageBlockHasLinkUnboxed = ViewDataBinding.safeUnbox(homePageBlockHasLink);
        if ((dirtyFlags & 0x3) != 0) {
            if (homePageBlockHasLinkUnboxed) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read homePageBlock.hasLink ? View.VISIBLE : View.GONE
        viewVISIBLEViewGONE1 = homePageBlockHasLinkUnboxed ? View.VISIBLE : View.GONE;
      } else {
        // These defaults are never shown, because the view updates below run under the same 0x3
        // test.
        homePageBlockSecondaryLinkText = null;
        homePageBlockAspectRatio = null;
        homePageBlockImageAltXGetContext = null;
        homePageBlockHasLink = false;
        viewVISIBLEViewGONE1 = 0;
        homePageBlockTextLinkText = null;
        homePageBlockPrimaryLinkText = null;
        homePageBlockImageXGetContext = null;
        homePageImageImageId = null;
      }

      if ((dirtyFlags & 0x3) != 0) {

          // Each button gets its text, and its visibility is then decided from the same string.
          TextViewBindingAdapter.setText(this.firstButton, homePageBlockPrimaryLinkText);
          ViewBindings.setVisibleIfNotBlank(this.firstButton, homePageBlockPrimaryLinkText);

          TextViewBindingAdapter.setText(this.secondButton, homePageBlockSecondaryLinkText);
          ViewBindings.setVisibleIfNotBlank(this.secondButton, homePageBlockSecondaryLinkText);
          ViewBindings.setDimensionRatio(this.divider, homePageBlockAspectRatio);
          ViewBindings.loadImage(this.primaryImage, homePageImageImageId, "width");

            // Visibility follows hasLink alone, not whether any link text is present.
            this.secondaryImage.setVisibility(viewVISIBLEViewGONE1);

          TextViewBindingAdapter.setText(this.linkText, homePageBlockTextLinkText);
          // The content layout's visibility follows the text link text, not the hasLink flag.
          ViewBindings.setVisibleIfNotBlank(this.contentLayout, homePageBlockTextLinkText);
          // Content descriptions are set only when getBuildSdkInt() is at least 4: the primary
          // image gets the alt text and the content layout the text link text.
          if(getBuildSdkInt() >= 4) {
          this.primaryImage.setContentDescription(homePageBlockImageAltXGetContext);
              this.contentLayout.setContentDescription(homePageBlockTextLinkText);
          }
      }

    // Only invalidateAll sets bit 2, so the strike-through is applied on construction and on full
    // invalidation, not when the block changes.
    if ((dirtyFlags & 0x2) != 0) {
      ViewBindings.setStrikeThrough(this.linkText);
    }
  }
}
