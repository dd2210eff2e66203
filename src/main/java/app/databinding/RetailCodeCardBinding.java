/*
 * Binds a retail-code card to a RetailCodeItemState: price, tickets-and-draws text, code, QR
 * bitmap, checkbox and the visibility of a container. Two LiveData values are observed as local
 * fields: slot 0 is the bitmap, which marks bit 1, and slot 1 is the checked state, which marks
 * bit 2. setItem sets bit 4 and invalidateAll sets bit 8. executeBindings takes and clears the
 * flags, then recomputes and writes only the groups whose masks (12, 13, 14 and 8) match. Clicks
 * on the checkbox and the card both reach onClick. It flips the checked state when the item
 * reports checked, and otherwise posts the retail code to the click event.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.animation.ViewBindings;
import app.format.Formatters;
import app.fenredor.RetailCodeItemState;
import callback.ClickListener;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.api.order.OrderTicket;
import nl.jalsatra.android.core.data.database.model.RetailCode;

import org.threeten.bp.format.DateTimeFormatter;

public final class RetailCodeCardBinding extends CheckableItemBinding implements ClickListener.ClickHandler {

    /**
     * Maps four layout ids to slots 8 to 11 of the 12-slot array; the bound views in slots 0 to 7
     * have no entry here.
     */
    public static final SparseIntArray idToIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.top_card, 8);
        idToIndex.put(R.id.qr_container, 9);
        idToIndex.put(R.id.more_info_image, 10);
        idToIndex.put(R.id.title_container, 11);
    }

    public final ClickListener actionClickCallback;
    public final ClickListener cardClickCallback;
    /**
     * -1 marks everything pending until the constructor's invalidateAll sets it to 8.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public RetailCodeCardBinding(DataBindingComponent binding, View view) {
        this(binding, view, mapBindings(binding, view, 12, null, idToIndex));
    }

    private RetailCodeCardBinding(DataBindingComponent binding, View view, Object[] listener) {
        super(binding, view,
                (TextView) listener[5],
                (CheckBox) listener[2],
                (LinearLayout) listener[1],
                (ImageView) listener[4],
                (TextView) listener[7],
                (TextView) listener[6]);
        ImageView moreInfoImage = (ImageView) listener[10];
        CardView qrContainer = (CardView) listener[9];
        LinearLayout titleContainer = (LinearLayout) listener[11];
        CardView topCard = (CardView) listener[8];

        this.titleText.setTag(null);
        this.checkBox.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) listener[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) listener[3];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.subtitleText.setTag(null);
        this.infoText.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Id 2 marks a card click and id 1 a checkbox click; onClick runs the same steps for both.
        this.cardClickCallback = new ClickListener(this, 2);
        this.actionClickCallback = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object var) {
        if (50 == variableId) {
            setItem((RetailCodeItemState) (Object) var);
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(RetailCodeItemState item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    /**
     * Reached from onFieldChange for local field 1 with the change id as fieldId; only change id 0
     * marks bit 2 and returns true.
     */
    public final boolean onChangeCheckedState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int viewId) {
        // Both branches do the same work. The LiveData value must be non-null because it is
        // unboxed into a boolean.
        if (viewId != 1) {
            if (viewId == 2) {
                RetailCodeItemState vm = this.item;
                if (vm != null) {
                    LiveData<Boolean> stateData = vm.getCheckedState();
                    if (stateData != null) {
                        boolean checked = stateData.getValue();
                        // When the item reports checked, the stored state is inverted, so true
                        // becomes false; otherwise the retail code is posted as a click event.
                        if (vm.getChecked()) {
                            vm.getCheckedState().setValue(!checked);
                        } else {
                            vm.getClickEvent().setValue(vm.getRetailCode());
                        }
                    }
                }
            }
        } else {
            RetailCodeItemState vm = this.item;
            if (vm != null) {
                LiveData<Boolean> stateData = vm.getCheckedState();
                if (stateData != null) {
                    boolean checked = stateData.getValue();
                    if (vm.getChecked()) {
                        vm.getCheckedState().setValue(!checked);
                    } else {
                        vm.getClickEvent().setValue(vm.getRetailCode());
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        String tickets = null;
        int visibility = 0;
        String draws = null;
        String price = null;
        int checkedInt = 0;
        String code = null;
        Bitmap bitmap = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RetailCodeItemState vm = this.item;

        // Mask 15 matches any of the four bits, and each inner block checks its own mask. A bitmap
        // change alone (bit 1) therefore skips the text and checkbox work.
        if ((15L & flags) != 0L) {
            // Mask 12 covers setItem (bit 4) and invalidateAll (bit 8); the checked-state LiveData
            // bit does not affect this block.
            if ((flags & 12L) != 0L) {
                boolean isChecked = false;
                if (vm != null) {
                    RetailCode rc = vm.getRetailCode();
                    // Each ticket is played in every draw, and the stake sum below already covers
                    // all tickets.
                    int drawCount = rc.getNumberOfDraws();
                    int ticketPriceBase = 0;
                    for (OrderTicket t : rc.getTickets()) {
                        // An add-on doubles a ticket's stake. For example, stake 100 with an
                        // add-on plus stake 200 without one sums to 400.
                        ticketPriceBase += t.getStake() * (t.getAddOn() ? 2 : 1);
                    }
                    // The amounts are in cents. For example, 3 draws times 400 / 100.0 formats as 12.0.
                    price = Formatters.INSTANCE.formatPrice(drawCount * ticketPriceBase / 100.0, true, false, true, false, false);
                    isChecked = vm.getChecked();
                    code = vm.getCode();
                    Context context = getRoot().getContext();

                    RetailCode retailCode = vm.getRetailCode();

                    int ticketCount = retailCode.getTickets().size();
                    tickets = context.getResources().getQuantityString(R.plurals.FenreDor_Tickets_COPY, ticketCount, ticketCount);

                    int numberOfDraws = retailCode.getNumberOfDraws();
                    draws = context.getResources().getQuantityString(R.plurals.FenreDor_Draws_COPY, numberOfDraws, numberOfDraws);

                    // draws is replaced by the combined tickets-and-draws string, and that
                    // combined string is what subtitleText shows.
                    draws = context.getString(R.string.retail_codes_tickets_and_draws, tickets, draws);
                }
                boolean booleanUnbox = safeUnbox(Boolean.valueOf(isChecked));
                if ((flags & 12L) != 0L) {
                    flags |= booleanUnbox ? 32L : 16L;
                }
                // A checked item shows the container with 0 (VISIBLE). An unchecked item, or a
                // null one, hides it with 8 (GONE).
                visibility = booleanUnbox ? 0 : 8;
            }
            if ((flags & 13L) != 0L) {
                // Registering under slot 0 routes later bitmap updates to onFieldChange case 0.
                // Passing null, as for a null item, drops the earlier observation.
                LiveData<Bitmap> bitmap1 = vm != null ? vm.getBitmap() : null;
                updateLiveDataRegistration(0, bitmap1);

                if (bitmap1 != null) {
                    bitmap = bitmap1.getValue();
                }
            }
            if ((flags & 14L) != 0L) {
                LiveData<Boolean> checkedState = vm != null ? vm.getCheckedState() : null;
                // Slot 1 routes checked-state updates through onFieldChange case 1; a missing
                // value counts as unchecked.
                updateLiveDataRegistration(1, checkedState);

                boolean isChecked = false;

                if (checkedState != null) {
                    Boolean check = checkedState.getValue();
                    isChecked = (check != null ? check : false);
                }
                checkedInt = safeUnbox(Boolean.valueOf(isChecked)) ? 1 : 0;
            }
        }
        if ((12L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, price);
            this.container.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.subtitleText, draws);
            TextViewBindingAdapter.setText(this.infoText, code);
        }
        if ((14L & flags) != 0) {
            // Mask 14 adds the checked-state bit 2 to the item and full-invalidation bits.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedInt != 0);
        }
        if ((flags & 8L) != 0L) {
            // Both click listeners are attached only when bit 8 is set.
            this.checkBox.setOnClickListener(this.actionClickCallback);
            this.rootLayout.setOnClickListener(this.cardClickCallback);
        }
        if ((flags & 13L) != 0L) {
            ImageView view = this.iconView;
            // The error drawable is loaded on every pass through this block and handed over
            // together with the bitmap. The bitmap is null when the item, its LiveData or the
            // LiveData's value is null.
            Drawable drawable = AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_qr_code_error_icon);
            ViewBindings.setImageBitmapOrDrawable(view, bitmap, null, drawable);

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside masks 12, 13, 14 and 15, so every block runs on the next pass.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    // Local field 0 is the QR bitmap, local field 1 the checked state.
    @Override
    public final boolean onFieldChange(int fieldId, Object var3, int var2) {
        switch (fieldId) {
            case 0: {
                MutableLiveData observed = (MutableLiveData) var3;
                // Only change id 0 marks the bitmap bit. Returning true tells the base class that
                // a rebind is needed.
                if (var2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }

            case 1: {
                MutableLiveData observed = (MutableLiveData) var3;
                return onChangeCheckedState(var2);
            }
        }
        return false;
    }
}
