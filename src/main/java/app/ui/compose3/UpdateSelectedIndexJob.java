package app.ui.compose3;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * Picks the current entry among the selected indices by playback position, and can scroll the list
 * to it.
 */
public final class UpdateSelectedIndexJob extends gf.i_2 implements of.p_2 {
    public final Set<Integer> $selectedIndices;
    public final List<Long> $timestamps;
    public final boolean $scrollToActive;
    public final eg.c_2 $scope;
    public final a1.d1_2 $currentIndex$delegate;
    public final long $positionMs;
    public final h0.w_2 $listState;

    public UpdateSelectedIndexJob(Set<Integer> set, List<Long> list, boolean z, eg.c_2 coroutineScope, a1.d1_2 currentIndexState, long j, h0.w_2 lazyListState, ef.e_2 continuation) {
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
    public final ef.e_2 create(Object obj, ef.e_2 continuation) {
        return new UpdateSelectedIndexJob(this.$selectedIndices, this.$timestamps, this.$scrollToActive, this.$scope, this.$currentIndex$delegate, this.$positionMs, this.$listState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdateSelectedIndexJob) create((zf.y_2) coroutineScope, (ef.e_2) continuation)).invokeSuspend(af.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        eh.a_2.U(obj);
        Set<Integer> set = this.$selectedIndices;
        // An empty selection always resets the index to -1.
        if (set.isEmpty()) {
            ((ParcelableSnapshotMutableIntState) this.$currentIndex$delegate).e(-1);
            return af.q_2.a;
        }
        List<Long> list = this.$timestamps;
        // Keeps only indices that are both valid for the timestamp list and present in the set, in
        // ascending order.
        uf.b_2 indices = bf.p_2.p0(list);
        ArrayList arrayList = new ArrayList();
        uf.c_2 it = indices.iterator();
        while (it.t) {
            Object next = it.next();
            int intValue = ((Number) next).intValue();
            if (set.contains(new Integer(intValue))) {
                arrayList.add(next);
            }
        }
        // last selected index whose timestamp is not after the current position
        ListIterator listIterator = arrayList.listIterator(arrayList.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                obj = null;
                break;
            }
            // Example: timestamps [0, 5000, 9000], selected {0, 2}, position 6000: index 2 is
            // skipped (9000 > 6000), so index 0 wins.
            obj = listIterator.previous();
            int candidateIndex = ((Number) obj).intValue();
            if (((Number) list.get(candidateIndex)).longValue() <= this.$positionMs) {
                break;
            }
        }
        Integer num = (Integer) obj;
        // A null result means no selected timestamp is at or before the position.
        int index = num != null ? num.intValue() : -1;
        ParcelableSnapshotMutableIntState state = (ParcelableSnapshotMutableIntState) this.$currentIndex$delegate;
        // A negative result leaves the index unchanged, unlike the empty-set case. A repeated
        // index neither rewrites the state nor scrolls again.
        if (index != state.d() && index >= 0) {
            state.e(index);
            if (this.$scrollToActive) {
                ScrollToIndexJob scrollJob = new ScrollToIndexJob(this.$listState, index, null, 2);
                // The scroll runs as a separate coroutine in the given scope, so this job does not
                // wait for it.
                zf.a0_2.t(this.$scope, null, scrollJob, 3);
            }
        }
        return af.q_2.a;
    }
}
