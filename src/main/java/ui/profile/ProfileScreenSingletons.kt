package ui.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/*
 * The top-bar pieces of the profile sub-screens as the screens' lowered bodies read them: the title is
 * each screen's ComposableSingletons lambda-1 and the navigation icon its lambda-2, the instances
 * ComposableLambdas (in index order per screen) and ComposableLambdas3 already hold.
 */

/** A ComposableLambdas instance as a lowered (Composer, changed) lambda: the class itself only has the typed invoke. */
@Suppress("UNCHECKED_CAST")
internal fun lowered(content: ComposableLambdas): Function2<Composer, Int, Any?> {
    // Called on the class type, so the call reaches its own invoke(Composer, Int).
    val wrapper: @Composable () -> Unit = { content.invoke() }
    return wrapper as Function2<Composer, Int, Any?>
}

@Suppress("UNCHECKED_CAST")
private fun lowered(content: ComposableLambdas3): Function2<Composer, Int, Any?> = content as Function2<Composer, Int, Any?>

object AutoAddSettings {
    @JvmField val topBarTitle = lowered(ComposableLambdas(0))
    @JvmField val navigationIcon = lowered(ComposableLambdas(1))
}

object ContactUs {
    @JvmField val topBarTitle = lowered(ComposableLambdas(3))
    @JvmField val navigationIcon = lowered(ComposableLambdas(4))
    @JvmField val weChatIcon = lowered(ComposableLambdas(7))
}

object CountdownPicker {
    @JvmField val topBarTitle = lowered(ComposableLambdas(9))
    @JvmField val navigationIcon = lowered(ComposableLambdas(10))
}

object HelpCenter {
    @JvmField val topBarTitle = lowered(ComposableLambdas(13))
    @JvmField val navigationIcon = lowered(ComposableLambdas(14))
}

object LanguageSelection {
    @JvmField val navigationIcon = lowered(ComposableLambdas(17))
}

object NotificationSettings {
    @JvmField val topBarTitle = lowered(ComposableLambdas(24))
    @JvmField val navigationIcon = lowered(ComposableLambdas(25))
}

object SavedRecords {
    @JvmField val topBarTitle = lowered(ComposableLambdas3.savedRecordsTitle)
    @JvmField val navigationIcon = lowered(ComposableLambdas3.savedRecordsEmptyIcon)
}

object TravelHistory {
    @JvmField val navigationIcon = lowered(ComposableLambdas3.travelHistoryEmptyIcon)
}

object VisaHistory {
    @JvmField val topBarTitle = lowered(ComposableLambdas3.visaHistoryTitle)
    @JvmField val navigationIcon = lowered(ComposableLambdas3.visaHistoryEmptyIcon)
}

/** The e-mail card's pieces (ContactUsScreen.kt): the envelope in the leading circle and the copy icon of its icon button. */
object ProfileComposableSingletons {
    @JvmField val leadingSurfaceContent = lowered(ComposableLambdas(5))
    @JvmField val iconButtonContent = lowered(ComposableLambdas(6))
}

/** The travel history screen's top-bar title. */
object TravelHistorySingletons {
    @JvmField val titleContent = lowered(ComposableLambdas3.travelHistoryTitle)
}
