package nl.jalsatra.android.result

import app.resource.Resource
import wrapper.ValueWrapper

/**
 * Wraps the resource unchanged; no fields are transformed.
 */
object DrawResultMapper : (Resource) -> ValueWrapper<Resource> {
    override fun invoke(
        resource: Resource
    ): ValueWrapper<Resource> {
        return ValueWrapper(
            resource
        )
    }
}
