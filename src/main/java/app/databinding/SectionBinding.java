/*
 * Abstract data-binding base for a section layout with a constraint-layout background and a text
 * view, plus a public mTitle field and an abstract title setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SectionBinding extends ViewDataBinding {

    public final ConstraintLayout background;
    public final TextView input;

    public String mTitle;

    public SectionBinding(Object bindingComponent, View root,
                          ConstraintLayout background,
                          TextView input
    ) {
        // A local field count of zero means this base observes nothing itself.
        super(bindingComponent, root, 0);
        this.background = background;
        this.input = input;
    }

    public abstract void setTitle(String text);

}
