/*
 * An Rx Action that, when run, subscribes on the main thread to the view model's stream of product
 * order overviews and stores the subscription in the view model's disposables. Errors, completion
 * and each emitted value go to three separate handlers, all built around the same view model.
 */
package app.tickets;


import io.reactivex.functions.Action;
import io.reactivex.Observable;

import app.mapping.LiveDataTransforms;

import nl.jalsatra.android.tickets.MyTicketsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AllDrawsLoadAction implements Action {
    public final MyTicketsViewModel viewModel;

    public AllDrawsLoadAction(MyTicketsViewModel myTicketsViewModel) {
        this.viewModel = myTicketsViewModel;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        MyTicketsViewModel myTicketsViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(myTicketsViewModel, "this$0");
        Observable allDraws = myTicketsViewModel.getProductOrderOverviews();
        Intrinsics.checkNotNullExpressionValue(allDraws, "allDrawsWithTickets");
        // The arguments are positional: the error handler, then the completion handler, then the
        // per-item handler.
        io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(LiveDataTransforms.observeOnMainThreadObservable(allDraws), new DrawErrorHandler(myTicketsViewModel), new ClearDrawErrors(myTicketsViewModel), new TicketListUpdater(myTicketsViewModel));
        // Each run adds a new subscription to the view model's container, which then controls when
        // it is disposed.
        myTicketsViewModel.getDisposables().add(disposable);
    }
}
