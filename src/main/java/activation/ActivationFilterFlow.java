/*
 * Wraps an upstream Flow so that collecting it passes every upstream value through an
 * ActivationCollector. That collector is built around the downstream collector, the activation id
 * and the manager.
 */
package activation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.brimevo.core.activation.ActivationManager;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ActivationFilterFlow implements Flow {
    public final long $activationId;
    public final ActivationManager $manager;
    public final Flow upstream;

    public ActivationFilterFlow(Flow flow, long activationId, ActivationManager activationManager) {
        this.upstream = flow;
        this.$activationId = activationId;
        this.$manager = activationManager;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new ActivationCollector is made on each collect call, so separate collections never
        // share one.
        Object collect = this.upstream.collect(new ActivationCollector(flowCollector, this.$activationId, this.$manager), continuation);
        // The suspension marker is handed back unchanged so the caller suspends too. Any other
        // outcome is reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
