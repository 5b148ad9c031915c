package calculator.model

import com.obberel.ilrtimer.domain.model.ILRRoute

/**
 * Resolves an [ILRRoute] from its server value, or null if none matches.
 */
object ILRRouteLookup {
    /**
     * Case-sensitive exact comparison. The first entry in declaration order wins.
     */
    fun fromServerValue(serverValue: String?): ILRRoute? =
        ILRRoute.entries.firstOrNull { it.serverValue == serverValue }
}
