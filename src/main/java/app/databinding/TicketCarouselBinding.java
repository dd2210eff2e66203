/*
 * Abstract binding for the carousel frame layout that holds a card, a title, a divider, a footer
 * and a CarouselRecyclerview as final fields. It tracks no observable fields, and inflate creates
 * it through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.tickets.overview.CarouselRecyclerview;

public abstract class TicketCarouselBinding extends ViewDataBinding {
	public static final int DEFAULT_TAG = 0;
	public final CardView card;
	public final CarouselRecyclerview customRecycler;
	public final View divider;
	public final View footer;
	public final TextView title;

	/**
	 * Callers must pass card, divider, title, footer and then carousel. Divider and footer are
	 * both of type View, so the compiler would not catch those two being swapped.
	 */
	public TicketCarouselBinding(
			Object localObject,
			View main,
			CardView card,
			View divider,
			TextView title,
			View footer,
			CarouselRecyclerview carousel
	) {
		super(localObject, main, 0);
		this.card = card;
		this.divider = divider;
		this.title = title;
		this.footer = footer;
		this.customRecycler = carousel;
	}

	/**
	 * Inflates view_carousel_frame with a null binding component, and attachToRoot decides whether
	 * the result is added to root.
	 */
	public static TicketCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.view_carousel_frame, root, attachToRoot, null);
	}
}
