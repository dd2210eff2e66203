/*
 * Drives the game-information screens under Robolectric: onboarding reached from the More tab, the
 * game-info and bonus-game pagers, the video page, the prize scheme, and the prize-line rules of
 * the overview view model. Most tests build an activity and click a view. They then read the next
 * started Intent from the shadow application and build the target activity from that Intent, so
 * each screen is reached as the app reaches it. The main looper is idled after interactions so
 * that posted work and fragment transactions run before the assertions. The last test works on the
 * view model's LiveData alone, with no activity.
 */
package nl.jalsatra.android.gameinfo

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.component.AppComponent
import app.host.WithBackend
import app.host.AppTestRunner
import app.host.runUntil
import app.host.runUntilValue
import app.host.texts
import app.format.Formatters
import app.play.TicketViewHolder
import app.prizes.PrizeSchemeFragment
import com.google.android.exoplayer2.Player
import more.MoreFragment
import pages.ThirdOnboardingPage
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.productorder.ticket.TicketDescription
import nl.jalsatra.android.gameinfo.detail.prizescheme.PrizeSchemeActivity
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.onboarding.OnboardingActivity
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.splash.SplashActivity
import nl.jalsatra.android.splash.StartTest
import nl.jalsatra.android.video.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import stubs.backend.Cms
import zenvitra.FixedLayoutFragment
import zenvitra.GameInfoFragment

/** Onboarding, the game explanation, its pagers and the video, the prize scheme; the rules of prize lines and stake limit. */
@RunWith(AppTestRunner::class)
class GameInfoTest : WithBackend() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs every task queued on the paused main looper; Robolectric does not run these on its own,
     * so clicks that post work need this before assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theAppTourOfMorePagesThroughTheThreeOnboardingPagesAndEndsAtHome() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.showFragmentWithAnimation(MoreFragment(), 1)
        idle()
        (home.supportFragmentManager.fragments.last() as MoreFragment).binding.appTour.root.performClick()
        idle()
        // nextStartedActivity pops the started intents in order; Robolectric records them but does
        // not launch the activity, so the test builds it itself next.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, intent.component?.className)

        // Built from that same intent, so any extras set by the tour button reach the onboarding
        // activity.
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup()
        val onboarding = controller.get()
        val pager = onboarding.binding.viewPager
        assertEquals(3, pager.adapter!!.itemCount)
        // Jumps to the third page without smooth scrolling; the checks after idling expect the
        // last-page state: its title, the go-to-app button shown and skip gone.
        pager.setCurrentItem(2, false)
        idle()
        assertEquals(onboarding.getString(R.string.onboarding_step_3_title), onboarding.binding.descriptionText.text.toString())
        assertEquals(View.VISIBLE, onboarding.binding.btnGoToApp.visibility)
        assertEquals(View.GONE, onboarding.binding.btnSkip.visibility)
        // The last page's example ticket card shows its stake and prize money
        val card = texts(onboarding.supportFragmentManager.fragments.filterIsInstance<ThirdOnboardingPage>().single().requireView())
        // The expected text goes through the app's own price formatter and stake template, so the
        // check follows the app's formatting rather than a fixed string.
        assertTrue(card.toString(), app.getString(R.string.ticket_stake_price, Formatters.formatPrice(1.5)) in card)
        // Catches a missing value rendered as the text "null" by a string template.
        assertFalse(card.toString(), card.any { "null" in it })

        onboarding.binding.btnGoToApp.performClick()
        assertTrue(onboarding.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // The preference is checked only after pause, so the test allows it to be written at any
        // point up to the activity pausing.
        controller.pause()
        // Mode 0 is MODE_PRIVATE; "onboarding_seen" must have been stored as true.
        assertTrue(app.getSharedPreferences("account_preferences", 0).getBoolean("onboarding_seen", false))
    }

    @Test
    fun theGameInfoPagersPageThroughAndPlayOpensPlay() {
        val controller = Robolectric.buildActivity(GameInfoPagingActivity::class.java).setup()
        var info = controller.get()
        // Scoped to the activity with the app's own factory; the loop below depends on this being
        // the instance the pager updates.
        val model = ViewModelProvider(info, info.appComponent.viewModelFactory()).get(GameInfoPagingViewModel::class.java)
        assertEquals(4, info.binding.pager.adapter!!.itemCount)
        // Page 0 is already current, so pages 1 to 3 each move the pager, and currentPage must
        // follow every step.
        for (page in 1..3) {
            info.binding.pager.setCurrentItem(page, false)
            idle()
            assertEquals(page, model.currentPage.value)
        }
        // ViewPager2's fragment adapter tags its pages "f" plus the item id, so "f3" is the fourth
        // page, which must be resumed while shown.
        assertTrue(info.supportFragmentManager.findFragmentByTag("f3")!!.isResumed)
        // Recreated, as a rotation does: the pages come back with their layouts.
        info = controller.recreate().get()
        idle()
        val pages = info.supportFragmentManager.fragments.filterIsInstance<FixedLayoutFragment>()
        // isNotEmpty guards against all() being true for an empty list.
        assertTrue(pages.isNotEmpty() && pages.all { it.view != null })
        info.binding.actionButton.performClick()
        val playIntent = shadowOf(app).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, playIntent.component?.className)
        // The game-info activity stays open under play instead of finishing.
        assertFalse(info.isFinishing)

        // The bonus information icon of the play screen's ticket opens the bonus-game pager, whose button returns to play.
        val play = Robolectric.buildActivity(PlayActivity::class.java, playIntent).setup().get()
        // Waits until the ticket list has laid out its first holder; the nullable cast yields null
        // until then instead of throwing.
        val ticket = runUntilValue { play.binding.ticketList.findViewHolderForAdapterPosition(0) as TicketViewHolder? }
        ticket.binding.cardExpanded.iconView.performClick()
        val bonusIntent = shadowOf(app).nextStartedActivity
        assertEquals(ZenviTraInfoPagingActivity::class.java.name, bonusIntent.component?.className)
        val bonus = Robolectric.buildActivity(ZenviTraInfoPagingActivity::class.java, bonusIntent).setup().get()
        assertEquals(4, bonus.binding.pager.adapter!!.itemCount)
        bonus.binding.actionButton.performClick()
        // Opened from play without a type, the action button only finishes the pager.
        assertTrue(bonus.isFinishing)

        // Opened elsewhere (DEFAULT), it opens play with a bonus-game ticket.
        val other = Robolectric.buildActivity(ZenviTraInfoPagingActivity::class.java,
            Intent(app, ZenviTraInfoPagingActivity::class.java).putExtra("key_type", "DEFAULT")).setup().get()
        other.binding.actionButton.performClick()
        val bonusPlay = shadowOf(app).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, bonusPlay.component?.className)
        assertTrue(bonusPlay.getParcelableExtra("key_ticket_description", TicketDescription::class.java)!!.zenviTra)
    }

    @Test
    fun theExplanationTabOpensTheBonusGameHowItWorksAndThePrizes() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Setting selectedItemId fires the bottom navigation's selection listener as a tap would.
        home.binding.bottomNavigation.selectedItemId = R.id.navigation_game_info
        idle()
        val overview = home.supportFragmentManager.fragments.last() as GameInfoOverviewFragment
        val tiles = overview.binding.run { listOf(firstTileLayout, secondTileLayout, thirdTileLayout) }
        assertEquals(listOf(R.string.game_info_overview_tile_bonus_title, R.string.game_info_overview_tile_game_manual_title,
            R.string.game_info_overview_tile_the_prices_title).map { home.getString(it) }, tiles.map { it.title })
        // Each tile is clicked in turn and its intent is taken right after, so the order of opened
        // matches the tile order.
        val opened = tiles.map { tile ->
            assertTrue(tile.root.isShown)
            tile.root.performClick()
            shadowOf(app).nextStartedActivity
        }
        assertEquals(listOf(ZenviTraInfoPagingActivity::class.java, GameInfoPagingActivity::class.java, PrizeSchemeActivity::class.java)
            .map { it.name }, opened.map { it.component?.className })
        // Only the first tile's intent is checked for its key_type extra.
        assertEquals("DEFAULT", opened[0].getStringExtra("key_type"))
    }

    @Test
    fun theVideoLinkOfTheFirstPagePlaysTheConfiguredStream() {
        // From the launcher, so that the config with the video links comes from the stand-in.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).create().start().resume()
        runUntilValue { shadowOf(app).nextStartedActivity }
        val info = Robolectric.buildActivity(GameInfoPagingActivity::class.java).setup().get()
        idle()
        (info.supportFragmentManager.findFragmentByTag("f0") as GameInfoFragment).binding.blueBar.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, intent.component?.className)
        // The expected URI is the backend's base URL plus the video route, so only the route is
        // fixed by the test.
        assertEquals(StartTest.backend.url() + "/videos/how-it-works", intent.getParcelableExtra("video_uri", Uri::class.java).toString())

        val video = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        val player = video.binding.playerView.player!!
        // The player's own thread schedules its work on the (paused) system clock: let that run on while waiting.
        runUntil {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20))
            player.playbackState == Player.STATE_READY || player.playerError != null
        }
        assertNull(player.playerError)
        // Duration is in milliseconds: Cms.VIDEO_SECONDS times 1000.
        assertEquals(Cms.VIDEO_SECONDS * 1000L, player.duration)
        assertTrue(player.playWhenReady)
    }

    @Test
    fun thePrizeSchemeShowsTheLinesOfAStakeAndFactorAndPlaysThem() {
        val scheme = Robolectric.buildActivity(PrizeSchemeActivity::class.java).setup().get()
        idle()
        val fragment = scheme.supportFragmentManager.fragments.filterIsInstance<PrizeSchemeFragment>().single()
        val screen = fragment.binding
        // Opens a picker's list dialog and clicks one row; if that row's view is not laid out yet,
        // the adapter builds one, since performItemClick is given a view.
        fun choose(picker: View, row: Int) {
            picker.performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val list: ListView = dialog.listView
            list.performItemClick(list.getChildAt(row) ?: list.adapter.getView(row, null, list), row, row.toLong())
            idle()
        }
        // Row 2 of both lists; the assertions below read these as €3,00 and Bonus x2.
        choose(screen.stakeNumberPicker, 2)
        choose(screen.factorNumberPicker, 2)
        // The assertions below treat this slider position as the five-number tier.
        screen.slider.setProgress(4 / 9f, false)
        idle()
        // Flushes pending data-binding updates so the texts read next are current.
        screen.executePendingBindings()
        val lines = listOf(screen.footerText, screen.rowOneText, screen.rowTwoText, screen.rowThreeText, screen.rowFourText,
            screen.rowFiveText, screen.rowSixText).map { it.text.toString() }
        // Tier 5 (five numbers) at 3.00 with bonus factor 2: a free ticket for each factor, then prize x 3.00 x 2 up to five hits.
        assertEquals("€3,00", screen.stakeNumberPicker.text.toString())
        assertEquals("Bonus x2", screen.factorNumberPicker.text.toString())
        // By that rule, each euro line divided by 6 (3.00 × 2) gives the base prize: €12 gives 2,
        // €48 gives 8 and €1200 gives 200.
        assertEquals(listOf("2 gratis loten", "€0", "€0", "€12", "€48", "€1200", ""), lines)
        // The hit counts past five numbers are blank
        assertEquals("", screen.resultText.text.toString())

        screen.btnPlayWithValue.performClick()
        val play = shadowOf(app).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, play.component?.className)
        // Compared whole through equals; 5 and 300 are the five numbers and the €3,00 stake in
        // cents, and true is the bonus.
        assertEquals(TicketDescription(1, 0, true, 5, 300), play.getParcelableExtra("key_ticket_description", TicketDescription::class.java))
    }

    @Test
    fun prizeLinesFollowTheTierAndAStakeAboveTheLimitSetsTheBonusFactorBackToOne() {
        // The app component is served through getSystemService under its class name, so the view
        // model comes from the factory the screens use.
        val component = app.getSystemService(AppComponent::class.java.name) as AppComponent
        // A separate ViewModelStore keeps this instance apart from any activity.
        val model = ViewModelProvider(ViewModelStore(), component.viewModelFactory()).get(GameInfoOverviewViewModel::class.java)
        val lines = listOf(model.prizeLine0, model.prizeLine1, model.prizeLine2, model.prizeLine3, model.prizeLine4, model.prizeLine5,
            model.prizeLine6, model.prizeLine7, model.prizeLine8, model.prizeLine9, model.prizeLine10)
        // Derived LiveData only recomputes while it has an active observer; the empty observers
        // keep all eleven lines current for shown().
        lines.forEach { line -> line.observeForever { } }
        fun shown() = lines.map { it.value }

        // One number, no stake chosen: multiples of the stake, the lines beyond the tier stay empty.
        model.updateTicketCount(0f)
        // Two filled lines, then nine empty ones: eleven in all.
        assertEquals(listOf("0x inzet", "2x inzet") + List(9) { "" }, shown())
        // Ten numbers at 1.00: every line in euros, the top line marked for its disclaimer.
        model.stake.value = 100
        model.updateTicketCount(1f)
        assertEquals(listOf("€2", "€0", "€0", "€0", "€1", "€2", "€5", "€20", "€200", "€4000", "€300000 *"), shown())

        // Above the stake limit of 4.50 the bonus factor falls back to 1; back within it, the chosen factor returns.
        model.bonusFactor.value = 5
        model.stake.value = 600
        // The limit is applied by this explicit call after each stake change.
        model.applyStakeLimit()
        assertEquals(1, model.bonusFactor.value)
        assertTrue(model.limitExceeded.value!!)
        // At 600 with factor 1: 6 × €300000 (the top line at 1.00) = €1800000, so the top line
        // scales with the stake.
        assertEquals("€1800000 *", shown()[10])
        // A second stake above the limit keeps the chosen factor for later.
        model.stake.value = 700
        model.applyStakeLimit()
        model.stake.value = 450
        model.applyStakeLimit()
        // The second stake above the limit did not overwrite the remembered factor with the
        // fallback of 1.
        assertEquals(5, model.bonusFactor.value)
        assertFalse(model.limitExceeded.value!!)
        // At 450 with factor 5: 4.5 × 5 × 300000 = 6750000, so the restored factor multiplies the
        // top line again.
        assertEquals("€6750000 *", shown()[10])
    }
}
