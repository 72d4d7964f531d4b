/*
 * Unchecked Error type that carries only the message passed to Error.
 */
package af;

public final class h_2 extends Error {
    public h_2(String message) {
        super(message);
    }
}
