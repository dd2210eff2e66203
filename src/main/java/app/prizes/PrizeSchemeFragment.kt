/*
 * Shows a prize scheme screen bound to GameInfoOverviewViewModel. On view creation, an optional
 * TicketDescription from the arguments seeds the view model's stake, bonus factor and slider
 * scale. Two pickers open single-choice dialogs whose selections go to StakeSelectionAction and
 * FactorSelectionAction. The play button builds a new TicketDescription from the view model state.
 * If the fragment was opened with a description, it hands the new one back as an activity result
 * and finishes; otherwise it starts PlayActivity. newInstance stores the description under the
 * same key that onViewCreated reads.
 */
package app.prizes

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.databinding.GameInfoOverviewBinding2
import app.format.Formatters
import app.mapping.setTrackedClickListener
import app.ui2.SingleChoiceAdapter
import gamedata.BONUS_FACTORS
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.productorder.ticket.TicketDescription
import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel
import nl.jalsatra.android.play.PlayActivity

class PrizeSchemeFragment : BaseFragment<GameInfoOverviewBinding2>() {

    override val layoutId = R.layout.fragment_game_prize_scheme

    /**
     * Created on first access without synchronization, so it must only be touched from the main
     * thread; ViewModelProvider(this) scopes it to this fragment.
     */
    val gameInfoViewModel
            by lazy(LazyThreadSafetyMode.NONE) {
                ViewModelProvider(this, appComponent.viewModelFactory()).get(
                    GameInfoOverviewViewModel::class.java
                )
            }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        binding.vm = gameInfoViewModel

        // From API 33 the typed getParcelable is used, and before that the untyped one with a safe
        // cast. A missing or wrongly typed argument gives null, which skips the seeding block and
        // leaves ticketDescription null for the play button.
        val ticketDescription =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable("key_ticket_description", TicketDescription::class.java)
            else
                arguments?.getParcelable<Parcelable>(
                    "key_ticket_description"
                ) as? TicketDescription) ?.also {
                    gameInfoViewModel.stake.value =
                        it.totalStakePrice
                    // Adds one because row 0 of the stake dialog is the title. Stake 200 at list
                    // position 2 gives index 3. A stake not in the list gives -1 + 1 = 0, the
                    // title row, and a null list gives 1.
                    gameInfoViewModel.stakeIndex =
                        (gameInfoViewModel.prizeList.value?.indexOf(
                            it.totalStakePrice
                        ) ?: 0) + 1

                    gameInfoViewModel.applyStakeLimit()
                    // The factor dialog has "-" at row 0, so the last factor sits at row
                    // BONUS_FACTORS.size and the first-factor case maps to row 0.
                    if (it.zenviTra) {
                        gameInfoViewModel.bonusFactor.value =
                            BONUS_FACTORS.last()
                        gameInfoViewModel.prizeIndex =
                            BONUS_FACTORS.size

                        gameInfoViewModel.isFactorOne.value = false
                    }
                    else {
                        gameInfoViewModel.bonusFactor.value =
                            BONUS_FACTORS.first()
                        gameInfoViewModel.prizeIndex = DEFAULT_VALUE
                        gameInfoViewModel.isFactorOne.value = true
                    }

                    // Works out to 1.1 - n/9. For 3 numbers that is 1.1 - 0.333 = 0.767, and for 9
                    // numbers it is 0.1. The observer near the end of onViewCreated pushes this
                    // value into the slider.
                    it.numbersCount?.let {
                            intVal ->
                        gameInfoViewModel.textScale.value =
                            1.0f - (
                                intVal / 9.0f
                            - 0.1f)
                    }
                }


        binding.stakeNumberPicker.setTrackedClickListener({
            context?.let {
                val builder =
                    AlertDialog.Builder(
                        it,
                        R.style.NLOAppTheme_Dialog
                    )
                // Throws if the prize list has not been loaded when the picker is tapped.
                val list =
                    gameInfoViewModel.prizeList.value!!

                // The title string comes first, so every stake row is one position after its index
                // in list, which matches how stakeIndex is counted.
                val listAdapter =
                    SingleChoiceAdapter(
                        it, mutableListOf(
                            resources.getString(
                                R.string.game_prize_scheme_choose_stake_title
                            )
                        ).apply {
                            addAll(
                                listAvailableStakes(
                                    list
                                )
                            )
                        }.let { ArrayList(it) },
                        gameInfoViewModel.stakeIndex
                    )

                builder
                    .setAdapter(
                        listAdapter,
                        StakeSelectionAction(
                            this,
                            list
                        )
                    )
                    .create()
                    .apply {
                        // The stake dialog can't be dismissed by back or an outside tap, while the
                        // factor dialog below can.
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                    }
                    .show()
            }
        }, trackingViewModel)

        binding.factorNumberPicker.setTrackedClickListener({
            context?.let {
                val builder = AlertDialog.Builder(
                    it,
                    R.style.NLOAppTheme_Dialog
                )
                // "-" fills row 0 so that factor rows line up with prizeIndex, where 0 means the
                // placeholder row.
                val listItems = "-".run {
                    mutableListOf(this)
                        .apply {
                            addAll(
                                BONUS_FACTORS
                                    .map { scale ->
                                        scale.toString()
                                    }
                            )
                        }
                }
                val listAdapter =
                    SingleChoiceAdapter(
                        it,
                        ArrayList(listItems),
                        gameInfoViewModel.prizeIndex
                    )

                builder
                    .setAdapter(
                        listAdapter,
                        FactorSelectionAction(
                            this,
                            BONUS_FACTORS
                        )
                    )
                    .create()
                    .apply {
                        setCancelable(true)
                        setCanceledOnTouchOutside(true)
                    }
                    .show()
            }
        }, trackingViewModel)

        binding.closeLink.setTrackedClickListener({
            activity?.finish()
        }, trackingViewModel)

        binding.btnPlayWithValue.setTrackedClickListener({
            // With no incoming description, the new ticket uses 1 ticket and 0 draws.
            val tickets =
                ticketDescription?.numberOfTickets ?: 1

            val drawCount =
                ticketDescription?.numberOfDraws ?: 0

            // The flag is true only when limitExceeded and isFactorOne are both explicitly false.
            // A null value in either gives false.
            val desc =
                TicketDescription(
                    tickets,
                    drawCount,
                    (gameInfoViewModel.limitExceeded.value == false) &&
                            gameInfoViewModel.isFactorOne.value == false,
                    gameInfoViewModel.sliderDisplay.value,
                    gameInfoViewModel.stake.value
                )

            // Branches on whether the fragment was opened with a description, not on the new one.
            activity?.let { currentActivity ->
                ticketDescription?.let {
                    val intent = Intent().apply {
                        putExtra(
                            "key_ticket_description",
                            desc
                        )
                    }

                    // Returns the new description under the same argument key, with result code
                    // 61100.
                    currentActivity.setResult(
                        61100,
                        intent
                    )
                    currentActivity.finish()
                } ?: kotlin.run {
                    startActivity(
                        PlayActivity.createIntent(
                            currentActivity,
                            desc
                        )
                    )
                }
            }
        }, trackingViewModel)

        // Each slider progress change updates the ticket count in the view model.
        binding.slider.setOnSliderProgressChangeListener { _, progress ->
            gameInfoViewModel
                .updateTicketCount(progress)
        }

        // Keeps the parent from taking over drags on the slider
        binding.slider.setOnTouchListener { v, event ->
            if (
                event.action == MotionEvent.ACTION_DOWN ||
                    event.action == MotionEvent.ACTION_MOVE
            ) {
                v.parent.requestDisallowInterceptTouchEvent(
                    true
                )
            }
            // Returning false lets the slider still handle the touch itself.
            false
        }

        // Tied to the view lifecycle, so updates stop when the view is destroyed. The slider moves
        // with animation to each new textScale value.
        gameInfoViewModel.textScale
            .observe(viewLifecycleOwner) {
                binding.slider.setProgress(
                    it,
                    true
                )
            }
    }

    /**
     * The parameter is just the list of amounts. Each amount is divided by 100.0 before
     * formatting, so 250 becomes 2.5.
     */
    private fun listAvailableStakes(
        predicate: List<Int>
    ) = predicate.map {
        Formatters.formatPrice(
            it /
                    100.0,
            false
        )
    }

    companion object {
        /**
         * Row index of the "-" placeholder in the factor dialog.
         */
        private const val DEFAULT_VALUE = 0

        /**
         * A null description is stored too, and it reads back as null, which makes the play button
         * start PlayActivity.
         */
        fun newInstance(ticketDescription: TicketDescription?) = PrizeSchemeFragment().apply {
            arguments = Bundle().apply { putParcelable("key_ticket_description", ticketDescription) }
        }
    }
}
