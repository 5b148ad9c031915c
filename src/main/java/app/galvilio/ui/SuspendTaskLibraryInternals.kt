// Kinds 3 to 14 and else of SuspendTask, moved here unchanged: copies of Coil's image-request internals, the
// activity-result progress flow, the recomposer/window attachment and foundation's interaction collectors, under
// minified names. Out of the build: the library members they use are private or internal.
            3 -> {
                // Kind 3 does nothing unless the callback's check passes; otherwise it builds a
                // progress flow from the callback's channel and hands it to the callback's
                // handler.
                val callback = arg as c.i_2
                if (!callback.k()) return Unit
                // The flag starts false and is passed into the flow built below; if it is still
                // false after the handler returns, the call fails with IllegalStateException.
                val collected = Ref.BooleanRef()
                val handler = callback.d
                val channel = callback.e
                val progress = R5.k(R5.b_2(channel!!, true), C1.n_2(collected, null, 1))
                handler.invoke(progress)
                if (!collected.element) {
                    throw IllegalStateException("You must collect the progress flow")
                }
                return Unit
            }
            4 -> {
                return n2.g.a(receiver as n2.g, arg as x2.i_2, 1)
            }
            5 -> {
                val painter = arg as o2.i_2
                val request = input as x2.i_2
                val loader = painter.x.value as n2.g
                // The painter's request is copied into a builder, and several builder fields are
                // cleared before any are filled in again.
                val builder = x2.i_2.a(request)
                builder.d = com.google.android.material.datepicker.j(painter, 15)
                builder.n = null
                builder.o = null
                builder.p = null
                val defined = request.y
                // Values are taken from the painter only where the request left its own value
                // null, so anything the request set itself is kept.
                if (defined.a == null) {
                    builder.l = c5.o_2(painter, 12)
                    builder.n = null
                    builder.o = null
                    builder.p = null
                }
                if (defined.b == null) {
                    val contentScale = painter.s
                    // Either of the two compared content-scale values gives FIT; any other content
                    // scale gives FILL.
                    builder.m = if (contentScale != t0.i_2.a && contentScale != t0.i_2.b) y2.f_2.FILL else y2.f_2.FIT
                }
                // Any precision other than EXACT is turned into INEXACT.
                if (defined.c != y2.d_2.EXACT) {
                    builder.e = y2.d_2.INEXACT
                }
                val updated = builder.a()
                // The load runs under a different coroutine context through kind 4 of this same
                // class, which passes the loader and the updated request to a static call.
                val result = withContext(T5.m_2.a.j, SuspendTask(loader, updated, 4)) as x2.j
                // Each of the two result types is wrapped in its own type, and any other result
                // throws; a null payload in the second type stays null instead of going through
                // the painter.
                return if (result is x2.o_2) {
                    o2.e_2(painter.g(result.a), result)
                } else if (result is x2.e_2) {
                    o2.c_2(result.a?.let { painter.g(it) }, result)
                } else {
                    throw M1.q_2(0)
                }
            }
            6 -> {
                (receiver as z.j).b(arg as z.f_2)
                return Unit
            }
            7 -> {
                (receiver as z.j).b(arg as z.g)
                return Unit
            }
            8 -> {
                val scope = input as p0.u_2
                val target = arg as v.q_2
                coroutineScope(C1.f_2(scope, v.o_2(target, null), v.p_2(target, 0), x.O_2(scope), null))
                return Unit
            }
            9 -> {
                r5.b_2.d(input as p0.u_2, M.t_2(arg as v.f_2, null, 2))
                return Unit
            }
            10 -> {
                val scope = input as p0.u_2
                val listener = v.p_2(arg as w.j, 4)
                r5.b_2.d(scope, M.t_2(listener, null, 3))
                return Unit
            }
            11 -> {
                val session = input as w0.u0_2
                val owner = arg as w0.P_2
                // The block does not resume the continuation itself; if the coroutine is
                // cancelled, the handler built from the session and owner runs.
                suspendCancellableCoroutine<Any?> { continuation ->
                    val holder = owner.g
                    val current = holder.a
                    current.d()
                    holder.b.set(L0.E_2(holder, current))
                    continuation.invokeOnCancellation(u.s0_2(7, session, owner))
                }
                throw M1.q_2(0)
            }
            12 -> {
                val recomposer = receiver as Recomposer
                val view = arg as View
                try {
                    // The join suspends until the recomposer has finished, and the finally block
                    // runs even when it ends by cancellation.
                    recomposer.join()
                } finally {
                    // Detach the recomposer from the view only if it is still the one attached.
                    if (w0.T0_2.b(view) == recomposer) {
                        view.setTag(2131296330, null)
                    }
                }
                return Unit
            }
            13 -> {
                (receiver as R5.M_2).collect(C1.o_2(arg as w0.x0, 5))
                throw M1.q_2(0)
            }
            14 -> {
                val scope = input as p0.u_2
                val tracker = q0.d_2()
                val state = arg as x.E_2
                val onStart = E.m_2(6, state, tracker)
                val onStop = u.s0_2(13, tracker, state)
                val firstSelector = x.z_2(state, 0)
                val secondSelector = x.z_2(state, 1)
                val onDelta = C.f_2(24, tracker, state)
                // coroutineScope returns only after every child coroutine started inside it has
                // completed.
                coroutineScope(Y3.w_2(state, scope, onStart, onStop, firstSelector, secondSelector, onDelta, null, 2))
                return Unit
            }
            else -> {
                // The list starts empty and is handed to the collector together with the
                // MutableState.
                val interactions = ArrayList<Any?>()
                val flow = (receiver as z.i_2).a()
                flow.collect(M.y_2(8, interactions, arg as MutableState<*>))
                return Unit
            }
