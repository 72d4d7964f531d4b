package de

/** An item ComposeContentLambda2 kind 0 hands with its action to `bf.c0_2.s` (nothing builds that kind): no member is read. */
interface c_2
