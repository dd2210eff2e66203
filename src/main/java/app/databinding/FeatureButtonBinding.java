/*
 * Abstract binding holding a button and a text view from the inflated layout, plus a Feature
 * variable that concrete subclasses assign through setFeature. It observes no fields, because the
 * base receives a local field count of zero.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.api.config.Feature;

public abstract class FeatureButtonBinding extends ViewDataBinding {

    public final AppCompatButton button;
    public final TextView textView;
    
    public Feature feature;
    
    public FeatureButtonBinding(final View _root, final TextView textView, final AppCompatButton button,
            final Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.textView = textView;
    }
    
    public abstract void setFeature(Feature feature);
}
