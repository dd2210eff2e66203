/*
 * Abstract binding for the retail code ticket item that holds its three text views in the order
 * they are passed to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public abstract class ThreeTextBinding extends ViewDataBinding {
	public static final int DEFAULT_TAG = 0;
	public final TextView firstText;
	public final TextView secondText;
	public final TextView thirdText;

	public ThreeTextBinding(Object localObject, View view, TextView textView,
			TextView textView2, TextView textView3) {
		// Passes zero local fields, so no field listeners are created for this binding.
		super(localObject, view, 0);
		this.firstText = textView;
		this.secondText = textView2;
		this.thirdText = textView3;
	}

	/**
	 * Inflates item_retail_code_ticket with a null binding component.
	 */
	public static ThreeTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_retail_code_ticket, root, attachToRoot, null);
	}
}
