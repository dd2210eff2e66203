/*
 * Binds four values onto a setting row: a Boolean checked state on the switch, two strings, and a
 * WidgetKind style that decides which end element shows. Each setter stores its value, raises its
 * own dirty bit and schedules a rebind. executeBindings takes and clears the bits, derives
 * visibilities and descriptions, then writes only the views whose bits are set. The Switch style
 * shows only the switch, Label shows the info text and end icon, Link shows only the end icon, and
 * any other style, including null, hides all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.widget.WidgetKind;
import nl.delotto.luckyday.R;

public final class SettingItemBinding extends SwitchItemBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.end_container, 6);
  }

  public SettingItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private SettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    View divider = (View) bindings[5];
    androidx.constraintlayout.widget.ConstraintLayout endContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
    this.labelText.setTag(null);
    this.endIcon.setTag(null);
    this.settingRoot.setTag(null);
    this.settingSwitch.setTag(null);
    this.infoText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x10 is part of every mask tested in executeBindings, so a full refresh writes every view.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setLabel(String Label) {
    // Each setter sets its own dirty bit: style 0x1, checked 0x2, title 0x4, label 0x8.
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(38);
    requestRebind();
  }

  @Override
  public final void setChecked(Boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }

  @Override
  public final void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(39);
    requestRebind();
  }

  @Override
  public final void setStyle(WidgetKind Style) {
    this.mStyle = Style;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // Values can only be supplied through the four typed setters, because this path reports every
    // variable as not handled.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WidgetKind style = mStyle;
    java.lang.Boolean checked = mChecked;
    // mTitle serves as the label text and as a content description, while mLabel feeds the info
    // text; the local names follow that use.
    java.lang.String contentDescription = mTitle;
    java.lang.String title = mLabel;
    boolean styleSwitch;
    boolean styleLink;
    boolean styleLabel;
    int infoTextVisibility;
    int switchVisibility;
    if ((dirtyFlags & 0x15L) != 0) {
      // read style == WidgetKind.Switch
      styleSwitch = style == WidgetKind.Switch;
      if((dirtyFlags & 0x11L) != 0) {
        if(styleSwitch) {
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x200L;
        }
      }
      if((dirtyFlags & 0x15L) != 0) {
        if(styleSwitch) {
          dirtyFlags |= 0x4000L;
        }
        else {
          dirtyFlags |= 0x2000L;
        }
      }
      // the switch is only shown for the Switch style
      switchVisibility = ((dirtyFlags & 0x11L) != 0 && !styleSwitch) ? View.GONE : View.VISIBLE;
      if ((dirtyFlags & 0x11L) != 0) {
        // read style == WidgetKind.Link
        styleLink = style == WidgetKind.Link;
        // read style == WidgetKind.Label
        styleLabel = style == WidgetKind.Label;
        if((dirtyFlags & 0x11L) != 0) {
          if(styleLink) {
            dirtyFlags |= 0x40L;
          }
          else {
            dirtyFlags |= 0x20L;
          }
        }
        if((dirtyFlags & 0x11L) != 0) {
          if(styleLabel) {
            dirtyFlags |= 0x1000L;
          }
          else {
            dirtyFlags |= 0x800L;
          }
        }
        // Example: Label gives VISIBLE here, while Link or Switch gives GONE.
        infoTextVisibility = styleLabel ? View.VISIBLE : View.GONE;
      }
      else {
        styleLabel = false;
        styleLink = false;
        infoTextVisibility = 0;
      }
    }
    else {
      styleLabel = false;
      styleSwitch = false;
      styleLink = false;
      infoTextVisibility = 0;
      switchVisibility = 0;
    }
    // A null checked value unboxes to false and leaves the switch unchecked.
    boolean checkedValue = (dirtyFlags & 0x12L) != 0 ? ViewDataBinding.safeUnbox(checked) : false;
    int endIconVisibility;
    if ((dirtyFlags & 0x11L) != 0) {
      // the end icon is shown for both the Link and the Label style
      if (styleLink) {
        // From here on styleLabel means Link or Label, which is why infoTextVisibility was
        // computed before this step.
        styleLabel = true;
      }
      if((dirtyFlags & 0x11L) != 0) {
        if(styleLabel) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
      endIconVisibility = styleLabel ? View.VISIBLE : View.GONE;
    }
    else {
      endIconVisibility = 0;
    }
    long layoutDescriptionFlags = dirtyFlags & 0x15L;
    java.lang.String layoutDescription = null;
    // For the Switch style the root gets a null description, while the switch itself carries the
    // title.
    if (layoutDescriptionFlags != 0 && !styleSwitch) {
      layoutDescription = contentDescription;
    }

    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.labelText, contentDescription);
      // getBuildSdkInt() 4 is the level where setContentDescription arrived, so these calls always run on
      // any device this supports.
      if (getBuildSdkInt() >= 4) {
        this.settingSwitch.setContentDescription(contentDescription);
      }
    }
    if ((dirtyFlags & 0x11L) != 0) {
      this.endIcon.setVisibility(endIconVisibility);
      this.settingSwitch.setVisibility(switchVisibility);
      this.infoText.setVisibility(infoTextVisibility);
    }
    // Written under 0x15, so a title change alone still updates the root description.
    if (layoutDescriptionFlags != 0 && getBuildSdkInt() >= 4) {
      this.settingRoot.setContentDescription(layoutDescription);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.settingSwitch, checkedValue);
    }
    // Label bit 0x8 or full refresh 0x10 rewrites the info text even while the view is hidden.
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.infoText, title);
    }
  }
}
