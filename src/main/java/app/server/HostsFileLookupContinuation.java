/*
 * Resumption record for the static ConnectivityHelper.lookupHostsFile, with slots for a helper, a
 * key, two files, the delivered value and the label.
 */
package app.server;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HostsFileLookupContinuation extends ContinuationImpl {
    public ConnectivityHelper manager;
    public String key;
    public File file;
    public File cacheFile;
    public Object value;
    public int label;

    public HostsFileLookupContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The delivered value is stored in value, and the other slots are left untouched here.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        ConnectivityHelper connectivityHelper = ConnectivityHelper.INSTANCE;
        // Both arguments go in as null, and the callee's return value comes back unwrapped.
        return ConnectivityHelper.lookupHostsFile(null, null, this);
    }
}
