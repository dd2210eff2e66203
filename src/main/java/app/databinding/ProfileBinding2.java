/*
 * Binds a ProfileViewModel and a SettingsVerifyAgeViewModel to a profile header. The full name
 * goes into the title and the profile picture into an image view, along with a default icon. An
 * included verify-age message is shown only when an account status exists, the simplified flag is
 * on and the logged-in value is true. Setters, invalidateAll and LiveData callbacks only set bits
 * in dirtyFlags. executeBindings reads and clears those bits, re-registers LiveData slots 0 to 3
 * as needed and uses masks so that only views whose inputs changed are written. The included
 * binding is invalidated, given the lifecycle owner and the verify-age model, and executed at the
 * end of every pass.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.animation.ViewBindings;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.openapi.player.models.AccountStatus;
import nl.jalsatra.android.user.account.profile.ProfileViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

public final class ProfileBinding2 extends ProfileVerifyAgeBinding {
	public static final ViewDataBinding.IncludedLayouts includes;

	public static final SparseIntArray viewIndexMap;
	static {
		// There are eight view slots in all. The include_verify_age_message include sits inside
		// the view at slot 1, and its binding is placed in slot 4.
		includes = new ViewDataBinding.IncludedLayouts(8);
		String[] ss = {"include_verify_age_message"};
		includes.setIncludes(1, ss, new int[]{4}, new int[]{R.layout.include_verify_age_message});
		// Views without binding tags are found by id for slots 5 to 7.
		viewIndexMap = new SparseIntArray();
		viewIndexMap.put(R.id.top_card_container, 5);
		viewIndexMap.put(R.id.top_card, 6);
		viewIndexMap.put(R.id.profile_camera_picture, 7);
	}

    /**
     * Input bits: 0x1 picture LiveData, 0x2 logged-in LiveData, 0x4 full-name LiveData, 0x8
     * account status, 0x10 slot 4, 0x20 verify-age model set, 0x40 profile model set, 0x80 full
     * invalidate. Bits 0x100 to 0x2000 are branch markers added only to the local copy in
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public ProfileBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIndexMap));
    }

    private ProfileBinding2(final DataBindingComponent bindingComponent, final View root, Object[] objects) {
		// The base receives the title (slot 3), the camera picture (slot 7), the image view at
		// slot 2 and the included binding (slot 4).
		super(bindingComponent, root, (TextView) objects[3], (ImageView) objects[7], (ImageView) objects[2], (VerifyAgeButtonBinding) objects[4]);
        // Mapped views that are not handed to the base binding.
        CardView topCard = (CardView) objects[6];
        FrameLayout topCardContainer = (FrameLayout) objects[5];
		this.title.setTag(null);
		((ConstraintLayout) objects[0]).setTag(null);
		((RelativeLayout) objects[1]).setTag(null);
		this.secondaryButton.setTag(null);
		ViewDataBinding binding = this.verifyAgeMessage;
		// setContainedBinding makes this binding the include's parent, so the include's rebind
		// requests go through this binding.
		if (binding != null) {
			setContainedBinding(binding);
		}
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

	@Override
	public final boolean setVariable(int variableId, Object model) {
		// Id 50 selects the profile model and id 49 the verify-age model, matching the ids each
		// setter passes to notifyPropertyChanged.
		if (50 == variableId) {
			setProfileViewModel((ProfileViewModel) (Object) model);
		} else if (49 == variableId) {
			setSettingsVerifyAgeViewModel((SettingsVerifyAgeViewModel) (Object) model);
		} else {
			return false;
		}
		return true;
	}

    @Override
    public final void setSettingsVerifyAgeViewModel(SettingsVerifyAgeViewModel viewState) {
        this.settingsVerifyAgeViewModel = viewState;
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void setProfileViewModel(ProfileViewModel viewState) {
        this.profileViewModel = viewState;
        synchronized(this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is the
        // picture, 1 the logged-in value, 2 the full name and 3 the account status. fieldId 0
        // means the whole value changed.
        switch(localFieldId) {
            case 0: {
                object = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                object = (MutableLiveData)object;
                return this.onChangeProfileName(fieldId);
            }
            case 2: {
                object = (MutableLiveData)object;
                return this.onChangeVerifyMessage(fieldId);
            }
            case 3: {
                object = (MutableLiveData)object;
                return this.onChangeAccountStatus(fieldId);
            }
            case 4: {
                object = (VerifyAgeButtonBinding)object;
                return this.onChangeTopCard(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onChangeTopCard(int fieldId) {
        // Turns the id into a flag: fieldId 0 becomes 1, which sets the bit and returns true,
        // while any other id becomes 0 and returns false. The three methods below use the same
        // idiom.
        fieldId = fieldId != 0 ? 0 : 1;
        if (fieldId != 0) {
            synchronized(this) {
                // Bit 0x10 is in none of the masks in executeBindings, so it only makes a pass
                // pending. The include still runs through executeBindingsOn.
                this.dirtyFlags |= 0x10L;
                return true;
            }
        } else {
            return false;
        }

    }

    public final boolean onChangeProfileName(int fieldId) {
        fieldId = fieldId != 0 ? 0 : 1;
        if (fieldId != 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeAccountStatus(int fieldId) {
        fieldId = fieldId != 0 ? 0 : 1;
        if (fieldId != 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        } else {
            return false;
        }

    }

    public final boolean onChangeVerifyMessage(int fieldId) {
        fieldId = fieldId != 0 ? 0 : 1;
        if (fieldId != 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SettingsVerifyAgeViewModel verifyViewModel = this.settingsVerifyAgeViewModel;
		AccountStatus accountStatus;
		ProfileViewModel viewModel;
		LiveData<Boolean> verifyage;
		boolean hasAccountStatus;
		boolean showMessage;
		boolean loggedIn;
		Bitmap profilePicture;
		String name;

		// 0xEF covers every input bit except 0x10. 0xC1 (invalidate, profile model, picture)
		// guards the picture, 0xC4 the name, and 0xEA (invalidate, both models, status, logged-in)
		// the message visibility.
		if ((dirtyFlags & 0xEFL) != 0L) {
			if ((dirtyFlags & 0xC1L) != 0L) {
				viewModel = this.profileViewModel;
				LiveData<Bitmap> pictureData = null;
				if (viewModel != null) {
					pictureData = viewModel.getProfilePicture();
				}
				// Registering null when there is no profile model unregisters slot 0, so an old
				// picture LiveData stops triggering rebinds.
				this.updateLiveDataRegistration(0, pictureData);
				if (pictureData != null) {
					profilePicture = (Bitmap)pictureData.getValue();
				} else {
					profilePicture = null;
				}
			} else {
				profilePicture = null;
			}

			if ((dirtyFlags & 0xC4L) != 0L) {
				viewModel = this.profileViewModel;
				LiveData nameData = null;
				if (viewModel != null) {
					nameData = viewModel.getFullName();
				}
				this.updateLiveDataRegistration(2, nameData);
				if (nameData != null) {
					name = (String)nameData.getValue();
				} else {
					name = null;
				}
			} else {
				name = null;
			}

			if ((dirtyFlags & 0xEAL) != 0L) {
				viewModel = this.profileViewModel;
				LiveData<AccountStatus> statusData = null;
				if (viewModel != null) {
					statusData = viewModel.getAccountStatus();
				}
				this.updateLiveDataRegistration(3, statusData);
				if (statusData != null) {
					accountStatus = (AccountStatus)statusData.getValue();
				} else {
					accountStatus = null;
				}

				if (accountStatus != null) {
					hasAccountStatus = true;
				} else {
					hasAccountStatus = false;
				}

				// 0x2000 records that a status exists, so the simplified flag is read below;
				// 0x1000 records that none does.
				if ((dirtyFlags & 0xEAL) != 0L) {
					if (hasAccountStatus) {
						dirtyFlags |= 0x2000L;
					} else {
						dirtyFlags |= 0x1000L;
					}
				}
			} else {
				accountStatus = null;
				hasAccountStatus = false;
			}
		} else {
			profilePicture = null;
			name = null;
			hasAccountStatus = false;
		}

		boolean verifyAgeEnabled;
		if ((dirtyFlags & 0x2000L) != 0L) {
			viewModel = this.profileViewModel;
			if (viewModel != null) {
				// With no profile model the flag stays false, which keeps the message hidden.
				verifyAgeEnabled = viewModel.isSimplifiedEnabled();
			} else {
				verifyAgeEnabled = false;
			}

			verifyAgeEnabled = ViewDataBinding.safeUnbox(verifyAgeEnabled);
		} else {
			verifyAgeEnabled = false;
		}

		int messageVisibility;
		if ((dirtyFlags & 0xEAL) != 0L) {
			if (hasAccountStatus) {
				showMessage = verifyAgeEnabled;
			} else {
				showMessage = false;
			}

			if ((dirtyFlags & 0xEAL) != 0L) {
				if (showMessage) {
					dirtyFlags |= 0x800L;
				} else {
					dirtyFlags |= 0x400L;
				}
			}
		} else {
			showMessage = false;
		}

		// The logged-in LiveData is read and registered in slot 1 only when a status exists and
		// the simplified flag is on (bit 0x800). Otherwise loggedIn stays false.
		if ((dirtyFlags & 0x800L) != 0L) {
			if (verifyViewModel != null) {
				verifyage = verifyViewModel.getLoggedIn();
			} else {
				verifyage = null;
			}

			updateLiveDataRegistration(1, verifyage);
			Boolean value = null;
			if (verifyage != null) {
				value = verifyage.getValue();
			}
			loggedIn = ViewDataBinding.safeUnbox(value);
		} else {
			loggedIn = false;
		}

		if ((dirtyFlags & 0xEAL) != 0L) {
			if (showMessage) {
				showMessage = loggedIn;
			} else {
				showMessage = false;
			}

			if ((dirtyFlags & 0xEAL) != 0L) {
				if (showMessage) {
					dirtyFlags |= 0x200L;
				} else {
					dirtyFlags |= 0x100L;
				}
			}
			// For example, a present status, the simplified flag on and logged-in true give 0
			// (View.VISIBLE). A null status or a null logged-in value gives 8 (View.GONE).
			if (!showMessage) {
				messageVisibility = 8;
			} else {
				messageVisibility = 0;
			}
		} else {
			messageVisibility = 0;
		}

		if ((dirtyFlags & 0xC4L) != 0L) {
			TextViewBindingAdapter.setText(this.title, name);
		}

		if ((0xC1L & dirtyFlags) != 0L) {
			ImageView view = this.secondaryButton;
			// The bitmap may be null when there is no model or picture, and the ic_profile
			// drawable is passed alongside it.
			ViewBindings.setImageBitmapOrDrawable(view, profilePicture, null, AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_profile));
		}

		// 0xA0 (invalidate or verify-age model set) passes the model on to the include.
		if ((0xA0L & dirtyFlags) != 0L) {
			this.verifyAgeMessage.setViewModel(verifyViewModel);
		}

		if ((dirtyFlags & 0xEAL) != 0L) {
			this.verifyAgeMessage.getRoot().setVisibility(messageVisibility);
		}

		// Runs the include's own pending work on every pass, whatever bits were set here.
		executeBindingsOn(this.verifyAgeMessage);
	}

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include also counts, so that the parent pass, which executes the
        // include, gets scheduled.
        if (this.verifyAgeMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x80L;
        }
        // The include is invalidated too, so its views are also rewritten on the next pass.
        this.verifyAgeMessage.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same owner so that its own LiveData registrations are observed.
        this.verifyAgeMessage.setLifecycleOwner(lifecycleOwner);
    }
}
