/*
 * Binds the homepage draw-info tile to a HomeViewModel: an icon with a content description, a
 * divider, two pairs of alternative texts and an included countdown row. setVariable (id 50)
 * stores the view model and marks bit 16, invalidateAll marks bit 32, and four observed LiveData
 * sources mark bits 1, 2, 4 and 8 through onFieldChange. executeBindings reads and clears the
 * dirty word under lock and recomputes only the values whose mask meets it. It re-registers each
 * LiveData in its slot, writes the views, passes the view model down to the countdown row and
 * finally flushes that row. Lifecycle owner, invalidation and pending checks are all passed on to
 * the included row.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.animation.ViewBindings;
import app.home.callbacks.HomepageVisualAltFunction;
import app.home.callbacks.HomepageVisualIdFunction;
import app.mapping.LiveDataTransforms;
import textformat.HighlightTextBuilder;
import kotlin.jvm.internal.Intrinsics;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class HomeDrawInfoBinding extends HomeContentBinding  {

    /**
     * Describes the one include: the root (index 0) includes the countdown row layout into slot 7
     * of the eight binding slots.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Dirty bits: 1 icon-id LiveData, 2 header LiveData, 4 icon-description LiveData, 8 sub-header
     * LiveData, 16 view model, 32 full refresh. Higher bits only appear in the local copy inside
     * executeBindings. Reads and writes synchronize on this binding.
     */
    public long dirtyFlags;
    public final UpdateHomeBinding countDownRow;

    static {
        String[] layouts = new String[]{"include_tile_home_draw_info_count_down_row"};
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, layouts, new int[]{7}, new int[]{R.layout.include_tile_home_draw_info_count_down_row});

    }

    public HomeDrawInfoBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, INCLUDES, null));
    }

    // Receives the views mapped from the layout, indexed by binding slot.
    private  HomeDrawInfoBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slots 1 to 6 go to the parent's icon, divider and text views; slot 0 is the
        // RelativeLayout root.
        super(component, view, (ImageView)objects[6], (View)objects[5], (TextView)objects[3], (TextView)objects[1], (TextView)objects[4], (TextView)objects[2]);
        this.dirtyFlags = -1L;
        this.iconView.setTag((Object)null);
        this.dividerView.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.valueText.setTag((Object)null);
        this.valueDetailText.setTag((Object)null);
        ((RelativeLayout)objects[0]).setTag((Object)null);
        this.countDownRow = (UpdateHomeBinding) objects[7];
        // Registers the included row as a child binding so that it takes part in this binding's
        // rebind cycle.
        if (this.countDownRow != null) {
            setContainedBinding(this.countDownRow);
        }

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Only variable id 50 is accepted; any other id returns false without touching state.
        if (variableId != 50) {
            return false;
        }
        this.viewModel = (HomeViewModel) model;
        synchronized(this) {
            this.dirtyFlags |= 16;
        }

        this.notifyPropertyChanged(50);
        this.requestRebind();
        return true;
    }

    /**
     * Used for slot 2, the icon-description LiveData. The index argument is the change id; only id
     * 0 marks bit 4 and returns true to request a rebind.
     */
    public final boolean onChangeModelDrawStatus(int index) {
        if (index == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Used for slot 1, the header LiveData; change id 0 marks bit 2.
     */
    public final boolean onChangeModelSubtitle(int index) {
        if (index == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Used for slot 3, the sub-header LiveData; change id 0 marks bit 8.
     */
    public final boolean onChangeModelDrawLabel(int index) {
        if (index == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int iconVisibility = 0;
        int imageVisibility = 0;
        int valueVisibility = 0;
        int subtitleVisibility = 0;
        String dataBindIconId = null;
        String dataBindIconDescription = null;
        String headerText = null;
        int highlightColor = 0;
        SpannableString highlightedSpannable = null;
        String dataBindSubText = null;
        int dividerVisibility = 0;
        int headerVisibility = 0;
        HomeViewModel model = this.viewModel;

        // Mask 63 covers all six bits. Each block below tests its own source bit plus 16 and 32,
        // so a new view model or a full refresh recomputes everything.
        if ((63 & dirtyFlags) != 0) {

            if ((49 & dirtyFlags) != 0) {

                LiveData iconIdData = null;
                if (model != null) {
                    Context ctx = getRoot().getContext();
                    Intrinsics.checkNotNullParameter(ctx, "context");
                    // Each pass with bit 1, 16 or 32 builds a new mapped LiveData over the
                    // homepage data through HomepageVisualIdFunction, and this replaces the one
                    // registered in slot 0.
                    iconIdData = androidx.lifecycle.Transformations.map(model.getHomePageLiveData(), new HomepageVisualIdFunction(ctx));
                }

                this.updateLiveDataRegistration( 0, iconIdData);

                // A null view model, or a mapped LiveData with no value, leaves the icon id null.
                // Example: an id present gives iconView VISIBLE and the divider GONE; null gives
                // the reverse.
                dataBindIconId = iconIdData != null ? (String)iconIdData.getValue() : null;
                boolean hasIconId = ViewDataBinding.safeUnbox(dataBindIconId != null);
                if ((49 & dirtyFlags) != 0) {
                    if (hasIconId) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000;
                        dirtyFlags |= 16384L;
                    }
                }

                iconVisibility = hasIconId ? View.VISIBLE : View.GONE;
                dividerVisibility = hasIconId ? View.GONE : View.VISIBLE;
            }

            if ((50 & dirtyFlags) != 0) {
                LiveData headerData = null;
                if (model != null) {
                    headerData = model.getHomepageHeaderLiveData();
                }

                this.updateLiveDataRegistration(1, headerData);

                headerText = headerData != null ? (String)headerData.getValue() : null;
                boolean hasHeader = ViewDataBinding.safeUnbox(headerText != null);
                if ((50 & dirtyFlags) != 0) {
                    if (hasHeader) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x40;
                        dirtyFlags |= 0x400L;
                    }
                }

                // Header present: subtitleText is VISIBLE and shows it, and valueDetailText is
                // GONE. Header null: the reverse.
                headerVisibility = hasHeader ? View.GONE : View.VISIBLE;
                subtitleVisibility = !hasHeader ? View.GONE : View.VISIBLE;
            }

            if ((52 & dirtyFlags) != 0) {
                LiveData iconDescriptionData = null;
                if (model != null) {
                    Context ctx = getRoot().getContext();
                    Intrinsics.checkNotNullParameter(ctx, "context");
                    iconDescriptionData = androidx.lifecycle.Transformations.map(model.getHomePageLiveData(), new HomepageVisualAltFunction(ctx));
                }

                this.updateLiveDataRegistration( 2, iconDescriptionData);

                dataBindIconDescription = iconDescriptionData != null ? (String)iconDescriptionData.getValue() : null;
            }

            if ((58L & dirtyFlags) != 0) {
                // Mask 58 covers bits 2 and 8 plus 16 and 32, so the color is ready for both
                // tinted texts below. With a null model it stays 0.
                highlightColor = model != null ? model.getHighlightColor() : 0;
            }

            if ((56 & dirtyFlags) != 0) {
                LiveData subHeaderData = null;
                if (model != null) {
                    subHeaderData = model.getHomepageSubHeaderLiveData();
                }

                this.updateLiveDataRegistration(3, subHeaderData);

                dataBindSubText = subHeaderData != null ? (String)subHeaderData.getValue() : null;
                boolean hasSubHeader = ViewDataBinding.safeUnbox(dataBindSubText != null);
                if ((56 & dirtyFlags) != 0) {
                    if (hasSubHeader) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                    }
                }

                // Sub-header present: titleText is VISIBLE and shows it, and valueText is GONE.
                // Null: the reverse, which shows the highlighted pre-draw message in valueText.
                imageVisibility = hasSubHeader ? View.VISIBLE : View.GONE;
                valueVisibility = hasSubHeader ? View.GONE : View.VISIBLE;
            }

            if ((0x30L & dirtyFlags) != 0) {

                if (model != null) {
                    Context ctx = getRoot().getContext();
                    Intrinsics.checkNotNullParameter(ctx, "context");

                    // Builds the pre-draw message with its highlight part in the model's highlight
                    // color. Only a new model or a full refresh rebuilds it, and a null model
                    // leaves it null.
                    String beforeText = ctx.getString(R.string.home_before_draw_message);
                    Intrinsics.checkNotNullExpressionValue(beforeText, "context.getString(R.stri\u2026home_before_draw_message)");
                    String boldText = ctx.getString(R.string.home_before_draw_message_highlight);
                    Intrinsics.checkNotNullExpressionValue(boldText, "context.getString(R.stri\u2026e_draw_message_highlight)");
                    highlightedSpannable = HighlightTextBuilder.highlight(model.getHighlightColor(), beforeText, boldText);
                }

            }

        }

        if ((52 & dirtyFlags) != 0) {
            // setContentDescription is only called from API level 4 up.
            if (getBuildSdkInt() >= 4) {
                this.iconView.setContentDescription(dataBindIconDescription);
            }
        }

        if ((49 & dirtyFlags) != 0) {
            this.iconView.setVisibility(iconVisibility);
            ViewBindings.loadImage(this.iconView, dataBindIconId, "width");
            this.dividerView.setVisibility(dividerVisibility);
        }

        if ((56 & dirtyFlags) != 0) {
            this.titleText.setVisibility(imageVisibility);
            ViewBindings.setTintedText(this.titleText, dataBindSubText, highlightColor);
            this.valueText.setVisibility(valueVisibility);
        }

        if ((50 & dirtyFlags) != 0) {

            this.subtitleText.setVisibility(subtitleVisibility);
            ViewBindings.setTintedText(this.subtitleText, headerText, highlightColor);
            this.valueDetailText.setVisibility(headerVisibility);

        }

        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, highlightedSpannable);
            // The row gets the same view model whenever this tile's view model changes or is
            // refreshed.
            this.countDownRow.setHomeViewModel(model);
        }

        // Runs the included row's pending bindings on every pass, after this tile's own views are
        // written.
        executeBindingsOn(this.countDownRow);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

       // Also counts as pending when only the included row has unapplied changes.
       if (this.countDownRow.hasPendingBindings()) {
           return true;
       }
       return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 32;
        }

        // Refreshes the included row too, so one invalidateAll rebinds the whole tile.
        this.countDownRow.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int localFieldId) {
        boolean needB1 = false;

        // Maps each LiveData slot to its dirty bit: 0 to 1, 1 to 2, 2 to 4, 3 to 8. Returning true
        // asks for a rebind.
        switch(index) {
            case 0:
                LiveData iconIdData = (LiveData)object;
                if (localFieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1;
                        needB1 = true;
                    }
                }
                return needB1;
            case 1:
                LiveData headerData = (LiveData)object;
                return this.onChangeModelSubtitle(localFieldId);
            case 2:
                LiveData iconDescriptionData = (LiveData)object;
                return this.onChangeModelDrawStatus(localFieldId);
            case 3:
                LiveData subHeaderData = (LiveData)object;
                return this.onChangeModelDrawLabel(localFieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included row needs the same owner so that its LiveData are observed under the same
        // lifecycle.
        this.countDownRow.setLifecycleOwner(owner);
    }

}
