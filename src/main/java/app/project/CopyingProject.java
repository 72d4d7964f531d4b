/*
 * A ProjectBase state carrying one float progress, with equality and hashing over that value.
 */
package app.project;

public final class CopyingProject extends ProjectBase {
    public final float progress;

    public CopyingProject(float progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CopyingProject)) return false;
        // Float.compare treats NaN as equal to NaN and separates 0.0f from -0.0f, matching the
        // floatToIntBits hash below.
        return Float.compare(this.progress, ((CopyingProject) obj).progress) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.progress);
    }

    @Override
    public final String toString() {
        return "CopyingProject(progress=" + this.progress + ")";
    }
}
