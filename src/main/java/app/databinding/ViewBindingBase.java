/*
 * Base binding that takes the root before the component and reserves no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
	public ViewBindingBase(final View root, final Object bindingComponent) {
		super(bindingComponent, root, 0);
	}
}
