/*
 * A ThreadLocal whose per-thread initial value depends on the selector. Kind 0 invokes the stored
 * Function0. Any other kind builds a Mac from a MacSpec by looking up its algorithm through Tink's
 * EngineFactory.MAC and initialising the Mac with its key. Each thread therefore gets its own Mac,
 * since Mac instances are not thread-safe.
 */
package com.brimevo.util;

import com.google.crypto.tink.subtle.EngineFactory;
import keys.MacSpec;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.functions.Function0;

public final class LazyThreadLocal extends ThreadLocal {

    public final int kind;

    public final Object source;

    public LazyThreadLocal(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Object initialValue() {
        int kind = this.kind;
        Object obj = this.source;
        switch (kind) {
            case 0:
                return ((Function0) obj).invoke();
            default:
                MacSpec spec = (MacSpec) obj;
                try {
                    EngineFactory<?, Mac> registry = EngineFactory.MAC;
                    String algorithm = (String) spec.algorithm;
                    Mac mac = (Mac) registry.getInstance(algorithm);
                    mac.init((SecretKeySpec) spec.keySpec);
                    return mac;
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
        }
    }
}
