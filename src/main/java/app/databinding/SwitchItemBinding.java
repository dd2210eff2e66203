/*
 * Abstract base for a settings row with a switch. It holds two text views, the switch, the root
 * layout and an end icon. It also has fields for title, label, style and checked state, which
 * concrete bindings fill through the four abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.widget.WidgetKind;

public abstract class SwitchItemBinding extends ViewDataBinding {
    public final TextView infoText;
    public final SwitchCompat settingSwitch;
    public final ConstraintLayout settingRoot;
    public final ImageView endIcon;
    public final TextView labelText;
    public String mTitle;
    public String mLabel;
    public WidgetKind mStyle;
    public Boolean mChecked;
    public SwitchItemBinding(Object obj, View view, TextView textView, ImageView imageView, ConstraintLayout constraintLayout, SwitchCompat switchCompat, TextView textView2) {
        // Zero local fields, so this base observes nothing itself.
        super(obj, view, 0);
        this.labelText = textView;
        this.endIcon = imageView;
        this.settingRoot = constraintLayout;
        this.settingSwitch = switchCompat;
        this.infoText = textView2;
    }

    public abstract void setStyle(WidgetKind widgetKind);

    public abstract void setTitle(String str);

    public abstract void setLabel(String str);

    public abstract void setChecked(Boolean bool);
}
