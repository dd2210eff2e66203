/*
 * Binds a profile screen's layout to a ProfileViewModel and a SettingsVerifyAgeViewModel. The
 * layout holds seventeen included layouts: one at slot 4 under the root and sixteen at slots 5 to
 * 20 under the ConstraintLayout. Setting either view model, a change in an observed LiveData or an
 * included binding, or a call to invalidateAll, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, reads only the LiveData whose bits are set,
 * and pushes values, subtitles and titles into the included bindings before running their own
 * bindings. A tap on titleView reaches onClick through mCallback. hasPendingBindings,
 * invalidateAll and setLifecycleOwner each fan out to the same seventeen included bindings.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.animation.ViewBindings;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel;
import nl.jalsatra.android.user.account.profile.ProfileViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;
import callback.ClickListener;

public final class ProfileBinding extends VerifyAgeProfileBinding implements ClickListener.ClickHandler {

	/**
	 * Describes where included layouts sit in the 24-slot bindings array that mapBindings fills.
	 * The constructor reads those slots by index, so the slot numbers here must match its casts.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps the three section title ids to array slots 21 to 23. The constructor does not read
	 * these slots.
	 */
	public static final SparseIntArray sViewsWithIds;

	/**
	 * One bit per reason to rebind. Bits 0 to 33 follow the local field ids in onFieldChange, for
	 * example id 30 gives 1 << 30 = 0x40000000. Bit 34 is the settings view model, bit 35 the
	 * profile view model and bit 36 a full invalidation. The -1 start value is replaced by
	 * invalidateAll at the end of the constructor. Every access goes through synchronized(this).
	 */
	public long mDirtyFlags = -1L;

	/**
	 * Click listener for titleView, attached in executeBindings only on a full invalidation.
	 */
	public final ClickListener mCallback;

	static {
		// Sizes the map for the 24 slots that mapBindings fills.
		sIncludes = new ViewDataBinding.IncludedLayouts(24);
		ViewDataBinding.IncludedLayouts includes0 = sIncludes;
		String[] layouts0 = { "include_toolbar" };
		// Under the root view (slot 0), the include_toolbar layout goes into slot 4.
		includes0.setIncludes(0, layouts0, new int[] { 4 }, new int[] { R.layout.include_toolbar });
		ViewDataBinding.IncludedLayouts includes1 = sIncludes;
		String[] layouts1 = { "include_profile_header", "include_profile_section", "include_profile_section", "include_profile_button_section", "include_profile_section", "include_profile_section", "include_profile_section", "include_profile_section", "include_profile_section", "include_profile_section", "include_profile_section", "include_profile_section", "include_profile_section", "include_profile_section", "include_profile_section", "include_profile_section" };
		// Under the ConstraintLayout (slot 1), the sixteen layouts fill slots 5 to 20 in order.
		// The names, slots and layout ids must stay the same length and order.
		includes1.setIncludes(1, layouts1, new int[] { 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 }, new int[] { R.layout.include_profile_header, R.layout.include_profile_section, R.layout.include_profile_section, R.layout.include_profile_button_section, R.layout.include_profile_section, R.layout.include_profile_section, R.layout.include_profile_section, R.layout.include_profile_section, R.layout.include_profile_section, R.layout.include_profile_section, R.layout.include_profile_section, R.layout.include_profile_section, R.layout.include_profile_section, R.layout.include_profile_section, R.layout.include_profile_section, R.layout.include_profile_section });
		// Only these three ids are kept without a binding expression. Their views land in slots 21
		// to 23.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.account_information_title, 21);
		sViewsWithIds.put(R.id.personal_information_title, 22);
		sViewsWithIds.put(R.id.address_information_title, 23);
	}


	/**
	 * Public entry: mapBindings walks the view tree once and fills a 24-element array using
	 * sIncludes and sViewsWithIds. The private constructor then casts its slots.
	 */
	public ProfileBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
	}
	/**
	 * Each slot index must match the static tables: 2 and 3 hold the button and text view, 4 to 20
	 * the included bindings, 0 and 1 the two containers.
	 */
	private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The argument order must match the superclass constructor's parameters. Slots 5 to 20 are
		// not passed in numeric order, so moving one cast assigns a different included binding to
		// a field.
		super(bindingComponent, root
			, (TextView) bindings[3]
			, (AppCompatButton) bindings[2]
			, (app.databinding.ToolbarBinding) bindings[4]
			, (app.databinding.ProfileVerifyAgeBinding) bindings[5]
			, (app.databinding.WalletActionsBinding) bindings[6]
			, (app.databinding.WalletActionsBinding) bindings[15]
			, (app.databinding.WalletActionsBinding) bindings[13]
			, (app.databinding.SectionBinding) bindings[8]
			, (app.databinding.WalletActionsBinding) bindings[20]
			, (app.databinding.WalletActionsBinding) bindings[7]
			, (app.databinding.WalletActionsBinding) bindings[9]
			, (app.databinding.WalletActionsBinding) bindings[12]
			, (app.databinding.WalletActionsBinding) bindings[17]
			, (app.databinding.WalletActionsBinding) bindings[18]
			, (app.databinding.WalletActionsBinding) bindings[11]
			, (app.databinding.WalletActionsBinding) bindings[10]
			, (app.databinding.WalletActionsBinding) bindings[14]
			, (app.databinding.WalletActionsBinding) bindings[19]
			, (app.databinding.WalletActionsBinding) bindings[16]
			);
		// The tags of the bound views and of the two containers are cleared after mapping, since
		// the bindings array no longer needs them.
		this.titleView.setTag(null);
		this.verifyButton.setTag(null);
		// Registers each included binding as a child of this one, so it is handled with this
		// binding. All seventeen fields must be assigned by the superclass constructor before this
		// point.
		setContainedBinding(this.headerSection);
		((RelativeLayout) bindings[0]).setTag(null);
		((ConstraintLayout) bindings[1]).setTag(null);
		setContainedBinding(this.emailSection);
		setContainedBinding(this.nameField);
		setContainedBinding(this.bankAccountField);
		setContainedBinding(this.addressField);
		setContainedBinding(this.sectionChangePassword);
		setContainedBinding(this.postalCodeField);
		setContainedBinding(this.cityField);
		setContainedBinding(this.countryField);
		setContainedBinding(this.streetField);
		setContainedBinding(this.houseNumberField);
		setContainedBinding(this.secondaryField);
		setContainedBinding(this.genderField);
		setContainedBinding(this.initialsField);
		setContainedBinding(this.ageField);
		setContainedBinding(this.consentField);
		setContainedBinding(this.marketingField);
		// Stores this binding on the root view under R.id.dataBinding, so code holding only the
		// view can find it.
		root.setTag(R.id.dataBinding, this);
		// listeners
		mCallback = new ClickListener(this, 1);
		// Replaces the -1 start flags with the full-invalidation bit and requests the first
		// rebind. mCallback is assigned just before this, because it is final and must be set
		// before the constructor ends.
		invalidateAll();
	}

	/**
	 * Forwards to the setter that matches the variable id. Id 49 is settingsVerifyAgeViewModel
	 * and id 50 is profileViewModel; any other variable is reported as not accepted.
	 */
	@Override
	public final boolean setVariable(int variableId, Object homeModel) {
		boolean variableSet = true;
		if (49 == variableId) {
			// A value of the wrong type for either id throws ClassCastException here instead of
			// returning false. Null is passed through to the setter.
			setSettingsVerifyAgeViewModel((SettingsVerifyAgeViewModel) homeModel);
		} else if (50 == variableId) {
			setProfileViewModel((ProfileViewModel) homeModel);
		} else {
			// An unknown id leaves both view models unchanged.
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Reports pending work if this binding's own flags are non-zero or if any of the seventeen
	 * included bindings has pending work. It returns at the first one found.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Only the flag read is done under the lock. The children are asked afterwards,
			// without holding it.
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		// Children report their own state, because a change inside an included binding can be
		// pending while this binding's flags are zero.
		if (headerSection.hasPendingBindings()) {
			return true;
		}
		if (emailSection.hasPendingBindings()) {
			return true;
		}
		if (nameField.hasPendingBindings()) {
			return true;
		}
		if (cityField.hasPendingBindings()) {
			return true;
		}
		if (sectionChangePassword.hasPendingBindings()) {
			return true;
		}
		if (countryField.hasPendingBindings()) {
			return true;
		}
		if (initialsField.hasPendingBindings()) {
			return true;
		}
		if (genderField.hasPendingBindings()) {
			return true;
		}
		if (streetField.hasPendingBindings()) {
			return true;
		}
		if (addressField.hasPendingBindings()) {
			return true;
		}
		if (ageField.hasPendingBindings()) {
			return true;
		}
		if (bankAccountField.hasPendingBindings()) {
			return true;
		}
		if (marketingField.hasPendingBindings()) {
			return true;
		}
		if (houseNumberField.hasPendingBindings()) {
			return true;
		}
		if (secondaryField.hasPendingBindings()) {
			return true;
		}
		if (consentField.hasPendingBindings()) {
			return true;
		}
		if (postalCodeField.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	/**
	 * Forces a full rebind of this binding and every included binding.
	 */
	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs: any other pending bits are dropped. That loses nothing,
				// because every mask tested in executeBindings includes bit 36 (0x1000000000), so
				// a full pass runs every branch.
				mDirtyFlags = 0x1000000000L;
		}
		// Each child is invalidated as well, so its own bindings are reapplied after this binding
		// sets its titles and values.
		headerSection.invalidateAll();
		emailSection.invalidateAll();
		nameField.invalidateAll();
		cityField.invalidateAll();
		sectionChangePassword.invalidateAll();
		countryField.invalidateAll();
		initialsField.invalidateAll();
		genderField.invalidateAll();
		streetField.invalidateAll();
		addressField.invalidateAll();
		ageField.invalidateAll();
		bankAccountField.invalidateAll();
		marketingField.invalidateAll();
		houseNumberField.invalidateAll();
		secondaryField.invalidateAll();
		consentField.invalidateAll();
		postalCodeField.invalidateAll();
		// Schedules executeBindings instead of running it now, so several invalidations before the
		// next pass collapse into one.
		requestRebind();
	}

	/**
	 * Null is accepted: executeBindings passes the null on to emailSection.
	 */
	@Override
	public final void setSettingsVerifyAgeViewModel(SettingsVerifyAgeViewModel settingsVerifyAgeViewModel) {
		// The field is written before the flag is set, so a pass that sees bit 34 also sees the
		// new view model.
		this.settingsVerifyAgeViewModel = settingsVerifyAgeViewModel;
		synchronized(this) {
			// Bit 34. Only the mask 0x1400000000 tests it, so this change touches emailSection
			// alone.
			mDirtyFlags |= 0x400000000L;
		}
		// Tells observers of this binding that variable 49 changed. requestRebind then schedules
		// the pass that applies it.
		notifyPropertyChanged(49);
		requestRebind();
	}
	/**
	 * With a null view model, the next pass reads every LiveData as null, hides the verify button
	 * and gives a null delete-account URL.
	 */
	@Override
	public final void setProfileViewModel(ProfileViewModel profileViewModel) {
		this.profileViewModel = profileViewModel;
		synchronized(this) {
			// Bit 35 appears in every profile mask (0x18…). Changing the view model therefore
			// rereads all seventeen LiveData values and re-registers their observers. For example,
			// after construction the flags go from 0x1000000000 to 0x1800000000.
			mDirtyFlags |= 0x800000000L;
		}
		notifyPropertyChanged(50);
		requestRebind();
	}

	/**
	 * Called with the local id used at registration and the id of the property that changed. It
	 * returns true only when a dirty bit was set, which is what leads to a rebind. Only fieldId 0
	 * counts for each source.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		switch (localFieldId) {
			// Id 0 is the email LiveData. Its check is written inline, unlike the helper methods,
			// but it sets the same kind of bit: 1 << 0.
			case 0 : {
				MutableLiveData liveData = (MutableLiveData) object;
				// A fieldId other than 0 leaves changed false, so no rebind follows.
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 0x1L;
						changed = true;
					}
				}
				return changed;
			}
			case 1 : {
				LiveData liveData = (LiveData) object;
				// LiveData ids (0, 1, 3, 5, 7, 8, 10, 11, 12, 16, 17, 18, 20, 27, 29, 30, 31) are
				// the ids passed to updateLiveDataRegistration in executeBindings. The remaining
				// ids up to 33 are included bindings. The local casts only check the type.
				return onChangeProfileViewModelPhoneNumberSubtitle(fieldId);
			}
			case 2 : {
				app.databinding.WalletActionsBinding section = (app.databinding.WalletActionsBinding) object;
				return onChangeSection2(fieldId);
			}
			case 3 : {
				MutableLiveData liveData = (MutableLiveData) object;
				return onChangeProfileViewModelGender(fieldId);
			}
			case 4 : {
				app.databinding.WalletActionsBinding section = (app.databinding.WalletActionsBinding) object;
				return onChangeSection4(fieldId);
			}
			case 5 : {
				MutableLiveData liveData = (MutableLiveData) object;
				return onChangeProfileViewModelBirthDate(fieldId);
			}
			case 6 : {
				app.databinding.WalletActionsBinding section = (app.databinding.WalletActionsBinding) object;
				return onChangeSection6(fieldId);
			}
			case 7 : {
				MutableLiveData liveData = (MutableLiveData) object;
				return onChangeProfileViewModelAccountNumber(fieldId);
			}
			case 8 : {
				MutableLiveData liveData = (MutableLiveData) object;
				return onChangeProfileViewModelPhoneNumber(fieldId);
			}
			case 9 : {
				app.databinding.WalletActionsBinding section = (app.databinding.WalletActionsBinding) object;
				return onChangeSection9(fieldId);
			}
			case 10 : {
				MutableLiveData liveData = (MutableLiveData) object;
				return onChangeProfileViewModelHouseNumberExtension(fieldId);
			}
			case 11 : {
				LiveData liveData = (LiveData) object;
				return onChangeProfileViewModelBankAccountNumberSubtitle(fieldId);
			}
			case 12 : {
				MutableLiveData liveData = (MutableLiveData) object;
				return onChangeProfileViewModelPostalCode(fieldId);
			}
			case 13 : {
				app.databinding.WalletActionsBinding section = (app.databinding.WalletActionsBinding) object;
				return onChangeSection13(fieldId);
			}
			case 14 : {
				app.databinding.WalletActionsBinding section = (app.databinding.WalletActionsBinding) object;
				return onChangeSection14(fieldId);
			}
			case 15 : {
				app.databinding.WalletActionsBinding section = (app.databinding.WalletActionsBinding) object;
				return onChangeSection15(fieldId);
			}
			case 16 : {
				MutableLiveData liveData = (MutableLiveData) object;
				return onChangeProfileViewModelLastName(fieldId);
			}
			case 17 : {
				MutableLiveData liveData = (MutableLiveData) object;
				return onChangeProfileViewModelHouseNumber(fieldId);
			}
			case 18 : {
				LiveData liveData = (LiveData) object;
				return onChangeProfileViewModelAccountNumberSubtitle(fieldId);
			}
			case 19 : {
				app.databinding.WalletActionsBinding section = (app.databinding.WalletActionsBinding) object;
				return onChangeSection19(fieldId);
			}
			case 20 : {
				MutableLiveData liveData = (MutableLiveData) object;
				return onChangeProfileViewModelFirstName(fieldId);
			}
			case 21 : {
				app.databinding.SectionBinding section = (app.databinding.SectionBinding) object;
				return onChangeButtonSection(fieldId);
			}
			case 22 : {
				app.databinding.WalletActionsBinding section = (app.databinding.WalletActionsBinding) object;
				return onChangeSection22(fieldId);
			}
			case 23 : {
				app.databinding.WalletActionsBinding section = (app.databinding.WalletActionsBinding) object;
				return onChangeSection23(fieldId);
			}
			case 24 : {
				app.databinding.ProfileVerifyAgeBinding header = (app.databinding.ProfileVerifyAgeBinding) object;
				return onChangeProfileHeader(fieldId);
			}
			case 25 : {
				app.databinding.ToolbarBinding toolbar = (app.databinding.ToolbarBinding) object;
				return onChangeToolbar(fieldId);
			}
			case 26 : {
				app.databinding.WalletActionsBinding section = (app.databinding.WalletActionsBinding) object;
				return onChangeSection26(fieldId);
			}
			case 27 : {
				MutableLiveData liveData = (MutableLiveData) object;
				return onChangeProfileViewModelMiddleName(fieldId);
			}
			case 28 : {
				app.databinding.WalletActionsBinding section = (app.databinding.WalletActionsBinding) object;
				return onChangeSection28(fieldId);
			}
			case 29 : {
				MutableLiveData liveData = (MutableLiveData) object;
				return onChangeProfileViewModelBankAccountNumber(fieldId);
			}
			case 30 : {
				MutableLiveData liveData = (MutableLiveData) object;
				return onChangeProfileViewModelCity(fieldId);
			}
			case 31 : {
				MutableLiveData liveData = (MutableLiveData) object;
				return onChangeProfileViewModelStreetName(fieldId);
			}
			case 32 : {
				app.databinding.WalletActionsBinding section = (app.databinding.WalletActionsBinding) object;
				return onChangeSection32(fieldId);
			}
			case 33 : {
				app.databinding.WalletActionsBinding section = (app.databinding.WalletActionsBinding) object;
				return onChangeSection33(fieldId);
			}
			// An id above 33 sets no bit and reports no change.
			default :
				return false;
		}
	}
	/**
	 * Each helper below sets bit 1 << id for its local id and returns true only for fieldId 0.
	 * Here, id 1 gives 0x2.
	 */
	public final boolean onChangeProfileViewModelPhoneNumberSubtitle(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
					return true;
			}
		}
		return false;
	}
	/**
	 * Bits set for included bindings (2, 4, 6, 9, 13 to 15, 19, 21 to 26, 28, 32, 33) make
	 * mDirtyFlags non-zero, but no mask in executeBindings contains them.
	 */
	public final boolean onChangeSection2(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeProfileViewModelGender(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeSection4(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeProfileViewModelBirthDate(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeSection6(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x40L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeProfileViewModelAccountNumber(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x80L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeProfileViewModelPhoneNumber(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x100L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeSection9(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x200L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeProfileViewModelHouseNumberExtension(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x400L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeProfileViewModelBankAccountNumberSubtitle(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x800L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeProfileViewModelPostalCode(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1000L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeSection13(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2000L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeSection14(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4000L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeSection15(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8000L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeProfileViewModelLastName(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x10000L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeProfileViewModelHouseNumber(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x20000L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeProfileViewModelAccountNumberSubtitle(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x40000L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeSection19(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x80000L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeProfileViewModelFirstName(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x100000L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeButtonSection(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x200000L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeSection22(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x400000L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeSection23(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x800000L;
					return true;
			}
		}
		return false;
	}
	/**
	 * Id 24 gives bit 0x1000000. The cast in onFieldChange expects a ProfileVerifyAgeBinding for
	 * this id.
	 */
	public final boolean onChangeProfileHeader(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1000000L;
					return true;
			}
		}
		return false;
	}
	/**
	 * Id 25 gives bit 0x2000000. The cast in onFieldChange expects the ToolbarBinding for this id.
	 */
	public final boolean onChangeToolbar(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2000000L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeSection26(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4000000L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeProfileViewModelMiddleName(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8000000L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeSection28(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x10000000L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeProfileViewModelBankAccountNumber(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x20000000L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeProfileViewModelCity(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x40000000L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeProfileViewModelStreetName(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					// Id 31 gives 0x80000000. The L suffix keeps this a positive long; as an int
					// literal it would be negative and sign-extend to set bits 32 to 63.
					mDirtyFlags |= 0x80000000L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeSection32(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					// From id 32 up, the bit no longer fits in an int, which is why mDirtyFlags is
					// a long.
					mDirtyFlags |= 0x100000000L;
					return true;
			}
		}
		return false;
	}
	public final boolean onChangeSection33(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x200000000L;
					return true;
			}
		}
		return false;
	}

	/**
	 * Applies everything marked since the last pass in three stages. It reads the LiveData values
	 * the dirty bits call for, writes them into the included bindings, and then runs each included
	 * binding's own pass.
	 */
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// The flags are taken and cleared in one locked step. A change that arrives while this
		// pass runs sets a fresh bit for the next pass and is not lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// Local copies keep the whole pass on one view model, even if a setter replaces the field
		// during it.
		SettingsVerifyAgeViewModel settingsVerifyAgeViewModel1 = settingsVerifyAgeViewModel;
		ProfileViewModel profileViewModel1 = profileViewModel;
		String accountNumber;
		String bankAccountNumberSubtitle;
		String city;
		String lastName;
		String phoneNumberSubtitle;
		String houseNumberExtension;
		String phoneNumber;
		String houseNumber;
		String streetName;
		int verifyButtonVisibility;
		String postalCode;
		String middleName;
		String bankAccountNumber;
		String birthDate;
		String deleteAccountUrl;
		String accountNumberSubtitle;
		String gender;
		String firstName;
		String username;
		// The outer mask is the union of the seventeen LiveData bits plus bits 35 and 36. When
		// none of them is set, for example when only the settings view model changed
		// (0x400000000), no LiveData is touched.
		if ((dirtyFlags & 0x18e8171dabL) != 0L) {
			if ((dirtyFlags & 0x1800000001L) != 0L) {
				// Each block below follows the same pattern under mask 0x1800000000 plus its own
				// bit. It fetches the LiveData from the view model, registers it under its local
				// id and unwraps its current value, giving null if the view model or the LiveData
				// is null.
				LiveData usernameData = profileViewModel1 != null ? profileViewModel1.getEmail() : null;
				// Registering under id 0 ties later changes of this LiveData to bit 0x1 in
				// onFieldChange. Passing null drops the observation, so a view model swap leaves
				// no observer on the old one's data.
				updateLiveDataRegistration(0, usernameData);
				// The value is read directly, so this LiveData is assumed to hold a String. Any
				// other type throws ClassCastException.
				username = usernameData != null ? (String) usernameData.getValue() : null;
			} else {
				username = null;
			}
			if ((dirtyFlags & 0x1800000002L) != 0L) {
				LiveData phoneNumberSubtitleData = profileViewModel1 != null ? profileViewModel1.getFormattedPhoneNumber() : null;
				updateLiveDataRegistration(1, phoneNumberSubtitleData);
				phoneNumberSubtitle = phoneNumberSubtitleData != null ? (String) phoneNumberSubtitleData.getValue() : null;
			} else {
				phoneNumberSubtitle = null;
			}
			if ((dirtyFlags & 0x1800000008L) != 0L) {
				LiveData genderData = profileViewModel1 != null ? profileViewModel1.getGender() : null;
				updateLiveDataRegistration(3, genderData);
				gender = genderData != null ? (String) genderData.getValue() : null;
			} else {
				gender = null;
			}
			if ((dirtyFlags & 0x1800000020L) != 0L) {
				LiveData birthDateData = profileViewModel1 != null ? profileViewModel1.getBirthDate() : null;
				updateLiveDataRegistration(5, birthDateData);
				birthDate = birthDateData != null ? (String) birthDateData.getValue() : null;
			} else {
				birthDate = null;
			}
			if ((dirtyFlags & 0x1800000080L) != 0L) {
				LiveData accountNumberData = profileViewModel1 != null ? profileViewModel1.getAccountId() : null;
				updateLiveDataRegistration(7, accountNumberData);
				accountNumber = accountNumberData != null ? (String) accountNumberData.getValue() : null;
			} else {
				accountNumber = null;
			}
			if ((dirtyFlags & 0x1800000100L) != 0L) {
				LiveData phoneNumberData = profileViewModel1 != null ? profileViewModel1.getPhoneNumber() : null;
				updateLiveDataRegistration(8, phoneNumberData);
				phoneNumber = phoneNumberData != null ? (String) phoneNumberData.getValue() : null;
			} else {
				phoneNumber = null;
			}
			if ((dirtyFlags & 0x1800000400L) != 0L) {
				LiveData houseNumberExtensionData = profileViewModel1 != null ? profileViewModel1.getHouseNumberExtension() : null;
				updateLiveDataRegistration(10, houseNumberExtensionData);
				houseNumberExtension = houseNumberExtensionData != null ? (String) houseNumberExtensionData.getValue() : null;
			} else {
				houseNumberExtension = null;
			}
			if ((dirtyFlags & 0x1800000800L) != 0L) {
				LiveData bankAccountNumberSubtitleData = profileViewModel1 != null ? profileViewModel1.getFormattedBankAccount() : null;
				updateLiveDataRegistration(11, bankAccountNumberSubtitleData);
				bankAccountNumberSubtitle = bankAccountNumberSubtitleData != null ? (String) bankAccountNumberSubtitleData.getValue() : null;
			} else {
				bankAccountNumberSubtitle = null;
			}
			if ((dirtyFlags & 0x1800001000L) != 0L) {
				LiveData postalCodeData = profileViewModel1 != null ? profileViewModel1.getPostalCode() : null;
				updateLiveDataRegistration(12, postalCodeData);
				postalCode = postalCodeData != null ? (String) postalCodeData.getValue() : null;
			} else {
				postalCode = null;
			}
			if ((dirtyFlags & 0x1800010000L) != 0L) {
				LiveData lastNameData = profileViewModel1 != null ? profileViewModel1.getLastName() : null;
				updateLiveDataRegistration(16, lastNameData);
				lastName = lastNameData != null ? (String) lastNameData.getValue() : null;
			} else {
				lastName = null;
			}
			// Bits 35 and 36 only: the delete-account URL and the verify button depend on the view
			// model itself, not on any observed LiveData.
			long viewModelFlags = dirtyFlags & 0x1800000000L;
			if (viewModelFlags != 0L) {
				boolean simplifiedEnabled;
				// Both values are read once per pass and are not observed. A later change inside
				// the view model shows only after setProfileViewModel or invalidateAll.
				if (profileViewModel1 != null) {
					simplifiedEnabled = profileViewModel1.isSimplifiedEnabled();
					deleteAccountUrl = profileViewModel1.getDeleteAccountUrl();
				} else {
					simplifiedEnabled = false;
					deleteAccountUrl = null;
				}
				// Unboxes the primitive, which is false when the view model is null.
				boolean showVerifyButton = ViewDataBinding.safeUnbox(simplifiedEnabled);
				if (viewModelFlags != 0L) {
					// These bits go only into the local copy, never into mDirtyFlags.
					dirtyFlags |= showVerifyButton ? 0x4000000000L : 0x2000000000L;
				}
				// For example, a view model returning true makes the verify button VISIBLE, while
				// false or a null view model makes it GONE.
				verifyButtonVisibility = showVerifyButton ? View.VISIBLE : View.GONE;
			} else {
				verifyButtonVisibility = 0;
				deleteAccountUrl = null;
			}
			if ((dirtyFlags & 0x1800020000L) != 0L) {
				LiveData houseNumberData = profileViewModel1 != null ? profileViewModel1.getHouseNumber() : null;
				updateLiveDataRegistration(17, houseNumberData);
				houseNumber = houseNumberData != null ? (String) houseNumberData.getValue() : null;
			} else {
				houseNumber = null;
			}
			if ((dirtyFlags & 0x1800040000L) != 0L) {
				LiveData accountNumberSubtitleData = profileViewModel1 != null ? profileViewModel1.getFormattedAccountId() : null;
				updateLiveDataRegistration(18, accountNumberSubtitleData);
				accountNumberSubtitle = accountNumberSubtitleData != null ? (String) accountNumberSubtitleData.getValue() : null;
			} else {
				accountNumberSubtitle = null;
			}
			if ((dirtyFlags & 0x1800100000L) != 0L) {
				LiveData firstNameData = profileViewModel1 != null ? profileViewModel1.getFirstName() : null;
				updateLiveDataRegistration(20, firstNameData);
				firstName = firstNameData != null ? (String) firstNameData.getValue() : null;
			} else {
				firstName = null;
			}
			// Middle name is local id 27, so its bit is 0x8000000 and the full mask is
			// 0x1808000000.
			if ((dirtyFlags & 0x1808000000L) != 0L) {
				LiveData middleNameData = profileViewModel1 != null ? profileViewModel1.getMiddleName() : null;
				updateLiveDataRegistration(27, middleNameData);
				middleName = middleNameData != null ? (String) middleNameData.getValue() : null;
			} else {
				middleName = null;
			}
			if ((dirtyFlags & 0x1820000000L) != 0L) {
				LiveData bankAccountNumberData = profileViewModel1 != null ? profileViewModel1.getMaskedBankAccount() : null;
				updateLiveDataRegistration(29, bankAccountNumberData);
				bankAccountNumber = bankAccountNumberData != null ? (String) bankAccountNumberData.getValue() : null;
			} else {
				bankAccountNumber = null;
			}
			// Worked example: a city change sets 0x40000000, which is in the outer mask. Only this
			// inner mask (0x1840000000) matches, so city is the single LiveData reread, and only
			// postalCodeField.setValue(city) below runs.
			if ((dirtyFlags & 0x1840000000L) != 0L) {
				LiveData cityData = profileViewModel1 != null ? profileViewModel1.getCity() : null;
				updateLiveDataRegistration(30, cityData);
				city = cityData != null ? (String) cityData.getValue() : null;
			} else {
				city = null;
			}
			if ((dirtyFlags & 0x1880000000L) != 0L) {
				LiveData streetNameData = profileViewModel1 != null ? profileViewModel1.getStreet() : null;
				updateLiveDataRegistration(31, streetNameData);
				streetName = streetNameData != null ? (String) streetNameData.getValue() : null;
			} else {
				streetName = null;
			}
		} else {
			// The setters that read these locals are each gated by a mask contained in the outer
			// one, so none of them runs when this branch is taken.
			firstName = null;
			gender = null;
			deleteAccountUrl = null;
			verifyButtonVisibility = 0;
			username = null;
			accountNumberSubtitle = null;
			accountNumber = null;
			bankAccountNumber = null;
			bankAccountNumberSubtitle = null;
			birthDate = null;
			city = null;
			houseNumber = null;
			houseNumberExtension = null;
			lastName = null;
			middleName = null;
			phoneNumber = null;
			phoneNumberSubtitle = null;
			postalCode = null;
			streetName = null;
		}
		// Bit 36 alone gates this block, so the strike-through, the click listener and the static
		// titles are applied only after invalidateAll, including the first pass. Titles come from
		// string resources.
		if ((dirtyFlags & 0x1000000000L) != 0L) {
			// The styling comes from ViewBindings.setStrikeThrough, which runs on titleView once
			// per full invalidation.
			ViewBindings.setStrikeThrough(this.titleView);
			// mCallback routes the tap to onClick, which reads the view model at tap time rather
			// than at bind time.
			this.titleView.setOnClickListener(mCallback);
			this.headerSection.setTitle(getRoot().getResources().getString(R.string.profile_title));
			this.nameField.setTitle(getRoot().getResources().getString(R.string.profile_account_information_account_number));
			this.bankAccountField.setTitle(getRoot().getResources().getString(R.string.profile_personal_information_bank_account_number));
			this.addressField.setTitle(getRoot().getResources().getString(R.string.profile_personal_information_birth_date));
			this.sectionChangePassword.setTitle(getRoot().getResources().getString(R.string.profile_change_password_title));
			this.postalCodeField.setTitle(getRoot().getResources().getString(R.string.profile_address_information_city));
			this.cityField.setTitle(getRoot().getResources().getString(R.string.profile_account_information_username));
			this.countryField.setTitle(getRoot().getResources().getString(R.string.profile_personal_information_first_name));
			this.streetField.setTitle(getRoot().getResources().getString(R.string.profile_personal_information_gender));
			this.houseNumberField.setTitle(getRoot().getResources().getString(R.string.profile_address_information_house_number));
			this.secondaryField.setTitle(getRoot().getResources().getString(R.string.profile_address_information_house_number_extension));
			this.genderField.setTitle(getRoot().getResources().getString(R.string.profile_personal_information_last_name));
			this.initialsField.setTitle(getRoot().getResources().getString(R.string.profile_personal_information_middle_name));
			this.ageField.setTitle(getRoot().getResources().getString(R.string.profile_personal_information_phone_number));
			this.consentField.setTitle(getRoot().getResources().getString(R.string.profile_address_information_postal_code));
			this.marketingField.setTitle(getRoot().getResources().getString(R.string.profile_address_information_street_name));
		}
		// Runs when the profile view model was set or on a full pass, and uses the values computed
		// under the same mask above.
		if ((dirtyFlags & 0x1800000000L) != 0L) {
			// titleView's visibility is decided by ViewBindings.setVisibleIfNotBlank from the URL
			// that onClick also opens.
			ViewBindings.setVisibleIfNotBlank(this.titleView, deleteAccountUrl);
			this.verifyButton.setVisibility(verifyButtonVisibility);
			// emailSection gets the profile view model object itself, not single values read from
			// it.
			this.emailSection.setProfileViewModel(profileViewModel1);
		}
		// Bits 34 or 36: emailSection also receives the settings view model, including null.
		if ((dirtyFlags & 0x1400000000L) != 0L) {
			this.emailSection.setSettingsVerifyAgeViewModel(settingsVerifyAgeViewModel1);
		}
		// Each setter below runs only when its LiveData's bit, bit 35 or bit 36 is set. Unchanged
		// fields keep the values that earlier passes pushed.
		if ((dirtyFlags & 0x1800040000L) != 0L) {
			this.nameField.setSubtitle(accountNumberSubtitle);
		}
		if ((dirtyFlags & 0x1800000080L) != 0L) {
			this.nameField.setValue(accountNumber);
		}
		if ((dirtyFlags & 0x1820000000L) != 0L) {
			this.bankAccountField.setValue(bankAccountNumber);
		}
		if ((dirtyFlags & 0x1800000800L) != 0L) {
			this.bankAccountField.setSubtitle(bankAccountNumberSubtitle);
		}
		if ((dirtyFlags & 0x1800000020L) != 0L) {
			this.addressField.setValue(birthDate);
		}
		if ((dirtyFlags & 0x1840000000L) != 0L) {
			this.postalCodeField.setValue(city);
		}
		if ((dirtyFlags & 0x1800000001L) != 0L) {
			this.cityField.setValue(username);
		}
		if ((dirtyFlags & 0x1800100000L) != 0L) {
			this.countryField.setValue(firstName);
		}
		if ((dirtyFlags & 0x1800000008L) != 0L) {
			this.streetField.setValue(gender);
		}
		if ((dirtyFlags & 0x1800020000L) != 0L) {
			this.houseNumberField.setValue(houseNumber);
		}
		if ((dirtyFlags & 0x1800000400L) != 0L) {
			this.secondaryField.setValue(houseNumberExtension);
		}
		if ((dirtyFlags & 0x1800010000L) != 0L) {
			this.genderField.setValue(lastName);
		}
		if ((dirtyFlags & 0x1808000000L) != 0L) {
			this.initialsField.setValue(middleName);
		}
		if ((dirtyFlags & 0x1800000100L) != 0L) {
			this.ageField.setValue(phoneNumber);
		}
		// ageField gets its value from the phone-number LiveData (bit 0x100) and its subtitle from
		// the formatted one (bit 0x2), so either can update without the other.
		if ((dirtyFlags & 0x1800000002L) != 0L) {
			this.ageField.setSubtitle(phoneNumberSubtitle);
		}
		if ((dirtyFlags & 0x1800001000L) != 0L) {
			this.consentField.setValue(postalCode);
		}
		if ((dirtyFlags & 0x1880000000L) != 0L) {
			this.marketingField.setValue(streetName);
		}
		// The included bindings run after this binding has set their titles and values, so those
		// values appear in the same pass. Each runs only if it has pending work.
		executeBindingsOn(headerSection);
		executeBindingsOn(emailSection);
		executeBindingsOn(nameField);
		executeBindingsOn(cityField);
		executeBindingsOn(sectionChangePassword);
		executeBindingsOn(countryField);
		executeBindingsOn(initialsField);
		executeBindingsOn(genderField);
		executeBindingsOn(streetField);
		executeBindingsOn(addressField);
		executeBindingsOn(ageField);
		executeBindingsOn(bankAccountField);
		executeBindingsOn(marketingField);
		executeBindingsOn(houseNumberField);
		executeBindingsOn(secondaryField);
		executeBindingsOn(consentField);
		executeBindingsOn(postalCodeField);
	}

	// Opens the delete-account page when a non-empty URL is known
	@Override
	public final void onClick(int sourceId) {
		// The field is read once into a local, so a concurrent setter cannot swap it between the
		// null check and the call.
		ProfileViewModel profileViewModel22 = profileViewModel;
		if (profileViewModel22 != null) {
			// The root view's context is passed for opening the URL.
			Context context = getRoot().getContext();
			String deleteAccountUrl = profileViewModel22.getDeleteAccountUrl();
			// A null or empty URL does nothing, which matches titleView being hidden for a blank
			// URL in executeBindings.
			if (deleteAccountUrl != null && deleteAccountUrl.length() > 0) {
				// The URL is read from the field again rather than from the local copy.
				profileViewModel22.openUrlWithOneTimeToken(context, profileViewModel22.getDeleteAccountUrl(), true, Boolean.TRUE, null);
			}
		}
	}

	// Passes the lifecycle owner on to every included binding.
	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// The superclass call comes first so this binding's own LiveData registrations use the new
		// owner. Each included binding then gets the same owner for its own observed values.
		super.setLifecycleOwner(lifecycleOwner);
		this.headerSection.setLifecycleOwner(lifecycleOwner);
		this.emailSection.setLifecycleOwner(lifecycleOwner);
		this.nameField.setLifecycleOwner(lifecycleOwner);
		this.cityField.setLifecycleOwner(lifecycleOwner);
		this.sectionChangePassword.setLifecycleOwner(lifecycleOwner);
		this.countryField.setLifecycleOwner(lifecycleOwner);
		this.initialsField.setLifecycleOwner(lifecycleOwner);
		this.genderField.setLifecycleOwner(lifecycleOwner);
		this.streetField.setLifecycleOwner(lifecycleOwner);
		this.addressField.setLifecycleOwner(lifecycleOwner);
		this.ageField.setLifecycleOwner(lifecycleOwner);
		this.bankAccountField.setLifecycleOwner(lifecycleOwner);
		this.marketingField.setLifecycleOwner(lifecycleOwner);
		this.houseNumberField.setLifecycleOwner(lifecycleOwner);
		this.secondaryField.setLifecycleOwner(lifecycleOwner);
		this.consentField.setLifecycleOwner(lifecycleOwner);
		this.postalCodeField.setLifecycleOwner(lifecycleOwner);
	}
}
