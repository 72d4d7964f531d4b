/*
 * Abstract base with no fields or methods to inherit.
 */
package app.community3;

public abstract class SyncBase {
}
