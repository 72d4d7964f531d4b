/*
 * A value type with no fields: every instance equals every other one, and hashCode is a constant.
 */
package app.community3;

public final class ManifestSyncState {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManifestSyncState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // With int overflow this evaluates to 1054561003 for every instance.
        return ((((0 + 36851467) * 31) + 1237) * 31) + 1237;
    }

    public final String toString() {
        return "ManifestSyncState(syncing=false, localVersion=0, cloudVersion=0, lastSyncedAt=null, hasConflict=false, hasCloudManifest=false)";
    }
}
