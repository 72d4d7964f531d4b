/*
 * A coroutine body that picks the active selected entry for a playback position. It keeps the
 * timestamp indices found in selectedIndices, then takes the last one whose timestamp is at or
 * before positionMs. A changed, non-negative result goes into the shared int state, and when
 * scrollToActive is set, a ScrollToIndexJob for it is handed to zf.a0_2.t.
 */
package app.ui.compose3;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateSelectedIndexJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Set<Integer> $selectedIndices;
    public final List<Long> $timestamps;
    public final boolean $scrollToActive;
    public final CoroutineScope $scope;
    /**
     * Must be a ParcelableSnapshotMutableIntState, or the casts in invokeSuspend throw
     * ClassCastException.
     */
    public final MutableIntState $currentIndex$delegate;
    public final long $positionMs;
    public final LazyListState $listState;

    public UpdateSelectedIndexJob(Set<Integer> set, List<Long> list, boolean z, CoroutineScope coroutineScope, MutableIntState currentIndexState, long j, LazyListState lazyListState, Continuation continuation) {
        super(2, continuation);
        this.$selectedIndices = set;
        this.$timestamps = list;
        this.$scrollToActive = z;
        this.$scope = coroutineScope;
        this.$currentIndex$delegate = currentIndexState;
        this.$positionMs = j;
        this.$listState = lazyListState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateSelectedIndexJob(this.$selectedIndices, this.$timestamps, this.$scrollToActive, this.$scope, this.$currentIndex$delegate, this.$positionMs, this.$listState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdateSelectedIndexJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Set<Integer> set = this.$selectedIndices;
        // An empty selection is the only path that writes -1 to the state.
        if (set.isEmpty()) {
            ((ParcelableSnapshotMutableIntState) this.$currentIndex$delegate).e(-1);
            return Unit.INSTANCE;
        }
        List<Long> list = this.$timestamps;
        // Values from this range that are in the set are kept in ascending order; set members
        // never produced here are ignored.
        IntRange indices = bf.p_2.p0(list);
        ArrayList arrayList = new ArrayList();
        IntIterator it = indices.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int intValue = ((Number) next).intValue();
            if (set.contains(new Integer(intValue))) {
                arrayList.add(next);
            }
        }
        // last selected index whose timestamp is not after the current position
        ListIterator listIterator = arrayList.listIterator(arrayList.size());
        // Walking back from the end finds the largest kept index whose timestamp is at or before
        // positionMs. Example: timestamps [0, 1000, 2500, 4000], kept [1, 3], position 3000 gives
        // 3 at 4000 (skipped), then 1 at 1000 (chosen).
        while (true) {
            if (!listIterator.hasPrevious()) {
                obj = null;
                break;
            }
            obj = listIterator.previous();
            int candidateIndex = ((Number) obj).intValue();
            if (((Number) list.get(candidateIndex)).longValue() <= this.$positionMs) {
                break;
            }
        }
        Integer num = (Integer) obj;
        // No match gives -1, as position 500 would in the example above.
        int index = num != null ? num.intValue() : -1;
        ParcelableSnapshotMutableIntState state = (ParcelableSnapshotMutableIntState) this.$currentIndex$delegate;
        // A -1 from no match leaves the previous value in place, and an unchanged index neither
        // rewrites the state nor scrolls.
        if (index != state.d() && index >= 0) {
            state.e(index);
            if (this.$scrollToActive) {
                // The captured scope is used here; create ignores the scope passed to invoke.
                ScrollToIndexJob scrollJob = new ScrollToIndexJob(this.$listState, index, null, 2);
                zf.a0_2.t(this.$scope, null, scrollJob, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
