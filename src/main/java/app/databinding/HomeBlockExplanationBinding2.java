/*
 * Binds an explanation block to a HomeBlockExplanationViewModel: it observes the view model's
 * explanation LiveData and fills two buttons, a text link, a divider and two text views from the
 * current HomePageExplanation. Dirty bits drive the updates: 0x1 when the observed explanation
 * changes, 0x2 when the view model is set, 0x4 on invalidateAll, and executeBindings reads and
 * clears them under the lock. The two buttons and the text link share one lazily created
 * ExplanationClickHandler that reads the same LiveData at click time.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import app.binding.animation.ViewBindings;
import app.mapping.ExternalBrowser;
import app.auth2.EventTracker;
import kotlin.text.StringsKt;
import nl.jalsatra.android.core.api.cms.homepage.HomePageExplanation;
import nl.jalsatra.android.core.api.cms.homepage.Link;
import nl.jalsatra.android.home.block.HomeBlockExplanationViewModel;

public final class HomeBlockExplanationBinding2 extends HomeBlockExplanationBinding {

    public static final SparseIntArray VIEW_IDS;

    public ExplanationClickHandler mClickHandler;
    public long mDirtyFlags = -1L;
    public final TextView textLinkView;

    static {
        VIEW_IDS = new SparseIntArray();
        // The pull handle is found by id into slot 8; the bound views, found by tag, fill slots 0
        // to 7.
        VIEW_IDS.put(nl.delotto.luckyday.R.id.pull_handle, 8);
    }

    public HomeBlockExplanationBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private HomeBlockExplanationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[4], (AppCompatButton) bindings[5],
                (View) bindings[3], (LinearLayout) bindings[0], (ImageView) bindings[8], (TextView) bindings[2],
                (LinearLayout) bindings[6], (TextView) bindings[1]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.dividerView.setTag(null);
        this.infoContainer.setTag(null);
        this.textLinkView = (TextView) bindings[7];
        this.textLinkView.setTag(null);
        this.titleView.setTag(null);
        this.bodyContainer.setTag(null);
        this.bodyView.setTag(null);
        root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        // Sets bit 0x4 so the first executeBindings fills every view and applies the
        // strike-through once.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object ViewModel) {
        // Only the view model variable (id 50) is handled here; any other id is reported as not set.
        if (variableId != 50) {
            return false;
        }
        setViewModel((HomeBlockExplanationViewModel) (Object) ViewModel);
        return true;
    }

    @Override
    public final void setViewModel(HomeBlockExplanationViewModel viewModel) {
        // Bit 0x2 makes the next pass re-read the explanation and reattach the click handler;
        // requestRebind schedules that pass.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeBlockExplanationViewModel viewModel = this.viewModel;
        int dividerVisibility = 0;
        String viewModelExplanationTitle;
        String viewModelExplanationMessage;
        ExplanationClickHandler clickHandler;
        String viewModelExplanationSecondaryLinkText;
        String viewModelExplanationPrimaryLinkText;
        String viewModelExplanationTextLinkText;
        // Mask 7 means any of the three bits; with none set, every text stays null and none of the
        // view updates below runs.
        if ((dirtyFlags & 7L) != 0L) {
            // read viewModel.explanation
            LiveData viewModelExplanation = viewModel != null ? viewModel.getExplanation() : null;
            // Registering slot 0 sends later value changes to onFieldChange with local id 0;
            // passing null drops an earlier observer.
            updateLiveDataRegistration(0, viewModelExplanation);

            HomePageExplanation explanation = viewModelExplanation != null
                    ? (HomePageExplanation) viewModelExplanation.getValue() : null;

            boolean viewModelExplanationHasLink;
            // A missing explanation, or a missing view model, leaves every text null and hasLink
            // false.
            if (explanation != null) {
                viewModelExplanationHasLink = explanation.getHasLink();
                viewModelExplanationTitle = explanation.getTitle();
                viewModelExplanationSecondaryLinkText = explanation.getSecondaryLinkText();
                viewModelExplanationPrimaryLinkText = explanation.getPrimaryLinkText();
                viewModelExplanationTextLinkText = explanation.getTextLinkText();
                viewModelExplanationMessage = explanation.getMessage();
            } else {
                viewModelExplanationHasLink = false;
                viewModelExplanationMessage = null;
                viewModelExplanationTitle = null;
                viewModelExplanationSecondaryLinkText = null;
                viewModelExplanationPrimaryLinkText = null;
                viewModelExplanationTextLinkText = null;
            }

            boolean hasLink = ViewDataBinding.safeUnbox(viewModelExplanationHasLink);
            dirtyFlags |= hasLink ? 16L : 8L;

            // read viewModel.explanation.hasLink ? 0 : View.GONE
            if (!hasLink) {
                dividerVisibility = 8;
            }
            // The handler is built once and reused, only its viewModel being refreshed; with a
            // null view model or an explanation change alone, clickHandler stays null.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                clickHandler = this.mClickHandler;
                if (clickHandler == null) {
                    clickHandler = new ExplanationClickHandler();
                    this.mClickHandler = clickHandler;
                }
                clickHandler.viewModel = viewModel;
            } else {
                clickHandler = null;
            }
        } else {
            viewModelExplanationSecondaryLinkText = null;
            clickHandler = null;
            viewModelExplanationTextLinkText = null;
            viewModelExplanationMessage = null;
            viewModelExplanationPrimaryLinkText = null;
            viewModelExplanationTitle = null;
        }
        // Listeners are replaced only when the view model or everything changed, so a new
        // explanation value keeps the current handler, while a null view model clears all three
        // listeners.
        if ((dirtyFlags & 6L) != 0L) {
            this.primaryButton.setOnClickListener(clickHandler);
            this.secondaryButton.setOnClickListener(clickHandler);
            this.textLinkView.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryButton, viewModelExplanationPrimaryLinkText);
            ViewBindings.setVisibleIfNotBlank(this.primaryButton, viewModelExplanationPrimaryLinkText);
            TextViewBindingAdapter.setText(this.secondaryButton, viewModelExplanationSecondaryLinkText);
            ViewBindings.setVisibleIfNotBlank(this.secondaryButton, viewModelExplanationSecondaryLinkText);
            this.dividerView.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.textLinkView, viewModelExplanationTextLinkText);
            // titleView gets the explanation's message and bodyView its title, and bodyContainer's
            // visibility follows the text-link text.
            ViewBindings.setTintedText(this.titleView, viewModelExplanationMessage, null);
            ViewBindings.setVisibleIfNotBlank(this.bodyContainer, viewModelExplanationTextLinkText);
            TextViewBindingAdapter.setText(this.bodyView, viewModelExplanationTitle);
        }
        // Bit 0x4 comes only from invalidateAll, so the strike-through is applied on the first
        // pass and after each full invalidation, never on data changes.
        if ((dirtyFlags & 4L) != 0L) {
            ViewBindings.setStrikeThrough(this.textLinkView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x4 falls inside every mask in
            // executeBindings.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only the explanation LiveData is registered, at local id 0.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData viewModelExplanation = (MutableLiveData) object;
        // fieldId 0 is a change of the whole LiveData value; returning true lets the framework
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Its viewModel must be set before a click, as executeBindings does before attaching it, or
     * onClick throws a NullPointerException.
     */
    public static final class ExplanationClickHandler implements View.OnClickListener {

        public HomeBlockExplanationViewModel viewModel;

        public ExplanationClickHandler() {
        }

        // Opens the explanation's link when it has a non-blank url, then clears the click event.
        @Override
        public final void onClick(View view) {
            HomeBlockExplanationViewModel viewModel = this.viewModel;
            LiveData explanationData = viewModel.getExplanation();
            HomePageExplanation explanation = (HomePageExplanation) explanationData.getValue();
            // hasUrl is true only for an explanation with a link whose url is non-null and not
            // blank; any missing step counts as false.
            boolean hasUrl;
            if (explanation != null) {
                Link link = explanation.getLink();
                if (link != null) {
                    String url = link.getUrl();
                    if (url != null) {
                        hasUrl = !StringsKt.isBlank(url);
                    } else {
                        hasUrl = false;
                    }
                } else {
                    hasUrl = false;
                }
            } else {
                hasUrl = false;
            }
            if (hasUrl) {
                // The click is tracked only when there is a url to open, and before the browser
                // opens.
                viewModel.trackClick(new EventTracker.ViewDescriptor(view));
                Context context = view.getContext();
                // Without a context the url is not opened, though the click was already tracked.
                if (context != null) {
                    // The value is read again; requireNonNull throws if the explanation, its link
                    // or its url has become null since the check.
                    HomePageExplanation current = (HomePageExplanation) Objects.requireNonNull(explanationData.getValue());
                    Link link = Objects.requireNonNull(current.getLink());
                    String url = Objects.requireNonNull(link.getUrl());
                    ExternalBrowser.openUrl(context, url, Boolean.TRUE);
                }
            }
            // Runs even when nothing was opened, so every click clears the events value.
            viewModel.getExplanationEvents().setValue(null);
        }
    }
}
