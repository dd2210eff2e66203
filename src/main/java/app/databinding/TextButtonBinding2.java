/*
 * Abstract binding for a layout with a title, a subtitle and an action button inside a
 * ConstraintLayout, and it keeps direct references to those views. It tracks no observable fields
 * and declares no variables or inflate method.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextButtonBinding2 extends ViewDataBinding {
	public final AppCompatButton actionButton;
	public final ConstraintLayout rootLayout;
	public final TextView subtitleText;
	public final TextView titleText;

	public TextButtonBinding2(
			Object localObject,
			View main,
			TextView textView,
			AppCompatButton appCompatButton,
			TextView textView2,
			ConstraintLayout constraintLayout
	) {
		super(localObject, main, 0);
		this.titleText = textView;
		this.actionButton = appCompatButton;
		this.subtitleText = textView2;
		this.rootLayout = constraintLayout;
	}
}
