/*
 * RxJava three-way combiner that puts the new bundle in front of the existing bundle list and
 * packs it with factory and the draw errors.
 */
package app.tickets

import app.productorder.DrawResultsBundle
import io.reactivex.functions.Function3

class OrderOverviewCombiner<T1 : Any, T2 : Any, T3 : Any, R : Any>(val factory: Pair<*, *>) : Function3<T1, T2, T3, R> {

    override fun apply(t1: T1, t2: T2, t3: T3): R {
        val newProduct = t1 as DrawResultsBundle
        // FIXME Unsafe type cast
        @Suppress("UNCHECKED_CAST")
        val products = t2 as List<DrawResultsBundle>
        val drawErrors = t3 as List<*>

        val allProducts = listOf(newProduct, *products.toTypedArray())

        // The cast to R is erased, so an R that is not a Triple fails only where the caller uses
        // the result.
        @Suppress("UNCHECKED_CAST")
        return Triple(factory, allProducts, drawErrors) as R
    }

}
