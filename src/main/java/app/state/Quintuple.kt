package app.state

// Simple helper data class holding five values.
data class Quintuple<A, B, C, D, E>(
    @JvmField val first: A,
    @JvmField val second: B,
    @JvmField val third: C,
    @JvmField val fourth: D,
    @JvmField val fifth: E,
)
