/*
 * Adapts one LiveData Observer to many callbacks: every case id from 0 to 28 forwards each emitted
 * value to a Kotlin Function1 held in target, while any other id drives the deposit screen's
 * return from a payment page. In that path the emitted Boolean gates the work, the activity's
 * intent URI supplies a transaction id (query parameter "id") and an outcome (last path segment),
 * and the cached transaction with that id is pushed into the DepositViewModel's LiveData. The
 * outcome then starts a purchase of the linked product order, reports a balance update, or
 * re-validates the amount and verifies the stored product order, with "error" and "reject" first
 * publishing a payment error. Both network calls are added to the view model's
 * CompositeDisposable, so disposing it ends those subscriptions.
 */
package app.dispatch2;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.home.BaseHomeActivity;
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailActivity;
import nl.jalsatra.android.user.account.AccountFragment;

import app.play.PlayScreen;
import app.cache.BaseCache;
import app.cache.ProductOrderRepository;
import app.error.ErrorMapper;
import app.mapping.LiveDataTransforms;
import app.ui.DepositException;
import app.ui.OrderCreateErrorHandler;
import app.ui.OrderCreatedHandler;
import app.ui.OrderPriceHandler;
import app.ui.PaymentErrorHandler;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.api.payment.Transaction;
import nl.jalsatra.android.core.api.productorder.ProductOrder;
import nl.jalsatra.android.core.data.OrderStatus;
import nl.jalsatra.android.payment.DepositActivity;
import nl.jalsatra.android.payment.DepositViewModel;

import drawcalendar.ResultFragment;

// Shared callback object; caseId selects which of the bundled behaviours runs.
public final class DrawObserverAdapter implements
        Observer {

    /**
     * caseId picks the branch in onChanged. target is cast to the Function1 that branch expects,
     * so a mismatched target fails with ClassCastException only when the callback fires.
     */
    public final int caseId;
    /**
     * Holds a Function1 for case ids 0 to 28 and a DepositActivity for every other id; it is never
     * reassigned.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a null or wrongly typed target is only detected
     * when onChanged runs.
     */
    public DrawObserverAdapter(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * LiveData calls this on the main thread for each value it delivers, which is why the default
     * branch can call setValue directly.
     */
    @Override
    public final void onChanged(Object obj) {
        // Cases 0 to 28 all pass the value unchanged to the Function1 in target; the static field
        // read in some of them does not affect the result. Any other id handles the deposit return link
        // for the DepositActivity in target once its options are loaded.
        switch (this.caseId) {
            // Every numbered case is built the same way: the cast fails if target is not a
            // Function1, the null check fails if target is null, and obj, null included, goes to
            // invoke untouched.
            case 0: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 1: {
                int i10 = BaseHomeActivity.NONE;
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 2: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 3: {
                int i12 = PlayScreen.INITIAL_VALUE;
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 4: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 5: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 6: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 7: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 8: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 9: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 10: {
                int i16 = ResultFragment.requestCode;
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 11: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 12: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 13: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 14: {
                int i20 = PlayRetailCodeDetailActivity.DEFAULT_VALUE;
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 15: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 16: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 17: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 18: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 19: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 20: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 21: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 22: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 23: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 24: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 25: {
                int i28 = AccountFragment.DEFAULT_CODE;
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 26: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 27: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 28: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            default: {
                // Casting target here means that an id outside 0 to 28 paired with a plain
                // Function1 fails with ClassCastException.
                DepositActivity this$0 = (DepositActivity) target;
                // The emitted value must be a Boolean or null; any other type throws
                // ClassCastException.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0,
                        "this$0");
                // Intrinsics.areEqual is null-safe, so only an explicit false stops the flow; both
                // true and null go on.
                if (!Intrinsics.areEqual(bool, Boolean.FALSE)) {
                    Uri data = this$0.getIntent().getData();
                    // For a return link whose path ends in "success" and whose query has id=42,
                    // this yields "42".
                    String queryParameter = data != null ? data.getQueryParameter("id") : null;
                    Uri data2 = this$0.getIntent().getData();
                    // The last path segment selects the outcome: "success", "error" and "reject"
                    // are singled out below, and any other segment takes the same route as an
                    // error.
                    String lastPathSegment = data2 != null ? data2.getLastPathSegment() : null;
                    // Without an intent URI, or without either part, nothing is changed in the
                    // view model.
                    if (queryParameter != null && lastPathSegment != null) {
                        DepositViewModel depositViewModel = this$0.paymentViewModel();
                        MutableLiveData<nl.jalsatra.android.core.error.Error> error = depositViewModel.getError();
                        // Clears any earlier error first, so a stale message is not shown next to
                        // the new outcome.
                        error.setValue(null);
                        MutableLiveData<Transaction> transaction = depositViewModel.getTransaction();
                        BaseCache baseCache = depositViewModel.getWalletRepository();
                        // Reads back the transaction stored under "payment_transaction" in the
                        // wallet repository; it is typed as Transaction.class.
                        Transaction transaction2 = (Transaction) baseCache.get("payment_transaction", Transaction.class);
                        Transaction selected = null;
                        // The cached transaction is used only if its id equals the URI id; an
                        // empty cache or a different id leaves selected as null.
                        if (Intrinsics.areEqual(transaction2 != null ? transaction2.getId() : null, queryParameter)) {
                            selected = transaction2;
                        }
                        // Publishes the match or null; with null the transaction LiveData is
                        // emptied and the steps below are skipped.
                        transaction.setValue(selected);
                        // setValue is synchronous, so this reads back the value that was just
                        // published.
                        Transaction value = transaction.getValue();
                        if (value != null) {
                            // The view model's product order is replaced even when the transaction
                            // has none, so a null order can be stored here.
                            depositViewModel.setProductOrder(value.getProductOrder());
                            ArrayList<Integer> allowedDepositAmounts = depositViewModel.getDepositOptions().getValue();
                            if (allowedDepositAmounts != null) {
                                // Selects the option equal to the transaction amount; for options
                                // [10, 20, 50] and an amount of 20 this passes 1, and an amount
                                // not in the list passes -1.
                                depositViewModel.selectOption(allowedDepositAmounts.indexOf(Integer.valueOf(value.getAmount())));
                            }
                            boolean isError = Intrinsics.areEqual(lastPathSegment, "error");
                            // Both "error" and "reject" build the same titled payment error, which
                            // is logged through the ErrorMapper and then published.
                            if (isError ? true : Intrinsics.areEqual(lastPathSegment, "reject")) {
                                ErrorMapper errorMapper = depositViewModel.getErrorMapper();
                                DepositException depositException = new DepositException(lastPathSegment);
                                Context context = errorMapper.getContext();
                                String string = context.getString(R.string.deposit_payment_status_error_message);
                                String string2 = context.getString(R.string.deposit_payment_status_error_title);
                                nl.jalsatra.android.core.error.Error paymentError =
                                        new nl.jalsatra.android.core.error.Error(depositException, string, string2);
                                errorMapper.logError(paymentError);
                                error.setValue(paymentError);
                            }
                            // Any segment other than "success", "error" and "reject" included,
                            // falls into the validation branch below.
                            boolean isSuccess = Intrinsics.areEqual(lastPathSegment, "success");
                            ProductOrderRepository repository = depositViewModel.getProductOrderRepository();
                            CompositeDisposable compositeDisposable = depositViewModel.getDisposables();
                            if (isSuccess) {
                                ProductOrder productOrder = value.getProductOrder();
                                // A transaction linked to a product order is treated as a
                                // purchase; one without an order is a plain top-up.
                                if (productOrder != null) {
                                    depositViewModel.setProductOrder(productOrder);
                                    // The purchase request needs the session access token; a null
                                    // token throws at the check below instead of being sent.
                                    String token = depositViewModel.getSessionService().getAccessToken();
                                    Intrinsics.checkNotNull(token);
                                    // The purchase result is moved to the main thread before the
                                    // handlers run; the first handler receives failures, the
                                    // second receives the created order together with the
                                    // transaction id.
                                    compositeDisposable.add(
                                            SubscribersKt.subscribeBy(
                                                    LiveDataTransforms.observeOnMainThreadSingle(
                                                            repository.getApi().purchase(productOrder, token, queryParameter)),
                                                    new OrderCreateErrorHandler(depositViewModel),
                                                    new OrderCreatedHandler(depositViewModel, queryParameter, productOrder)));
                                } else {
                                    MutableLiveData<OrderStatus> orderStatus = depositViewModel.getOrderStatus();
                                    // Reports the deposited amount with the current wallet balance
                                    // narrowed to int; if the balance is a floating value such as
                                    // 12.75, the cast keeps 12.
                                    OrderStatus.BalanceUpdated balanceUpdated = new OrderStatus.BalanceUpdated(value.getAmount(), (int) depositViewModel.getWalletBalance());
                                    orderStatus.setValue(balanceUpdated);
                                }
                            } else {
                                // Runs for every outcome except "success", so an "error" or
                                // "reject" return both shows the error and re-validates the
                                // amount.
                                depositViewModel.validateAmount(value.getAmount());
                                ProductOrder productOrder2 = depositViewModel.getProductOrder();
                                // This reads the order stored at the earlier setProductOrder call,
                                // so a transaction without an order skips verification.
                                if (productOrder2 != null) {
                                    // Verification is subscribed without the main-thread step used
                                    // for the purchase; the first handler receives failures and
                                    // the second receives the verified order price.
                                    compositeDisposable.add(
                                            SubscribersKt.subscribeBy(
                                                    repository.verifyProductOrder(productOrder2),
                                                    new PaymentErrorHandler(depositViewModel),
                                                    new OrderPriceHandler(depositViewModel)));
                                }
                            }
                        }
                    }
                }
                // The branch returns no value; all results reach the screen through the view
                // model's LiveData fields and the two subscriptions.
                return;
            }
        }
    }
}
