/*
 * Binds a home-screen layout of 32 mapped views, including one nested binding, to a HomeViewModel
 * through bitmask-driven data binding. LiveData changes arrive in onFieldChange, which routes each
 * registration index to a method that sets one bit in dirtyFlags. setViewModel and invalidateAll
 * set the two bits that every update mask contains, so either one recomputes everything.
 * executeBindings takes and clears the mask under the object's lock, reads the view model's
 * LiveData and getters, moves its observers onto the current LiveData, writes only the view groups
 * whose bits were set, and then runs the nested promoBinding. Three numbered ClickListener
 * instances route taps back into onClick(int), which forwards the chosen home entry to the view
 * model.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth2.EventTracker;
import app.binding.animation.EventLiveData;
import app.binding.animation.ViewBindings;
import app.home.callbacks.HomepageVisualAltFunction;
import app.home.callbacks.HomepageVisualIdFunction;
import app.mapping.LiveDataTransforms;
import callback.ClickListener;
import nl.jalsatra.android.core.api.config.Game;
import nl.jalsatra.android.home.HomeViewModel;
import kotlin.jvm.internal.Intrinsics;
import textformat.HighlightTextBuilder;

/**
 * Acts as the shared click target for the three numbered ClickListener handlers; its per-instance
 * state is dirtyFlags, the cached clickListener and the inherited viewModel and view fields.
 */
public final class HomeFragmentBinding extends HomeContentBinding2 implements ClickListener.ClickHandler {
    /**
     * Describes the 32 binding slots and which slot holds an included layout; the static block
     * fills it in before any instance is built.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(32);
    /**
     * Maps the layout ids of views that have ids but no bound expressions to slots 26 to 31, so
     * mapBindings can place them.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Created on the first pass that needs it and reused afterwards; each later pass only replaces
     * its viewModel.
     */
    public HomeViewModelClickListener clickListener;
    /**
     * One bit per source: 0x1 to 0x400 for LiveData registrations 0 to 10, 0x800 for a new view
     * model and 0x1000 for a full invalidation. The initial -1 sets every bit until the
     * constructor's invalidateAll replaces it, and every read or write happens inside
     * synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final TextView countdownLabel;
    public final TextView countdownText;
    public final ImageView leftIcon;
    public final View leftIconBackground;
    /**
     * Carries id 1, so onClick forwards the first home entry.
     */
    public final ClickListener leftClickHandler;
    /**
     * Carries id 3, so onClick forwards the second home entry.
     */
    public final ClickListener centerClickHandler;
    public final RelativeLayout quickpickBar;
    public final ImageView rightIcon;
    public final View rightIconBackground;
    /**
     * Carries id 2, so onClick forwards the third home entry.
     */
    public final ClickListener rightClickHandler;

    /**
     * Dispatches by listener id: 1 uses entry 1, 2 uses entry 3 and 3 uses entry 2, each with its
     * own winnings LiveData and price. For example, a tap on popularChoiceContainer arrives with
     * id 3 and calls onHomeEntryClicked with getHomeEntry2, the current value of
     * getHomeEntry2Winnings and getHomeEntry2Price. Nothing happens for any other id, for a null
     * view model or for a null winnings LiveData. The winnings passed on can still be null when
     * that LiveData holds no value yet.
     */
    @Override
    public final void onClick(int i) {
        HomeViewModel homeViewModel;
        if (i != 1) {
            if (i != 2) {
                if (i == 3 && (homeViewModel = viewModel) != null) {
                    Game.HomeEntry option = homeViewModel.getHomeEntry2();
                    LiveData winnings = homeViewModel.getHomeEntry2Winnings();
                    if (winnings != null) {
                        homeViewModel.onHomeEntryClicked(option, (String) winnings.getValue(), homeViewModel.getHomeEntry2Price());
                    }
                }
            } else {
                HomeViewModel homeViewModel2 = viewModel;
                if (homeViewModel2 != null) {
                    Game.HomeEntry option2 = homeViewModel2.getHomeEntry3();
                    LiveData winnings2 = homeViewModel2.getHomeEntry3Winnings();
                    if (winnings2 != null) {
                        homeViewModel2.onHomeEntryClicked(option2, (String) winnings2.getValue(), homeViewModel2.getHomeEntry3Price());
                    }
                }
            }
        } else {
            HomeViewModel homeViewModel3 = viewModel;
            if (homeViewModel3 != null) {
                Game.HomeEntry option3 = homeViewModel3.getHomeEntry1();
                LiveData winnings3 = homeViewModel3.getHomeEntry1Winnings();
                if (winnings3 != null) {
                    homeViewModel3.onHomeEntryClicked(option3, (String) winnings3.getValue(), homeViewModel3.getHomeEntry1Price());
                }
            }
        }
    }

    /**
     * Plain View.OnClickListener attached to makeChoiceText; executeBindings sets its viewModel
     * before attaching it.
     */
    public static final class HomeViewModelClickListener implements View.OnClickListener {

        public HomeViewModel viewModel;

        @Override
        public final void onClick(View view) {
            HomeViewModel homeViewModel = viewModel;
            // Calling getClass() on a null viewModel throws NullPointerException, so a click
            // arriving before a model has been bound fails at this line.
            homeViewModel.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Records the click with a descriptor built from the tapped view, then sets the quick
            // pick subject's value to null.
            homeViewModel.trackClick(new EventTracker.ViewDescriptor(view));
            homeViewModel.getQuickPickSubject().setValue(null);
        }
    }

    static {
        // Slot 8 contains the include: the included layout's binding is placed in slot 25, which
        // the constructor casts to UpdateHomeBinding and which becomes promoBinding.
        String[] include = {"include_tile_home_draw_info_count_down_row"};
        INCLUDES.setIncludes(8, include, new int[]{25}, new int[]{nl.delotto.luckyday.R.layout.include_tile_home_draw_info_count_down_row});
        // These six views receive slots only so that mapBindings finds them by id; no values are
        // bound to them.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(nl.delotto.luckyday.R.id.subtitle_container, 26);
        VIEWS_WITH_IDS.put(nl.delotto.luckyday.R.id.quickpick_container, 27);
        VIEWS_WITH_IDS.put(nl.delotto.luckyday.R.id.leftTicketText, 28);
        VIEWS_WITH_IDS.put(nl.delotto.luckyday.R.id.rightTicketText, 29);
        VIEWS_WITH_IDS.put(nl.delotto.luckyday.R.id.centerTicketText, 30);
        VIEWS_WITH_IDS.put(nl.delotto.luckyday.R.id.guideline_ribbon, 31);
    }

    /**
     * mapBindings walks the view tree and returns the 32-slot array that the private constructor
     * unpacks by index.
     */
    public HomeFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 32, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Steps run in this order: clear the layout's binding tags, attach the nested binding, tag the
     * root, create the three click handlers, then call invalidateAll. invalidateAll comes last
     * because it touches promoBinding and replaces the initial -1 mask with 0x1000.
     */
    private HomeFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArray) {
        super(dataBindingComponent, view, (ConstraintLayout) objArray[20], (TextView) objArray[22],
                (TextView) objArray[21], (TextView) objArray[4], (TextView) objArray[5],
                (ConstraintLayout) objArray[14], (TextView) objArray[16], (AppCompatTextView) objArray[15],
                (TextView) objArray[24], (AppCompatTextView) objArray[23], (ConstraintLayout) objArray[17],
                (TextView) objArray[19], (AppCompatTextView) objArray[18],
                (UpdateHomeBinding) objArray[25], (RelativeLayout) objArray[8],
                (TextView) objArray[10], (TextView) objArray[11], (RelativeLayout) objArray[9]);
        // Views with ids but without bindings; cast only to check the inflated view types
        TextView centerTicketText = (TextView) objArray[30];
        View guidelineRibbon = (View) objArray[31];
        TextView leftTicketText = (TextView) objArray[28];
        ConstraintLayout quickpickContainer = (ConstraintLayout) objArray[27];
        TextView rightTicketText = (TextView) objArray[29];
        ConstraintLayout subtitleContainer = (ConstraintLayout) objArray[26];
        // The tags the layout put on bound views only guided slot mapping, so each is cleared once
        // its view has been captured.
        this.popularChoiceContainer.setTag(null);
        this.popularChoicePrice.setTag(null);
        this.popularChoiceWinnings.setTag(null);
        this.customHeaderText.setTag(null);
        this.defaultHeaderText.setTag(null);
        this.leftChoiceContainer.setTag(null);
        this.leftChoicePrice.setTag(null);
        this.leftChoiceWinnings.setTag(null);
        this.makeChoiceText.setTag(null);
        ((ConstraintLayout) objArray[0]).setTag(null);
        this.countdownText = (TextView) objArray[1];
        this.countdownText.setTag(null);
        this.leftIcon = (ImageView) objArray[12];
        this.leftIcon.setTag(null);
        this.leftIconBackground = (View) objArray[13];
        this.leftIconBackground.setTag(null);
        this.countdownLabel = (TextView) objArray[2];
        this.countdownLabel.setTag(null);
        this.quickpickBar = (RelativeLayout) objArray[3];
        this.quickpickBar.setTag(null);
        this.rightIcon = (ImageView) objArray[6];
        this.rightIcon.setTag(null);
        this.rightIconBackground = (View) objArray[7];
        this.rightIconBackground.setTag(null);
        this.registerInsteadButton.setTag(null);
        this.quickpickRegisterContainer.setTag(null);
        this.quickpickRegisterText.setTag(null);
        this.registerButton.setTag(null);
        // setContainedBinding links the included binding to this one as its parent; the null check
        // skips it when slot 25 produced no binding.
        ViewDataBinding viewDataBinding = this.promoBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.bannerLayout.setTag(null);
        this.promoTitle.setTag(null);
        this.promoDescription.setTag(null);
        this.promoQuickpickBannerContainer.setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can be fetched back from
        // the view.
        view.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        // The ids 1, 2 and 3 are the values onClick switches on.
        this.leftClickHandler = new ClickListener(this, 1);
        this.rightClickHandler = new ClickListener(this, 2);
        this.centerClickHandler = new ClickListener(this, 3);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object homeViewModel) {
        // Every variable id is treated as the view model, and the method reports true each time. A
        // value that is not a HomeViewModel throws ClassCastException here.
        setViewModel((HomeViewModel) homeViewModel);
        return true;
    }

    /**
     * Sets bit 0x800, which every update mask contains, so the next pass recomputes all groups
     * against the new model. notifyPropertyChanged(50) informs property listeners, and
     * requestRebind schedules executeBindings.
     */
    @Override
    public final void setViewModel(final HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(50);
        this.requestRebind();
    }

    /**
     * Reached from field 10. Only a change flag of 0 sets bit 0x400; any other flag is ignored and
     * returns false.
     */
    public final boolean onChangePopularChoice(final int n) {
        if(n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from field 6, the mapped image-description LiveData; flag 0 sets bit 0x40, which
     * selects the 0x1840 alt-text group.
     */
    public final boolean onChangeQuickpickCount(final int n) {
        if(n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from field 1, the mapped image LiveData; flag 0 sets bit 0x2, which selects the
     * 0x1802 image group.
     */
    public final boolean onChangeDrawNumber(final int n) {
        if(n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from field 8, the buy-button text LiveData; flag 0 sets bit 0x100, which selects the
     * 0x1900 make-choice group.
     */
    public final boolean onChangeTicketPrice(final int n) {
        if(n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from field 4, the second entry's winnings; flag 0 sets bit 0x10, which feeds both
     * the popular group and the 0x1810 winnings write.
     */
    public final boolean onChangeWinnings(final int n) {
        if(n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from field 5, the sub-header LiveData; flag 0 sets bit 0x20, which selects the
     * 0x1820 subtitle group.
     */
    public final boolean onChangeDrawDate(final int n) {
        if(n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from field 7, the header LiveData; flag 0 sets bit 0x80, which selects the 0x1880
     * header group.
     */
    public final boolean onChangeCountdown(final int n) {
        if(n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from field 3, the first entry's winnings; flag 0 sets bit 0x8, which selects the
     * 0x1808 left group.
     */
    public final boolean onChangeSubtitle(final int n) {
        if(n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from field 2, the popular-choice text LiveData; flag 0 sets bit 0x4, which selects
     * the 0x1804 label write.
     */
    public final boolean onChangeHeader(final int n) {
        if(n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from field 9, the countdown-visible LiveData; flag 0 sets bit 0x200, which selects
     * the 0x1a00 banner group.
     */
    public final boolean onChangeMakeChoice(final int n) {
        if(n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every mask contains 0x1800, so a new model or a full invalidation refreshes all groups,
     * while a single LiveData change refreshes only its own. For example, a header change sets
     * 0x80: the masks 0x1880 (header) and 0x18a0 (highlight colour) match, and the other groups
     * keep their views untouched.
     */
    @Override
    public final void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // The mask is copied and cleared in one locked step, so a change arriving mid-pass
            // sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        HomeViewModel homeViewModel = this.viewModel;
        String popularWinningsValue;
        boolean makeChoiceMissing;
        int bannerVisibility;
        int defaultSubtitleVisibility;
        String rightWinningsText;
        String popularWinningsText;
        String popularPriceText;
        String rightPriceText;
        String headerTextValue;
        int headerVisibility;
        SpannableString headerMessage;
        int quickpickBarVisibility;
        boolean popularChoiceLabelMissing;
        String popularPrice;
        int highlightColor;
        HomeViewModelClickListener onClickListener;
        String rightContentDescription;
        int defaultHeaderVisibility;
        String leftPriceText;
        String subtitleValue;
        int subtitleVisibility;
        String leftWinningsText;
        String leftContentDescription;
        String makeChoiceValue;
        String popularChoiceLabelValue;
        int imageVisibility;
        String imageUrl;
        int imagePlaceholderVisibility;
        String imageContentDescription;

        // 0x1bff covers bits 0x1 to 0x200 plus 0x800 and 0x1000. When none of them is set, every
        // value takes its default in the else branch and only the nested binding runs at the end.
        if ((0x1bffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x1801L) != 0L) {
                LiveData rightWinningsData;
                String rightPrice;
                if (homeViewModel != null) {
                    rightWinningsData = homeViewModel.getHomeEntry3Winnings();
                    rightPrice = homeViewModel.getHomeEntry3Price();
                } else {
                    rightWinningsData = null;
                    rightPrice = null;
                }
                // Moves registration 0 onto the current LiveData, or drops it when null, so later
                // changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, rightWinningsData);
                String rightWinnings;
                if (rightWinningsData != null) {
                    rightWinnings = (String) rightWinningsData.getValue();
                } else {
                    rightWinnings = null;
                }
                // Winnings text and content description are rebuilt on a winnings or model change.
                // The price text needs 0x1800 because the price comes from a plain getter rather
                // than a LiveData.
                rightWinningsText = this.registerButton.getResources()
                        .getString(nl.delotto.luckyday.R.string.home_quickbuy_item_winnings, rightWinnings);
                rightContentDescription = this.quickpickRegisterContainer.getResources()
                        .getString(nl.delotto.luckyday.R.string.content_description_home_quickpick_regular_choice,
                        rightWinnings, rightPrice);
                if ((dirtyFlags & 0x1800L) != 0L) {
                    rightPriceText = this.quickpickRegisterText.getResources()
                            .getString(nl.delotto.luckyday.R.string.home_quickbuy_item_price, rightPrice);
                } else {
                    rightPriceText = null;
                }
            } else {
                rightContentDescription = null;
                rightWinningsText = null;
                rightPriceText = null;
            }

            // Image group: getHomePageLiveData mapped through HomepageVisualIdFunction yields the
            // image string given to both icons.
            long imageFlags = dirtyFlags & 0x1802L;
            if (imageFlags != 0L) {
                LiveData imageData;
                if (homeViewModel != null) {
                    Context context = getRoot().getContext();
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Transformations.map returns a new LiveData each time this runs, and
                    // registration 1 is moved onto it.
                    imageData = androidx.lifecycle.Transformations.map(homeViewModel.getHomePageLiveData(),
                            new HomepageVisualIdFunction(context));
                } else {
                    imageData = null;
                }
                updateLiveDataRegistration(1, imageData);
                if (imageData != null) {
                    imageUrl = (String) imageData.getValue();
                } else {
                    imageUrl = null;
                }
                // A non-null image gives both icons visibility 0 (VISIBLE) and the placeholders 8
                // (GONE); a null image swaps them.
                boolean hasImage = ViewDataBinding.safeUnbox(imageUrl != null);
                if (imageFlags != 0L) {
                    if (hasImage) {
                        dirtyFlags |= 0x400000L | 0x100000000L;
                    } else {
                        dirtyFlags |= 0x200000L | 0x80000000L;
                    }
                }
                imageVisibility = hasImage ? 0 : 8;
                imagePlaceholderVisibility = hasImage ? 8 : 0;
            } else {
                imageVisibility = 0;
                imagePlaceholderVisibility = 0;
                imageUrl = null;
            }

            // Popular group covers the label (0x4) and the second entry's winnings (0x10);
            // registrations 2 and 4 are refreshed together whenever either is dirty.
            long popularChoiceFlags = dirtyFlags & 0x1814L;
            if (popularChoiceFlags != 0L) {
                LiveData popularChoiceLabelData;
                LiveData popularWinningsData;
                if (homeViewModel != null) {
                    popularPrice = homeViewModel.getHomeEntry2Price();
                    popularChoiceLabelData = homeViewModel.getPopularChoiceTextLiveData();
                    popularWinningsData = homeViewModel.getHomeEntry2Winnings();
                } else {
                    popularWinningsData = null;
                    popularPrice = null;
                    popularChoiceLabelData = null;
                }
                updateLiveDataRegistration(2, popularChoiceLabelData);
                updateLiveDataRegistration(4, popularWinningsData);
                if ((dirtyFlags & 0x1800L) != 0L) {
                    popularPriceText = this.popularChoicePrice.getResources()
                            .getString(nl.delotto.luckyday.R.string.home_quickbuy_item_price, popularPrice);
                } else {
                    popularPriceText = null;
                }
                if (popularChoiceLabelData != null) {
                    popularChoiceLabelValue = (String) popularChoiceLabelData.getValue();
                } else {
                    popularChoiceLabelValue = null;
                }
                if (popularWinningsData != null) {
                    popularWinningsValue = (String) popularWinningsData.getValue();
                } else {
                    popularWinningsValue = null;
                }
                // A null label is later replaced by the home_quickbuy_popular_choice string, both
                // in the container's content description and on registerInsteadButton.
                popularChoiceLabelMissing = popularChoiceLabelValue == null;
                if (popularChoiceFlags != 0L) {
                    dirtyFlags |= popularChoiceLabelMissing ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x1804L) != 0L) {
                    dirtyFlags |= popularChoiceLabelMissing ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x1810L) != 0L) {
                    popularWinningsText = this.popularChoiceWinnings.getResources()
                            .getString(nl.delotto.luckyday.R.string.home_quickbuy_item_winnings, popularWinningsValue);
                } else {
                    popularWinningsText = null;
                }
            } else {
                popularWinningsText = null;
                popularWinningsValue = null;
                popularPriceText = null;
                popularChoiceLabelValue = null;
                popularChoiceLabelMissing = false;
                popularPrice = null;
            }

            // The highlight colour is read only when the subtitle, header or a full refresh is
            // pending (0x18a0), the only groups that use it; otherwise it is 0.
            highlightColor = (dirtyFlags & 0x18a0L) != 0L && homeViewModel != null ? homeViewModel.getHighlightColor() : 0;

            // Left group mirrors the right group, using entry 1's winnings in registration 3 and
            // entry 1's price.
            if ((dirtyFlags & 0x1808L) != 0L) {
                String leftPrice;
                LiveData leftWinningsData;
                if (homeViewModel != null) {
                    leftWinningsData = homeViewModel.getHomeEntry1Winnings();
                    leftPrice = homeViewModel.getHomeEntry1Price();
                } else {
                    leftWinningsData = null;
                    leftPrice = null;
                }
                updateLiveDataRegistration(3, leftWinningsData);
                String leftWinnings;
                if (leftWinningsData != null) {
                    leftWinnings = (String) leftWinningsData.getValue();
                } else {
                    leftWinnings = null;
                }
                leftContentDescription = this.leftChoiceContainer.getResources()
                        .getString(nl.delotto.luckyday.R.string.content_description_home_quickpick_regular_choice,
                        leftWinnings, leftPrice);
                leftWinningsText = this.leftChoiceWinnings.getResources()
                        .getString(nl.delotto.luckyday.R.string.home_quickbuy_item_winnings, leftWinnings);
                if ((dirtyFlags & 0x1800L) != 0L) {
                    leftPriceText = this.leftChoicePrice.getResources()
                            .getString(nl.delotto.luckyday.R.string.home_quickbuy_item_price, leftPrice);
                } else {
                    leftPriceText = null;
                }
            } else {
                leftWinningsText = null;
                leftPriceText = null;
                leftContentDescription = null;
            }

            // Subtitle group: non-null text shows countdownText and hides countdownLabel; null
            // shows the label instead.
            long subtitleFlags = dirtyFlags & 0x1820L;
            if (subtitleFlags != 0L) {
                LiveData subtitleData;
                if (homeViewModel != null) {
                    subtitleData = homeViewModel.getHomepageSubHeaderLiveData();
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(5, subtitleData);
                if (subtitleData != null) {
                    subtitleValue = (String) subtitleData.getValue();
                } else {
                    subtitleValue = null;
                }
                boolean hasSubtitle = ViewDataBinding.safeUnbox(subtitleValue != null);
                if (subtitleFlags != 0L) {
                    if (hasSubtitle) {
                        dirtyFlags |= 0x4000L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x20000L;
                    }
                }
                subtitleVisibility = hasSubtitle ? 0 : 8;
                defaultSubtitleVisibility = hasSubtitle ? 8 : 0;
            } else {
                subtitleValue = null;
                subtitleVisibility = 0;
                defaultSubtitleVisibility = 0;
            }

            // Alt-text group: the same home-page LiveData mapped through
            // HomepageVisualAltFunction, registered as slot 6, supplies both icons' content
            // description.
            if ((dirtyFlags & 0x1840L) != 0L) {
                LiveData imageDescriptionData;
                if (homeViewModel != null) {
                    Context context = getRoot().getContext();
                    Intrinsics.checkNotNullParameter(context, "context");
                    imageDescriptionData = androidx.lifecycle.Transformations.map(homeViewModel.getHomePageLiveData(),
                            new HomepageVisualAltFunction(context));
                } else {
                    imageDescriptionData = null;
                }
                updateLiveDataRegistration(6, imageDescriptionData);
                if (imageDescriptionData != null) {
                    imageContentDescription = (String) imageDescriptionData.getValue();
                } else {
                    imageContentDescription = null;
                }
            } else {
                imageContentDescription = null;
            }

            // Header group: a non-null header shows customHeaderText and promoTitle and hides
            // defaultHeaderText and promoDescription; null swaps all four.
            long headerFlags = dirtyFlags & 0x1880L;
            if (headerFlags != 0L) {
                LiveData headerData;
                if (homeViewModel != null) {
                    headerData = homeViewModel.getHomepageHeaderLiveData();
                } else {
                    headerData = null;
                }
                updateLiveDataRegistration(7, headerData);
                if (headerData != null) {
                    headerTextValue = (String) headerData.getValue();
                } else {
                    headerTextValue = null;
                }
                boolean hasHeaderText = ViewDataBinding.safeUnbox(headerTextValue != null);
                if (headerFlags != 0L) {
                    if (hasHeaderText) {
                        dirtyFlags |= 0x100000L | 0x40000000L;
                    } else {
                        dirtyFlags |= 0x80000L | 0x20000000L;
                    }
                }
                defaultHeaderVisibility = hasHeaderText ? 8 : 0;
                headerVisibility = hasHeaderText ? 0 : 8;
            } else {
                headerTextValue = null;
                defaultHeaderVisibility = 0;
                headerVisibility = 0;
            }

            // Runs only on a model change or full refresh with a non-null model. It builds the
            // default header message with its highlighted part in the model's colour and points
            // the cached click listener at the model. With a null model both stay null, so
            // makeChoiceText loses its listener.
            if ((dirtyFlags & 0x1800L) != 0L && homeViewModel != null) {
                Context context = getRoot().getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                String message = context.getString(nl.delotto.luckyday.R.string.home_header_message);
                Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.home_header_message)");
                String messageHighlight = context.getString(nl.delotto.luckyday.R.string.home_header_message_highlight);
                Intrinsics.checkNotNullExpressionValue(messageHighlight,
                        "context.getString(R.stri\u2026header_message_highlight)");
                headerMessage = HighlightTextBuilder.highlight(homeViewModel.getHighlightColor(), message, messageHighlight);
                onClickListener = this.clickListener;
                if (onClickListener == null) {
                    onClickListener = new HomeViewModelClickListener();
                    this.clickListener = onClickListener;
                }
                onClickListener.viewModel = homeViewModel;
            } else {
                headerMessage = null;
                onClickListener = null;
            }

            // Make-choice group: registration 8; a null text is later replaced by the
            // home_quickbuy_make_your_choice string.
            long makeChoiceFlags = dirtyFlags & 0x1900L;
            if (makeChoiceFlags != 0L) {
                LiveData makeChoiceData;
                if (homeViewModel != null) {
                    makeChoiceData = homeViewModel.getBuyButtonTextLiveData();
                } else {
                    makeChoiceData = null;
                }
                updateLiveDataRegistration(8, makeChoiceData);
                if (makeChoiceData != null) {
                    makeChoiceValue = (String) makeChoiceData.getValue();
                } else {
                    makeChoiceValue = null;
                }
                makeChoiceMissing = makeChoiceValue == null;
                if (makeChoiceFlags != 0L) {
                    dirtyFlags |= makeChoiceMissing ? 0x1000000L : 0x800000L;
                }
            } else {
                makeChoiceValue = null;
                makeChoiceMissing = false;
            }

            long bannerFlags = dirtyFlags & 0x1a00L;
            if (bannerFlags != 0L) {
                LiveData showBannerData;
                if (homeViewModel != null) {
                    showBannerData = homeViewModel.getCountdownVisibleLiveData();
                } else {
                    showBannerData = null;
                }
                updateLiveDataRegistration(9, showBannerData);
                // safeUnbox turns a missing LiveData or a null value into false. For example, with
                // no value yet, bannerVisibility is 8 (GONE) and quickpickBar is 0 (VISIBLE); true
                // swaps them.
                boolean showBanner = ViewDataBinding.safeUnbox(
                        showBannerData != null ? (Boolean) showBannerData.getValue() : null);
                if (bannerFlags != 0L) {
                    if (showBanner) {
                        dirtyFlags |= 0x4000000L | 0x10000000L;
                    } else {
                        dirtyFlags |= 0x2000000L | 0x8000000L;
                    }
                }
                quickpickBarVisibility = showBanner ? 8 : 0;
                bannerVisibility = showBanner ? 0 : 8;
            } else {
                bannerVisibility = 0;
                quickpickBarVisibility = 0;
            }
        } else {
            leftWinningsText = null;
            headerMessage = null;
            popularWinningsText = null;
            subtitleVisibility = 0;
            leftPriceText = null;
            onClickListener = null;
            headerTextValue = null;
            popularPriceText = null;
            leftContentDescription = null;
            headerVisibility = 0;
            rightPriceText = null;
            defaultHeaderVisibility = 0;
            popularChoiceLabelMissing = false;
            popularChoiceLabelValue = null;
            rightContentDescription = null;
            highlightColor = 0;
            imageContentDescription = null;
            popularPrice = null;
            subtitleValue = null;
            popularWinningsValue = null;
            makeChoiceMissing = false;
            makeChoiceValue = null;
            defaultSubtitleVisibility = 0;
            bannerVisibility = 0;
            quickpickBarVisibility = 0;
            imageUrl = null;
            rightWinningsText = null;
            imageVisibility = 0;
            imagePlaceholderVisibility = 0;
        }

        // Popular container description combines the label (or its fallback string), the winnings
        // value and the price.
        long popularFlags = dirtyFlags & 0x1814L;
        String popularContentDescription;
        if (popularFlags != 0L) {
            String popularChoiceLabelText;
            if (popularChoiceLabelMissing) {
                popularChoiceLabelText = this.popularChoiceContainer.getResources()
                        .getString(nl.delotto.luckyday.R.string.home_quickbuy_popular_choice);
            } else {
                popularChoiceLabelText = popularChoiceLabelValue;
            }
            popularContentDescription = this.popularChoiceContainer.getResources()
                    .getString(nl.delotto.luckyday.R.string.content_description_home_quickpick_popular_choice,
                    popularChoiceLabelText, popularWinningsValue, popularPrice);
        } else {
            popularContentDescription = null;
        }
        // Each fallback is applied only when its group is dirty, and the view write below checks
        // the same condition.
        boolean makeChoiceChanged = (dirtyFlags & 0x1900L) != 0L;
        if (makeChoiceChanged) {
            if (makeChoiceMissing) {
                makeChoiceValue = this.makeChoiceText.getResources()
                        .getString(nl.delotto.luckyday.R.string.home_quickbuy_make_your_choice);
            }
        } else {
            makeChoiceValue = null;
        }
        boolean popularChoiceLabelChanged = (dirtyFlags & 0x1804L) != 0L;
        if (popularChoiceLabelChanged) {
            if (popularChoiceLabelMissing) {
                popularChoiceLabelValue = this.registerInsteadButton.getResources()
                        .getString(nl.delotto.luckyday.R.string.home_quickbuy_popular_choice);
            }
        } else {
            popularChoiceLabelValue = null;
        }
        // Each content-description write is gated on build SDK level 4 or higher.
        if (popularFlags != 0L && getBuildSdkInt() >= 4) {
            this.popularChoiceContainer.setContentDescription(popularContentDescription);
        }
        // Only a full invalidation sets 0x1000 without 0x800: click handlers and link styling do
        // not depend on data, so they are applied here and no other pass touches them.
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.popularChoiceContainer.setOnClickListener(this.centerClickHandler);
            this.leftChoiceContainer.setOnClickListener(this.leftClickHandler);
            ViewBindings.applyLinkStyle(this.makeChoiceText);
            this.quickpickRegisterContainer.setOnClickListener(this.rightClickHandler);
        }
        // Values tied to the model but not to any LiveData: prices, header message, make-choice
        // listener, and the model handed to promoBinding.
        if ((dirtyFlags & 0x1800L) != 0L) {
            TextViewBindingAdapter.setText(this.popularChoicePrice, popularPriceText);
            TextViewBindingAdapter.setText(this.defaultHeaderText, headerMessage);
            TextViewBindingAdapter.setText(this.leftChoicePrice, leftPriceText);
            this.makeChoiceText.setOnClickListener(onClickListener);
            TextViewBindingAdapter.setText(this.quickpickRegisterText, rightPriceText);
            this.promoBinding.setHomeViewModel(homeViewModel);
            TextViewBindingAdapter.setText(this.promoDescription, headerMessage);
        }
        if ((0x1810L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.popularChoiceWinnings, popularWinningsText);
        }
        if ((0x1880L & dirtyFlags) != 0L) {
            this.customHeaderText.setVisibility(headerVisibility);
            ViewBindings.setHighlightedText(this.customHeaderText, headerTextValue, highlightColor);
            this.defaultHeaderText.setVisibility(defaultHeaderVisibility);
            this.promoTitle.setVisibility(headerVisibility);
            ViewBindings.setHighlightedText(this.promoTitle, headerTextValue, highlightColor);
            this.promoDescription.setVisibility(defaultHeaderVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            if (getBuildSdkInt() >= 4) {
                this.leftChoiceContainer.setContentDescription(leftContentDescription);
            }
            TextViewBindingAdapter.setText(this.leftChoiceWinnings, leftWinningsText);
        }
        if (makeChoiceChanged) {
            TextViewBindingAdapter.setText(this.makeChoiceText, makeChoiceValue);
        }
        if ((0x1820L & dirtyFlags) != 0L) {
            this.countdownText.setVisibility(subtitleVisibility);
            ViewBindings.setHighlightedText(this.countdownText, subtitleValue, highlightColor);
            this.countdownLabel.setVisibility(defaultSubtitleVisibility);
        }
        // Both icons get the same image and visibility; the placeholder visibility also drives
        // promoQuickpickBannerContainer.
        if ((dirtyFlags & 0x1802L) != 0L) {
            this.leftIcon.setVisibility(imageVisibility);
            ViewBindings.loadImage(this.leftIcon, imageUrl, "width");
            this.leftIconBackground.setVisibility(imagePlaceholderVisibility);
            this.rightIcon.setVisibility(imageVisibility);
            ViewBindings.loadImage(this.rightIcon, imageUrl, "width");
            this.rightIconBackground.setVisibility(imagePlaceholderVisibility);
            this.promoQuickpickBannerContainer.setVisibility(imagePlaceholderVisibility);
        }
        if ((0x1840L & dirtyFlags) != 0L && getBuildSdkInt() >= 4) {
            this.leftIcon.setContentDescription(imageContentDescription);
            this.rightIcon.setContentDescription(imageContentDescription);
        }
        if ((0x1a00L & dirtyFlags) != 0L) {
            this.quickpickBar.setVisibility(quickpickBarVisibility);
            this.bannerLayout.setVisibility(bannerVisibility);
        }
        if (popularChoiceLabelChanged) {
            TextViewBindingAdapter.setText(this.registerInsteadButton, popularChoiceLabelValue);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            if (getBuildSdkInt() >= 4) {
                this.quickpickRegisterContainer.setContentDescription(rightContentDescription);
            }
            TextViewBindingAdapter.setText(this.registerButton, rightWinningsText);
        }
        // Runs the nested binding's pending work after this pass, so it sees the model passed to
        // it above.
        executeBindingsOn(promoBinding);
    }

    /**
     * Reports pending work when any own bit is set, or else whatever the nested binding reports.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return promoBinding.hasPendingBindings();
    }

    /**
     * Assigns 0x1000 rather than OR-ing it in; since every mask contains 0x1000, no group is
     * skipped. It also invalidates the nested binding and schedules a pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1000L;
        }
        promoBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Each index matches the registration slot used in executeBindings, and flag 0 sets bit 1 <<
     * index; for example, slot 7 (header) sets 0x80. Case 0 is handled inline, and an unknown
     * index returns false.
     */
    @Override
    public final boolean onFieldChange(int fieldIndex, Object obj, int newValueFlag) {
        switch (fieldIndex) {
            case 0: {
                LiveData liveData = (LiveData) obj;
                if (newValueFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData liveData = (LiveData) obj;
                return onChangeDrawNumber(newValueFlag);
            }
            case 2: {
                LiveData liveData = (LiveData) obj;
                return onChangeHeader(newValueFlag);
            }
            case 3: {
                LiveData liveData = (LiveData) obj;
                return onChangeSubtitle(newValueFlag);
            }
            case 4: {
                LiveData liveData = (LiveData) obj;
                return onChangeWinnings(newValueFlag);
            }
            case 5: {
                LiveData liveData = (LiveData) obj;
                return onChangeDrawDate(newValueFlag);
            }
            case 6: {
                LiveData liveData = (LiveData) obj;
                return onChangeQuickpickCount(newValueFlag);
            }
            case 7: {
                LiveData liveData = (LiveData) obj;
                return onChangeCountdown(newValueFlag);
            }
            case 8: {
                LiveData liveData = (LiveData) obj;
                return onChangeTicketPrice(newValueFlag);
            }
            case 9: {
                LiveData liveData = (LiveData) obj;
                return onChangeMakeChoice(newValueFlag);
            }
            case 10: {
                UpdateHomeBinding binding = (UpdateHomeBinding) obj;
                return onChangePopularChoice(newValueFlag);
            }
            default:
                return false;
        }
    }

    /**
     * Passes the same owner to the nested binding, so its LiveData observers follow this binding's
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        promoBinding.setLifecycleOwner(lifecycleOwner);
    }
}
