/*
 * Binds a page layout that hands a message text view, a barcode reading overlay and an image to
 * its parent class. Its only data-driven step is a strike-through on the message view, applied
 * when invalidateAll's bit 0x1 is set; the constructor sets it, so this happens on the first pass.
 * No LiveData is observed, so onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.animation.ViewBindings;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.widget.InkPageIndicator;
import nl.jalsatra.android.scan.reader.widget.BarcodeReadingOverlayView;

public final class ScanPageBinding extends ScanOverlayBinding {
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        // Views found by id fill slots 2 to 9; slot 0 is the root layout and slot 1 the tagged
        // message view.
        VIEW_IDS.put(R.id.padded_bottom_bar_container_scan, 2);
        VIEW_IDS.put(R.id.btn_go_to_app_scan, 3);
        VIEW_IDS.put(R.id.indicator_scan, 4);
        VIEW_IDS.put(R.id.padded_container_scan, 5);
        VIEW_IDS.put(R.id.img_luckyday_logo_scan, 6);
        VIEW_IDS.put(R.id.page_title_scan, 7);
        VIEW_IDS.put(R.id.ticket, 8);
        VIEW_IDS.put(R.id.scan_overlay, 9);
    }

    public ScanPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private ScanPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (BarcodeReadingOverlayView) bindings[9],
                (ImageView) bindings[8]);
        AppCompatButton appCompatButton = (AppCompatButton) bindings[3];
        ImageView imageView = (ImageView) bindings[6];
        InkPageIndicator inkPageIndicator = (InkPageIndicator) bindings[4];
        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[5];
        TextView textView1 = (TextView) bindings[7];
        this.messageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object ViewModel) {
        // Reports any variable id as set without storing the value or scheduling a rebind.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 0x1, so the strike-through is reapplied after a full
        // invalidation and never on data changes.
        if ((dirtyFlags & 0x1L) != 0L) {

            ViewBindings.setStrikeThrough(this.messageView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1 replaces the initial all-ones value of mDirtyFlags, so after the
            // constructor only the strike-through bit is pending.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
