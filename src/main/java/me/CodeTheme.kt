package me

/** A code view's colours (ScreenContentLambda4 kind 6): [b] the line-number gutter's background, [d] the numbers'. */
class b0_2(@JvmField val b: Long, @JvmField val d: Long)
