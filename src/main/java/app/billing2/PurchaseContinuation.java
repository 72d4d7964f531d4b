/*
 * Saves PriceRepository.purchase's state across a suspension: the kept purchase and repository,
 * the last result and the step label. invokeSuspend stores the result and re-enters purchase with
 * this object.
 */
package app.billing2;

import com.android.billingclient.api.Purchase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl {
    public Purchase purchase;
    public PriceRepository repo;
    public final PriceRepository repository;
    public Object result;
    public int label;

    public PurchaseContinuation(PriceRepository priceRepository,
            ContinuationImpl completion) {
        super(completion);
        this.repository = priceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return PriceRepository.purchase(this.repository, null, this);
    }
}
