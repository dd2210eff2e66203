/*
 * Wraps any draw-result resource in Some, so the result is never an empty optional; the resource
 * itself is passed on unchanged.
 */
package nl.jalsatra.android.result

import app.resource.Resource
import com.gojuno.koptional.Some
import nl.jalsatra.android.core.openapi.models.DrawResult

object DrawResultMapper : (Resource<DrawResult>) -> Some<Resource<DrawResult>> {
    override fun invoke(
        resource: Resource<DrawResult>
    ): Some<Resource<DrawResult>> {
        return Some(
            resource
        )
    }
}
