/*
 * Abstract binding base with no view fields; it passes the root view to ViewDataBinding with zero
 * observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public PlaceholderBinding(
            View view,
            Object localFieldId
    ) {
        super(localFieldId, view, 0);
    }
}
