package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapters;
import app.text.HighlightTextBuilder;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.home.HomeViewModel;

/**
 * Home variant shown during a draw; its only bound output is the title text built from the draw
 * time.
 */
public final class HomeDuringDrawBinding extends HomeBinding {

    public static final SparseIntArray DURING_DRAW_IDS;

    public long mDirtyFlags;

    static {
        DURING_DRAW_IDS = new SparseIntArray();
        DURING_DRAW_IDS.put(R.id.during_draw_image, 2);
        // Slots 2 and 3 are plain id lookups with no bindings attached.
        DURING_DRAW_IDS.put(R.id.header_text, 3);
    }

    public HomeDuringDrawBinding(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, ViewDataBinding.t1(DataBindingComponent, view, 4, null, DURING_DRAW_IDS));
    }

    private HomeDuringDrawBinding(DataBindingComponent DataBindingComponent, View view, Object[] objArr) {
        super(DataBindingComponent, view, 1, (TextView) objArr[1]);
        // Every bit set forces a full write on the first rebind.
        this.mDirtyFlags = -1;
        ((RelativeLayout) objArr[0]).setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        r1();
    }

    @Override
    public final boolean setHomeModel(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
        synchronized (this) {
            // Bit 2 marks the model changed; bit 1 is the observed draw time, bit 4 the initial
            // pass.
            this.mDirtyFlags |= 2;
        }
        r0(50);
        w1();
        return true;
    }

    @Override
    public final void i1() {
        String drawTime;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        CharSequence message = null;
        // Mask 7 covers all three bits, so any change rebuilds the whole message.
        if ((dirtyFlags & 7) != 0) {
            LiveData<String> drawTimeLiveData = viewModel != null ? viewModel.drawTimeLiveData : null;
            B1(0, drawTimeLiveData);
            if (drawTimeLiveData != null) {
                drawTime = drawTimeLiveData.d();
            } else {
                drawTime = null;
            }
            if (viewModel != null) {
                Context context = this.x.getContext();
                // A null draw time still formats, printing "null" in both strings; with no model
                // the message stays null and the text is cleared.
                String string = context.getString(R.string.home_during_draw_message, drawTime);
                String string2 = context.getString(R.string.home_during_draw_message_highlight, drawTime);
                // Highlights the second string within the first using the model's colour.
                message = HighlightTextBuilder.highlight(viewModel.highlightColor, string, string2);
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextBindingAdapters.setText(this.titleText, message);
        }
    }

    @Override
    public final boolean p1() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void r1() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        w1();
    }

    @Override
    public final boolean u1(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        // Only field 0 (draw time) is observed; other ids are rejected.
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
