/*
 * Forgot-password stages in screen order, each needing its own caption and form.
 */
package com.obberel.ilrtimer.ui.auth

enum class Step { Email, Verify, Reset, Done }
