/*
 * Binds a PaymentIcons model to a row with an icon, a label and an arrow image. setModel stores
 * the model and marks it dirty. executeBindings then reads the icon and label resource ids and
 * applies them to the image and the label. No observable fields are tracked, so only setModel and
 * invalidateAll cause a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.payment.ui.PaymentIcons;

public final class IconTextItemBinding extends DualImageBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final TextView labelText;

    static {
        // The arrow is looked up by id into slot 3; slot 0 is the root, slot 1 the image and slot
        // 2 the label, for four slots in all.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(nl.delotto.luckyday.R.id.arrow_right, 3);
    }

    public IconTextItemBinding(DataBindingComponent dataBindingComponent,
            View view) {

        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
                VIEW_IDS));
    }

    private IconTextItemBinding(DataBindingComponent dataBindingComponent,
            View view, Object[] objs) {
        super(dataBindingComponent, view, (ImageView) objs[3],
                (ImageView) objs[1]);
        // Starts with every bit set; the invalidateAll at the end of the constructor replaces this
        // with 0x2.
        this.dirtyFlags = -1;

        ((ConstraintLayout) objs[0]).setTag(null);

        this.labelText = (TextView) objs[2];
        this.labelText.setTag(null);

        this.secondImage.setTag(null);

        view.setTag(nl.delotto.luckyday.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object homeViewModel) {
        setModel((PaymentIcons) (Object) homeViewModel);
        return true;
    }

    @Override
    public final void setModel(PaymentIcons paymentIcons) {
        this.mModel = paymentIcons;

        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1;
        }

        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;

        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        PaymentIcons paymentIcons = this.mModel;
        int iconRes = 0;
        int labelRes = 0;

        // When the model is null, both resource ids stay 0 and are still passed to the views.
        if ((flags & 0x3) != 0 && paymentIcons != null) {
            iconRes = paymentIcons.getIconRes();
            labelRes = paymentIcons.getLabelRes();
        }

        if ((flags & 0x3) != 0) {
            this.labelText.setText(labelRes);

            this.secondImage.setImageResource(iconRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj2, int obj) {
        return false;
    }
}
