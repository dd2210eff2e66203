/*
 * Binds a screen made of one toolbar include and twelve section includes to a MoreViewModel, and
 * keeps the included bindings in step with it. The static tables tell mapBindings where each
 * include and id-tagged view lands in an 18-slot array, which the constructor hands to the
 * superclass. Changes to the view model or to any contained binding set bits in mDirtyFlags, and
 * requestRebind schedules executeBindings. That method reads and clears those bits, pushes fixed
 * texts and flags or the version text as the bits require, then runs each child binding.
 * invalidateAll, setLifecycleOwner and hasPendingBindings each pass through to all thirteen
 * contained bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.jalsatra.android.user.account.more.MoreViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Field ids 0 to 12 from contained bindings map to dirty bits 1 through 4096, 0x2000 marks a new
 * view model, and 0x4000 marks a full rebind.
 */
public final class MoreSectionsBinding extends MoreMenuBinding {

    /**
     * Eighteen slots, one per view or binding that mapBindings fills: 0 and 1 are the two layouts,
     * 2 the version text, 3 the toolbar, 4 to 15 the sections, and 16 and 17 the id-tagged views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    /**
     * Views found by resource id rather than by binding tag, placed in slots 16 and 17 of the
     * mapped array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits; the lock on this instance guards each read and write, so
     * executeBindings can snapshot and clear them in one step.
     */
    public long mDirtyFlags;

    static {
        String[] ss = {"include_toolbar"};
        // The toolbar include sits inside the view in slot 0 and is stored in slot 3.
        sIncludes.setIncludes(0, ss, new int[] {
                3
        }, new int[] {
                nl.delotto.luckyday.R.layout.include_toolbar
        });
        String[] ss1 = {
                "include_more_section",
                "include_more_section",
                "include_more_section",
                "include_more_section",
                "include_more_section",
                "include_more_section",
                "include_more_section",
                "include_more_section",
                "include_more_section",
                "include_more_section",
                "include_more_section",
                "include_more_section"
        };
        // All twelve section includes share one layout and sit inside the view in slot 1, filling
        // slots 4 to 15 in order.
        sIncludes.setIncludes(1, ss1, new int[] {
                        4,
                        5,
                        6,
                        7,
                        8,
                        9,
                        10,
                        11,
                        12,
                        13,
                        14,
                        15
                }, new int[] {
                        nl.delotto.luckyday.R.layout.include_more_section,
                        nl.delotto.luckyday.R.layout.include_more_section,
                        nl.delotto.luckyday.R.layout.include_more_section,
                        nl.delotto.luckyday.R.layout.include_more_section,
                        nl.delotto.luckyday.R.layout.include_more_section,
                        nl.delotto.luckyday.R.layout.include_more_section,
                        nl.delotto.luckyday.R.layout.include_more_section,
                        nl.delotto.luckyday.R.layout.include_more_section,
                        nl.delotto.luckyday.R.layout.include_more_section,
                        nl.delotto.luckyday.R.layout.include_more_section,
                        nl.delotto.luckyday.R.layout.include_more_section,
                        nl.delotto.luckyday.R.layout.include_more_section
                });
        // These two views get slots but are not passed to the superclass, so no field of this
        // class holds them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.delotto.luckyday.R.id.conditions_and_policy, 16);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.toast_holder, 17);
    }

    public MoreSectionsBinding(DataBindingComponent bindingComponent, View root) {
        // Mapping runs once here and its array feeds the private constructor, because a Java
        // constructor cannot call mapBindings before this(...) runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    // The bindings are mapped once and handed on here, so the views are inflated only one time.
    private MoreSectionsBinding(DataBindingComponent bindingComponent, View root, Object[] ao) {
        // The slot order in this call must match the superclass parameter order; swapping two
        // indices would assign a section binding to the wrong field without any compile error.
        super(bindingComponent, root, (ValueBinding) ao[15], (TextView) ao[2], (ValueBinding) ao[4], (ValueBinding) ao[6], (ValueBinding) ao[11], (ValueBinding) ao[12], (ValueBinding) ao[14], (ValueBinding) ao[10], (ToolbarBinding) ao[3], (ValueBinding) ao[8], (ValueBinding) ao[7], (ValueBinding) ao[9], (ValueBinding) ao[5], (ValueBinding) ao[13]);
        // All bits are set until invalidateAll below narrows them to the full-rebind bit.
        mDirtyFlags = -1L;
        // Each contained binding is registered only when its include was found, so layouts without
        // it still inflate.
        if(aboutJalsaTra != null)
            setContainedBinding(aboutJalsaTra);
        // Clearing the binding tags marks these views as handled, so they are not mapped again.
        versionText.setTag(null);
        if(appTour != null)
            setContainedBinding(appTour);
        if(menuItem3 != null)
            setContainedBinding(menuItem3);
        if(codesOfConduct != null)
            setContainedBinding(codesOfConduct);
        if(consciousPlay != null)
            setContainedBinding(consciousPlay);
        if(disclaimer != null)
            setContainedBinding(disclaimer);
        if(drawingProcedures != null)
            setContainedBinding(drawingProcedures);
        if(menuSwitch != null)
            setContainedBinding(menuSwitch);
        if(licenseInfo != null)
            setContainedBinding(licenseInfo);
        ((ConstraintLayout)ao[0]).setTag(null);
        ((LinearLayout)ao[1]).setTag(null);
        if(participantRegulations != null)
            setContainedBinding(participantRegulations);
        if(privacy != null)
            setContainedBinding(privacy);
        if(rateApp != null)
            setContainedBinding(rateApp);
        if(responsibleDisclosure != null)
            setContainedBinding(responsibleDisclosure);
        // Storing this binding on the root lets later lookups on the same view return this
        // instance instead of mapping again.
        root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        // The first pass is scheduled here, so fixed texts appear without any setter being called.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            // Own pending bits win at once; the lock is released before the children are asked, so
            // no child call runs while this lock is held.
            boolean z1 = mDirtyFlags != 0L;
            if(z1)
                return z;
        }
        // The result is false only when no contained binding reports pending work.
        if (!menuSwitch.hasPendingBindings() && !appTour.hasPendingBindings() && !rateApp.hasPendingBindings() && !menuItem3.hasPendingBindings() && !participantRegulations.hasPendingBindings() && !licenseInfo.hasPendingBindings() && !privacy.hasPendingBindings() && !drawingProcedures.hasPendingBindings() && !codesOfConduct.hasPendingBindings() && !consciousPlay.hasPendingBindings() && !responsibleDisclosure.hasPendingBindings() && !disclaimer.hasPendingBindings() && !aboutJalsaTra.hasPendingBindings())
            z = false;
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any partial bits, since the full-rebind bit makes
            // executeBindings cover every fixed assignment anyway.
            mDirtyFlags = 0x4000L;
        }
        // Each child is invalidated too, so its own next pass rebinds all of its values.
        menuSwitch.invalidateAll();
        appTour.invalidateAll();
        rateApp.invalidateAll();
        menuItem3.invalidateAll();
        participantRegulations.invalidateAll();
        licenseInfo.invalidateAll();
        privacy.invalidateAll();
        drawingProcedures.invalidateAll();
        codesOfConduct.invalidateAll();
        consciousPlay.invalidateAll();
        responsibleDisclosure.invalidateAll();
        disclaimer.invalidateAll();
        aboutJalsaTra.invalidateAll();
        // Schedules executeBindings rather than running it, so several changes made in a row cost
        // one pass.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewmodel) {
        // Every variable id is treated as the view model, so a value that is not a MoreViewModel
        // throws ClassCastException here.
        setViewModel((MoreViewModel)(Object)viewmodel);
        return true;
    }

    @Override
    public final void setViewModel(MoreViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2000 makes executeBindings recompute the version text and rateApp visibility.
            mDirtyFlags |= 0x2000L;
        }
        // Observers of this binding are told the view model property changed, using the id value
        // shown.
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int id) {
        boolean tmp;

        // Returning true tells the framework a bit was set and a rebind is needed; false ignores
        // the change.
        tmp = false;
        switch(i) {
            default:
                return false;

            case 0:
                // Only field id 0 counts as a change; other ids from this child are ignored.
                if(id == 0)
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        tmp = true;
                    }
                return tmp;

            // Cases 1 to 12 follow the same pattern, each setting bit 1 shifted left by the case
            // number, e.g. case 5 sets 32.
            case 1:
                return onChangeSection1(id);

            case 2:
                return onChangeSection2(id);

            case 3:
                return onChangeSection3(id);

            case 4:
                return onChangeSection4(id);

            case 5:
                return onChangeSection5(id);

            case 6:
                return onChangeSection6(id);

            case 7:
                return onChangeSection7(id);

            case 8:
                return onChangeSection8(id);

            case 9:
                return onChangeSection9(id);

            case 10:
                return onChangeSection10(id);

            case 11:
                return onChangeSection11(id);

            case 12:
                return onChangeSection12(id);
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        // Each child gets the same owner so that any lifecycle-aware data it observes follows this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        menuSwitch.setLifecycleOwner(lifecycleOwner);
        appTour.setLifecycleOwner(lifecycleOwner);
        rateApp.setLifecycleOwner(lifecycleOwner);
        menuItem3.setLifecycleOwner(lifecycleOwner);
        participantRegulations.setLifecycleOwner(lifecycleOwner);
        licenseInfo.setLifecycleOwner(lifecycleOwner);
        privacy.setLifecycleOwner(lifecycleOwner);
        drawingProcedures.setLifecycleOwner(lifecycleOwner);
        codesOfConduct.setLifecycleOwner(lifecycleOwner);
        consciousPlay.setLifecycleOwner(lifecycleOwner);
        responsibleDisclosure.setLifecycleOwner(lifecycleOwner);
        disclaimer.setLifecycleOwner(lifecycleOwner);
        aboutJalsaTra.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        boolean flag=false;
        long l = 0L;
        // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        int i=0;
        String s=null;
        android.content.res.Resources resources1 = null;
        // Read once into a local so a setViewModel call during the pass cannot switch models
        // halfway.
        MoreViewModel moreviewmodel = viewModel;
        // Mask 24576 is 0x4000 plus 0x2000, so this part runs on a full rebind or a new view
        // model.
        if((l & 24576L) != 0L) {
            // With no view model the name stays null and is still passed as the format argument.
            if(moreviewmodel != null)
                s = moreviewmodel.getAppName();
            // safeUnbox(false) yields false, so the else branches below are taken every time.
            flag = safeUnbox(false);
            android.content.res.Resources resources = versionText.getResources();
            Object aobj[] = new Object[1];
            aobj[0] = s;
            // The app name is formatted into the title resource as its single argument.
            s = resources.getString(nl.delotto.luckyday.R.string.more_title_about_this_app, aobj);
            // The inner test repeats the outer one, so one of the two high bits is always set, and
            // only on the local copy.
            if((24576L & l) != 0L)
                if(flag)
                    l |= 65536L;
                else
                    l |= 32768L;
            if(flag)
                i=0;
            else
                i=8;
        } else {
            i=0;
            s=null;
        }
        // Fixed titles and flags are pushed only on a full rebind, since none of them depend on
        // the view model.
        if((l & 16384L) != 0L) {
            aboutJalsaTra.setFlag(Boolean.valueOf(true));
            resources1 = getRoot().getResources();
            aboutJalsaTra.setText(resources1.getString(nl.delotto.luckyday.R.string.more_title_about_nlo));
            appTour.setFlag(Boolean.valueOf(true));
            resources1 = getRoot().getResources();
            appTour.setText(resources1.getString(nl.delotto.luckyday.R.string.more_title_app_tour));
            // This section gets only a false flag and no text, unlike the other sections.
            menuItem3.setFlag(Boolean.valueOf(false));
            codesOfConduct.setFlag(Boolean.valueOf(true));
            resources1 = getRoot().getResources();
            codesOfConduct.setText(resources1.getString(nl.delotto.luckyday.R.string.more_title_codes_of_conduct));
            consciousPlay.setFlag(Boolean.valueOf(true));
            resources1 = getRoot().getResources();
            consciousPlay.setText(resources1.getString(nl.delotto.luckyday.R.string.more_title_play_and_be_aware));
            disclaimer.setFlag(Boolean.valueOf(true));
            resources1 = getRoot().getResources();
            disclaimer.setText(resources1.getString(nl.delotto.luckyday.R.string.more_title_disclaimer));
            drawingProcedures.setFlag(Boolean.valueOf(true));
            resources1 = getRoot().getResources();
            drawingProcedures.setText(resources1.getString(nl.delotto.luckyday.R.string.more_title_drawing_procedures));
            // The toolbar-style title is set through setTitle rather than setText.
            menuSwitch.setTitle(getRoot().getResources().getString(nl.delotto.luckyday.R.string.more_title));
            licenseInfo.setFlag(Boolean.valueOf(true));
            resources1 = getRoot().getResources();
            licenseInfo.setText(resources1.getString(nl.delotto.luckyday.R.string.more_title_permits));
            participantRegulations.setFlag(Boolean.valueOf(true));
            resources1 = getRoot().getResources();
            participantRegulations.setText(resources1.getString(nl.delotto.luckyday.R.string.more_title_participant_regulations));
            privacy.setFlag(Boolean.valueOf(true));
            resources1 = getRoot().getResources();
            privacy.setText(resources1.getString(nl.delotto.luckyday.R.string.more_title_privacy));
            rateApp.setText(getRoot().getResources().getString(nl.delotto.luckyday.R.string.more_title_rate_the_app));
            rateApp.setFlag(Boolean.valueOf(true));
            responsibleDisclosure.setFlag(Boolean.valueOf(true));
            resources1 = getRoot().getResources();
            responsibleDisclosure.setText(resources1.getString(nl.delotto.luckyday.R.string.more_title_responsible_disclosure));
        }
        // The version text and rateApp visibility are written under the same mask as their
        // computation, so stale values are never applied.
        if((l & 24576L) != 0L) {
            TextViewBindingAdapter.setText(versionText, s);
            rateApp.getRoot().setVisibility(i);
        }
        // Children run after their values are set, so each sees this pass's texts and flags in the
        // same frame.
        executeBindingsOn(menuSwitch);
        executeBindingsOn(appTour);
        executeBindingsOn(rateApp);
        executeBindingsOn(menuItem3);
        executeBindingsOn(participantRegulations);
        executeBindingsOn(licenseInfo);
        executeBindingsOn(privacy);
        executeBindingsOn(drawingProcedures);
        executeBindingsOn(codesOfConduct);
        executeBindingsOn(consciousPlay);
        executeBindingsOn(responsibleDisclosure);
        executeBindingsOn(disclaimer);
        executeBindingsOn(aboutJalsaTra);
    }

    /**
     * Called for field id 1; sets bit 2 and reports true only for sub-id 0.
     */
    public final boolean onChangeSection1(int i)
    {
        if(i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same as the method above for field id 2, using bit 4.
     */
    public final boolean onChangeSection2(int i)
    {
        if(i == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Field id 3 maps to bit 8.
     */
    public final boolean onChangeSection3(int i)
    {
        if(i == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Field id 4 maps to bit 16.
     */
    public final boolean onChangeSection4(int i)
    {
        if(i == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Field id 5 maps to bit 32.
     */
    public final boolean onChangeSection5(int i)
    {
        if(i == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Field id 6 maps to bit 64.
     */
    public final boolean onChangeSection6(int i)
    {
        if(i == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Field id 7 maps to bit 128.
     */
    public final boolean onChangeSection7(int i)
    {
        if(i == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Field id 8 maps to bit 256.
     */
    public final boolean onChangeSection8(int i)
    {
        if(i == 0) {
            synchronized (this) {
                mDirtyFlags |= 256L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Field id 9 maps to bit 512.
     */
    public final boolean onChangeSection9(int i)
    {
        if(i == 0) {
            synchronized (this) {
                mDirtyFlags |= 512L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Field id 10 maps to bit 1024.
     */
    public final boolean onChangeSection10(int i)
    {
        if(i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Field id 11 maps to bit 2048.
     */
    public final boolean onChangeSection11(int i)
    {
        if(i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Field id 12 maps to bit 4096, the highest child bit, just below the view model bit 0x2000.
     */
    public final boolean onChangeSection12(int i)
    {
        if(i == 0) {
            synchronized (this) {
                mDirtyFlags |= 4096L;
                return true;
            }
        } else {
            return false;
        }
    }
}
