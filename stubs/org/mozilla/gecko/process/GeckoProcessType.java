package org.mozilla.gecko.process;

/** Stand-in for GeckoView's GeckoProcessType (GeckoView can't be had here): the child process kinds and their service names. */
public enum GeckoProcessType {
    PARENT("default"), PLUGIN("plugin"), CONTENT("tab"), IPDLUNITTEST("ipdlunittest"), GMPLUGIN("gmplugin"),
    GPU("gpu"), VR("vr"), RDD("rdd"), SOCKET("socket"), REMOTESANDBOXBROKER("sandboxbroker"), FORKSERVER("forkserver"),
    UTILITY("utility");

    private final String name;

    GeckoProcessType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
