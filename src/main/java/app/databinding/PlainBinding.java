/*
 * Base binding with no views of its own and no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {
    public PlainBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
