/*
 * Draws a countdown card and provides a callback that runs a PDF export. CountdownCard holds no
 * state of its own and everything it shows comes from its parameters. The card has three parts. A
 * gradient header shows either the remaining day count or an expired state, next to a progress
 * ring. Below it, three info cells are filled from CountdownInfo, followed by two action buttons
 * that forward taps to onSkip and onGenerate. rememberPdfExport returns a lambda that resets the
 * shared generating, message and error states and then launches exportPdf in a coroutine scope
 * tied to the composition.
 */
package app.ui.welcome

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obberel.ilrtimer.R
import app.data.CountdownInfo
import app.ui.screens.UiUtils
import app.ui.glyphs.SkipIcon
import app.ui.icons.AiGenerateIcon
import app.ui.icons.SetDateIcon
import app.ui.theme.Gold
import app.ui.theme.SkipAccent
import app.ilr.DateFormats
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.ilr.IlrDependencies
import app.state.MainViewModel
import app.ui.lambdas.exportPdf
import calculator.model.ILRCalculationRecord
import kotlinx.coroutines.launch

/**
 * The expired state is chosen only when remainingDays is exactly zero, and any other value,
 * negative ones included, shows the number branch. For example, 120 renders a large "120" followed
 * by the days-left label, while 0 renders the expired title and a tappable pill that calls
 * onClick. The caller owns isGenerating, so the card shows the loading state only while the caller
 * keeps that flag true.
 */
@Composable
fun CountdownCard(
    colors: List<Color>,
    progress: Float,
    remainingDays: Int,
    onClick: () -> Unit,
    info: CountdownInfo,
    onSkip: () -> Unit,
    isGenerating: Boolean,
    onGenerate: () -> Unit,
) {
    // This value is used only as the header's vertical padding, while the horizontal padding is a
    // fixed 20.dp.
    val pad = 18.dp

    Column(Modifier.fillMaxWidth()) {
        Box(
            Modifier
                .fillMaxWidth()
                .background(Brush.linearGradient(colors))
                .padding(20.dp, pad),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Giving this column weight(1f) lets it take all the width the ring leaves over,
                // so the ring always sits at the right edge of the row.
                Column(
                    modifier =
                        Modifier
                            .weight(1f),
                ) {
                    Text(
                        stringResource(R.string.home_countdown_title),
                        color = Color.White.copy(alpha = 0.85f),
                        fontSize = 13.sp,
                    )
                    Spacer(Modifier.height(4.dp))
                    if (remainingDays == 0) {
                        Text(
                            stringResource(R.string.home_expired),
                            color = Color.White,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        Spacer(Modifier.height(4.dp))
                        // The modifier order matters here. Applying clip before background rounds
                        // the fill into a pill, and applying it before clickable bounds the ripple
                        // to that shape. Because padding comes after clickable, the padded area is
                        // also tappable.
                        Row(
                            modifier =
                                Modifier
                                    .clip(CircleShape)
                                    .background(Color.White.copy(alpha = 0.22f))
                                    .clickable { onClick() }
                                    .padding(horizontal = 10.dp, vertical = 6.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                imageVector = SetDateIcon,
                                contentDescription = null,
                                modifier = Modifier.size(12.dp),
                                tint = Color.White,
                            )
                            Spacer(Modifier.width(4.dp))
                            Text(
                                "点击设置获得永居的日期",
                                color = Color.White,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Normal,
                            )
                        }
                    } else {
                        // Bottom alignment lets the 16.sp label line up with the foot of the 40.sp
                        // number, and the two leading spaces in the label separate the two texts.
                        Row(verticalAlignment = Alignment.Bottom) {
                            Text(
                                remainingDays.toString(),
                                color = Color.White,
                                fontSize = 40.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            Text(
                                "  ${stringResource(R.string.home_days_left)}",
                                color = Color.White.copy(alpha = 0.85f),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                    }
                }
                // The ring gets its expired flag from the same zero test as the text above, so the
                // ring and the text cannot disagree.
                UiUtils.ProgressRing(
                    progress = progress,
                    isExpired = remainingDays == 0,
                )
            }
        }
        // The three cells each have weight 1f, so they share the width equally after the two fixed
        // 1.dp dividers are laid out.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 14.dp),
        ) {
            UiUtils.InfoCell(
                label = stringResource(R.string.home_start),
                value = DateFormats.format(info.startDate),
                modifier = Modifier.weight(1f),
            )
            Box(
                Modifier
                    .width(1.dp)
                    .height(32.dp)
                    .background(MaterialTheme.colorScheme.outlineVariant),
            )
            UiUtils.InfoCell(
                label = stringResource(R.string.home_perm_date_label),
                value = DateFormats.format(info.permanentDate),
                modifier = Modifier.weight(1f),
            )
            Box(
                Modifier
                    .width(1.dp)
                    .height(32.dp)
                    .background(MaterialTheme.colorScheme.outlineVariant),
            )
            UiUtils.InfoCell(
                label = stringResource(R.string.home_history_label),
                value = "${info.historyCount} " + stringResource(R.string.home_days_left),
                modifier = Modifier.weight(1f),
            )
        }
        // A 0.5.dp hairline runs the full width and separates the info row from the action
        // buttons.
        Box(
            Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(MaterialTheme.colorScheme.outlineVariant),
        )
        Row(
            Modifier.fillMaxWidth(),
        ) {
            UiUtils.ActionButton(
                icon = SkipIcon,
                label = stringResource(R.string.home_new_date_skip),
                color = SkipAccent,
                onClick = onSkip,
                modifier = Modifier.weight(1f),
            )
            Box(
                Modifier
                    .width(1.dp)
                    .height(24.dp)
                    .background(MaterialTheme.colorScheme.outlineVariant),
            )
            // While isGenerating is true, the button shows a hard-coded label and sets isLoading,
            // and it turns off the ghost style. Otherwise it uses the home_ai_generate_card text
            // in ghost style. The same onGenerate is passed in both states.
            UiUtils.ActionButton(
                icon = AiGenerateIcon,
                label = if (isGenerating) "正在生成…" else stringResource(R.string.home_ai_generate_card),
                color = Gold,
                onClick = onGenerate,
                modifier = Modifier.weight(1f),
                isGhost = !isGenerating,
                isLoading = isGenerating,
            )
        }
    }
}

/**
 * Exports the PDF of [record] in [language] and shares it ([exportPdf]): the countdown card's second
 * button and the calculation detail's export. [generating] holds while it runs; [message] and [error]
 * get its outcome.
 */
@Composable
fun rememberPdfExport(
    viewModel: MainViewModel,
    record: ILRCalculationRecord,
    language: String,
    generating: MutableState<Boolean>,
    message: MutableState<String?> = remember { mutableStateOf(null) },
    error: MutableState<String?> = remember { mutableStateOf(null) },
): () -> Unit {
    // The context is read once during composition. It is used both to build IlrDependencies and as
    // the final argument to exportPdf.
    val context = LocalContext.current
    // The scope belongs to this composition, so the export coroutine is cancelled if the caller
    // leaves the composition while the export is still running.
    val scope = rememberCoroutineScope()
    // A new lambda is created on every recomposition, and each lambda captures the current record
    // and language.
    return {
        // The three states are updated synchronously before the launch. This makes the UI switch
        // to the generating state at once and removes any message or error left over from an
        // earlier run.
        generating.value = true
        message.value = null
        error.value = null
        // A fresh IlrDependencies is built for each export from the captured context and the view
        // model's ilrRepo, and exportPdf receives the same state holders so it can report its
        // outcome.
        scope.launch { exportPdf(IlrDependencies(context, viewModel.ilrRepo), record, language, generating, message, error, context) }
    }
}
