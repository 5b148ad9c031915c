package app.galvilio.ui

// Seconds shown as minutes and seconds, e.g. 125 gives "02:05".
internal fun Int.mmss(): String = "%02d:%02d".format(this / 60, this % 60)

internal fun formatSeconds(seconds: Int): String = seconds.mmss()
