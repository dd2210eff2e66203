/*
 * Connects a retail-code delete confirmation's confirm button and cancel text to its view model.
 * Each control has a ClickListener with a source id, 1 for confirm and 2 for cancel, that is
 * routed to onClick. onClick records a tracked click with a localized label and then sets Unit on
 * the delete-confirm or cancel event. executeBindings attaches the listeners, and runs link setup
 * on the cancel view, only after invalidateAll sets bit 2. A new view model sets bit 1, which
 * binds nothing, because onClick reads the model when clicked.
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

import app.auth2.EventTracker;
import app.binding.animation.EventLiveData;
import app.binding.animation.ViewBindings;
import callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.retail.confirmation.RetailCodeDeleteConfirmationViewModel;

public final class RetailCodeDeleteConfirmationBinding2 extends RetailCodeDeleteConfirmationBinding implements ClickListener.ClickHandler {

    /**
     * The pull handle and text views carry no binding tag, so they are placed by id in slots 3 and
     * 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; every access holds the lock on
     * this.
     */
    public long dirtyFlags = -1L;

    /**
     * Handler for source id 1; cancelClickListener uses 2.
     */
    public final ClickListener confirmClickListener;

    public final ClickListener cancelClickListener;

    static {
        sViewsWithIds.put(R.id.pull_handle, 3);
        sViewsWithIds.put(R.id.text, 4);
    }

    public RetailCodeDeleteConfirmationBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Five slots: content layout at 0, confirm button at 1, cancel text at 2, then the two
        // id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private RetailCodeDeleteConfirmationBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatButton) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0],
                (ImageView) bindings[3], (TextView) bindings[4]);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.contentLayout.setTag(null);
        // Lets the data binding library return this binding for the root view.
        view.setTag(R.id.dataBinding, this);
        this.confirmClickListener = new ClickListener(this, 1);
        this.cancelClickListener = new ClickListener(this, 2);
        // Requests the first bind, which attaches both listeners.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object screenViewModel) {
        // The variable id is ignored, and every call goes to setViewModel.
        setViewModel((RetailCodeDeleteConfirmationViewModel) (Object) screenViewModel);
        return true;
    }

    @Override
    public final void setViewModel(RetailCodeDeleteConfirmationViewModel viewModel) {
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
            RetailCodeDeleteConfirmationViewModel retailCodeDeleteConfirmationViewModel = this.viewModel;
            // With no view model, the click is dropped.
            if (retailCodeDeleteConfirmationViewModel != null) {
                Context context = view.getContext();
                retailCodeDeleteConfirmationViewModel.getClass();
                // These Kotlin checks throw if the context or the looked-up label is null.
                Intrinsics.checkNotNullParameter(context, "context");
                String string = context.getString(R.string.retail_codes_confirmation_button);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…odes_confirmation_button)");
                // The click is tracked before the event is set, so it is recorded before observers
                // act.
                retailCodeDeleteConfirmationViewModel.trackClick(new EventTracker.ViewDescriptor(1, string));
                retailCodeDeleteConfirmationViewModel.getDeleteConfirmEvent().setValue(kotlin.Unit.INSTANCE);
            }
        } else if (sourceId == 2) {
            RetailCodeDeleteConfirmationViewModel retailCodeDeleteConfirmationViewModel2 = this.viewModel;
            if (retailCodeDeleteConfirmationViewModel2 != null) {
                Context context2 = view.getContext();
                retailCodeDeleteConfirmationViewModel2.getClass();
                Intrinsics.checkNotNullParameter(context2, "context");
                String string2 = context2.getString(R.string.retail_codes_cancel_button);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…tail_codes_cancel_button)");
                // The cancel click is tracked with the cancel label and the same first argument,
                // 1, as the confirm click.
                retailCodeDeleteConfirmationViewModel2.trackClick(new EventTracker.ViewDescriptor(1, string2));
                retailCodeDeleteConfirmationViewModel2.getCancelEvent().setValue(kotlin.Unit.INSTANCE);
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
        // Bit 1 alone skips this block, because the listeners do not depend on the model.
        if ((j2 & 2L) != 0L) {
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            ViewBindings.setupLink(this.cancelButton);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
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
            // Replaces the flags with 2, so the next executeBindings reattaches both listeners.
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
