/*
 * Defers one of four volume actions on a ForcedRunHardwareController. Kinds 0 and 1 call
 * enforceVolumeLock and releaseVolumeLock. Kind 2 calls reapplyMute on the mute-change receiver
 * class, and any other value calls reapplyVolume on the volume-change receiver class.
 */
package com.brimevo.core.forcedrun;

public final class VolumeReceiverTask implements Runnable {
    public final int kind;
    public final ForcedRunHardwareController controller;

    public VolumeReceiverTask(ForcedRunHardwareController forcedRunHardwareController, int kind) {
        this.kind = kind;
        this.controller = forcedRunHardwareController;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ForcedRunHardwareController controller = this.controller;
        switch (kind) {
            case 0:
                ForcedRunHardwareController.enforceVolumeLock(controller);
                return;
            case 1:
                ForcedRunHardwareController.releaseVolumeLock(controller);
                return;
            case 2:
                ForcedRunHardwareController$registerMuteVolumeChangeReceiver$1.reapplyMute(controller);
                return;
            // Negative and out-of-range kinds also take this branch.
            default:
                ForcedRunHardwareController$registerVolumeChangeReceiver$1.reapplyVolume(controller);
                return;
        }
    }
}
