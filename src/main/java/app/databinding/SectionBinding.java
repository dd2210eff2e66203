package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a section layout with a title; the 0 passed up means it observes no fields of its
 * own.
 */
public abstract class SectionBinding extends ViewDataBinding {

    public final ConstraintLayout sectionLayout;
    public final TextView titleView;

    public String mTitle;

    public SectionBinding(Object bindingComponent, View root,
                          ConstraintLayout sectionLayout,
                          TextView titleView
    ) {
        super(bindingComponent, root, 0);
        this.sectionLayout = sectionLayout;
        this.titleView = titleView;
    }

    public abstract void setTitle(String text);

}
