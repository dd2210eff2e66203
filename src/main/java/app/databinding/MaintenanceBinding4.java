/*
 * Abstract binding that holds a title TextView, an action AppCompatButton and the current Feature,
 * and leaves setFeature to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.api.config.Feature;

public abstract class MaintenanceBinding4 extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final TextView titleView;
    public Feature mFeature;
    public abstract void setFeature(Feature feature);
    
    public MaintenanceBinding4(View root, TextView label, AppCompatButton button, Object bindingComponent) {
        // A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0);
        this.titleView = label;
        this.actionButton = button;
    }
}
