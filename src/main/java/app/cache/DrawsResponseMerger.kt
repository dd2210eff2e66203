/*
 * Accumulates paged draws: it copies the newer page's response, with its draws set to the earlier
 * draws followed by that page's own draws. A null draws array on either side counts as empty.
 */
package app.cache

import nl.jalsatra.android.core.openapi.models.DrawsResponse

object DrawsResponseMerger : (DrawsResponse, Pair<DrawsResponse, Int>) -> DrawsResponse { override fun invoke(resultsPage: DrawsResponse, resultsPageNr: Pair<DrawsResponse, Int>)
= resultsPageNr.first.copy((resultsPage.draws ?: arrayOf()) + (resultsPageNr.first.draws ?: arrayOf())) }
