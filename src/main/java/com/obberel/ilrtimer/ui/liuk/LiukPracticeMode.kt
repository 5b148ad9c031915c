package com.obberel.ilrtimer.ui.liuk

/**
 * Practice modes of Life in the UK. [apiValue] is the "mode" route argument; wrong-answer and
 * mistake practice read the signed-in user's answer history, so they need an account.
 */
enum class LiukPracticeMode(val apiValue: String, val label: String, val requiresAuth: Boolean) {
    RANDOM("random", "随机练习", false),
    WRONG("wrong", "错题练习", true),
    MISTAKE("mistake", "易错题练习", true),
}
