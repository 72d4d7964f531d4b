/*
 * Holds one MutableStateFlow that starts as an empty list. mutableState and state refer to the
 * same object, so a write through either field reaches collectors of both.
 */
package com.brimevo.util;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;

public final class SharedStateHolder {

    public static final MutableStateFlow mutableState;

    public static final MutableStateFlow state;

    static {
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        mutableState = stateFlow;
        state = SharedStateHolder.mutableState;
    }
}
