/*
 * Binds the onboarding pager layout to an OnboardingViewModel and picks the first step's title and
 * subtitle strings by the view model's feature flag. The constructor hands the pager, the page
 * indicator, the button and the text views to OnboardingBinding2, clears the tags of the bound
 * views, and registers itself on the root. setViewModel sets bit 1 and invalidateAll sets bit 2.
 * executeBindings refreshes both texts when either bit is set, and calls setStrikeThrough on
 * btnSkip only for bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.animation.ViewBindings;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.widget.InkPageIndicator;
import nl.jalsatra.android.onboarding.OnboardingViewModel;

public final class OnboardingPagerBinding extends OnboardingBinding2 {
    /**
     * Maps six layout ids to slots 4 to 9 of the 10-slot array; slots 0 to 3 have no entry here.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.pager, 4);
        idToIndex.put(R.id.padded_bottom_bar_container, 5);
        idToIndex.put(R.id.btn_go_to_app, 6);
        idToIndex.put(R.id.indicator, 7);
        idToIndex.put(R.id.padded_container, 8);
        idToIndex.put(R.id.img_luckyday_logo, 9);
    }

    /**
     * -1 marks everything pending until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    public OnboardingPagerBinding(DataBindingComponent binding, View view) {
        this(binding, view, mapBindings(binding, view, 10, null, idToIndex));
    }

    private OnboardingPagerBinding(DataBindingComponent binding, View view, Object[] listener) {
        super(binding, view,
                (AppCompatButton) listener[6],
                (TextView) listener[1],
                (InkPageIndicator) listener[7],
                (TextView) listener[3],
                (TextView) listener[2],
                (ViewPager2) listener[4]);
        ImageView imgLuckydayLogo = (ImageView) listener[9];
        ConstraintLayout paddedBottomBarContainer = (ConstraintLayout) listener[5];
        ConstraintLayout paddedContainer = (ConstraintLayout) listener[8];

        this.btnSkip.setTag(null);
        ((ConstraintLayout) listener[0]).setTag(null);
        this.skipText.setTag(null);
        this.descriptionText.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object var) {
        // Only the view model variable (id 50) is bound here; any other id is not handled.
        // For that id, an argument that is not an OnboardingViewModel throws ClassCastException.
        if (variableId != 50) {
            return false;
        }
        setViewModel((OnboardingViewModel) (Object) var);
        return true;
    }

    @Override
    public final void setViewModel(OnboardingViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String descriptionLuckyDay = null;
        String title1 = null;

        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnboardingViewModel vm = this.viewModel;

        // Mask 3 covers the view model bit 1 and the full-invalidation bit 2. With a null view
        // model, enabled stays false and the onboarding_step_playstore_1 strings are chosen.
        if ((3L & flags) != 0L) {
            boolean enabled = false;

            if (vm != null) {
                enabled = vm.getFeatureEnabled();
            }

            boolean isEnabled = safeUnbox(enabled);
            if ((flags & 3L) != 0L) {
                flags |= isEnabled ? 8L : 4L;
                flags |= isEnabled ? 32L : 16L;
            }
            // For example, enabled true gives skipText onboarding_step_1_subtitle and
            // descriptionText onboarding_step_1_title.
            descriptionLuckyDay = skipText.getResources().getString(isEnabled ? R.string.onboarding_step_1_subtitle : R.string.onboarding_step_playstore_1_subtitle);

            title1 = isEnabled ?
                    this.descriptionText.getResources().getString(R.string.onboarding_step_1_title) :
                    this.descriptionText.getResources().getString(R.string.onboarding_step_playstore_1_title);
        }

        if ((2L & flags) != 0L) {
            // Runs only when bit 2 is set, so a plain view model change does not call
            // setStrikeThrough again.
            ViewBindings.setStrikeThrough(this.btnSkip);
        }

        if ((3L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.skipText, descriptionLuckyDay);
            TextViewBindingAdapter.setText(this.descriptionText, title1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so the next pass sets both texts and also runs
            // setStrikeThrough.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object var3, int var2) {
        return false;
    }

}
