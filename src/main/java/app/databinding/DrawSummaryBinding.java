/*
 * Binds an account menu item to a row with a left icon, a name text, a divider and a right icon.
 * setItem or setVariable stores the item and marks bit 2, and invalidateAll marks bit 4.
 * executeBindings reads the item only when one of these (mask 6) is pending, then applies icons,
 * name and visibilities in one pass. The forced flag is fixed at false, so the right icon always
 * ends up GONE, and the item's no-icon flag decides whether the left icon or the divider is shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import accountmenu.AccountMenuItemViewModel;
import accountmenu.BaseAccountMenuItemViewModel;
import app.binding.animation.ViewBindings;
import nl.delotto.luckyday.R;

public final class DrawSummaryBinding extends TicketItemBinding {

    /**
     * Maps layout ids to binding slots for views that have no binding tag; the divider is found
     * this way and gets slot 5 of the six slots.
     */
    public static final SparseIntArray VIEW_IDS;

    static {

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.divider, 5);

    }

    public long dirtyFlags;

    public DrawSummaryBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout, indexed by binding slot.
    private DrawSummaryBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slots 1 to 4 go to the parent constructor; slot 0 is the ConstraintLayout root.
        super(view, (View)objects[3], (ImageView)objects[1], (ImageView)objects[2], (TextView)objects[4], component);
        this.dirtyFlags = -1L;
        this.leftIcon.setTag(null);
        ((ConstraintLayout)objects[0]).setTag(null);
        this.nameText.setTag(null);
        this.divider.setTag((Object)null);
        this.rightIcon.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-ones starting value with the refresh bit 4 and schedules the first
        // bind.
        this.invalidateAll();
    }

    /**
     * Ignores variableId and casts any value to AccountMenuItemViewModel, so a value of another
     * type throws ClassCastException; it always reports the variable as handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        this.setItem((AccountMenuItemViewModel)(Object)viewModel);
        return true;
    }

    @Override
    public final void setItem(AccountMenuItemViewModel item) {
        this.item = item;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(50);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BaseAccountMenuItemViewModel item = this.item;
        int hiddenVisibility = View.GONE;
        int leftIconVisibility = 0;
        String name;
        int iconRes;
        boolean noIconFlag;
        boolean forcedFlag;
        int dividerVisibility;
        boolean notForced;
        if ((6L & dirtyFlags) != 0) {
            boolean noIcon;
            if (item != null) {
                noIcon = item.getNoIcon();
                name = item.getName();
                iconRes = item.getIconRes();
            } else {
                iconRes = 0;
                name = null;
                noIcon = false;
            }

            // A null item leaves noIcon false, iconRes 0 and name null, so the left icon is
            // visible with resource 0 and the divider is hidden.
            noIconFlag = ViewDataBinding.safeUnbox(noIcon);
            // Always false, so notForced is true, bit 0x400 is set, and the branch below never
            // shows the right icon.
            forcedFlag = ViewDataBinding.safeUnbox(false);
            if ((6L & dirtyFlags) != 0) {
                if (noIconFlag) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if ((6L & dirtyFlags) != 0) {
                if (forcedFlag) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            dividerVisibility = noIconFlag ? View.VISIBLE : View.GONE;
            notForced = !forcedFlag;
            if ((6L & dirtyFlags) != 0) {
                if (notForced) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            iconRes = 0;
            dividerVisibility = 0;
            forcedFlag = false;
            notForced = false;
            name = null;
            noIconFlag = false;
        }

        boolean hasIcon;
        // Whenever mask 6 is pending, bit 0x400 (or 0x100) has just been set, so on every pass
        // that applies views, hasIcon is the inverse of noIcon.
        if ((0x500L & dirtyFlags) != 0) {
            hasIcon = !noIconFlag;
        } else {
            hasIcon = false;
        }

        int rightIconVisibility;
        if ((6L & dirtyFlags) != 0) {
            boolean showRightIcon;
            // With forcedFlag false, showRightIcon is false. If it were true, notForced would be
            // false and hasIcon would be cleared instead, so the left and right icons are never
            // both visible.
            if (forcedFlag) {
                showRightIcon = hasIcon;
            } else {
                showRightIcon = false;
            }

            if (!notForced) {
                hasIcon = false;
            }

            if ((6L & dirtyFlags) != 0) {
                if (showRightIcon) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            if ((6L & dirtyFlags) != 0) {
                if (hasIcon) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            rightIconVisibility = showRightIcon ? View.VISIBLE : View.GONE;
            // Example: noIcon false gives left icon VISIBLE and divider GONE; noIcon true gives
            // left icon GONE and divider VISIBLE; the right icon is GONE in both cases.
            leftIconVisibility = hasIcon ? View.VISIBLE : hiddenVisibility;
        } else {
            rightIconVisibility = 0;
        }

        if ((6L & dirtyFlags) != 0) {
            // Both icons get the same iconRes; only their visibility decides which one appears.
            ViewBindings.setImageResourceOrClear(this.leftIcon, iconRes);
            this.leftIcon.setVisibility(leftIconVisibility);
            TextViewBindingAdapter.setText(this.nameText, name);
            this.divider.setVisibility(dividerVisibility);
            ViewBindings.setImageResourceOrClear(this.rightIcon, iconRes);
            this.rightIcon.setVisibility(rightIconVisibility);
        }

    }


    @Override
    public final boolean hasPendingBindings() {
       synchronized(this) {
           return this.dirtyFlags != 0;
       }

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 4 instead of OR-ing is enough because executeBindings treats bits 2 and 4
            // the same way.
            this.dirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
