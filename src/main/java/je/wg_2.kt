package je

// The empty state's action under its minified name (EmptyStateComposables.showEmptyState): a no-argument function.
typealias wg_2 = () -> Unit
