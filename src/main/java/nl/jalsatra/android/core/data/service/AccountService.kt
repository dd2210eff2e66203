package nl.jalsatra.android.core.data.service

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import app.config.BuildStage
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.single.SingleOnErrorReturn
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.api.adapter.UUIDAdapter
import nl.jalsatra.android.core.openapi.player.infrastructure.OffsetDateTimeAdapter
import app.cache.AccountPageCallback
import app.cache.AccountPageErrorHandler
import app.cache.HomePageRepository
import app.auth2.AccountPageStorage
import app.auth2.AssetFileReader
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Account service to fetch account details.
 *
 * @property assetReader Reader to read asset config files with
 * @property accountApi Account API to query account information with
 * @property pageStorage Storage to store and retrieve results from
 */
class AccountService(
    val accountApi: HomePageRepository,
    val pageStorage: AccountPageStorage,
    val assetReader: AssetFileReader,
) {
    var lastFetchTime = 0L
    val mainHandler = Handler(Looper.getMainLooper())
    var cacheSeconds = 600 // 10 minutes
    val pageAdapter: JsonAdapter<AccountPage>
    val pageSubject: BehaviorSubject<AccountPage>

    // Runs once the cache period of the last fetch has passed.
    val expiryRunnable = Runnable {
        // The callback is empty because the fetch itself publishes the result to pageSubject.
        fetchAccountPageWithCallback(false, null) {}
    }

    init {
        pageAdapter = Moshi.Builder()
            .add(OffsetDateTimeAdapter())
            .add(UUIDAdapter())
            .add(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory())
            .build()
            .adapter(AccountPage::class.java)
        val page = getLocalFile()
        pageSubject = BehaviorSubject.createDefault(page)

        // Subscribe to the main lifecycle, so we know when the app goes to/from the foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            // The first resume is the initial app start, which is skipped; only later returns to
            // the foreground trigger a forced refresh.
            private var firstResume = true
            override fun onResume(owner: LifecycleOwner) {
                if (!firstResume) {
                    Timber.i("App has been resumed (moved to foreground), refreshing account page...")
                    fetchAccountPageWithCallback(true, null) {
                        Timber.i("Account page refresh because of app resume finished.")
                    }
                } else {
                    firstResume = false
                }
            }

            override fun onCreate(owner: LifecycleOwner) {}
            override fun onStart(owner: LifecycleOwner) {}
            override fun onPause(owner: LifecycleOwner) {}
            override fun onStop(owner: LifecycleOwner) {}
            override fun onDestroy(owner: LifecycleOwner) {}
        })
    }

    /**
     * Gets the account page object representation.
     *
     * @param overrideCache If the cached response from the server should be ignored.
     * @return Single<AccountPage>: The account page object representation.
     */
    fun fetchAccountPage(overrideCache: Boolean, overrideCacheSeconds: Int?): Single<AccountPage> {
        // Within the cache window the current subject value is returned without a network call,
        // e.g. a fetch 300 s after the last one with the 600 s default stays cached.
        if (!overrideCache && System.currentTimeMillis() - lastFetchTime <= (overrideCacheSeconds ?: cacheSeconds) * 1000) {
            return Single.just(pageSubject.value)
        }
        // Re-schedule the expiry task for one second after the cache period
        mainHandler.removeCallbacks(expiryRunnable)
        // One extra second ensures the expiry fetch falls outside the cache window, e.g. 600 s
        // cache posts at 601 000 ms, so it is not answered from cache.
        mainHandler.postDelayed(expiryRunnable, ((overrideCacheSeconds ?: cacheSeconds) + 1) * 1000L)
        // Set before the request completes, so concurrent calls within the window reuse the cached
        // value even while this fetch is still running.
        lastFetchTime = System.currentTimeMillis()
        val request = accountApi.cmsApi.getAccountPage().subscribeOn(Schedulers.io())
        val storing = io.reactivex.internal.operators.single.SingleDoOnSuccess(
            request,
            AccountPageCallback(::storeAccountPage, overrideCacheSeconds),
        )
        val handled = io.reactivex.internal.operators.single.SingleDoOnError(storing, AccountPageErrorHandler)
        // Any failure after the error handler yields the local page instead of an error.
        return SingleOnErrorReturn(handled, null, getLocalFile())
    }

    /**
     * Fetches the account page and passes it to [callBack].
     *
     * @param overrideCache If the cached response from the server should be ignored.
     * @return Disposable: The subscription of the fetch.
     */
    fun fetchAccountPageWithCallback(overrideCache: Boolean, overrideCacheSeconds: Int?, callBack: (AccountPage) -> Unit): Disposable {
        return io.reactivex.internal.operators.single.SingleObserveOn(
            fetchAccountPage(overrideCache, overrideCacheSeconds).subscribeOn(Schedulers.io()),
            AndroidSchedulers.mainThread(),
        ).subscribeBy(
            {
                // On failure the stored or bundled page is published, so subscribers always
                // receive a page.
                Timber.e(it, "Fetching of account page has failed.")
                val localPage = getLocalFile()
                pageSubject.onNext(localPage)
                callBack(localPage)
            },
            {
                pageSubject.onNext(it)
                callBack(it)
            },
        )
    }

    /**
     * Gets the stored account page if present, or reads it from the assets as a last resort.
     *
     * @return AccountPage (page).
     */
    fun getLocalFile(): AccountPage {
        // The key includes the build stage, so pages stored for different stages do not overwrite
        // each other.
        val key = "account_page_file_" + BuildStage.get().description
        var page: AccountPage? = null
        val storedJson = pageStorage.sharedPreferences.getString(key, null)
        if (storedJson != null) {
            try {
                page = pageStorage.adapter.fromJson(storedJson)
            } catch (e: Exception) {
                // A stored page that no longer parses is ignored and the bundled asset is used
                // instead.
                Timber.e(e, "Unable to parse old accountPage. Maybe it has changed?")
            }
        }
        if (page == null) {
            val assetJson = assetReader.read("account_page.json")
                ?: throw RuntimeException("Unable to load file: account_page.json")
            page = pageAdapter.fromJson(assetJson)!!
        }
        return page
    }

    /**
     * Stores the [page] to disk.
     * @param page account page to store to disk
     * @param cacheSeconds the number of seconds that the results should be cached.
     */
    private fun storeAccountPage(page: AccountPage?, cacheSeconds: Int?) {
        page?.let {
            pageSubject.onNext(it)
            pageStorage.save(it)
            // A missing value keeps the current period; anything below 60 s is raised to 60 s,
            // e.g. 10 becomes 60.
            this.cacheSeconds = (cacheSeconds ?: this.cacheSeconds).coerceAtLeast(60)
        }
    }
}
