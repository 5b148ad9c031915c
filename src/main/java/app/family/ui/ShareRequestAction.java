package app.family.ui;

import com.obberel.ilrtimer.domain.model.FamilyShareRequest;

/**
 * Click action that passes a share request's id and a true or false flag to the callback.
 */
public final class ShareRequestAction implements v4.a_2 {
    // 0 passes false to the callback, any other value passes true.
    public final int variant;
    public final v4.n_2 callback;
    public final FamilyShareRequest request;

    public ShareRequestAction(v4.n_2 callback, FamilyShareRequest request, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        // The id is read on each invoke, not at construction, and the request must be non-null.
        if (this.variant != 0) {
            this.callback.invoke(this.request.getId(), Boolean.TRUE);
        } else {
            this.callback.invoke(this.request.getId(), Boolean.FALSE);
        }
        return i4.z_2.a;
    }
}
