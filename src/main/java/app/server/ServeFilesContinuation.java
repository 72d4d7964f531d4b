/*
 * Resumption record for ConnectivityHelper.serveFiles, holding the helper plus slots for a file
 * list, an iterator, counters, a file, a MIME type, a name, a path and a context between
 * suspensions.
 */
package app.server;

import android.content.Context;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServeFilesContinuation extends ContinuationImpl {
    public int index;
    public Object result;
    public List files;
    public int label;
    public final ConnectivityHelper owner;
    public File file;
    public String mimeType;
    public int offset;
    public Iterator iterator;
    public Context context;
    public String name;
    public int total;
    public String path;

    public ServeFilesContinuation(ConnectivityHelper connectivityHelper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = connectivityHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Four null arguments go in with this continuation, and the result of serveFiles comes
        // back unwrapped. Only result and label are written here.
        return this.owner.serveFiles(null, null, null, null, this);
    }
}
