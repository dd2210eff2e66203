/*
 * Connects the retail-code success screen's overview button and back text to its view model. Each
 * control gets a ClickListener with a source id, 1 for the overview button and 2 for the back
 * text, and that listener calls onClick. onClick records a tracked click with a localized label
 * and then sets Unit on the view model's done or dismiss event. executeBindings attaches the
 * listeners and link setup only after invalidateAll sets bit 2. Setting the view model sets bit 1,
 * which attaches nothing, because onClick reads the current model at click time.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.auth2.EventTracker;
import app.binding.animation.EventLiveData;
import app.binding.animation.ViewBindings;
import callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeSuccessViewModel;

public final class PlayRetailCodeSuccessBinding2 extends PlayRetailCodeSuccessBinding implements ClickListener.ClickHandler {

    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; every access holds the lock on
     * this.
     */
    public long dirtyFlags = -1L;

    /**
     * Created once in the constructor. The id it carries tells onClick which control fired.
     */
    public final ClickListener backClickListener;

    public final ClickListener overviewClickListener;

    public PlayRetailCodeSuccessBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: the root at 0, the overview button at 1 and the back text at 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private PlayRetailCodeSuccessBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, (TextView) bindings[2], (AppCompatButton) bindings[1], dataBindingComponent);
        this.backText.setTag(null);
        this.overviewButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library return this binding for the root view.
        view.setTag(R.id.dataBinding, this);
        this.backClickListener = new ClickListener(this, 2);
        this.overviewClickListener = new ClickListener(this, 1);
        // Requests the first bind, which attaches both listeners.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object screenViewModel) {
        // Every variable id is accepted and routed to setViewModel.
        setViewModel((PlayRetailCodeSuccessViewModel) (Object) screenViewModel);
        return true;
    }

    @Override
    public final void setViewModel(PlayRetailCodeSuccessViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies observers of property 50.
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        View view = getRoot();
        if (sourceId == 1) {
            PlayRetailCodeSuccessViewModel playRetailCodeSuccessViewModel = this.viewModel;
            // A null view model makes the click do nothing.
            if (playRetailCodeSuccessViewModel != null) {
                Context context = view.getContext();
                playRetailCodeSuccessViewModel.getClass();
                // These Kotlin checks throw if the context or the looked-up label is null.
                Intrinsics.checkNotNullParameter(context, "context");
                String string = context.getString(R.string.play_retail_code_success_to_overview);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…code_success_to_overview)");
                // The tracked click carries the localized overview label; the back branch sends
                // its own label with 2.
                playRetailCodeSuccessViewModel.trackClick(new EventTracker.ViewDescriptor(1, string));
                // The click is tracked before the done event is set, so it is recorded before any
                // observer reacts.
                playRetailCodeSuccessViewModel.getDoneEvent().setValue(kotlin.Unit.INSTANCE);
            }
        } else if (sourceId == 2) {
            PlayRetailCodeSuccessViewModel playRetailCodeSuccessViewModel2 = this.viewModel;
            if (playRetailCodeSuccessViewModel2 != null) {
                Context context2 = view.getContext();
                playRetailCodeSuccessViewModel2.getClass();
                Intrinsics.checkNotNullParameter(context2, "context");
                String string2 = context2.getString(R.string.play_retail_code_success_back);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…retail_code_success_back)");
                playRetailCodeSuccessViewModel2.trackClick(new EventTracker.ViewDescriptor(2, string2));
                playRetailCodeSuccessViewModel2.getDismissEvent().setValue(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only a full invalidation rebinds; bit 1 alone leaves the views as they are.
        if ((j2 & 2L) != 0L) {
            ViewBindings.setupLink(this.backText);
            this.backText.setOnClickListener(this.backClickListener);
            this.overviewButton.setOnClickListener(this.overviewClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2, so the next executeBindings reattaches the listeners.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is reported.
        return false;
    }
}
