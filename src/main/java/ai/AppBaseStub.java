package ai;

import base.AppBase;

/**
 * Adds no members, so its behaviour is entirely that of AppBase.
 */
public final class AppBaseStub extends AppBase {
}
