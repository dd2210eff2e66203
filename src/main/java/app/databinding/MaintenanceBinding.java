/*
 * Shows a maintenance notice for a Feature. The feature's title and message go to their text
 * views, its button title and URL go to the action button, and the maintenance view's visibility
 * follows the disabled flag. setFeature sets 0x1 and invalidateAll sets 0x2; executeBindings
 * snapshots and clears the bits under the lock and, when either is set, recomputes every value and
 * writes all views at once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.animation.ViewBindings;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;

public final class MaintenanceBinding extends MaintenanceBinding4 {
  public long mDirtyFlags;

  public final MaintenanceView maintenanceView;

  public final TextView messageView;

  public MaintenanceBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots with neither includes nor an id map, so mapBindings fills every slot from the
    // layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private MaintenanceBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root, (TextView) bindings[1], (AppCompatButton) bindings[3],
        bindingComponent);
    // The -1 is replaced by 0x2 when invalidateAll runs at the end of the constructor.
    mDirtyFlags = -1;
    this.actionButton.setTag(null);
    this.maintenanceView =
        (MaintenanceView) bindings[0];
    this.maintenanceView.setTag(null);
    this.messageView = (TextView) bindings[2];
    this.messageView.setTag(null);
    this.titleView.setTag(null);
    root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object model) {
    // Returns false for every id, so the feature can only arrive through setFeature.
    return false;
  }

  @Override
  public void setFeature(Feature feature) {
    this.mFeature = feature;
    synchronized(this) {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(11);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Feature feature = mFeature;
    final long featureDirtyFlags = dirtyFlags & 0x3L;
    int buttonShown = 1;
    java.lang.String featureButtonURL = null;
    int actionButtonVisibility = 0;
    int hasButtonTitle;
    int maintenanceViewVisibility;
    java.lang.String featureButtonTitle;
    java.lang.String featureMessage;
    java.lang.String featureTitle;

    if (featureDirtyFlags != 0) {
        boolean featureDisabled;
        if (feature != null) {
            featureDisabled = feature.getDisabled();
            featureButtonTitle = feature.getButtonTitle();
            featureMessage = feature.getMessage();
            featureTitle = feature.getTitle();
            featureButtonURL = feature.getButtonURL();
        } else {
            featureButtonURL = null;
            featureButtonTitle = null;
            featureMessage = null;
            featureTitle = null;
            // A null feature counts as enabled: the maintenance view is hidden, the button is
            // hidden and all texts are cleared.
            featureDisabled = false;
        }
        final boolean disabled = ViewDataBinding.safeUnbox(featureDisabled);
        if (featureButtonTitle != null) {
            hasButtonTitle = 1;
        } else {
            hasButtonTitle = 0;
        }
        if (featureDirtyFlags != 0) {
            if (hasButtonTitle != 0) {
                    // Bit 0x80 records that a button title exists; the URL check below reads it
                    // back from dirtyFlags.
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        final boolean enabled = !disabled;
        if ((dirtyFlags & 0x3) != 0) {
            dirtyFlags |= enabled ? 0x8L : 0x4L;
        }
        // the maintenance notice is hidden while the feature is enabled
        maintenanceViewVisibility = enabled ? 8 : 0;
    } else {
        // These values are never written, because every setter below sits under mask 0x3, which is
        // zero here.
        featureMessage = null;
        featureButtonTitle = null;
        featureTitle = null;
        maintenanceViewVisibility = 0;
        hasButtonTitle = 0;
    }
    // the button only shows with both a title and a URL
    if ((0x80L & dirtyFlags) == 0 || featureButtonURL == null) {
        buttonShown = 0;
    }
    final long bindDirtyFlags = dirtyFlags & 0x3L;
    if (bindDirtyFlags != 0) {
        if (hasButtonTitle == 0) {
            buttonShown = 0;
        }
        if (bindDirtyFlags != 0) {
            dirtyFlags |= buttonShown != 0 ? 0x20L : 0x10L;
        }
        // 0 is View.VISIBLE and 8 is View.GONE.
        actionButtonVisibility = buttonShown != 0 ? 0 : 8;
    }
    if ((dirtyFlags & 0x3) != 0) {

        TextViewBindingAdapter.setText(this.actionButton, featureButtonTitle);
        this.actionButton.setVisibility(actionButtonVisibility);
        ViewBindings.setOpenUrlOnClick(this.actionButton, featureButtonURL);
        this.maintenanceView.setVisibility(maintenanceViewVisibility);
        TextViewBindingAdapter.setText(this.messageView, featureMessage);
        // The message view's text and its visibility both come from the same message value.
        ViewBindings.setVisibleIfNotBlank(this.messageView, featureMessage);
        TextViewBindingAdapter.setText(this.titleView, featureTitle);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
