package com.brimevo.core.forcedrun;

/** The volume-change receiver of the volume lock (the name the compiled tasks use): puts the held volume back. */
public final class ForcedRunHardwareController$registerVolumeChangeReceiver$1 {
    public static void reapplyVolume(ForcedRunHardwareController controller) {
        ForcedRunHardwareController.reapplyVolume(controller);
    }
}
