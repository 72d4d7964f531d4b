package bf;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for a minified class of merged kotlin.collections functions; each member forwards to the
 * function its callers use it as.
 */
public final class o_2 {
    private o_2() {
    }

    /** Iterable.toList(). */
    public static <T> List<T> y1(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** Iterable.take(n). */
    public static <T> List<T> u1(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** Iterable.minus(element): a new list without the element's first occurrence (its caller: a picked track's remove, BgmSelectAction 0). */
    public static <T> List<T> n1(java.util.Collection<? extends T> collection, T element) {
        return CollectionsKt.minus(collection, element);
    }

    /** Iterable.plus(element): a new list with the element appended (a config item added, UiActionLambda kind 7). */
    public static <T> List<T> p1(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.plus(iterable, element);
    }

    /** Iterable.toSet(). */
    /** t1 = sortedWith(comparator). */
    public static <T> List<T> t1(Iterable<? extends T> iterable, java.util.Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> java.util.Set<T> D1(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** List.lastOrNull(). */
    /** getOrNull(index): the element at [index], or null outside the list. */
    public static <T> T f1(int index, List<? extends T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static <T> T k1(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** Collection.plus(elements). */
    public static <T> List<T> o1(java.util.Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** Iterable.lastOrNull(). */
    public static <T> T l1(Iterable<? extends T> iterable) {
        return CollectionsKt.lastOrNull(iterable);
    }
    /** Iterable.joinToString(separator, prefix, postfix, ...) with the defaults the mask leaves (62: only the separator given). */
    public static <T> String j1(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int mask) {
        // A null part is left at its default (", " between, nothing around); a transform, when given, maps each element.
        return CollectionsKt.joinToString(iterable, separator == null ? ", " : separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...",
                (kotlin.jvm.functions.Function1<? super T, ? extends CharSequence>) transform);
    }

    /** kotlin's chunked: the list cut into lists of [size] (the last may be shorter). */
    public static <T> List<List<T>> V0(Iterable<? extends T> list, int size) {
        List<List<T>> rows = new java.util.ArrayList<>();
        List<T> row = null;
        for (T item : list) {
            if (row == null || row.size() == size) {
                row = new java.util.ArrayList<>(size);
                rows.add(row);
            }
            row.add(item);
        }
        return rows;
    }

    /** Collection.toMutableList(): a new list holding the same elements. */
    public static <T> List<T> A1(java.util.Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
