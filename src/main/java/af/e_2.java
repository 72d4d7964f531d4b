/*
 * Declares read access to a held value and whether it is initialized.
 */
package af;

public interface e_2 {
    Object getValue();

    boolean isInitialized();
}
