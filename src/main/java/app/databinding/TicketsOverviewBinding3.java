/*
 * Abstract binding for a tickets overview layout with an app bar, two floating action buttons, a
 * carousel, a list and a nested content binding. Concrete subclasses implement the setters for the
 * loading flag, the two models and the view model, and also updateState. The constructor only
 * stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.result.DrawResultViewModel2;
import app.result.ResultViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.jalsatra.android.tickets.overview.CarouselFrameView;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;

public abstract class TicketsOverviewBinding3 extends ViewDataBinding {
  public final LinearLayout gradientContainer;

  public final AppBarLayout appBarLayout;

  public final FloatingActionButton primaryFab;

  public final FloatingActionButton btnScan;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final NestedScrollView scrollView;

  public final CarouselFrameView carousel;

  public final ContentBaseBinding includedBinding;

  /**
   * A boxed Boolean, so it can hold null as well as true or false.
   */
  public Boolean loading;

  public DrawResultViewModel2 headerModel;

  public ResultViewModel footerModel;

  /**
   * Only this field has a getter. The loading flag and the two models are public fields that are
   * read directly.
   */
  protected TicketsResultOverviewViewModel viewModel;

  /**
   * The secondaryFab argument is stored as btnScan and contentContainer as gradientContainer, so
   * those parameter and field names differ.
   */
  public TicketsOverviewBinding3(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, FloatingActionButton primaryFab, FloatingActionButton secondaryFab,
      CarouselFrameView carousel, ContentBaseBinding includedBinding,
      LinearLayout contentContainer, RecyclerView recyclerView, NestedScrollView scrollView,
      Toolbar toolbar, TextView titleText) {
    // 9 observable slots are reserved for the subclass.
    super(_bindingComponent, _root, 9);
    this.appBarLayout = appBarLayout;
    this.primaryFab = primaryFab;
    this.btnScan = secondaryFab;
    this.carousel = carousel;
    this.includedBinding = includedBinding;
    this.gradientContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setLoading(Boolean loading);

  public abstract void setHeaderModel(DrawResultViewModel2 headerModel);

  public abstract void updateState();

  public abstract void setFooterModel(ResultViewModel footerModel);

  public abstract void setViewModel(TicketsResultOverviewViewModel viewModel);

  public TicketsResultOverviewViewModel getViewModel() {
    return viewModel;
  }
}
