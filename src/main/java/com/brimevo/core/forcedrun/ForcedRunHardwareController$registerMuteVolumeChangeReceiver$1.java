package com.brimevo.core.forcedrun;

/** The volume-change receiver of the mute (the name the compiled tasks use): sets the volume back to 0. */
public final class ForcedRunHardwareController$registerMuteVolumeChangeReceiver$1 {
    public static void reapplyMute(ForcedRunHardwareController controller) {
        ForcedRunHardwareController.reapplyMute(controller);
    }
}
