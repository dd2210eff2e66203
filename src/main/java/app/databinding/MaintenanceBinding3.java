/*
 * Binds a Feature onto a maintenance screen: a MaintenanceView that is visible only while the
 * feature is disabled, a title, a message and an optional action button. setFeature stores the
 * feature and requests a rebind. executeBindings reads every feature field once and updates all
 * views in one block. The button is shown only when the feature has both a button title and a
 * button URL, and its click action receives that URL.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.animation.ViewBindings;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;

public final class MaintenanceBinding3 extends FeatureButtonBinding {
    /**
     * Bit 1 marks a new feature and bit 2 a full invalidation; the flags from 4 upward are set
     * only inside a single bind pass, to carry branch choices.
     */
    public long dirtyFlags = -1L;
    public final MaintenanceView maintenanceView;
    public final TextView message;

    public MaintenanceBinding3(DataBindingComponent component, View root) {
        // mapBindings gathers four views: the MaintenanceView at index 0, the title text at 1, the
        // message at 2 and the button at 3.
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private MaintenanceBinding3(DataBindingComponent component, View root, Object[] bindings) {
        super(root, (TextView) bindings[1], (AppCompatButton) bindings[3], component);
        this.button.setTag(null);
        this.maintenanceView = (MaintenanceView) bindings[0];
        this.maintenanceView.setTag(null);
        this.message = (TextView) bindings[2];
        this.message.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Returns false for every variable id, so the feature can only be supplied through
        // setFeature.
        return false;
    }

    @Override
    public void setFeature(Feature feature) {
        this.feature = feature;
        synchronized (this) {
            this.dirtyFlags |= (long) 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String buttonTitle = null;
        boolean featureGetDisabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxButtonTitle = false;
        int androidxDatabindingViewDataBindingSafeUnboxMaintenanceView = 0;
        String buttonUrl = null;
        Feature feature = this.feature;
        String message = null;
        String title = null;
        // A null feature leaves every value at its default: disabled is false, so the maintenance
        // view is GONE, the texts are cleared and the button is hidden.
        if ((dirtyFlags & 3L) != 0) {
            if (feature != null) {
                featureGetDisabled = feature.getDisabled();
                buttonTitle = feature.getButtonTitle();
                message = feature.getMessage();
                title = feature.getTitle();
                buttonUrl = feature.getButtonURL();
            }
            boolean androidxDatabindingViewDataBindingSafeUnboxFeatureGetDisabled = ViewDataBinding.safeUnbox(featureGetDisabled);
            androidxDatabindingViewDataBindingSafeUnboxButtonTitle = (buttonTitle) != (null);
            if ((dirtyFlags & 3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxButtonTitle) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (!androidxDatabindingViewDataBindingSafeUnboxFeatureGetDisabled) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // The maintenance view is only shown while the feature is disabled.
            if (!androidxDatabindingViewDataBindingSafeUnboxFeatureGetDisabled) {
                androidxDatabindingViewDataBindingSafeUnboxMaintenanceView = 8;
            }
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxButtonTitle1 = false;
        // Bit 128 was set above only when the button title is non-null, so the URL is checked only
        // in that case; a title "Play" with a null URL still gives false and hides the button.
        if ((dirtyFlags & 128L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxButtonTitle1 = (buttonUrl) != (null);
        }
        int viewAndroidxDatabindingViewDataBindingSafeUnboxButtonTitle = 0;
        if ((dirtyFlags & 3L) != 0) {
            // A missing title forces the result to false, so both the title and the URL must be
            // non-null for the button to be VISIBLE (0) rather than GONE (8).
            if (!androidxDatabindingViewDataBindingSafeUnboxButtonTitle) {
                androidxDatabindingViewDataBindingSafeUnboxButtonTitle1 = false;
            }
            if ((dirtyFlags & 3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxButtonTitle1) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if (androidxDatabindingViewDataBindingSafeUnboxButtonTitle1) {
                viewAndroidxDatabindingViewDataBindingSafeUnboxButtonTitle = 0;
            } else {
                viewAndroidxDatabindingViewDataBindingSafeUnboxButtonTitle = 8;
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.button, buttonTitle);
            this.button.setVisibility(viewAndroidxDatabindingViewDataBindingSafeUnboxButtonTitle);
            // The URL is handed to the click action whatever the button's visibility, including
            // when it is null.
            ViewBindings.setClickAction(this.button, buttonUrl);
            this.maintenanceView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMaintenanceView);
            TextViewBindingAdapter.setText(this.message, message);
            ViewBindings.setVisibleIfNotBlank(this.message, message);
            TextViewBindingAdapter.setText(this.textView, title);
        }
    }
}
