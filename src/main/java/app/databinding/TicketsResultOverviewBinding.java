/*
 * Binds the tickets result overview layout by mapping 18 indexed views, two of them nested
 * bindings: an error view and an include_ticket_result_draw_info header. Four variables (a loading
 * flag, a header model, a footer model and the view model) and eight LiveData values read from
 * them drive visibility, text, icons, background and list padding. Each setter and each observed
 * LiveData sets one bit in a 64-bit dirty mask under the instance lock, and executeBindings takes
 * the mask and recomputes only the views whose masks overlap it. The bit 0x4000 from invalidateAll
 * is part of every mask, so a full invalidation rebinds everything. onClick, the
 * ClickListener.ClickHandler callback, asks the view model to load its content again.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.animation.ViewBindings;
import callback.ClickListener;
import app.result.DrawResultViewModel2;
import app.result.ResultViewModel;
import app.viewmodel.LoadState;
import nl.jalsatra.android.core.widget.ViewStateAnimator;
import nl.jalsatra.android.tickets.overview.CarouselFrameView;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;

public final class TicketsResultOverviewBinding extends TicketsOverviewBinding3 implements ClickListener.ClickHandler {
    /**
     * Index 0, the root, includes view_error at slot 12, and index 4 includes the draw info layout
     * at slot 11. Slot 12 becomes errorBinding, and slot 11 goes to the superclass as a
     * ContentBaseBinding.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(18);
    /**
     * Slots 13 to 17 are views found by id. Slots 13 and 15 are only cast locally in the
     * constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts all ones so the first pass binds everything; invalidateAll later replaces it with
     * 0x4000.
     */
    public long dirtyFlags = -1L;
    public final ErrorBinding errorBinding;
    public final TextView titleText2;
    public final ViewStateAnimator stateAnimator;
    public final TextView subtitleText;
    /**
     * Created with this binding as handler and id 1. executeBindings gives it to the error view
     * only on a full rebind.
     */
    public final ClickListener clickListener;

    static {
        String[] errorLayout = new String[]{"view_error"};
        int[] errorLayoutId = {12};
        int[] errorLayoutIdArray = {nl.delotto.luckyday.R.layout.view_error};
        INCLUDES.setIncludes(0, errorLayout, errorLayoutId, errorLayoutIdArray);

        INCLUDES.setIncludes(4, new String[] {"include_ticket_result_draw_info"}, new int[] {11}, new int[] {nl.delotto.luckyday.R.layout.include_ticket_result_draw_info});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(nl.delotto.luckyday.R.id.toolbar_container, 13);
        VIEWS_WITH_IDS.put(nl.delotto.luckyday.R.id.app_bar_layout, 14);
        VIEWS_WITH_IDS.put(nl.delotto.luckyday.R.id.carrousel_container, 15);
        VIEWS_WITH_IDS.put(nl.delotto.luckyday.R.id.date_carousel, 16);
        VIEWS_WITH_IDS.put(nl.delotto.luckyday.R.id.tickets_container, 17);
    }

    public TicketsResultOverviewBinding(DataBindingComponent dataBindingComponent, View view) {

        // Builds the 18-slot array of mapped views and nested bindings, indexed as set up in the
        // static block.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, INCLUDES, VIEWS_WITH_IDS));
    }

    private TicketsResultOverviewBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppBarLayout) objArr[14], (FloatingActionButton) objArr[7], (FloatingActionButton) objArr[6], (CarouselFrameView) objArr[16], (ContentBaseBinding) objArr[11], (LinearLayout) objArr[8], (RecyclerView) objArr[5], (NestedScrollView) objArr[17], (Toolbar) objArr[1], (TextView) objArr[2]);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) objArr[15];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[13];
        this.primaryFab.setTag((Object) null);
        this.btnScan.setTag((Object) null);
        // Contained bindings send their rebind requests through this binding.
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);

        }
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        ErrorBinding errorBinding = (ErrorBinding) objArr[12];
        this.errorBinding = errorBinding;
        if (errorBinding != null) {
            setContainedBinding(this.errorBinding);
        }
        TextView companion = (TextView) objArr[10];
        this.titleText2= (companion);
        this.titleText2.setTag((Object) null);
        ViewStateAnimator animator = (ViewStateAnimator) objArr[3];
        this.stateAnimator = animator;
        animator.setTag((Object) null);
        ((ConstraintLayout) objArr[4]).setTag((Object) null);
        TextView companion2 = (TextView) objArr[9];
        this.subtitleText = companion2;
        this.subtitleText.setTag((Object) null);
        this.gradientContainer.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        this.titleText.setTag((Object) null);
        // Stores the binding on the root view so it can be looked up from that view.
        view.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        // Created before invalidateAll so that the first pass, which tests bit 0x4000, can pass it
        // to the error view.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Returns false for any id other than 18, 41, 42 and 50, which tells the caller that this
     * binding has no such variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object iViewModel) {
        // The cast throws if a value of another type is passed for a known id.
        if (18 == variableId) {
            setLoading((Boolean) iViewModel);
        } else if (41 == variableId) {
            setHeaderModel((DrawResultViewModel2) iViewModel);
        } else if (42 == variableId) {
            setFooterModel((ResultViewModel) iViewModel);
        } else if (50 == variableId) {
            setViewModel((TicketsResultOverviewViewModel) (Object) iViewModel);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Each setter stores its value, sets its own dirty bit, notifies the property id that
     * setVariable uses, and requests a rebind. Loading uses bit 0x1000, which drives the toolbar
     * icon, the scan button and the list's bottom padding.
     */
    @Override
    public final void setLoading(Boolean bool) {
        this.loading = bool;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void updateState() {
    }

    /**
     * Bit 0x400 drives the header's visibility and view model, and it also feeds the side-padding
     * choice.
     */
    @Override
    public final void setHeaderModel(DrawResultViewModel2 drawResultViewModel2) {
        this.headerModel = drawResultViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    /**
     * Bit 0x200 makes executeBindings re-read the footer's subtitle, selected, loading and title
     * LiveData.
     */
    @Override
    public final void setFooterModel(ResultViewModel ResultViewModel) {
        this.footerModel = ResultViewModel;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    /**
     * Bit 0x2000 makes executeBindings re-read the view model's view state, draw date text,
     * navigation flag and error LiveData.
     */
    @Override
    public final void setViewModel(TicketsResultOverviewViewModel ticketsResultOverviewViewModel) {
        this.viewModel = ticketsResultOverviewViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    /**
     * Like the other onChange methods, this sets one dirty bit only when the property id is 0 and
     * otherwise reports no change. onFieldChange picks the method by local field id.
     */
    public final boolean onChangeTicketsInfo(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 6 is the footer's loading LiveData, and bit 0x40 re-evaluates the gradient container's
     * visibility.
     */
    public final boolean onChangeCarouselState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 7 is the footer's title LiveData, and bit 0x80 rewrites subtitleText.
     */
    public final boolean onChangeDateLabel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 3 is the footer's selected LiveData, and bit 0x8 recomputes the gradient drawable and
     * the live region.
     */
    public final boolean onChangeErrorState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 5 is the view model's error LiveData, and bit 0x20 passes the error to the error view.
     */
    public final boolean onChangeFooterText(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 4 is the view model's navigation flag, and bit 0x10 updates the FAB visibility and the
     * padding.
     */
    public final boolean onChangeLoadingState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2 is the view model's draw date text, and bit 0x4 rewrites titleText.
     */
    public final boolean onChangeDrawCount(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1 is the view model's view state, and bit 0x2 updates the state animator.
     */
    public final boolean onChangeDrawDate(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Ignores the source id, and with no view model set the click does nothing.
     */
    @Override
    public final void onClick(int sourceId) {
        TicketsResultOverviewViewModel ticketsResultOverviewViewModel = this.viewModel;
        boolean z = ticketsResultOverviewViewModel != null;
        if (z) {
            ticketsResultOverviewViewModel.loadContent();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Takes and clears the mask under the lock, so bits that setters or observers set during
        // this pass stay for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The rest of the pass works on these local copies of the four variables.
        ResultViewModel resultViewModel = this.footerModel;
        DrawResultViewModel2 drawResultViewModel2 = this.headerModel;
        Boolean bool3 = this.loading;
        TicketsResultOverviewViewModel ticketsResultOverviewViewModel = this.viewModel;
        // When the navigation-flag branch runs, the FAB stays 8 (GONE) unless the flag is true,
        // which makes it 0 (VISIBLE).
        int fabVisibility = 8;
        String str2;
        String str;
        int gradientVisibility;
        Drawable drawable2;
        boolean isSelected;
        // 0x42c9 combines 0x4000, the footer bit 0x200 and the footer LiveData bits 0x1, 0x8, 0x40
        // and 0x80. Each inner test adds one of those bits.
        if ((j & 0x42c9L) != 0) {
            if ((j & 0x4201L) != 0) {
                LiveData subtitle;
                if (resultViewModel != null) {
                    subtitle = resultViewModel.getSubtitle();
                } else {
                    subtitle = null;
                }
                // Ties local field 0 to this LiveData, so its changes come back through
                // onFieldChange with id 0. Passing null drops any earlier observer.
                updateLiveDataRegistration(0, subtitle);
                if (subtitle != null) {
                    str2 = (String) subtitle.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            long selectedFlags = j & 0x4208L;
            if (selectedFlags != 0) {
                LiveData selected;
                if (resultViewModel != null) {
                    selected = resultViewModel.isSelected();
                } else {
                    selected = null;
                }
                updateLiveDataRegistration(3, selected);
                // safeUnbox turns null into false, so a missing footer or an empty LiveData reads
                // as not selected.
                isSelected = ViewDataBinding.safeUnbox(selected != null ? (Boolean) selected.getValue() : null);
                if (selectedFlags != 0) {
                    if (isSelected) {
                        // Bits above 0x4000 are scratch flags on the local copy that record which
                        // branch was taken, and they never reach dirtyFlags.
                        j = j | 0x1000000L | 4294967296L;
                    } else {
                        j = j | 0x800000L | 2147483648L;
                    }
                }
                // The selected state picks the neon gradient for the container background, and
                // otherwise the plain one is used.
                drawable2 = AppCompatResources.getDrawable(this.gradientContainer.getContext(),
                        isSelected ? nl.delotto.luckyday.R.drawable.blue_gradient_neon
                        : nl.delotto.luckyday.R.drawable.blue_gradient);
            } else {
                isSelected = false;
                drawable2 = null;
            }
            long loadingFlags = j & 0x4240L;
            if (loadingFlags != 0) {
                LiveData loadingData;
                if (resultViewModel != null) {
                    loadingData = resultViewModel.isLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(6, loadingData);
                boolean loadingContent = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingFlags != 0) {
                    j |= loadingContent ? 1048576L : 524288L;
                }
                // The gradient container is shown (0) while the footer reports loading and is gone
                // (8) otherwise.
                gradientVisibility = loadingContent ? 0 : 8;
            } else {
                gradientVisibility = 0;
            }
            if ((j & 0x4280L) != 0) {
                LiveData title;
                if (resultViewModel != null) {
                    title = resultViewModel.getTitle();
                } else {
                    title = null;
                }
                updateLiveDataRegistration(7, title);
                if (title != null) {
                    str = (String) title.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
            str2 = null;
            isSelected = false;
            drawable2 = null;
            gradientVisibility = 0;
        }
        long visibleFlag = 67108864L;
        int headerVisibility;
        // A non-null header model both shows the included header and is handed to it, while null
        // hides the header and clears its model.
        if ((j & 0x4400L) != 0) {
            boolean hasHeader = ViewDataBinding.safeUnbox(drawResultViewModel2 != null);
            if ((j & 0x20000L) != 0) {
                if (hasHeader) {
                    j |= 0x400000L;
                } else {
                    j |= 0x200000L;
                }
            }
            if ((j & 0x4400L) != 0) {
                j |= hasHeader ? 67108864L : 33554432L;
            }
            headerVisibility = hasHeader ? 0 : 8;
        } else {
            headerVisibility = 0;
        }
        // 0x7410 covers everything the bottom padding depends on: full rebind, view model,
        // loading, header and the navigation flag.
        long loadingStateFlags = j & 0x7410L;
        boolean isLoading;
        Drawable navigationIcon;
        String navigationDescription;
        int closeVisibility;
        if (loadingStateFlags != 0) {
            isLoading = ViewDataBinding.safeUnbox(bool3);
            if (loadingStateFlags != 0) {
                // 0x8000 marks the not-loading case, and only that case needs the navigation flag
                // re-read below.
                if (isLoading) {
                    j |= 0x10000L;
                } else {
                    j |= 0x8000L;
                }
            }
            if ((j & 0x5000L) != 0) {
                if (isLoading) {
                    j = j | 0x10000000L | 0x400000000L | 68719476736L;
                } else {
                    j = j | 0x8000000L | 0x200000000L | 34359738368L;
                }
            }
            if ((j & 0x5000L) != 0) {
                // While loading, the toolbar shows a close icon with the close description and the
                // scan button is visible. Otherwise it shows a back chevron with the back
                // description and the button is gone.
                navigationIcon = isLoading ? AppCompatResources.getDrawable(this.toolbar.getContext(), nl.delotto.luckyday.R.drawable.ic_close_black_24dp)
                        : AppCompatResources.getDrawable(this.toolbar.getContext(), nl.delotto.luckyday.R.drawable.ic_chevron_left_24dp);
                navigationDescription = isLoading ? this.toolbar.getResources().getString(nl.delotto.luckyday.R.string.content_description_close)
                        : this.toolbar.getResources().getString(nl.delotto.luckyday.R.string.content_description_back);
                closeVisibility = isLoading ? 0 : 8;
            } else {
                navigationDescription = null;
                closeVisibility = 0;
                navigationIcon = null;
            }
        } else {
            isLoading = false;
            navigationDescription = null;
            closeVisibility = 0;
            navigationIcon = null;
        }
        long emptyFlag = 1073741824L;
        boolean drawListEmpty;
        Boolean bool4;
        LoadState viewState;
        String titleStr;
        nl.jalsatra.android.core.error.Error error;
        LiveData drawListEmptyData;
        // 0x6036 combines 0x4000, the view model bit 0x2000 and the view model LiveData bits 0x2,
        // 0x4, 0x10 and 0x20.
        if ((j & 0x6036L) != 0) {
            if ((j & 0x6002L) != 0) {
                LiveData emptyState;
                if (ticketsResultOverviewViewModel != null) {
                    emptyState = ticketsResultOverviewViewModel.getViewState();
                } else {
                    emptyState = null;
                }
                updateLiveDataRegistration(1, emptyState);
                if (emptyState != null) {
                    viewState = (LoadState) emptyState.getValue();
                } else {
                    viewState = null;
                }
            } else {
                viewState = null;
            }
            if ((j & 0x6004L) != 0) {
                LiveData title;
                if (ticketsResultOverviewViewModel != null) {
                    title = ticketsResultOverviewViewModel.getDrawDateText();
                } else {
                    title = null;
                }
                updateLiveDataRegistration(2, title);
                if (title != null) {
                    titleStr = (String) title.getValue();
                } else {
                    titleStr = null;
                }
            } else {
                titleStr = null;
            }
            long emptyFlags = j & 0x6010L;
            if (emptyFlags != 0) {
                if (ticketsResultOverviewViewModel != null) {
                    drawListEmptyData = ticketsResultOverviewViewModel.isNavigationEnabled();
                } else {
                    drawListEmptyData = null;
                }
                updateLiveDataRegistration(4, drawListEmptyData);
                if (drawListEmptyData != null) {
                    bool4 = (Boolean) drawListEmptyData.getValue();
                } else {
                    bool4 = null;
                }
                drawListEmpty = ViewDataBinding.safeUnbox(bool4);
                if (emptyFlags != 0) {
                    j |= drawListEmpty ? 1073741824L : 536870912L;
                }
                if (drawListEmpty) {
                    fabVisibility = 0;
                }
            } else {
                bool4 = null;
                drawListEmptyData = null;
                fabVisibility = 0;
                drawListEmpty = false;
            }
            if ((j & 0x6020L) != 0) {
                LiveData event;
                if (ticketsResultOverviewViewModel != null) {
                    event = ticketsResultOverviewViewModel.getErrorLiveData();
                } else {
                    event = null;
                }
                updateLiveDataRegistration(5, event);
                if (event != null) {
                    error = (nl.jalsatra.android.core.error.Error) event.getValue();
                } else {
                    error = null;
                }
            } else {
                error = null;
            }
        } else {
            fabVisibility = 0;
            error = null;
            viewState = null;
            drawListEmptyData = null;
            bool4 = null;
            titleStr = null;
            drawListEmpty = false;
        }
        // When not loading, the navigation flag decides the padding, so it is fetched here even if
        // only the loading or header bit changed. With no view model it falls back to bool4 and
        // then to false.
        if ((j & 0x8000L) != 0) {
            if (ticketsResultOverviewViewModel != null) {
                drawListEmptyData = ticketsResultOverviewViewModel.isNavigationEnabled();
            }
            updateLiveDataRegistration(4, drawListEmptyData);
            drawListEmpty = ViewDataBinding.safeUnbox(drawListEmptyData != null ? (Boolean) drawListEmptyData.getValue() : bool4);
            if ((j & 0x6010L) != 0) {
                j |= !drawListEmpty ? 536870912L : emptyFlag;
            }
        }
        long paddingFlags = j & 0x7410L;
        if (paddingFlags != 0) {
            // Loading forces the bottom-padding case whatever the navigation flag says. For
            // example, loading false, flag false and a null header set 0x20000 and choose
            // list_padding_side, while loading true chooses ticket_list_bottom_padding.
            if (isLoading) {
                drawListEmpty = true;
            }
            if (paddingFlags != 0) {
                if (drawListEmpty) {
                    j |= 0x40000L;
                } else {
                    j |= 0x20000L;
                }
            }
        } else {
            drawListEmpty = false;
        }
        // 0x20000 means the bottom-padding case does not apply. A missing header then gives
        // list_padding_side and a present header gives 0.
        long sidePaddingFlags = j & 0x20000L;
        float dimension;
        if (sidePaddingFlags != 0) {
            boolean hasHeader = ViewDataBinding.safeUnbox(drawResultViewModel2 != null);
            if (sidePaddingFlags != 0) {
                if (hasHeader) {
                    j |= 0x400000L;
                } else {
                    j |= 0x200000L;
                }
            }
            if ((j & 0x4400L) != 0) {
                j |= !hasHeader ? 33554432L : visibleFlag;
            }
            if (!hasHeader) {
                dimension = this.recyclerView.getResources().getDimension(nl.delotto.luckyday.R.dimen.list_padding_side);
            } else {
                dimension = 0.0F;
            }
        } else {
            dimension = 0.0F;
        }
        long bottomPaddingFlags = j & 0x7410L;
        // In the bottom-padding case this value replaces the one from the side-padding step.
        if (bottomPaddingFlags != 0) {
            if (drawListEmpty) {
                dimension = this.recyclerView.getResources().getDimension(nl.delotto.luckyday.R.dimen.ticket_list_bottom_padding);
            }
        } else {
            dimension = 0.0F;
        }
        if ((j & 0x6010L) != 0) {
            this.primaryFab.setVisibility(fabVisibility);
        }
        if ((j & 0x5000L) != 0) {
            this.btnScan.setVisibility(closeVisibility);
            this.toolbar.setNavigationContentDescription(navigationDescription);
            this.toolbar.setNavigationIcon(navigationIcon);
        }
        if ((j & 0x4400L) != 0) {
            this.includedBinding.getRoot().setVisibility(headerVisibility);
            this.includedBinding.setViewModel(drawResultViewModel2);
        }
        if ((j & 0x6020L) != 0) {
            this.errorBinding.setError(error);
        }
        // Only a full rebind gives the click listener to the error view, and partial passes leave
        // it as it was set.
        if ((j & 0x4000L) != 0) {
            this.errorBinding.setState(this.clickListener);
        }
        if ((j & 0x4201L) != 0) {
            // The footer's subtitle goes to titleText2 through both the standard adapter and
            // ViewBindings.bindText.
            TextViewBindingAdapter.setText(this.titleText2, str2);
            ViewBindings.bindText(this.titleText2, str2);
        }
        if ((j & 0x6002L) != 0) {
            ViewBindings.setViewState(this.stateAnimator, viewState);
        }
        if ((j & 0x4280L) != 0) {
            // The footer's title goes to subtitleText.
            TextViewBindingAdapter.setText(this.subtitleText, str);
        }
        if ((j & 0x4208L) != 0) {
            // When selected, subtitleText becomes a polite live region (1), so accessibility
            // services announce its changes, and otherwise none (0).
            this.subtitleText.setAccessibilityLiveRegion(isSelected ? 1 : 0);
            this.gradientContainer.setBackground(drawable2);
        }
        if ((j & 0x4240L) != 0) {
            this.gradientContainer.setVisibility(gradientVisibility);
        }
        if (bottomPaddingFlags != 0) {
            View view = this.recyclerView;
            // Round to whole pixels; a non-zero size never rounds down to zero.
            int rounded = (int) (0.5F + dimension);
            // For example, 0.3F gives (int) 0.8F = 0, so the padding becomes 1, and 0F stays 0.
            int bottomPadding = rounded != 0 ? rounded : dimension == 0.0F ? 0 : dimension > 0.0F ? 1 : -1;
            // Only the bottom padding changes, and the left, top and right padding are kept.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomPadding);
        }
        if ((j & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleStr);
        }
        // The nested bindings run after their variables were set above, so they bind in the same
        // pass.
        executeBindingsOn(this.includedBinding);
        executeBindingsOn(this.errorBinding);
    }

    /**
     * True if this binding's mask or either nested binding still has work to do.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x4000, which every mask in executeBindings includes, so the next pass recomputes
     * every view. Both nested bindings are invalidated too.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16384L;
        }

        includedBinding.invalidateAll();
        errorBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Field ids match the updateLiveDataRegistration ids in executeBindings. Field 0, the footer
     * subtitle, is handled inline with bit 0x1.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object objReturn, int i) {
        switch (fieldId) {
            case 0:
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            case 1:
                return onChangeDrawDate(i);
            case 2:
                return onChangeDrawCount(i);
            case 3:
                return onChangeErrorState(i);

            case 4:
                return onChangeLoadingState(i);
            case 5:
                return onChangeFooterText(i);
            case 6:
                return onChangeCarouselState(i);
            case 7:
                return onChangeDateLabel(i);
            case 8:
                return onChangeTicketsInfo(i);
            default:
                return false;
        }

    }

    /**
     * Passes the owner to both nested bindings so that their observers follow the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner cVar) {
        super.setLifecycleOwner(cVar);
        this.includedBinding.setLifecycleOwner(cVar);
        this.errorBinding.setLifecycleOwner(cVar);
    }
}
