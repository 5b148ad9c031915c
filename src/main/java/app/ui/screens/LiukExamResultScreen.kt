package app.ui.screens

import androidx.compose.runtime.Composable

/** The result of the mock exam [sessionId]: MiscHelpers' exam result screen. */
@Composable
fun liukExamResultScreen(
    sessionId: String,
    exitMockExam: () -> Unit,
) = MiscHelpers.LiukExamResultScreen(sessionId, exitMockExam)
