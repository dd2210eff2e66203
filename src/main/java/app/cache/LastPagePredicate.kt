/*
 * Tells whether a zero-based page number is the last page: page 2 of 3 pages gives true, and a
 * null page count gives false.
 */
package app.cache

import nl.jalsatra.android.core.openapi.models.DrawsResponse

object LastPagePredicate : (Pair<DrawsResponse, Int>) -> Boolean { override fun invoke(resultPageNr: Pair<DrawsResponse, Int>) = resultPageNr.second + 1 == resultPageNr.first.numberOfPages?.toInt() }
