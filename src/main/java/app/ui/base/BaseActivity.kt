/*
 * Base for data-bound activities: onCreate inflates the subclass's layoutId into binding, tied to
 * the activity's lifecycle. The locale in AppLocale.current is applied to the base context when
 * the activity attaches and again after every configuration change. The tracking view model and
 * AppComponent are resolved from the application context only when first read.
 */
package app.ui.base

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.animation.LifecycleComponent
import locale.applyLocale
import logging.AppLogger
import nl.jalsatra.android.AppComponent
import app.component.AppLocale
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {
    /**
     * Resolved on first trackingViewModel access, which needs applicationContext, so it must come after
     * attachBaseContext.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, appComponent.viewModelFactory())
            .get(BaseTrackingViewModel::class.java)
    }

    val trackingViewModel: BaseTrackingViewModel get() = viewModelLazy.value

    /**
     * Wraps the incoming context with AppLocale.current before the activity uses it, so resources
     * loaded through it follow that locale; final so subclasses cannot skip it.
     */
    final override fun attachBaseContext(newBase: Context) = super.attachBaseContext(newBase.applyLocale(AppLocale.current))

    abstract val layoutId: Int

    /**
     * Assigned in onCreate after super.onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    override fun onBackPressed() {
        // On API 29, a task root with no back stack entries finishes itself instead of using default
        // back handling.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && isTaskRoot) {
            if (supportFragmentManager.backStackEntryCount == 0) {
                finishAfterTransition()
                return
            }
        }
        super.onBackPressed()
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies AppLocale.current after super has taken in newConfig, so the app locale is set
        // again on each configuration change.
        this.applyLocale(AppLocale.current)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.log("Activity", this::class.java.simpleName)
        val lifecycleComponent = LifecycleComponent(lifecycle)
        // The LifecycleComponent is passed as the data binding component, so binding adapters in
        // the layout can reach this activity's lifecycle.
        binding = DataBindingUtil.setContentView(this, layoutId, lifecycleComponent)
        // Lets LiveData used in layout expressions update the views while this activity is active.
        binding.setLifecycleOwner(this)
    }

    /**
     * Looked up as a system service named by AppComponent's class name; the cast throws if that
     * lookup returns null or another type.
     */
    val appComponent: AppComponent get() = applicationContext.getSystemService(AppComponent::class.java.name) as AppComponent
}
