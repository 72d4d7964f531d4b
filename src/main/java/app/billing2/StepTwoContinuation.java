/*
 * Saves stepTwo's state across a suspension (the kept repository, the last result and the step
 * label), and on resumption stores the result and calls stepTwo again with this object.
 */
package app.billing2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepTwoContinuation extends ContinuationImpl {
    public PriceRepository repo;
    public final PriceRepository repository;
    public Object result;
    public int label;

    public StepTwoContinuation(PriceRepository priceRepository,
            ContinuationImpl completion) {
        super(completion);
        this.repository = priceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.stepTwo(this);
    }
}
