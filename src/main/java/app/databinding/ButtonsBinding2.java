/*
 * Holds the views of a button row for a data-binding subclass: an image, a primary view, a
 * secondary text view and, from one constructor only, a layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding2 extends ViewDataBinding {
    public final ImageView mImageView;
    public final View mPrimaryButton;
    public final TextView mSecondaryButton;
    public Object mLayout;

    /**
     * Registers no observable fields and also keeps the LinearLayout in mLayout, which the other
     * constructor leaves null.
     */
    public ButtonsBinding2(Object obj, View view, AppCompatButton appCompatButton, ImageView imageView, AppCompatButton appCompatButton2, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.mPrimaryButton = appCompatButton;
        this.mImageView = imageView;
        this.mSecondaryButton = appCompatButton2;
        this.mLayout = linearLayout;
    }

    /**
     * Takes the observed-field count first and the binding component last, the reverse of the
     * other constructor's order.
     */
    public ButtonsBinding2(int i2, View view, View view2, ImageView imageView, TextView textView, Object obj) {
        super(obj, view, i2);
        this.mPrimaryButton = view2;
        this.mImageView = imageView;
        this.mSecondaryButton = textView;
    }
}
