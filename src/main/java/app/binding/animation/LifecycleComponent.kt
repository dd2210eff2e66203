package app.binding.animation

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.Lifecycle

/**
 * The binding component that BaseActivity and BaseFragment hand to DataBindingUtil: it carries the
 * lifecycle of the screen that the binding belongs to.
 */
class LifecycleComponent(val lifecycle: Lifecycle) : DataBindingComponent
