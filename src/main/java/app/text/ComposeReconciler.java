package app.text;

public final class ComposeReconciler {
    private ComposeReconciler() {
    }

    /** Appends value and tail to the builder and returns its text. */
    public static String appendTail(StringBuilder builder, String value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
