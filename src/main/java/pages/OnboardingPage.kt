package pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.onboarding.OnboardingFragment
import kotlin.math.abs

/**
 * One onboarding page: inflates its layout through data binding and fades with the pager's slide.
 */
abstract class OnboardingPage<B : ViewDataBinding> : Fragment(), OnboardingFragment {

    @get:LayoutRes
    abstract val layoutId: Int

    protected lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Fully shown at 0, transparent at -1 and 1.
     */
    override fun onSlideOffset(offset: Float) {
        view?.alpha = 1.0f - abs(offset)
    }
}
