package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel;

/**
 * The abstract base for the barcode-reading screen; the four in super means four local fields are
 * observed for changes.
 */
public abstract class ReadBarcodeBinding extends ViewDataBinding {

    public ReadBarcodeViewModel model;

    public final AppCompatButton button;

    public final ImageView imageView;

    public final ConstraintLayout layout;

    public final HeaderBinding toolbar;

    public final TextView textView;

    public ReadBarcodeBinding(Object obj, View view, TextView textView2, ImageView imageView2, HeaderBinding headerBinding, AppCompatButton appCompatButton, ConstraintLayout layout2) {
        super(obj, view, 4);
        this.textView = textView2;
        this.imageView = imageView2;
        this.toolbar = headerBinding;
        this.button = appCompatButton;
        this.layout = layout2;
    }

    /**
     * Sets the model and is expected to schedule a rebind.
     */
    public abstract void setReadBarcodeModel(ReadBarcodeViewModel readBarcodeViewModel);
}
