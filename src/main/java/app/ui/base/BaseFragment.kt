/*
 * Base for data-bound fragments: onCreateView inflates layoutId into binding with the view
 * lifecycle as owner, and onDestroyView unbinds it, so binding is only usable between those two
 * calls. A flag shared by all fragments can swap every transition animation for one that lasts no
 * time.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.animation.LifecycleComponent
import logging.AppLogger
import nl.jalsatra.android.AppComponent
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel
import androidx.core.view.ViewCompat

abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    /**
     * One value for all BaseFragment instances; a change applies to the next transition of every
     * fragment.
     */
    companion object {
        // Whether fragment transition animations are played.
        var animationsEnabled = true
    }

    /**
     * Not synchronised, so trackingViewModel must only be read from a single thread.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory())
            .get(BaseTrackingViewModel::class.java)
    }

    abstract val layoutId: Int

    val trackingViewModel: BaseTrackingViewModel get() = viewModelLazy.value

    lateinit var binding: B

    /**
     * Requires an attached fragment: with no context the safe-call chain yields null and the cast
     * to non-null AppComponent throws.
     */
    val appComponent: AppComponent get() = context?.applicationContext?.getSystemService(AppComponent::class.java.name) as AppComponent
    final override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (animationsEnabled) {
            super.onCreateAnimation(transit, enter, nextAnim)
        } else {
            // A zero-length animation instead of what super returns, so the transition still
            // happens but ends at once.
            ZeroDurationAnimation().apply { duration = 0 }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AppLogger.log("Fragment", this::class.java.simpleName)
        val lifecycleComponent = LifecycleComponent(lifecycle)
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false, lifecycleComponent)

        // Uses viewLifecycleOwner, not the fragment, so observers stop when the view is destroyed
        // even while the fragment instance lives on, such as on the back stack.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops bound expressions from updating the destroyed view; binding keeps the old instance
        // until the next onCreateView.
        binding.unbind()
    }

    class ZeroDurationAnimation : Animation()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * Requests a new inset pass so the freshly created view hierarchy receives window insets.
         */
        ViewCompat.requestApplyInsets(view)
    }
}
