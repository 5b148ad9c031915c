// Kinds 5 and else of ExamActionFunction, moved here unchanged: copies of Compose's focus-owner internals
// (FocusInvalidationManager's private invalidateNodes) and of a View insets helper, under minified names. Out of the
// build: the library members they use are private or internal.
            // Dispatch pending focus events and clear the invalidated nodes
            5 -> {
                // The receiver is cast to c0.g, and its fields c, d and a are read once here; vm.e
                // is set false only at the end of this branch.
                val vm = receiver as c0.g
                val threadId = vm.c
                val finalIds = vm.d
                val instance = vm.a
                val modifier = instance.h
                // There are three cases: no node in instance.h, a node whose s flag is set, or a
                // node without it. The last case skips both scans and goes straight to the check
                // after them.
                if (modifier == null) {
                    // No focused node: every pending event node becomes inactive
                    val elements = finalIds.b
                    val words = finalIds.a
                    // words holds one Long per eight slots, and lastFullWord is the index of the
                    // last word scanned. With fewer than two words, nothing is scanned.
                    val lastFullWord = words.size - 2
                    if (lastFullWord >= 0) {
                        var slot = 0
                        while (true) {
                            val word = words[slot]
                            // A word is opened only when this test does not give 0x80 in every
                            // byte; otherwise all eight of its slots are skipped at once.
                            if ((word.inv() shl 7) and word and 0x8080808080808080UL.toLong() != 0x8080808080808080UL.toLong()) {
                                // This gives 8 for each word before lastFullWord and 7 for
                                // lastFullWord itself. For example, with lastFullWord 1 and slot
                                // 1, the difference 0 inverts to -1, whose top bit shifted down is
                                // 1, so 8 - 1 = 7.
                                val bitsToProcess = 8 - ((slot - lastFullWord).inv() ushr 31)
                                var tmp = word
                                repeat(bitsToProcess) { bit ->
                                    if ((tmp and 0xffL) < 0x80L) {
                                        // Each byte below 0x80 picks the element at slot * 8 +
                                        // bit; for example, slot 2 and bit 3 give index 19.
                                        val valueNodeIndex = (slot shl 3) + bit
                                        (elements[valueNodeIndex] as c0.e_2).y(c0.s_2.Inactive)
                                    }
                                    tmp = tmp shr 8
                                }
                                // A word read with fewer than eight bytes is the last one, so the
                                // scan stops there.
                                if (bitsToProcess != 8) break
                            }
                            if (slot == lastFullWord) break
                            slot++
                        }
                    }
                } else if (modifier.s) {

                    if (threadId.a(modifier)) {
                        // M0 runs only when threadId.a accepts the node, and always before the
                        // node's state is read on the next step.
                        modifier.M0()
                    }

                    val state = modifier.L0()

                    // Walk up from the focused node, giving the nearest event nodes its state
                    // and those above further focus targets ActiveParent
                    if (!modifier.f.s) {
                        s0.a_2.b("visitAncestors called on an unattached node")
                    }
                    var ancestorNode: X.q_2? = modifier.f
                    var lastDeepestFocusedInOlder: v0.G_2? = v0.f_2.x(modifier)
                    var focusedDepth = 0
                    // Each outer step moves lastDeepestFocusedInOlder on through s() and restarts
                    // ancestorNode from that node's J.f. The loop ends when s() returns null.
                    while (lastDeepestFocusedInOlder != null) {
                        if (((lastDeepestFocusedInOlder.J.g as X.q_2).i and 5120) != 0) {
                            while (ancestorNode != null) {
                                val kindSet = ancestorNode.h
                                if (kindSet and 5120 != 0) {
                                    // 1024 is one of the bits in 5120, so only some matching
                                    // ancestors raise the depth. The first such ancestor gets the
                                    // focused node's state, and each later one gets ActiveParent.
                                    if (kindSet and 1024 != 0) {
                                        focusedDepth++
                                    }
                                    // Only c0.e_2 nodes that finalIds.a accepts are given a state,
                                    // and each of them is handed to finalIds.k right after.
                                    if (ancestorNode is c0.e_2 && finalIds.a(ancestorNode)) {
                                        when {
                                            focusedDepth <= 1 -> (ancestorNode as c0.e_2).y(state)
                                            else -> (ancestorNode as c0.e_2).y(c0.s_2.ActiveParent)
                                        }
                                        finalIds.k(ancestorNode)
                                    }
                                }
                                ancestorNode = ancestorNode.j_2
                            }
                        }
                        lastDeepestFocusedInOlder = lastDeepestFocusedInOlder.s()
                        ancestorNode = lastDeepestFocusedInOlder?.J?.f as v0.A0?
                    }

                    // Event nodes not reached above become inactive
                    val elements = finalIds.b
                    // This scan runs after the walk, so it sees finalIds as the walk left it.
                    val words = finalIds.a
                    val lastFullWord = words.size - 2
                    if (lastFullWord >= 0) {
                        var slot = 0
                        while (true) {
                            val word = words[slot]
                            if ((word.inv() shl 7) and word and 0x8080808080808080UL.toLong() != 0x8080808080808080UL.toLong()) {
                                val bitsToProcess = 8 - ((slot - lastFullWord).inv() ushr 31)
                                var tmp = word
                                repeat(bitsToProcess) { bit ->
                                    if ((tmp and 0xffL) < 0x80L) {
                                        val valueNodeIndex = (slot shl 3) + bit
                                        (elements[valueNodeIndex] as c0.e_2).y(c0.s_2.Inactive)
                                    }
                                    tmp = tmp shr 8
                                }
                                if (bitsToProcess != 8) break
                            }
                            if (slot == lastFullWord) break
                            slot++
                        }
                    }
                }

                // This check runs in all three cases, after whichever scan ran.
                if (instance.h == null || instance.c.L0() == c0.s_2.Inactive) {
                    instance.c()
                }

                // The e() calls on both sets come after every node has been given its state, and
                // vm.e is cleared after them.
                threadId.e()
                finalIds.e()
                vm.e = false
                return Unit
            }
            else -> {
                val view = receiver as View
                // From API 30, k1.c_2.f is called on the view first. Below API 29 the branch
                // returns null; from 29 on it returns null when j1.b_2.a gives null, else K.n_2 of
                // that result and the view.
                if (Build.VERSION.SDK_INT >= 30) {
                    k1.c_2.f(view)
                }
                return if (Build.VERSION.SDK_INT >= 29) j1.b_2.a(view)?.let { K.n_2(it, view) } else null
            }
