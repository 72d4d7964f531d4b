package com.brimevo.util

/** The utility ScreenContentLambda4 kind 7's import dialog carries to its button (`j3.i_2` kind 4): no member is read. */
interface b_2
