/*
 * Runs a card-game screen that shows a bank and a bet, lets the player change them and start a
 * round, and flips card views between back and front. The layout is inflated once into a binding.
 * Lazy view properties and the listener objects built in onCreate then read and change the bank,
 * bet, card lists and click flag through this activity. The bank is loaded from shared preferences
 * on creation. toggleClickable works only in alternating pairs of calls, since each call both
 * applies and inverts the flag.
 */
package fan.troicafantast.FantasticTrinity.zenvitra

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import listeners.CardGameClickListener
import listeners.CardGameStepListener
import com.airbnb.lottie.LottieAnimationView
import fan.troicafantast.FantasticTrinity.R
import viewholders.CardGameBinding

class CardGame : AppCompatActivity() {
    /**
     * Inflated on first access, which setContentView in onCreate triggers. The NONE mode skips
     * locking, so the binding must only be touched from one thread.
     */
    val binding: CardGameBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view: View = layoutInflater.inflate(R.layout.card_sceenns, null, false)
        // Looks up a child view and fails with the view's resource name when it is missing
        fun <T : View> requireView(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val winAnimation: LottieAnimationView = requireView(R.id.animationWinLottie)
        val btnBetDown: View = requireView(R.id.btnBetDown)
        val btnBetUp: View = requireView(R.id.btnBetUp)
        val btnCardsListDown: View = requireView(R.id.btnCardsListDown)
        val btnCardsListUp: View = requireView(R.id.btnCardsListUp)
        val btnStart: TextView = requireView(R.id.btn_start)
        val card: View = requireView(R.id.card)
        val card1: View = requireView(R.id.card1)
        val card2: View = requireView(R.id.card2)
        val famousCard: View = requireView(R.id.famous_card)
        // Only checks that the layout holds this view; the result is not kept in the binding.
        requireView<RelativeLayout>(R.id.relativeLayout)
        val tvBank: TextView = requireView(R.id.tvBank)
        val tvBet: TextView = requireView(R.id.tvBet)
        val tvCount: View = requireView(R.id.tv_count)
        val unknownCard: View = requireView(R.id.unknown_card)
        val unknownCard1: View = requireView(R.id.unknown_card1)
        val unknownCard2: View = requireView(R.id.unknown_card2)
        // The root is cast to ConstraintLayout, so a layout with another root type fails here with
        // a ClassCastException.
        CardGameBinding(
            view as ConstraintLayout,
            winAnimation,
            btnBetDown,
            btnBetUp,
            btnCardsListDown,
            btnCardsListUp,
            btnStart,
            card,
            card1,
            card2,
            famousCard,
            tvBank,
            tvBet,
            tvCount,
            unknownCard,
            unknownCard1,
            unknownCard2
        )
    }

    val cardImages = listOf(
        R.drawable.egy1,
        R.drawable.egy2,
        R.drawable.egy3,
        R.drawable.egy4,
        R.drawable.egy5
    )

    val timerImages = listOf(
        R.drawable.number1,
        R.drawable.number2,
        R.drawable.number3
    )
    /**
     * Starting value, replaced in onCreate by the saved "bank" entry.
     */
    var bank = 1000
    var bet = 50
    val tvBank: TextView by lazy { binding.tvBank }
    val tvBet: TextView by lazy { binding.tvBet }
    val btnBetUp: View by lazy { binding.btnBetUp }
    val btnBetDown: View by lazy { binding.btnBetDown }
    val winAnimation: LottieAnimationView by lazy { binding.winAnimation }
    val famousCard: View by lazy { binding.famousCard }
    val btnCardsListUp: View by lazy { binding.btnCardsListUp }
    val btnCardsListDown: View by lazy { binding.btnCardsListDown }
    val btnStart: TextView by lazy { binding.btnStart }
    val timerView: View by lazy { binding.tvCount }
    val drawnCards = ArrayList<Any>()

    val iconBack: List<View> by lazy {
        listOf(
            binding.unknownCard,
            binding.unknownCard1,
            binding.unknownCard2
        )
    }

    /**
     * Kept in the same order as iconBack and the three shownCards.
     */
    val iconFront: List<View> by lazy {
        listOf(binding.card, binding.card1, binding.card2)
    }

    /**
     * Holds one value per card slot, all zero until changed.
     */
    val shownCards: ArrayList<Int> = arrayListOf(0, 0, 0)
    var lastLifeBonus = 1000
    var clickable = false

    /**
     * Applies the current flag to the five controls, then inverts it. With the flag starting
     * false, the first call disables them and the second enables them again.
     */
    fun toggleClickable() {
        btnCardsListUp.isClickable = clickable
        btnCardsListDown.isClickable = clickable
        btnStart.isClickable = clickable
        btnBetDown.isClickable = clickable
        btnBetUp.isClickable = clickable
        clickable = !clickable
    }

    /**
     * Makes the controls clickable again once a round has ended.
     */
    fun endRound() = toggleClickable()

    var chosenCard = 0
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding.root here inflates the layout before any lazy view property is used.
        setContentView(binding.root)

        sharedPreferences = getSharedPreferences("my_pref", Context.MODE_PRIVATE)
        // Falls back to 1000 when no bank has been saved yet.
        bank = sharedPreferences.getInt("bank", 1000)
        tvBank.text = bank.toString()
        tvBet.text = bet.toString()

        // Each control gets a listener holding this activity and an index. The up buttons and
        // start share CardGameClickListener with indices 0 to 2, and the down buttons use
        // CardGameStepListener with 0 and 1.
        btnCardsListUp.setOnClickListener(CardGameClickListener(this, 0))
        btnCardsListDown.setOnClickListener(CardGameStepListener(this, 0))
        btnBetUp.setOnClickListener(CardGameClickListener(this, 1))
        btnBetDown.setOnClickListener(CardGameStepListener(this, 1))
        btnStart.setOnClickListener(CardGameClickListener(this, 2))

        // Shows the first drawable from cardImages before any round.
        famousCard.setBackgroundResource(cardImages[0])
    }

    companion object {
        const val ZERO_INDEX = 0

        @JvmStatic
        fun flip(context: CardGame, activity: CardGame, view: View, view1: View) {
            try {
                // Camera distance grows with screen density, for example 8000 × 2.0 = 16000 on a
                // density-2 screen, which limits perspective distortion while the views rotate.
                val scale: Float = 8000 * activity.resources.displayMetrics.density
                view.cameraDistance = scale
                view1.cameraDistance = scale
                val setRightOut = AnimatorInflater.loadAnimator(activity, R.animator.flip_out) as AnimatorSet
                val setLeftIn: AnimatorSet = AnimatorInflater.loadAnimator(activity, R.animator.flip_in) as AnimatorSet
                // flip_out runs on view1 and flip_in on view, and both start together so one side
                // turns away while the other turns in.
                setRightOut.setTarget(view1)
                setLeftIn.setTarget(view)
                setRightOut.start()
                setLeftIn.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
