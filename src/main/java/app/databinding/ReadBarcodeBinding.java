/*
 * Abstract binding for a barcode-reading screen layout. It holds the layout's toolbar include and
 * four of its views, and reserves four local observable field slots for change tracking. A
 * concrete subclass implements setViewModel, and readBarcodeModel is the public field for the
 * ReadBarcodeViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel;

public abstract class ReadBarcodeBinding extends ViewDataBinding {

    public ReadBarcodeViewModel readBarcodeModel;

    public final AppCompatButton loginBtn;

    public final ImageView doneCheck;

    public final ConstraintLayout layout;

    public final ToolbarBinding7 toolbar;

    public final TextView headerText;

    public ReadBarcodeBinding(Object obj, View view, TextView textView2, ImageView imageView2, ToolbarBinding7 headerBinding, AppCompatButton appCompatButton, ConstraintLayout layout2) {
        super(obj, view, 4);
        this.headerText = textView2;
        this.doneCheck = imageView2;
        this.toolbar = headerBinding;
        this.loginBtn = appCompatButton;
        this.layout = layout2;
    }

    public abstract void setViewModel(ReadBarcodeViewModel readBarcodeViewModel);
}
