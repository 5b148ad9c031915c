/*
 * Shows a text and its optional translation in one of three display modes, and provides a mode
 * selector and a language picker. BilingualText first works out the mode that actually applies,
 * then shows the English text, the translation, or both stacked. Each translation goes through
 * TranslatedText, which lays out right-to-left for a fixed set of base language codes. The
 * selector and the dialog only report the user's choice through callbacks, so the caller holds the
 * chosen mode and language. Both label languages with languageDisplayName, which falls back to the
 * raw code when no AppLanguage entry matches.
 */
@file:JvmName("BilingualTextKt")

package app.galvilio.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.obberel.ilrtimer.domain.model.AppLanguage
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode

// Base language codes whose text is laid out right-to-left.
private val RtlLanguageCodes = setOf("ur", "ar", "he", "iw")

// Named for the Java restart lambdas, which call it by this name.
@JvmName("BilingualText")
@Composable
fun BilingualText(
    text: String?,
    translation: String?,
    languageCode: String,
    mode: LanguageDisplayMode,
    modifier: Modifier = Modifier,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    translationFontSize: TextUnit,
    translationLineHeight: TextUnit,
    textColor: Color = MaterialTheme.colorScheme.onSurface,
    translationColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    fontWeight: FontWeight? = null,
) {
    // A translation of only whitespace counts as missing, just like null.
    val hasTranslation = !translation.isNullOrBlank()
    // English content, or content without a translation, is always shown in English only.
    val resolvedMode = when {
        // "en-GB" matches through the prefix. The check is case-sensitive, so "EN" is not treated
        // as English here.
        languageCode == "en" || languageCode.startsWith("en-") -> LanguageDisplayMode.ENGLISH
        !hasTranslation -> LanguageDisplayMode.ENGLISH
        else -> mode
    }
    Column(
        modifier = modifier,
    ) {
        // The English line shows in ENGLISH and BILINGUAL modes. A blank text is skipped even in
        // ENGLISH mode, so the column can end up empty.
        if (resolvedMode != LanguageDisplayMode.TRANSLATED && !text.isNullOrBlank()) {
            Text(
                text = text,
                color = textColor,
                fontSize = fontSize,
                lineHeight = lineHeight,
                fontWeight = fontWeight,
            )
        }
        // A missing translation already forces ENGLISH above, so whenever this branch runs the
        // translation is non-blank, and the !! below depends on that.
        if (resolvedMode != LanguageDisplayMode.ENGLISH && hasTranslation) {
            if (resolvedMode == LanguageDisplayMode.BILINGUAL) {
                // The gap appears only when two texts are stacked.
                Spacer(Modifier.height(4.dp))
            }
            // In BILINGUAL mode the translation is a secondary line: it uses translationColor and
            // has no weight. In TRANSLATED mode it replaces the English line, so it takes
            // textColor and fontWeight.
            TranslatedText(
                text = translation!!,
                languageCode = languageCode,
                fontSize = translationFontSize,
                lineHeight = translationLineHeight,
                color = if (resolvedMode == LanguageDisplayMode.BILINGUAL) translationColor else textColor,
                fontWeight = if (resolvedMode == LanguageDisplayMode.TRANSLATED) fontWeight else null,
            )
        }
    }
}

@JvmName("TranslatedText")
@Composable
fun TranslatedText(
    text: String,
    languageCode: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    color: Color,
    fontWeight: FontWeight?,
) {
    // "ur-PK" becomes "ur", and "AR" becomes "ar", so both are found in the lowercase set.
    val baseLang = languageCode.substringBefore('-').lowercase()
    val direction = if (baseLang in RtlLanguageCodes) LayoutDirection.Rtl else LayoutDirection.Ltr
    // The direction applies only to this Text. Sibling content keeps the layout direction around
    // it.
    CompositionLocalProvider(LocalLayoutDirection provides direction) {
        Text(
            text = text,
            color = color,
            fontSize = fontSize,
            lineHeight = lineHeight,
            fontWeight = fontWeight,
            modifier = modifier,
        )
    }
}

@Composable
fun LanguageDisplayModeSelector(
    targetLanguageCode: String,
    mode: LanguageDisplayMode,
    onModeChange: (LanguageDisplayMode) -> Unit,
    modifier: Modifier = Modifier,
) {
    val languageLabel = languageDisplayName(targetLanguageCode)
    val options = listOf(
        LanguageDisplayMode.ENGLISH to "EN",
        LanguageDisplayMode.TRANSLATED to languageLabel,
        LanguageDisplayMode.BILINGUAL to "EN+$languageLabel",
    )
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
    ) {
        Row(modifier = Modifier.padding(4.dp)) {
            // The button for the current mode is disabled, so pressing it cannot report the mode
            // that is already set. All three options always appear, whatever the target language.
            options.forEach { (option, label) ->
                Button(
                    onClick = { onModeChange(option) },
                    enabled = option != mode,
                ) {
                    Text(label)
                }
            }
        }
    }
}

@Composable
fun LiukLanguageDialog(
    current: String,
    availableCodes: List<String>,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // English first, then every other distinct non-English code in the given order.
    val selectable = buildList {
        // "en" is added first and unconditionally, so English is listed even when availableCodes
        // is empty. The filter then removes "en" and "en-*" entries and repeated codes. For
        // example, ["ur", "en-GB", "ur", "ar"] gives ["en", "ur", "ar"].
        add("en")
        for (code in availableCodes) {
            if (code != "en" && !code.startsWith("en-") && !contains(code)) {
                add(code)
            }
        }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text("Cancel") }
        },
        title = { Text("Language") },
        text = {
            Column {
                // Choosing a language only calls onSelect and never onDismiss, so closing the
                // dialog is up to the caller. The current code is highlighted only on an exact,
                // case-sensitive match.
                selectable.forEach { code ->
                    TextButton(
                        onClick = { onSelect(code) },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(
                            text = languageDisplayName(code),
                            color = if (code == current) MaterialTheme.colorScheme.primary else Color.Unspecified,
                        )
                    }
                }
            }
        },
    )
}

/**
 * The first AppLanguage entry whose code matches, ignoring case, supplies the name. An unknown
 * code such as "xx" is returned unchanged.
 */
fun languageDisplayName(code: String): String =
    AppLanguage.entries.firstOrNull { it.code.equals(code, ignoreCase = true) }?.displayName ?: code
