/*
 * Binds a deposit screen's views to a DepositViewModel. It observes eleven LiveData values of the
 * view model and turns them into texts, checked states and visibilities, and it sends radio button
 * clicks back as selectOption calls. A change in an observed value reaches onFieldChange, which
 * sets one bit in dirtyFlags and returns true; the data binding base class then schedules a
 * rebind. executeBindings takes and clears the flags under a lock and updates only the views whose
 * bits are set. setViewModel and invalidateAll set bits that make every block run again. The
 * included maintenance binding is invalidated, given the lifecycle owner, checked for pending work
 * and executed along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.animation.ViewBindings;
import callback.ClickListener;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.payment.DepositViewModel;

/**
 * Implements ClickListener.ClickHandler so that each of the five ClickListener fields hands its id
 * back to onClick on this binding.
 */
public final class DepositFragmentBinding extends DepositBinding2 implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final ClickListener callback1;
    public final ClickListener callback2;
    public final ClickListener callback3;
    public final ClickListener callback4;
    public final ClickListener callback5;
    public long dirtyFlags;
    public final FeatureButtonBinding walletUpgradeMaintenance;
    public final ConstraintLayout rootLayout;

    static {
        // 29 is the size of the slot array that mapBindings fills. setIncludes records that the
        // view at slot 13 contains the included view_wallet_upgrade_maintenance layout, and that
        // its binding goes into slot 18, where the constructor reads it as a FeatureButtonBinding.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(29);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(13, new String[]{"view_wallet_upgrade_maintenance"}, new int[]{18}, new int[]{nl.delotto.luckyday.R.layout.view_wallet_upgrade_maintenance});
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Views that are found by their resource id rather than by a binding tag, each mapped to
        // the slot it takes in the bindings array.
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(nl.delotto.luckyday.R.id.btn_close, 17);
        sparseIntArray.put(nl.delotto.luckyday.R.id.headerBackground, 19);
        sparseIntArray.put(nl.delotto.luckyday.R.id.headerBorder, 20);
        sparseIntArray.put(nl.delotto.luckyday.R.id.current_balance_header, 21);
        sparseIntArray.put(nl.delotto.luckyday.R.id.depositTitle, 22);
        sparseIntArray.put(nl.delotto.luckyday.R.id.deposit_options_radio_group, 23);
        sparseIntArray.put(nl.delotto.luckyday.R.id.depositCustomAmountInputLayout, 24);
        sparseIntArray.put(nl.delotto.luckyday.R.id.depositCustomAmountInputField, 25);
        sparseIntArray.put(nl.delotto.luckyday.R.id.depositEuro, 26);
        sparseIntArray.put(nl.delotto.luckyday.R.id.choose_payment_method_title, 27);
        sparseIntArray.put(nl.delotto.luckyday.R.id.payment_options, 28);
    }

    public DepositFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated view tree once and fills the 29-slot array from the tags,
        // the include table and viewsWithIds. The private constructor then casts the slots one by
        // one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 29, includedLayouts, viewsWithIds));
    }

    // Receives the views found in the layout, indexed as registered above.
    private DepositFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the view type that the base constructor expects at that position. A
        // layout change that moves a view to another slot or changes its type therefore fails here
        // with a ClassCastException.
        super(dataBindingComponent, view, (View) bindings[17], (RadioButton) bindings[7], (RadioButton) bindings[8],
                (RadioButton) bindings[9], (RadioButton) bindings[10], (RadioButton) bindings[11],
                (LinearLayout) bindings[12], (ConstraintLayout) bindings[1], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[2], (TextInputEditText) bindings[25],
                (TextInputLayout) bindings[24], (ConstraintLayout) bindings[6], (RadioGroup) bindings[23],
                (ImageView) bindings[15], (ConstraintLayout) bindings[14], (TextView) bindings[16],
                (MaintenanceView) bindings[13], (RecyclerView) bindings[28], (ConstraintLayout) bindings[0]);
        // -1 marks every bit dirty only until invalidateAll, at the end of this constructor,
        // replaces it with 0x1000.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views, so that they no longer hold
        // binding markers.
        this.methodRadio1.setTag(null);
        this.methodRadio2.setTag(null);
        this.methodRadio3.setTag(null);
        this.methodRadio4.setTag(null);
        this.methodRadio5.setTag(null);
        this.methodGroupLayout.setTag(null);
        this.amountLayout.setTag(null);
        this.amountLabel.setTag(null);
        this.feeLabel.setTag(null);
        this.totalLabel.setTag(null);
        this.summaryLayout.setTag(null);
        this.methodIcon.setTag(null);
        this.submitLayout.setTag(null);
        this.submitText.setTag(null);
        this.maintenanceView.setTag(null);
        // The included layout's binding is kept as a field and registered as a contained binding.
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to
        // it, so it must be assigned before invalidateAll runs below.
        FeatureButtonBinding featureButtonBinding = (FeatureButtonBinding) bindings[18];
        this.walletUpgradeMaintenance = featureButtonBinding;
        setContainedBinding(featureButtonBinding);
        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[5];
        this.rootLayout = constraintLayout4;
        constraintLayout4.setTag(null);
        this.footerLayout.setTag(null);
        // Stores this binding on its root view so that it can be looked up from that view later.
        view.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        // The ids 1 to 5 are what onClick switches on, so each id must stay tied to the radio
        // button it is set on below.
        this.callback3 = new ClickListener(this, 3);
        this.callback1 = new ClickListener(this, 1);
        this.callback4 = new ClickListener(this, 4);
        this.callback2 = new ClickListener(this, 2);
        this.callback5 = new ClickListener(this, 5);
        // Must come last: it calls walletUpgradeMaintenance.invalidateAll, and the rebind it
        // requests attaches the callback fields, so both must already be assigned.
        invalidateAll();
    }

    /**
     * Sets bit 0x80. That bit is the one executeBindings tests for the LiveData registered at id 7
     * (getSelectedAmountText), so a change resets amountLabel's text. Only field id 0 counts; any
     * other id returns false and schedules nothing.
     */
    public final boolean onChangeBalanceVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Sets bit 0x40, which drives the LiveData at id 6 (getAmountValid) and with it
     * methodGroupLayout's visibility. onFieldChange calls this for local id 6.
     */
    public final boolean onChangeCustomAmount(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Sets bit 0x200, which drives the LiveData at id 9 (isLoading) and with it amountLayout's
     * visibility. onFieldChange calls this for local id 9.
     */
    public final boolean onChangeErrorMessage(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Sets bit 0x400, which drives the LiveData at id 10 (getHasSelectedAmount) and with it the
     * visibility of feeLabel and totalLabel. onFieldChange calls this for local id 10.
     */
    public final boolean onChangeFeatureFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Sets bit 0x10, which drives the LiveData at id 4 (getUnusedText) and with it feeLabel's
     * text. onFieldChange calls this for local id 4.
     */
    public final boolean onChangeHeader(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Sets bit 0x8, which drives the LiveData at id 3 (getSelectedAmountOption) and with it the
     * checked state of all five radio buttons. onFieldChange calls this for local id 3.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Sets bit 0x2, which drives the LiveData at id 1 (getWalletUpgradeFeature). That value sets
     * maintenanceView's visibility and the Feature passed to the included binding. onFieldChange
     * calls this for local id 1.
     */
    public final boolean onChangeMethodTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 0x100, which drives the LiveData at id 8 (getDepositOptionLabels) and with it the
     * texts and visibilities of the radio buttons. onFieldChange calls this for local id 8.
     */
    public final boolean onChangeSubmitState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Sets bit 0x20, which drives the LiveData at id 5 (getBalanceText) and with it submitText's
     * text. onFieldChange calls this for local id 5.
     */
    public final boolean onChangeTotalAmount(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Sets bit 0x4, which drives the LiveData at id 2 (getProcessing). That value sets the
     * visibility of methodIcon, submitLayout, submitText and rootLayout. onFieldChange calls this
     * for local id 2.
     */
    public final boolean onChangeWalletState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void onClick(int callbackId) {
        boolean z = true;
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId != 3) {
                    if (callbackId != 4) {
                        if (callbackId == 5) {
                            DepositViewModel depositViewModel = this.viewModel;
                            if (depositViewModel == null) {
                                z = false;
                            }
                            if (z) {
                                depositViewModel.selectOption(4);
                            }
                        }
                    } else {
                        DepositViewModel depositViewModel2 = this.viewModel;
                        if (depositViewModel2 == null) {
                            z = false;
                        }
                        if (z) {
                            depositViewModel2.selectOption(3);
                        }
                    }
                } else {
                    DepositViewModel depositViewModel3 = this.viewModel;
                    if (depositViewModel3 == null) {
                        z = false;
                    }
                    if (z) {
                        depositViewModel3.selectOption(2);
                    }
                }
            } else {
                DepositViewModel depositViewModel4 = this.viewModel;
                if (depositViewModel4 == null) {
                    z = false;
                }
                if (z) {
                    depositViewModel4.selectOption(1);
                }
            }
        } else {
            DepositViewModel depositViewModel5 = this.viewModel;
            if (depositViewModel5 == null) {
                z = false;
            }
            if (z) {
                depositViewModel5.selectOption(0);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DepositViewModel depositViewModel = this.viewModel;
        String option0Text;
        boolean option4Missing;
        boolean option1Missing;
        boolean option2Missing;
        boolean option0Missing;
        boolean option3Missing;
        String option2Text;
        boolean option1Checked;
        int option3Visibility;
        String option4Text;
        int loadedVisibility;
        int option1Visibility;
        int option2Visibility;
        String option3Text;
        String balanceTextValue;
        boolean option0Checked;
        Feature feature;
        boolean option4Checked;
        int maintenanceVisibility;
        boolean option2Checked;
        int processingHiddenVisibility;
        boolean option3Checked;
        String unusedTextValue;
        String selectedAmountTextValue;
        int option4Visibility;
        int loadingVisibility;
        String option1Text;
        int amountValidVisibility;
        int selectedAmountVisibility;
        int processingVisibility;
        // Bits 0-10 mark the observed LiveData fields, 0x800 the view model and 0x1000 a full rebind.
        if ((dirty & 0x1fffL) != 0L) {
            // Each mask joins one field bit with 0x1800, so a new view model or a full rebind
            // re-reads every value. For example, 0x1801 matches a change at id 0, a setViewModel
            // call and an invalidateAll call alike.
            long loadedDirty = dirty & 0x1801L;
            if (loadedDirty != 0L) {
                LiveData data = depositViewModel != null ? depositViewModel.getLoaded() : null;
                // Points the observer with local id 0 at the current LiveData. Later changes to it
                // then arrive at onFieldChange case 0, so this id must match the bit tested above.
                updateLiveDataRegistration(0, data);
                // A missing value unboxes to false. summaryLayout therefore stays GONE (8) until
                // the value is true, when it becomes VISIBLE (0).
                boolean loaded = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (loadedDirty != 0L) {
                    dirty |= loaded ? 1099511627776L : 549755813888L;
                }
                loadedVisibility = loaded ? 0 : 8;
            } else {
                loadedVisibility = 0;
            }
            long featureDirty = dirty & 0x1802L;
            if (featureDirty != 0L) {
                LiveData data = depositViewModel != null ? depositViewModel.getWalletUpgradeFeature() : null;
                updateLiveDataRegistration(1, data);
                feature = data != null ? (Feature) data.getValue() : null;
                // A null Feature counts as not disabled, so maintenanceView is GONE unless a
                // Feature reports that it is disabled.
                boolean disabled = ViewDataBinding.safeUnbox(feature != null ? feature.getDisabled() : false);
                if (featureDirty != 0L) {
                    dirty |= disabled ? 65536L : 32768L;
                }
                maintenanceVisibility = disabled ? 0 : 8;
            } else {
                feature = null;
                maintenanceVisibility = 0;
            }
            long processingDirty = dirty & 0x1804L;
            if (processingDirty != 0L) {
                LiveData data = depositViewModel != null ? depositViewModel.getProcessing() : null;
                updateLiveDataRegistration(2, data);
                boolean processing = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (processingDirty != 0L) {
                    if (processing) {
                        dirty = dirty | 0x400000L | 4294967296L;
                    } else {
                        dirty = dirty | 0x200000L | 2147483648L;
                    }
                }
                // The two visibilities are opposites. While processing is true, methodIcon,
                // submitLayout and submitText are VISIBLE and rootLayout is GONE; when it is
                // false, the reverse holds.
                processingHiddenVisibility = processing ? 8 : 0;
                processingVisibility = processing ? 0 : 8;
            } else {
                processingVisibility = 0;
                processingHiddenVisibility = 0;
            }
            if ((dirty & 0x1808L) != 0L) {
                LiveData data = depositViewModel != null ? depositViewModel.getSelectedAmountOption() : null;
                updateLiveDataRegistration(3, data);
                // A null selection unboxes to 0, so the first radio button is checked. A value
                // outside 0 to 4 leaves all five unchecked.
                int selectedOption = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
                option4Checked = selectedOption == 4;
                option2Checked = selectedOption == 2;
                option0Checked = selectedOption == 0;
                option3Checked = selectedOption == 3;
                option1Checked = selectedOption == 1;
            } else {
                option1Checked = false;
                option4Checked = false;
                option2Checked = false;
                option0Checked = false;
                option3Checked = false;
            }
            if ((dirty & 0x1810L) != 0L) {
                LiveData data = depositViewModel != null ? depositViewModel.getUnusedText() : null;
                updateLiveDataRegistration(4, data);
                unusedTextValue = data != null ? (String) data.getValue() : null;
            } else {
                unusedTextValue = null;
            }
            if ((dirty & 0x1820L) != 0L) {
                LiveData data = depositViewModel != null ? depositViewModel.getBalanceText() : null;
                updateLiveDataRegistration(5, data);
                balanceTextValue = data != null ? (String) data.getValue() : null;
            } else {
                balanceTextValue = null;
            }
            long amountValidDirty = dirty & 0x1840L;
            if (amountValidDirty != 0L) {
                LiveData data = depositViewModel != null ? depositViewModel.getAmountValid() : null;
                updateLiveDataRegistration(6, data);
                boolean amountValid = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (amountValidDirty != 0L) {
                    dirty |= amountValid ? 4398046511104L : 2199023255552L;
                }
                amountValidVisibility = amountValid ? 0 : 8;
            } else {
                amountValidVisibility = 0;
            }
            if ((dirty & 0x1880L) != 0L) {
                LiveData data = depositViewModel != null ? depositViewModel.getSelectedAmountText() : null;
                updateLiveDataRegistration(7, data);
                selectedAmountTextValue = data != null ? (String) data.getValue() : null;
            } else {
                selectedAmountTextValue = null;
            }
            long optionsDirty = dirty & 0x1900L;
            if (optionsDirty != 0L) {
                LiveData data = depositViewModel != null ? depositViewModel.getDepositOptionLabels() : null;
                updateLiveDataRegistration(8, data);
                // getFromList returns null for an index past the end of the list. A list of three
                // labels therefore gives option3Text and option4Text as null.
                List labels = data != null ? (List) data.getValue() : null;
                if (labels != null) {
                    option4Text = (String) ViewDataBinding.getFromList(labels, 4);
                    option1Text = (String) ViewDataBinding.getFromList(labels, 1);
                    option2Text = (String) ViewDataBinding.getFromList(labels, 2);
                    option0Text = (String) ViewDataBinding.getFromList(labels, 0);
                    option3Text = (String) ViewDataBinding.getFromList(labels, 3);
                } else {
                    option3Text = null;
                    option2Text = null;
                    option1Text = null;
                    option4Text = null;
                    option0Text = null;
                }
                boolean option4Present = option4Text != null;
                option4Missing = option4Text == null;
                boolean option1Present = option1Text != null;
                option1Missing = option1Text == null;
                boolean option2Present = option2Text != null;
                option2Missing = option2Text == null;
                option0Missing = option0Text == null;
                boolean option3Present = option3Text != null;
                option3Missing = option3Text == null;
                if (optionsDirty != 0L) {
                    dirty |= option4Present ? 262144L : 131072L;
                }
                if ((dirty & 0x1900L) != 0L) {
                    dirty |= option4Missing ? 67108864L : 33554432L;
                }
                if ((dirty & 0x1900L) != 0L) {
                    dirty |= option1Present ? 274877906944L : 137438953472L;
                }
                if ((dirty & 0x1900L) != 0L) {
                    dirty |= option1Missing ? 16384L : 8192L;
                }
                if ((dirty & 0x1900L) != 0L) {
                    dirty |= option2Present ? 68719476736L : 34359738368L;
                }
                if ((dirty & 0x1900L) != 0L) {
                    dirty |= option2Missing ? 1048576L : 524288L;
                }
                if ((dirty & 0x1900L) != 0L) {
                    dirty |= option0Missing ? 1073741824L : 536870912L;
                }
                if ((dirty & 0x1900L) != 0L) {
                    dirty |= option3Present ? 268435456L : 134217728L;
                }
                if ((dirty & 0x1900L) != 0L) {
                    dirty |= option3Missing ? 17592186044416L : 8796093022208L;
                }
                // 4 is View.INVISIBLE, so a radio button with no label keeps its space in the
                // group. With three labels, methodRadio4 and methodRadio5 become invisible. Option
                // 0 gets no visibility here, so methodRadio1 keeps the visibility it has in the
                // layout.
                option4Visibility = option4Present ? 0 : 4;
                option1Visibility = option1Present ? 0 : 4;
                option2Visibility = option2Present ? 0 : 4;
                option3Visibility = option3Present ? 0 : 4;
            } else {
                // These defaults never reach a view, because the label setters below test the same
                // 0x1900 mask.
                option3Text = null;
                option2Text = null;
                option4Visibility = 0;
                option1Visibility = 0;
                option4Missing = false;
                option1Text = null;
                option4Text = null;
                option3Missing = false;
                option0Text = null;
                option2Visibility = 0;
                option1Missing = false;
                option3Visibility = 0;
                option2Missing = false;
                option0Missing = false;
            }
            long loadingDirty = dirty & 0x1a00L;
            if (loadingDirty != 0L) {
                LiveData data = depositViewModel != null ? depositViewModel.isLoading() : null;
                updateLiveDataRegistration(9, data);
                boolean loading = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (loadingDirty != 0L) {
                    dirty |= loading ? 16777216L : 8388608L;
                }
                // While loading is true, amountLayout is GONE; otherwise it is VISIBLE.
                loadingVisibility = loading ? 8 : 0;
            } else {
                loadingVisibility = 0;
            }
            long selectedAmountDirty = dirty & 0x1c00L;
            if (selectedAmountDirty != 0L) {
                LiveData data = depositViewModel != null ? depositViewModel.getHasSelectedAmount() : null;
                updateLiveDataRegistration(10, data);
                boolean hasSelectedAmount = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (selectedAmountDirty != 0L) {
                    dirty |= hasSelectedAmount ? 17179869184L : 8589934592L;
                }
                // When no amount is selected, feeLabel and totalLabel become INVISIBLE (4) and
                // keep their space, instead of collapsing.
                selectedAmountVisibility = hasSelectedAmount ? 0 : 4;
            } else {
                selectedAmountVisibility = 0;
            }
        } else {
            // This branch runs only when no bit in 0x1fff is set. Every setter below tests a mask
            // inside 0x1fff, so none of these defaults is applied.
            option3Visibility = 0;
            option1Checked = false;
            loadingVisibility = 0;
            option2Visibility = 0;
            option0Checked = false;
            amountValidVisibility = 0;
            option4Checked = false;
            option2Checked = false;
            selectedAmountTextValue = null;
            option1Visibility = 0;
            option3Checked = false;
            option4Visibility = 0;
            unusedTextValue = null;
            option3Text = null;
            feature = null;
            maintenanceVisibility = 0;
            balanceTextValue = null;
            processingHiddenVisibility = 0;
            option4Missing = false;
            processingVisibility = 0;
            loadedVisibility = 0;
            selectedAmountVisibility = 0;
            option1Text = null;
            option4Text = null;
            option3Missing = false;
            option0Text = null;
            option1Missing = false;
            option2Missing = false;
            option0Missing = false;
            option2Text = null;
        }
        long labelsDirty = dirty & 0x1900L;
        String option0Label;
        String option2Label;
        String option3Label;
        String option4Label;
        if (labelsDirty != 0L) {
            // A label that is missing is replaced with the R.string.empty_string resource, read
            // through that radio button's own resources, so setText receives that string instead
            // of null.
            if (option1Missing) {
                option1Text = this.methodRadio2.getResources().getString(nl.delotto.luckyday.R.string.empty_string);
            }
            option2Label = option2Missing ? this.methodRadio3.getResources().getString(nl.delotto.luckyday.R.string.empty_string) : option2Text;
            option4Label = option4Missing ? this.methodRadio5.getResources().getString(nl.delotto.luckyday.R.string.empty_string) : option4Text;
            option0Label = option0Missing ? this.methodRadio1.getResources().getString(nl.delotto.luckyday.R.string.empty_string) : option0Text;
            option3Label = option3Missing ? this.methodRadio4.getResources().getString(nl.delotto.luckyday.R.string.empty_string) : option3Text;
        } else {
            option1Text = null;
            option2Label = null;
            option4Label = null;
            option3Label = null;
            option0Label = null;
        }
        // All five are set together, so exactly one radio button is checked when the selected
        // option is between 0 and 4.
        if ((dirty & 0x1808L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.methodRadio1, option0Checked);
            CompoundButtonBindingAdapter.setChecked(this.methodRadio2, option1Checked);
            CompoundButtonBindingAdapter.setChecked(this.methodRadio3, option2Checked);
            CompoundButtonBindingAdapter.setChecked(this.methodRadio4, option3Checked);
            CompoundButtonBindingAdapter.setChecked(this.methodRadio5, option4Checked);
        }
        // Listeners are attached only on a full rebind, which the constructor triggers.
        // setViewModel does not reattach them, and it does not need to, because onClick reads
        // this.viewModel when the click happens.
        if ((0x1000L & dirty) != 0L) {
            this.methodRadio1.setOnClickListener(this.callback1);
            this.methodRadio2.setOnClickListener(this.callback2);
            this.methodRadio3.setOnClickListener(this.callback3);
            this.methodRadio4.setOnClickListener(this.callback4);
            this.methodRadio5.setOnClickListener(this.callback5);
        }
        if (labelsDirty != 0L) {
            TextViewBindingAdapter.setText(this.methodRadio1, option0Label);
            TextViewBindingAdapter.setText(this.methodRadio2, option1Text);
            this.methodRadio2.setVisibility(option1Visibility);
            TextViewBindingAdapter.setText(this.methodRadio3, option2Label);
            this.methodRadio3.setVisibility(option2Visibility);
            TextViewBindingAdapter.setText(this.methodRadio4, option3Label);
            this.methodRadio4.setVisibility(option3Visibility);
            TextViewBindingAdapter.setText(this.methodRadio5, option4Label);
            this.methodRadio5.setVisibility(option4Visibility);
        }
        if ((dirty & 0x1840L) != 0L) {
            // methodGroupLayout follows amountValid through ViewBindings.setVisibilityDelayed with
            // 0 as its third argument, so it is GONE while the amount is not valid.
            ViewBindings.setVisibilityDelayed(this.methodGroupLayout, amountValidVisibility, 0);
        }
        if ((0x1a00L & dirty) != 0L) {
            this.amountLayout.setVisibility(loadingVisibility);
        }
        if ((0x1880L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.amountLabel, selectedAmountTextValue);
        }
        if ((0x1810L & dirty) != 0L) {
            // feeLabel's text comes from getUnusedText, while its visibility comes from
            // getHasSelectedAmount further down.
            TextViewBindingAdapter.setText(this.feeLabel, unusedTextValue);
        }
        if ((0x1c00L & dirty) != 0L) {
            this.feeLabel.setVisibility(selectedAmountVisibility);
            this.totalLabel.setVisibility(selectedAmountVisibility);
        }
        if ((dirty & 0x1801L) != 0L) {
            this.summaryLayout.setVisibility(loadedVisibility);
        }
        if ((dirty & 0x1804L) != 0L) {
            // methodIcon and submitText go through setVisibilityDelayed with 500, whereas
            // submitLayout and rootLayout are set directly. submitText also takes its text from
            // the id 5 block below.
            ViewBindings.setVisibilityDelayed(this.methodIcon, processingVisibility, 500);
            this.submitLayout.setVisibility(processingVisibility);
            ViewBindings.setVisibilityDelayed(this.submitText, processingVisibility, 500);
            this.rootLayout.setVisibility(processingHiddenVisibility);
        }
        if ((0x1820L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.submitText, balanceTextValue);
        }
        if ((dirty & 0x1802L) != 0L) {
            ViewBindings.setVisibilityDelayed(this.maintenanceView, maintenanceVisibility, 0);
            // The same Feature that decides maintenanceView's visibility is handed to the included
            // binding.
            this.walletUpgradeMaintenance.setFeature(feature);
        }
        // Runs on every pass, even when none of this binding's own bits were set, because the
        // included binding keeps its own dirty flags.
        executeBindingsOn(this.walletUpgradeMaintenance);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.walletUpgradeMaintenance.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
                return onChangeMethodTitle(fieldId);
            case 2:
                return onChangeWalletState(fieldId);
            case 3:
                return onChangeLoading(fieldId);
            case 4:
                return onChangeHeader(fieldId);
            case 5:
                return onChangeTotalAmount(fieldId);
            case 6:
                return onChangeCustomAmount(fieldId);
            case 7:
                return onChangeBalanceVisible(fieldId);
            case 8:
                return onChangeSubmitState(fieldId);
            case 9:
                return onChangeErrorMessage(fieldId);
            case 10:
                return onChangeFeatureFlag(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x1000 alone. Nothing is lost, because every mask in
            // executeBindings includes 0x1000.
            this.dirtyFlags = 4096;
        }
        this.walletUpgradeMaintenance.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included binding observes its own LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.walletUpgradeMaintenance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object homeViewModel) {
        // This casts without a check, so passing a value that is not a DepositViewModel
        // throws ClassCastException.
        setViewModel((DepositViewModel) (Object) homeViewModel);
        return true;
    }

    @Override
    public final void setViewModel(DepositViewModel depositViewModel) {
        // Bit 0x800 is part of every LiveData mask, so the rebind requested below re-reads every
        // value and moves each observer to the new view model's LiveData.
        this.viewModel = depositViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }
}
