package com.brimevo.ui.shell;

import result.ResultCallback;

public final class ShellPermissionResultCallback implements ResultCallback {
    @Override
    public final void onResult(Object obj) {
        // The result must be a Boolean, or the cast throws ClassCastException.
        ShellPermissionDelegate.onPermissionResult((Boolean) obj);
    }
}
