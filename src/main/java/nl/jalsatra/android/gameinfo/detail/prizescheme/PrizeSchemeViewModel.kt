/*
 * Gives the prize-scheme screen a view model whose behaviour comes entirely from
 * TrackingViewModel.
 */
package nl.jalsatra.android.gameinfo.detail.prizescheme

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.auth2.EventTracker

class PrizeSchemeViewModel(analyticsService: EventTracker) : TrackingViewModel(analyticsService)
