/*
 * Immutable record of one dependency: its name, version, dev flag and category. Equality covers
 * all four fields, and the hash and string are built from the same fields.
 */
package app.project;

public final class DependencyInfo {
    public final String name;
    public final String version;
    public final boolean isDevDependency;
    public final DependencyCategory category;

    public DependencyInfo(String name, String version, boolean isDevDependency, DependencyCategory category) {
        this.name = name;
        this.version = version;
        this.isDevDependency = isDevDependency;
        this.category = category;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DependencyInfo)) return false;
        final DependencyInfo other2 = (DependencyInfo) other;
        // name and version are compared by calling equals on this object's values, so a null in
        // either throws NullPointerException; category is compared by reference.
        return this.name.equals(other2.name) && this.version.equals(other2.version) && (this.isDevDependency == other2.isDevDependency) && (this.category == other2.category);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hash codes Boolean uses for true and false.
        int result = (p0.w_2.c(name.hashCode() * 31, 31, version) + (isDevDependency ? 1231 : 1237)) * 31;
        return category.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DependencyInfo(name="
                + name + ", version="
                + version + ", isDevDependency="
                + isDevDependency + ", category="
                + category + ")";
    }
}
