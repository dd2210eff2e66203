/*
 * Gives typed access to the views of a draw-result screen layout for data binding, and holds a
 * slot for its DrawResultViewModel. A concrete subclass passes the views it has already found into
 * the constructor and implements setDrawResultModel. Four more views are looked up by id under the
 * root when the binding is built. The model field is read back through getDrawResultModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.result.DrawResultViewModel;
import nl.jalsatra.android.tickets.overview.CarouselFrameView;

public abstract class DrawResultBinding2 extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final FloatingActionButton addButton;

    public final CarouselFrameView carousel;

    public final MaintenanceView errorView;

    public final TextView noResults;

    public final RecyclerView list;

    public final FrameLayout rowNumbersTitle;

    public final ConstraintLayout layout;

    public DrawResultViewModel model;

    public final MaintenanceView maintenanceView;

    public final FlagBinding primaryToolbar;

    public final FloatingActionButton shareButton;

    public final TextView headerTitle;

    public final TextView headerSubtitle;

    public final ConstraintLayout layoutContainer;

    public final View linkClose, btnCheck, btnScan, btnDrawHistory;

    public DrawResultBinding2(Object obj, View view, MaintenanceView maintenanceView2, FlagBinding flagBinding, AppCompatButton appCompatButton, FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton2, ConstraintLayout layout2, CarouselFrameView carouselFrameView, MaintenanceView maintenanceView3, TextView textView, TextView textView2, RecyclerView recyclerView, FrameLayout frameLayout, TextView textView3) {
        // The third argument is the number of local observable field slots ViewDataBinding
        // allocates for change tracking, and ten are reserved here.
        super(obj, view, 10);
        this.maintenanceView = maintenanceView2;
        this.primaryToolbar = flagBinding;
        this.actionButton = appCompatButton;
        this.addButton = floatingActionButton;
        this.shareButton = floatingActionButton2;
        this.layout = layout2;
        this.carousel = carouselFrameView;
        this.errorView = maintenanceView3;
        this.headerTitle = textView;
        this.headerSubtitle = textView2;
        this.list = recyclerView;
        this.rowNumbersTitle = frameLayout;
        this.noResults = textView3;
        // layout and layoutContainer hold the same ConstraintLayout, so a change made through
        // either name affects one view.
        this.layoutContainer = layout2;
        // These four views are found by id under the root rather than passed in, and findViewById
        // returns null for an id the inflated layout lacks, so callers must handle null.
        this.linkClose = view.findViewById(nl.delotto.luckyday.R.id.link_close);
        this.btnCheck = view.findViewById(nl.delotto.luckyday.R.id.btn_check);
        this.btnScan = view.findViewById(nl.delotto.luckyday.R.id.btn_scan);
        this.btnDrawHistory = view.findViewById(nl.delotto.luckyday.R.id.btn_draw_history);
    }

    public abstract void setDrawResultModel(DrawResultViewModel drawResultViewModel);

    /**
     * Returns the model field as it stands, which is null until something assigns it.
     */
    public DrawResultViewModel getDrawResultModel() {
        return model;
    }
}
