package app.compose

import android.os.Handler

/**
 * The main-thread [handler] made by [HandlerFactory.createHandler]; a posted block is taken back
 * off it with `handler.removeCallbacks(block)` (ComposeLambda kind 0).
 */
class HandlerWrapper(val handler: Handler)
