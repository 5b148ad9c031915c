/*
 * Disposable effect result with an empty dispose, for effects that need no cleanup.
 */
package app.compose.layout;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposableEffectResult implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
