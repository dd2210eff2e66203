package app.binding.animation;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.widget.ImageViewCompat;

import com.bumptech.glide.Glide;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonSpansFactory;
import org.commonmark.node.StrongEmphasis;
import ui.span.BoldColorSpanFactory;

import app.config.Environment;
import app.config.EnvironmentConfigKt;
import app.viewmodel.LoadState;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.error.Error;
import nl.jalsatra.android.core.widget.ErrorView;
import nl.jalsatra.android.core.widget.ViewStateAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The app's binding adapters: the binding classes call these static methods from executeBindings for the
 * attributes that the platform and the data-binding library do not handle.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Shows the view only when the text holds more than white space; the text itself is set by the caller.
     */
    public static void setVisibleIfNotBlank(View view, CharSequence text) {
        view.setVisibility(text == null || StringsKt.isBlank(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * The same rule as {@link #setVisibleIfNotBlank}: the sibling layouts bind these views with that one.
     */
    public static void applyText(View view, CharSequence text) {
        setVisibleIfNotBlank(view, text);
    }

    /**
     * The same rule as {@link #setVisibleIfNotBlank}, for a text that the caller has just set.
     */
    public static void bindText(TextView view, CharSequence text) {
        setVisibleIfNotBlank(view, text);
    }

    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void bindEnabled(View view, boolean enabled) {
        setViewEnabled(view, enabled);
    }

    /**
     * Changes the visibility after the delay; a change still pending under the tag
     * R.id.delayed_visibility_runnable is dropped first, so the last value wins. No delay changes it at once.
     */
    public static void setVisibilityDelayed(View view, int visibility, long delayMillis) {
        Object pending = view.getTag(R.id.delayed_visibility_runnable);
        if (pending instanceof Runnable) {
            view.removeCallbacks((Runnable) pending);
            view.setTag(R.id.delayed_visibility_runnable, null);
        }
        if (delayMillis <= 0) {
            view.setVisibility(visibility);
            return;
        }
        Runnable change = () -> {
            view.setTag(R.id.delayed_visibility_runnable, null);
            view.setVisibility(visibility);
        };
        view.setTag(R.id.delayed_visibility_runnable, change);
        view.postDelayed(change, delayMillis);
    }

    public static void setVisibility(View view, int visibility, long delayMillis) {
        setVisibilityDelayed(view, visibility, delayMillis);
    }

    public static void bindVisibility(View view, int visibility, long delayMillis) {
        setVisibilityDelayed(view, visibility, delayMillis);
    }

    /**
     * Fades the view in or out over the platform's short animation time.
     */
    public static void setVisibilityAnimated(View view, int visibility) {
        setVisibilityAnimatedDuration(view, visibility,
                view.getResources().getInteger(android.R.integer.config_shortAnimTime));
    }

    /**
     * Fades the view in, or out and then to the given visibility; a view that is already hidden changes at once.
     */
    public static void setVisibilityAnimatedDuration(View view, int visibility, long durationMillis) {
        view.animate().cancel();
        if (visibility == View.VISIBLE) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setAlpha(0f);
                view.setVisibility(View.VISIBLE);
            }
            view.animate().alpha(1f).setDuration(durationMillis);
        } else if (view.getVisibility() == View.VISIBLE) {
            view.animate().alpha(0f).setDuration(durationMillis).withEndAction(() -> {
                view.setVisibility(visibility);
                view.setAlpha(1f);
            });
        } else {
            view.setVisibility(visibility);
        }
    }

    public static void setStrikeThrough(TextView view) {
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Underlines the text so that it reads as a link.
     */
    public static void setupLink(TextView view) {
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public static void applyLinkStyle(TextView view) {
        setupLink(view);
    }

    public static void setupClickableText(TextView view) {
        setupLink(view);
    }

    public static void applyStyle(TextView view) {
        setupLink(view);
    }

    /**
     * Lets the links in the text be followed.
     */
    public static void initText(TextView view) {
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void initTextView(TextView view) {
        initText(view);
    }

    /**
     * Marks the title as a heading for accessibility services.
     */
    public static void applyHeaderStyle(TextView view) {
        ViewCompat.setAccessibilityHeading(view, true);
    }

    /**
     * Gives the view the platform's pressed feedback (selectableItemBackground).
     */
    public static void applyClickFeedback(View view) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
        view.setBackgroundResource(value.resourceId);
    }

    /**
     * Names the click action for accessibility services ("double tap to ...").
     */
    public static void setTrackingName(View view, CharSequence label) {
        ViewCompat.replaceAccessibilityAction(view,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, label, null);
    }

    /**
     * A click on the view opens the url; no url, no listener.
     */
    public static void setClickAction(View view, String url) {
        view.setOnClickListener(url == null ? null : new LinkClickListener(0, url, view));
    }

    public static void setOpenUrlOnClick(View view, String url) {
        setClickAction(view, url);
    }

    public static void setLink(View view, String url) {
        setClickAction(view, url);
    }

    /**
     * Shows the text as html; a click on one of its links calls the callback with the link's text and url
     * (without a callback the link opens as usual).
     */
    public static void setTextWithCallback(TextView view, String html,
            Function2<? super String, ? super String, Unit> callback) {
        if (html == null) {
            view.setText(null);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
        if (callback != null) {
            for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
                int start = text.getSpanStart(link);
                int end = text.getSpanEnd(link);
                String label = text.subSequence(start, end).toString();
                String url = link.getURL();
                text.removeSpan(link);
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        callback.invoke(label, url);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(text);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows the text as Markdown (Markwon); its **strong** parts are bold and, when a colour is given, in that colour
     * (ui.span.BoldColorSpanFactory).
     */
    public static void setHighlightedText(TextView view, String text, Integer highlightColor) {
        if (text == null) {
            view.setText(null);
            return;
        }
        Markwon.Builder markwon = Markwon.builder(view.getContext());
        if (highlightColor != null) {
            markwon.usePlugin(new AbstractMarkwonPlugin() {
                @Override
                public void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
                    builder.setFactory(StrongEmphasis.class, new BoldColorSpanFactory(highlightColor));
                }
            });
        }
        view.setText(markwon.build().toMarkdown(text));
    }

    public static void setTintedText(TextView view, String text, Integer color) {
        setHighlightedText(view, text, color);
    }

    public static void bindMessage(TextView view, String text, Integer color) {
        setHighlightedText(view, text, color);
    }

    public static void bindText(TextView view, String text, Integer color) {
        setHighlightedText(view, text, color);
    }

    /**
     * Loads the CMS image with this id into the view with Glide; a null id clears the view. The sizing names
     * the dimension that the CMS scales the image to, given as the view's width (the screen's before layout).
     * The asset host is the production one: under runs and tests the backend setting points it at the
     * stand-in.
     */
    public static void loadImage(ImageView view, String imageId, String sizing) {
        if (imageId == null) {
            Glide.with(view).clear(view);
            return;
        }
        int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        String url = Uri.parse(EnvironmentConfigKt.getCmsAssetPath(Environment.Production)).buildUpon()
                .appendPath(imageId)
                .appendQueryParameter(sizing, String.valueOf(width))
                .build()
                .toString();
        Glide.with(view).load(url).into(view);
    }

    /**
     * Shows the bitmap, or the fallback when there is none or when useFallback is true.
     */
    public static void setImageBitmapOrDrawable(ImageView view, Bitmap bitmap, Boolean useFallback, Drawable fallback) {
        if (bitmap != null && !Boolean.TRUE.equals(useFallback)) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageDrawable(fallback);
        }
    }

    /**
     * Shows the drawable resource; null or 0 clears the image.
     */
    public static void setImageResourceOrClear(ImageView view, Integer resId) {
        if (resId == null || resId == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(resId);
        }
    }

    public static void setImage(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setImageRes(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setTint(ImageView view, int color) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }

    public static void setImageTint(ImageView view, int color) {
        setTint(view, color);
    }

    public static void setTintColor(ImageView view, int color) {
        setTint(view, color);
    }

    /**
     * Sets the view's width:height ratio ("335:172") in its ConstraintLayout.
     */
    public static void setDimensionRatio(View view, String ratio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).dimensionRatio = ratio;
            view.setLayoutParams(params);
        }
    }

    public static void setAspectRatio(View view, String ratio) {
        setDimensionRatio(view, ratio);
    }

    /**
     * Shows the child for the load state; null (no model yet) changes nothing.
     */
    public static void setViewState(ViewStateAnimator animator, LoadState state) {
        if (state != null) {
            animator.setViewState(state);
        }
    }

    /**
     * Keeps the error on the view and shows it (a dialog, or with loginCheck the login screen).
     */
    public static void bindError(ErrorView errorView, Error error, boolean loginCheck) {
        errorView.setCurrentError(error);
        errorView.showError(error, loginCheck);
    }

    public static void updateError(ErrorView errorView, Error error, boolean loginCheck) {
        bindError(errorView, error, loginCheck);
    }
}
