package com.brimevo.util;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SharedStateHolder {

    public static final MutableStateFlow mutableState;

    public static final MutableStateFlow state;

    static {
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        mutableState = stateFlow;
        // Both fields refer to one object, so both see every update.
        state = SharedStateHolder.mutableState;
    }
}
