/*
 * Binds the during-draw home header. It reads the draw time from the HomeViewModel's LiveData,
 * formats two strings with it and sets a highlighted message on the title text. Setting the view
 * model or a draw-time change only ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes the bits and rebuilds the text.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import textformat.HighlightTextBuilder;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class HomeDuringDrawBinding extends HomeBinding {

    public static final SparseIntArray DURING_DRAW_IDS;

    /**
     * Bit 1 is a draw-time LiveData change, 2 a new view model and 4 a full refresh from
     * invalidateAll; mask 7 covers all three, so any one of them alone triggers the same rebuild.
     */
    public long mDirtyFlags;

    static {
        DURING_DRAW_IDS = new SparseIntArray();
        DURING_DRAW_IDS.put(R.id.during_draw_image, 2);
        DURING_DRAW_IDS.put(R.id.header_text, 3);
    }

    public HomeDuringDrawBinding(DataBindingComponent DataBindingComponent, View view) {
        // There are four slots: the root layout at 0, the title text at 1, and two id-only views
        // at 2 and 3 that carry no bindings.
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 4, null, DURING_DRAW_IDS));
    }

    private HomeDuringDrawBinding(DataBindingComponent DataBindingComponent, View view, Object[] objArr) {
        super(DataBindingComponent, view, 1, (TextView) objArr[1]);
        this.mDirtyFlags = -1;
        ((RelativeLayout) objArr[0]).setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object homeViewModel) {
        // variableId is ignored and true is returned; any object is cast to HomeViewModel, so an
        // object of another type throws ClassCastException.
        setViewModel((HomeViewModel) homeViewModel);
        return true;
    }

    @Override
    public final void setViewModel(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String drawTime;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        CharSequence message = null;
        if ((dirtyFlags & 7) != 0) {
            LiveData<String> drawTimeLiveData = viewModel != null ? viewModel.getDrawTimeLiveData() : null;
            // Registering slot 0 makes draw-time changes arrive through onFieldChange; null clears
            // any earlier registration.
            updateLiveDataRegistration(0, drawTimeLiveData);
            if (drawTimeLiveData != null) {
                drawTime = drawTimeLiveData.getValue();
            } else {
                drawTime = null;
            }
            // With a null view model, message stays null and the title text is set to null.
            if (viewModel != null) {
                Context context = getRoot().getContext();
                // The draw time fills both the full message and its highlight part, and the
                // highlight builder receives the view model's highlight color with these two
                // strings.
                String string = context.getString(R.string.home_during_draw_message, drawTime);
                String string2 = context.getString(R.string.home_during_draw_message_highlight, drawTime);
                message = HighlightTextBuilder.highlight(viewModel.getHighlightColor(), string, string2);
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleText, message);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            // Only slot 0 with change id 0 is handled; anything else returns false and leaves the
            // flags unchanged.
            return false;
        }
        LiveData<?> liveData = (LiveData<?>) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
