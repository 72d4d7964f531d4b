package com.brimevo.util;

import app.ui.DefaultSort;
import flow.StateFlowFactory;

public final class SharedStateHolder {

    public static final cg.u0_2 mutableState;

    public static final cg.u0_2 state;

    static {
        cg.u0_2 stateFlow = StateFlowFactory.create(DefaultSort.INSTANCE);
        mutableState = stateFlow;
        // Both fields refer to one object, so both see every update.
        state = SharedStateHolder.mutableState;
    }
}
