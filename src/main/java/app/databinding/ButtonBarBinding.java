/*
 * Declares the binding for the subscription ticket-result layout, keeping its container and action
 * button as final fields and the bound view model in mItem. setItem is left to concrete
 * subclasses, and getItem returns mItem as last assigned, which is null until something sets it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.result.ProductOrderViewModel;

import nl.delotto.luckyday.R;

public abstract class ButtonBarBinding extends ViewDataBinding {
	public static final int DEFAULT_TAG = 0;
	public final AppCompatButton actionButton;
	public final LinearLayout buttonContainer;
	public ProductOrderViewModel mItem;

	public ButtonBarBinding(View view, LinearLayout linearLayout, AppCompatButton appCompatButton, Object localObject) {
		// Passes zero local fields, so no observable-field listeners are created for this binding.
		super(localObject, view, 0);
		this.actionButton = appCompatButton;
		this.buttonContainer = linearLayout;
	}

	public abstract void setItem(ProductOrderViewModel orderViewModel);

	public ProductOrderViewModel getItem() {
		return mItem;
	}

	/**
	 * Inflates item_ticket_result_subscription with no binding component; the library picks the
	 * concrete binding returned for that layout.
	 */
	public static ButtonBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_result_subscription, root, attachToRoot, null);
	}
}
