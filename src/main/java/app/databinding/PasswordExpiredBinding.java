/*
 * Abstract base for the password-expired binding. It holds the message text, the confirm button
 * and the error text view passed in by a subclass, together with a public view model field and the
 * abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.passwordexpired.PasswordExpiredViewModel;

public abstract class PasswordExpiredBinding extends ViewDataBinding {
    public PasswordExpiredViewModel viewModel;
    public final TextView messageText;
    public final AppCompatButton confirmButton;
    public final AppCompatTextView errorText;

    public PasswordExpiredBinding(Object obj, View view, TextView textView, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView) {
        // Passes 0 as the count of locally observed fields, so this base tracks no observables of
        // its own.
        super(obj, view, 0);
        this.messageText = textView;
        this.confirmButton = appCompatButton;
        this.errorText = appCompatTextView;
    }



    public abstract void setViewModel(PasswordExpiredViewModel passwordExpiredViewModel);
}
