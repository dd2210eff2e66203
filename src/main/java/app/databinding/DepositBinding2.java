/*
 * Abstract base binding for a deposit screen that holds public references to the layout's views
 * and to the current DepositViewModel. The views are the amount input and its layouts, the fee and
 * total labels, a method icon, a method list, five radio buttons and their radio group, a
 * MaintenanceView, and the submit and summary areas. A concrete subclass supplies setViewModel and
 * the binding logic. The constructor only stores each view and reports an observable field count
 * to ViewDataBinding; it reads and changes nothing on the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.payment.DepositViewModel;

public abstract class DepositBinding2 extends ViewDataBinding {
    public final TextInputEditText amountInput;

    public final ConstraintLayout amountLayout;

    public final TextView amountLabel;

    public final TextInputLayout amountInputLayout;

    public final ConstraintLayout footerLayout;

    public final TextView feeLabel;

    public final ImageView methodIcon;

    public final LinearLayout methodGroupLayout;

    public final RecyclerView methodList;

    public final RadioButton methodRadio1;

    public final RadioButton methodRadio2;

    public final RadioButton methodRadio3;

    public final RadioButton methodRadio4;

    public final RadioButton methodRadio5;

    public final RadioGroup methodRadioGroup;

    public final MaintenanceView maintenanceView;

    public final TextView submitText;

    public final TextView totalLabel;

    public final ConstraintLayout submitLayout;

    public final View divider;

    public final ConstraintLayout summaryLayout;

    /**
     * The constructor never assigns this, so it stays null until something sets it.
     */
    public DepositViewModel viewModel;

    /**
     * Parameters come in a different order from the fields and each is assigned by name, so a
     * caller must follow this parameter order, not the field order.
     */
    public DepositBinding2(Object _bindingComponent, View _root, View divider, RadioButton methodRadio1,
        RadioButton methodRadio2, RadioButton methodRadio3, RadioButton methodRadio4,
        RadioButton methodRadio5, LinearLayout methodGroupLayout, ConstraintLayout amountLayout,
        TextView amountLabel, TextView feeLabel, TextView totalLabel,
        TextInputEditText amountInput, TextInputLayout amountInputLayout, ConstraintLayout summaryLayout,
        RadioGroup methodRadioGroup, ImageView methodIcon, ConstraintLayout submitLayout,
        TextView submitText, MaintenanceView maintenanceView, RecyclerView methodList,
        ConstraintLayout footerLayout) {
        // 11 is the number of observable local fields that ViewDataBinding tracks for this
        // binding.
        super(_bindingComponent, _root, 11);
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
        this.amountLabel = amountLabel;
        this.amountInputLayout = amountInputLayout;
        this.footerLayout = footerLayout;
        this.feeLabel = feeLabel;
        this.methodIcon = methodIcon;
        this.methodGroupLayout = methodGroupLayout;
        this.methodList = methodList;
        this.methodRadio1 = methodRadio1;
        this.methodRadio2 = methodRadio2;
        this.methodRadio3 = methodRadio3;
        this.methodRadio4 = methodRadio4;
        this.methodRadio5 = methodRadio5;
        this.methodRadioGroup = methodRadioGroup;
        this.maintenanceView = maintenanceView;
        this.submitText = submitText;
        this.totalLabel = totalLabel;
        this.submitLayout = submitLayout;
        this.divider = divider;
        this.summaryLayout = summaryLayout;
    }

    /**
     * Left abstract so callers can hand over a view model without knowing the concrete binding
     * class.
     */
    public abstract void setViewModel(DepositViewModel viewModel);
}
