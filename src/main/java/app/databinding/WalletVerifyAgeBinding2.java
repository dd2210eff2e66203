/*
 * Binds the wallet screen with age verification to a wallet view model and a verify-age view
 * model, using one long of dirty bits to decide what to recompute. Setters and LiveData change
 * callbacks set bits and request a rebind. executeBindings takes and clears the bits under the
 * lock, reads only the LiveData whose inputs changed, and derives texts and visibilities, adding
 * branch bits to its local copy. It then writes only the affected views and finally runs the four
 * included bindings. Bits 0x1 to 0x800 track observed fields, 0x1000 the verify-age model, 0x2000
 * the wallet model and 0x4000 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.animation.ViewBindings;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.openapi.player.models.AccountStatus;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.account.wallet.WalletViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

public final class WalletVerifyAgeBinding2 extends WalletVerifyAgeBinding {

    /**
     * Describes which include layouts sit under which parent slot, so mapBindings can create their
     * bindings in slots 12 to 15.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views that have ids but no binding expressions, mapped to slots 16 to 18.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Holds -1 only until the constructor's invalidateAll replaces it with the single
     * full-invalidation bit 0x4000.
     */
    public long dirtyFlags = -1L;

    static {
        // Nineteen slots cover indices 0 to 18; slot 0 holds the toolbar include at slot 12, and
        // slot 2 holds the verify-age message include at slot 13.
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        String[] layouts = new String[] { "include_toolbar" };
        INCLUDES.setIncludes(0, layouts, new int[] { 12 }, new int[] { R.layout.include_toolbar });
        // Slots 14 and 15 under slot 1 use the same layout twice and become sectionPayout and
        // sectionTransactions.
        INCLUDES.setIncludes(1, new String[] { "include_more_section", "include_more_section" }, new int[] { 14, 15 }, new int[] { R.layout.include_more_section, R.layout.include_more_section });
        INCLUDES.setIncludes(2, new String[] { "include_verify_age_message" }, new int[] { 13 }, new int[] { R.layout.include_verify_age_message });
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.saldo_label, 16);
        VIEWS_WITH_IDS.put(R.id.bonus_info, 17);
        VIEWS_WITH_IDS.put(R.id.divider, 18);
    }

    /**
     * Resolves all 19 slots, including the four include bindings, before the private constructor
     * hands them out as fields.
     */
    public WalletVerifyAgeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    private WalletVerifyAgeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives views by slot index, not in slot order; slots 0 and 1 are used here
        // only to clear their tags.
        super(
                bindingComponent, root,
                (ConstraintLayout) bindings[3],
                (ImageView) bindings[17],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (AppCompatButton) bindings[11],
                (ToolbarBinding) bindings[12],
                (VerifyAgeButtonBinding) bindings[13],
                (TextView) bindings[4],
                (ValueBinding) bindings[14],
                (ValueBinding) bindings[15],
                (TextView) bindings[8],
                (View) bindings[10],
                (TextView) bindings[9],
                (ConstraintLayout) bindings[2]
        );
        // Views mapped by the layout but not kept as fields
        View divider = (View) bindings[18];
        TextView saldoLabel = (TextView) bindings[16];
        // Tags are cleared once mapBindings has used them to resolve the views.
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.captionText.setTag(null);
        this.btnTopUpBalance.setTag(null);
        // Each included binding is attached as a child of this binding when its slot is non-null.
        ViewDataBinding containedBinding = this.verifyAgeMessage;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        containedBinding = this.includedMessage;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.detailText.setTag(null);
        containedBinding = this.sectionPayout;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        containedBinding = this.sectionTransactions;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.footerText.setTag(null);
        this.dividerView.setTag(null);
        this.hintText.setTag(null);
        this.footerLayout.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up from that
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with the full-invalidation bit and requests the first rebind.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Dispatches on the generated property ids 50 (wallet) and 49 (verify age); any other id
        // is reported as not handled.
        if (50 == variableId) {
            this.setWalletViewModel((WalletViewModel) (Object) viewModel);
        } else if (49 == variableId) {
            this.setVerifyAgeViewModel((SettingsVerifyAgeViewModel) (Object) viewModel);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setVerifyAgeViewModel(@Nullable SettingsVerifyAgeViewModel viewModel) {
        this.verifyAgeViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public final void setWalletViewModel(@Nullable WalletViewModel viewModel) {
        this.walletViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8192L;
        }

        this.notifyPropertyChanged(50);
        this.requestRebind();
    }

    /**
     * Only fieldId 0, a change of the whole observed object, counts; any other fieldId returns
     * false and leaves the flags alone. onFieldChange calls this for local field 10, and it sets
     * bit 0x400.
     */
    public final boolean onChangeVerifyAgeButtonState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Called for local field 6 and sets bit 0x40.
     */
    public final boolean onChangeWalletBonusText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Called for local field 7 and sets bit 0x80.
     */
    public final boolean onChangeWalletPayoutState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Called for local field 11 and sets bit 0x800.
     */
    public final boolean onChangeVerifyAgeVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Called for local field 9, the logged-in registration, and sets bit 0x200, which is part of
     * the status and message masks.
     */
    public final boolean onChangeWalletTransactionsState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Called for local field 4, the age-verification-mandatory registration, and sets bit 0x10,
     * which is part of the status and button masks.
     */
    public final boolean onChangeWalletTotalVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Called for local field 1, the account status registration, and sets bit 0x2.
     */
    public final boolean onChangeWalletBalance(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Called for local field 5, the formatted cash balance registration, and sets bit 0x20.
     */
    public final boolean onChangeWalletAccountStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Called for local field 8, the cash balance text registration, and sets bit 0x100.
     */
    public final boolean onChangeWalletTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Called for local field 2, the total balance text registration, and sets bit 0x4.
     */
    public final boolean onChangeWalletSaldoLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Called for local field 3, the loading registration, and sets bit 0x8.
     */
    public final boolean onChangeWalletBonusInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both models are read once into locals, so the whole pass works on the same pair even if
        // a setter runs meanwhile.
        SettingsVerifyAgeViewModel verifyAgeViewModel = this.verifyAgeViewModel;
        WalletViewModel walletViewModel = this.walletViewModel;
        Boolean noValue = null;
        String saldoLabelText;
        int totalVisibility;
        int hasAccountStatus;
        String hintValue;
        int loadingVisibility;
        String formattedCashBalance;
        String bonusInfoText;
        String bonusText;
        String cashBalanceText;
        // 0x733f is exactly the union of every mask tested in this block, so the block is skipped
        // when none of them is dirty, and all its outputs then take their null or 0 defaults.
        if ((0x733fL & dirtyFlags) != 0L) {
            // Bit 0x1 is the cash balance in cents, registered under id 0; combined with the two
            // model bits and the invalidation bit it gives the mask 0x6001.
            long balanceDirty = dirtyFlags & 0x6001L;
            if (balanceDirty != 0L) {
                LiveData cashBalanceCents;
                if (walletViewModel != null) {
                    cashBalanceCents = walletViewModel.getCashBalanceCents();
                } else {
                    cashBalanceCents = null;
                }
                // Registering under id 0 routes later changes of this LiveData to case 0 of
                // onFieldChange, which sets bit 0x1.
                this.updateLiveDataRegistration(0, cashBalanceCents);
                Long balance;
                if (cashBalanceCents != null) {
                    balance = (Long) cashBalanceCents.getValue();
                } else {
                    balance = null;
                }
                int hasBalance;
                // A null or non-positive balance counts as none: 0 or -5 gives hasBalance 0, while
                // 150 gives 1.
                if ((balance == null ? 0L : balance.longValue()) > 0L) {
                    hasBalance = 1;
                } else {
                    hasBalance = 0;
                }
                if (balanceDirty != 0L) {
                    long flags;
                    long extraFlag;
                    if (hasBalance != 0) {
                        flags = dirtyFlags | 0x40000000L;
                        extraFlag = 4294967296L;
                    } else {
                        flags = dirtyFlags | 0x20000000L;
                        extraFlag = 2147483648L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                // With a balance of 150 the footer shows wallet_total and contentLayout is VISIBLE
                // (0); with 0 or null it shows wallet_saldo and contentLayout is GONE (8).
                saldoLabelText = this.footerText.getResources()
                        .getString(hasBalance != 0 ? R.string.wallet_total : R.string.wallet_saldo);
                totalVisibility = hasBalance != 0 ? 0 : 8;
            } else {
                totalVisibility = 0;
                saldoLabelText = null;
            }
            // The status mask 0x7212 also includes the verify-age model bit and the mandatory and
            // logged-in bits, because those outputs need showAccount, and showAccount needs the
            // status.
            long statusDirty = dirtyFlags & 0x7212L;
            if (statusDirty != 0L) {
                LiveData accountStatus;
                if (walletViewModel != null) {
                    accountStatus = walletViewModel.getAccountStatus();
                } else {
                    accountStatus = null;
                }
                this.updateLiveDataRegistration(1, accountStatus);
                // Only presence matters here: any non-null AccountStatus value gives 1, whatever
                // it holds.
                if ((accountStatus != null ? (AccountStatus) accountStatus.getValue() : null) != null) {
                    hasAccountStatus = 1;
                } else {
                    hasAccountStatus = 0;
                }
                if (statusDirty != 0L) {
                    if (hasAccountStatus != 0) {
                        // Bit 0x100000 gates reading isLuckyDayFeatureEnabled below, so the flag
                        // is only read when a status exists.
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                hasAccountStatus = 0;
            }
            // Bit 0x4 covers the total balance text that ends up in hintText.
            if ((dirtyFlags & 0x6004L) != 0L) {
                LiveData hintData;
                if (walletViewModel != null) {
                    hintData = walletViewModel.getTotalBalanceText();
                } else {
                    hintData = null;
                }
                this.updateLiveDataRegistration(2, hintData);
                if (hintData != null) {
                    hintValue = (String) hintData.getValue();
                } else {
                    hintValue = null;
                }
            } else {
                hintValue = null;
            }
            long loadingDirty = dirtyFlags & 0x6008L;
            if (loadingDirty != 0L) {
                LiveData isLoading;
                if (walletViewModel != null) {
                    isLoading = walletViewModel.isLoading();
                } else {
                    isLoading = null;
                }
                this.updateLiveDataRegistration(3, isLoading);
                // safeUnbox turns a null value into false, so a missing loading flag hides
                // titleText; true gives VISIBLE (0) and anything else gives GONE (8).
                boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= loading ? 67108864L : 33554432L;
                }
                if (!loading) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                LiveData formattedCashBalanceData;
                if (walletViewModel != null) {
                    formattedCashBalanceData = walletViewModel.getFormattedCashBalance();
                } else {
                    formattedCashBalanceData = null;
                }
                this.updateLiveDataRegistration(5, formattedCashBalanceData);
                if (formattedCashBalanceData != null) {
                    formattedCashBalance = (String) formattedCashBalanceData.getValue();
                } else {
                    formattedCashBalance = null;
                }
            } else {
                formattedCashBalance = null;
            }
            // Mask 0x6000 has no LiveData bit because getTitle is read as a plain String, so a new
            // title is picked up only when the wallet model is set again or everything is
            // invalidated.
            if ((dirtyFlags & 0x6000L) != 0L) {
                String bonusAmount;
                if (walletViewModel != null) {
                    bonusAmount = walletViewModel.getTitle();
                } else {
                    bonusAmount = null;
                }
                // The same title fills both format strings: bonus info goes into titleText and
                // bonus into bodyText, and a null title is passed to the formatter as is.
                bonusInfoText = this.titleText.getResources().getString(R.string.wallet_bonus_info, bonusAmount);
                bonusText = this.bodyText.getResources().getString(R.string.wallet_bonus, bonusAmount);
            } else {
                bonusInfoText = null;
                bonusText = null;
            }
            // Bit 0x100 covers the cash balance text, registered under id 8 and shown in
            // detailText.
            if ((dirtyFlags & 0x6100L) != 0L) {
                LiveData cashBalanceTextData;
                if (walletViewModel != null) {
                    cashBalanceTextData = walletViewModel.getCashBalanceText();
                } else {
                    cashBalanceTextData = null;
                }
                this.updateLiveDataRegistration(8, cashBalanceTextData);
                if (cashBalanceTextData != null) {
                    cashBalanceText = (String) cashBalanceTextData.getValue();
                } else {
                    cashBalanceText = null;
                }
            } else {
                cashBalanceText = null;
            }
        } else {
            bonusInfoText = null;
            bonusText = null;
            saldoLabelText = null;
            hintValue = null;
            formattedCashBalance = null;
            cashBalanceText = null;
            hasAccountStatus = 0;
            totalVisibility = 0;
            loadingVisibility = 0;
        }
        boolean showAccount;
        if ((dirtyFlags & 0x100000L) != 0L) {
            // A null wallet model gives false here.
            showAccount = ViewDataBinding.safeUnbox(walletViewModel != null ? walletViewModel.isLuckyDayFeatureEnabled() : false);
        } else {
            showAccount = false;
        }
        int accountVisibility;
        // showAccount needs both a status and the feature flag: a status with the flag true gives
        // true, and no status forces false even when the flag reads true.
        if ((dirtyFlags & 0x7212L) != 0L) {
            if (hasAccountStatus == 0) {
                showAccount = false;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                dirtyFlags |= showAccount ? 65536L : 32768L;
            }
            // The branch bits chosen here steer the later reads: 0x40000 enables reading loggedIn
            // and 0x10000000 enables reading ageVerificationMandatory, so each is read only when
            // showAccount is true.
            if ((dirtyFlags & 0x7202L) != 0L) {
                if (showAccount) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x7012L) != 0L) {
                if (showAccount) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // The divider is GONE (8) only when the account status mask 0x6002 is dirty and
            // showAccount is false; otherwise it is VISIBLE (0).
            if ((dirtyFlags & 0x6002L) != 0L && !showAccount) {
                accountVisibility = 8;
            } else {
                accountVisibility = 0;
            }
        } else {
            showAccount = false;
            accountVisibility = 0;
        }
        boolean notMandatory;
        boolean loggedIn;
        // Entered only when an earlier branch chose showAccount true; otherwise both inputs stay
        // false and neither LiveData is read in this pass.
        if ((dirtyFlags & 0x10040000L) != 0L) {
            if ((dirtyFlags & 0x10000000L) != 0L) {
                LiveData ageVerificationMandatory;
                if (verifyAgeViewModel != null) {
                    ageVerificationMandatory = verifyAgeViewModel.getAgeVerificationMandatory();
                } else {
                    ageVerificationMandatory = null;
                }
                this.updateLiveDataRegistration(4, ageVerificationMandatory);
                // A mandatory value of true gives false here, while false or null unboxes to false
                // and so gives true.
                notMandatory = !ViewDataBinding.safeUnbox(ageVerificationMandatory != null ? (Boolean) ageVerificationMandatory.getValue() : null);
            } else {
                notMandatory = false;
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                LiveData loggedInData;
                if (verifyAgeViewModel != null) {
                    loggedInData = verifyAgeViewModel.getLoggedIn();
                } else {
                    loggedInData = null;
                }
                this.updateLiveDataRegistration(9, loggedInData);
                // A missing or null logged-in value unboxes to false.
                loggedIn = ViewDataBinding.safeUnbox(loggedInData != null ? (Boolean) loggedInData.getValue() : noValue);
            } else {
                loggedIn = false;
            }
        } else {
            loggedIn = false;
            notMandatory = false;
        }
        long messageDirty = dirtyFlags & 0x7202L;
        int messageVisibility;
        if (messageDirty != 0L) {
            // The message is VISIBLE only when showAccount and loggedIn are both true; a status
            // with the flag true but logged out gives GONE (8).
            if (!showAccount) {
                loggedIn = false;
            }
            if (messageDirty != 0L) {
                dirtyFlags |= loggedIn ? 16777216L : 8388608L;
            }
            if (!loggedIn) {
                messageVisibility = 8;
            } else {
                messageVisibility = 0;
            }
        } else {
            messageVisibility = 0;
        }
        long buttonDirty = dirtyFlags & 0x7012L;
        int buttonVisibility;
        if (buttonDirty != 0L) {
            // The top-up button is VISIBLE only when showAccount is true and verification is not
            // mandatory; with mandatory true it is GONE even for a shown account.
            if (!showAccount) {
                notMandatory = false;
            }
            if (buttonDirty != 0L) {
                dirtyFlags |= notMandatory ? 4194304L : 2097152L;
            }
            if (!notMandatory) {
                buttonVisibility = 8;
            } else {
                buttonVisibility = 0;
            }
        } else {
            buttonVisibility = 0;
        }
        // Each view write below is guarded by the same mask that computed its value, so views
        // whose inputs did not change keep what they already show.
        if ((dirtyFlags & 0x6001L) != 0L) {
            this.contentLayout.setVisibility(totalVisibility);
            TextViewBindingAdapter.setText(this.footerText, saldoLabelText);
        }
        if ((dirtyFlags & 0x6000L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, bonusInfoText);
            TextViewBindingAdapter.setText(this.bodyText, bonusText);
        }
        if ((0x6008L & dirtyFlags) != 0L) {
            // Loading drives titleText's visibility through the delayed setter, with 0 as its last
            // argument.
            ViewBindings.setVisibilityDelayed(this.titleText, loadingVisibility, 0);
        }
        if ((0x6020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.captionText, formattedCashBalance);
        }
        if ((dirtyFlags & 0x7012L) != 0L) {
            this.btnTopUpBalance.setVisibility(buttonVisibility);
        }
        if ((0x4000L & dirtyFlags) != 0L) {
            // Only a full invalidation (0x4000) sets these fixed resource texts and the TRUE flag
            // on both section rows, since none of them depend on a model.
            this.verifyAgeMessage.setTitle(getRoot().getResources().getString(R.string.wallet_title));
            ValueBinding payoutRow = this.sectionPayout;
            Boolean enabled = Boolean.TRUE;
            payoutRow.setFlag(enabled);
            this.sectionPayout.setText(getRoot().getResources().getString(R.string.wallet_payout));
            this.sectionTransactions.setFlag(enabled);
            this.sectionTransactions.setText(getRoot().getResources().getString(R.string.wallet_transactions));
        }
        if ((dirtyFlags & 0x7202L) != 0L) {
            this.includedMessage.getRoot().setVisibility(messageVisibility);
        }
        if ((0x5000L & dirtyFlags) != 0L) {
            // Runs when the verify-age model changes or on full invalidation, passing the same
            // model to the included message binding.
            this.includedMessage.setViewModel(verifyAgeViewModel);
        }
        if ((0x6100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, cashBalanceText);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            this.dividerView.setVisibility(accountVisibility);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, hintValue);
        }
        // The children run after this binding has pushed their inputs, so they bind the values set
        // in this same pass.
        executeBindingsOn(this.verifyAgeMessage);
        executeBindingsOn(this.includedMessage);
        executeBindingsOn(this.sectionPayout);
        executeBindingsOn(this.sectionTransactions);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding's own flags are non-zero or if any of the four
        // included bindings has some; the lock is released before the children are asked.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.verifyAgeMessage.hasPendingBindings()) {
            return true;
        }
        if (this.includedMessage.hasPendingBindings()) {
            return true;
        }
        if (sectionPayout.hasPendingBindings()) {
            return true;
        }
        if (sectionTransactions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Resets to just bit 0x4000, which every mask that combines model bits contains, so the
        // next pass recomputes and writes all model-driven views.
        synchronized (this) {
            this.dirtyFlags = 16384L;
        }

        // The four included bindings are invalidated as well, before one rebind is requested for
        // the whole tree.
        this.verifyAgeMessage.invalidateAll();
        this.includedMessage.invalidateAll();
        sectionPayout.invalidateAll();
        sectionTransactions.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n sets bit 1 << n, case 0 directly and the others through the onChange
        // helpers, and only fieldId 0 counts. Registrations 0 to 5, 8 and 9 come from the LiveData
        // reads in executeBindings, so a change of the account status (registration 1) sets bit
        // 0x2.
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeWalletBalance(fieldId);
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeWalletSaldoLabel(fieldId);
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeWalletBonusInfo(fieldId);
            }
            case 4: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeWalletTotalVisibility(fieldId);
            }
            case 5: {
                LiveData liveData = (LiveData) object;
                return onChangeWalletAccountStatus(fieldId);
            }
            case 6: {
                VerifyAgeButtonBinding binding = (VerifyAgeButtonBinding) object;
                return onChangeWalletBonusText(fieldId);
            }
            case 7: {
                ValueBinding binding = (ValueBinding) object;
                return onChangeWalletPayoutState(fieldId);
            }
            case 8: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeWalletTitle(fieldId);
            }
            case 9: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeWalletTransactionsState(fieldId);
            }
            case 10: {
                ToolbarBinding binding = (ToolbarBinding) object;
                return onChangeVerifyAgeButtonState(fieldId);
            }
            case 11: {
                ValueBinding binding = (ValueBinding) object;
                return onChangeVerifyAgeVisibility(fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the four included bindings, so their LiveData observations follow
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.verifyAgeMessage.setLifecycleOwner(lifecycleOwner);
        this.includedMessage.setLifecycleOwner(lifecycleOwner);
        this.sectionPayout.setLifecycleOwner(lifecycleOwner);
        this.sectionTransactions.setLifecycleOwner(lifecycleOwner);
    }


}
