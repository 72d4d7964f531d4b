/*
 * Annotation type with no elements, so it can serve only as a marker.
 */
package af;

public @interface j {
}
