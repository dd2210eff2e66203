/*
 * Abstract binding for an age-verification settings layout. It holds references to the layout's
 * views and an included image-and-text header binding, plus fields for an AccountViewModel and a
 * SettingsVerifyAgeViewModel. A concrete subclass implements both setters. The constructor only
 * stores the given views and reserves nine local observable slots for change tracking.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.AccountViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

public abstract class SettingsVerifyAgeBinding extends ViewDataBinding {

    /**
     * Null until assigned, since this class declares the setter but has no code that writes the
     * field.
     */
    public AccountViewModel accountModel;

    public final AppCompatButton cancelButton;

    public final AppCompatButton confirmButton;

    public final View contentView;

    public final LinearLayout container;

    public final TextView firstText;

    public final ImageTextBinding header;

    public final ImageView icon;

    public final TextView secondText;

    public final FrameLayout frame;

    public final Guideline guideline;

    /**
     * Like accountModel, this is null until a value is assigned.
     */
    public SettingsVerifyAgeViewModel verifyAgeModel;

    public final TextView subtitle;

    public final TextView footerText;

    public final TextView titleView;

    public final TextView bottomText;

    public SettingsVerifyAgeBinding(Object obj, View view, View view2, AppCompatButton appCompatButton, TextView textView, AppCompatButton appCompatButton2, Guideline guideline2, TextView textView2, FrameLayout frameLayout, TextView textView3, TextView textView4, ImageView imageView, ImageTextBinding imageTextBinding, LinearLayout linearLayout, TextView textView5, TextView textView6) {
        // Nine local observable field slots are allocated, and the header is an included binding
        // object that is passed in, not looked up here.
        super(obj, view, 9);
        this.contentView = view2;
        this.confirmButton = appCompatButton;
        this.titleView = textView;
        this.cancelButton = appCompatButton2;
        this.guideline = guideline2;
        this.subtitle = textView2;
        this.frame = frameLayout;
        this.firstText = textView3;
        this.secondText = textView4;
        this.icon = imageView;
        this.header = imageTextBinding;
        this.container = linearLayout;
        this.footerText = textView5;
        this.bottomText = textView6;
    }

    public abstract void setAccountModel(AccountViewModel accountViewModel);

    public abstract void setVerifyAgeModel(SettingsVerifyAgeViewModel settingsVerifyAgeViewModel);
}
