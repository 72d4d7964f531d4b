package app.compose;

/** Merged static members. newStringBuilder: a builder that starts with the given text. */
public final class ComposeReconciler {
    private ComposeReconciler() {
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }
}
