/*
 * Bundles one compiled rule set as a value: a content hash, three LinkedHashSets and five
 * ArrayLists, compared, hashed and printed field by field. Every field is final and set once by
 * the constructor, then read directly by callers.
 */
package adblock.rules;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class CompiledState {
    public final String contentHash;
    public final LinkedHashSet enabledSources;
    public final LinkedHashSet exactHosts;
    public final LinkedHashSet hostsFileHosts;
    public final ArrayList networkBlockFilters;
    public final ArrayList networkExceptionFilters;
    public final ArrayList cosmeticBlockFilters;
    public final ArrayList cosmeticExceptionFilters;
    public final ArrayList scriptletRules;

    /**
     * Parameter order differs from field order: after the hash come exactHosts, hostsFileHosts,
     * then enabledSources, followed by the five lists. The collections are stored as passed,
     * without copying, so a caller that keeps changing them also changes what equals and hashCode
     * report.
     */
    public CompiledState(String str, LinkedHashSet linkedHashSet, LinkedHashSet linkedHashSet2, LinkedHashSet linkedHashSet3, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, ArrayList arrayList5) {
        this.contentHash = str;
        this.exactHosts = linkedHashSet;
        this.hostsFileHosts = linkedHashSet2;
        this.enabledSources = linkedHashSet3;
        this.networkBlockFilters = arrayList;
        this.networkExceptionFilters = arrayList2;
        this.cosmeticBlockFilters = arrayList3;
        this.cosmeticExceptionFilters = arrayList4;
        this.scriptletRules = arrayList5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompiledState)) {
            return false;
        }
        CompiledState compiledState = (CompiledState) obj;
        // The sets compare as sets, so the same hosts inserted in a different order are still
        // equal, while the list fields compare element by element in order. No field is
        // null-checked, so a null field throws here and in hashCode.
        return this.contentHash.equals(compiledState.contentHash) && this.exactHosts.equals(compiledState.exactHosts) && this.hostsFileHosts.equals(compiledState.hostsFileHosts) && this.enabledSources.equals(compiledState.enabledSources) && this.networkBlockFilters.equals(compiledState.networkBlockFilters) && this.networkExceptionFilters.equals(compiledState.networkExceptionFilters) && this.cosmeticBlockFilters.equals(compiledState.cosmeticBlockFilters) && this.cosmeticExceptionFilters.equals(compiledState.cosmeticExceptionFilters) && this.scriptletRules.equals(compiledState.scriptletRules);
    }

    /**
     * Folds the fields in the same order as equals with a multiplier of 31: the hash and the three
     * sets inline, the four filter lists through f_2.u, and the scriptletRules hash added last.
     * Set hashes ignore order, which keeps this consistent with equals.
     */
    public final int hashCode() {
        int hashCode = this.exactHosts.hashCode();
        return this.scriptletRules.hashCode() + com.android.billingclient.api.f_2.u(this.cosmeticExceptionFilters, com.android.billingclient.api.f_2.u(this.cosmeticBlockFilters, com.android.billingclient.api.f_2.u(this.networkExceptionFilters, com.android.billingclient.api.f_2.u(this.networkBlockFilters, (this.enabledSources.hashCode() + ((this.hostsFileHosts.hashCode() + ((hashCode + (this.contentHash.hashCode() * 31)) * 31)) * 31)) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        return "CompiledState(contentHash=" + this.contentHash + ", exactHosts=" + this.exactHosts + ", hostsFileHosts=" + this.hostsFileHosts + ", enabledSources=" + this.enabledSources + ", networkBlockFilters=" + this.networkBlockFilters + ", networkExceptionFilters=" + this.networkExceptionFilters + ", cosmeticBlockFilters=" + this.cosmeticBlockFilters + ", cosmeticExceptionFilters=" + this.cosmeticExceptionFilters + ", scriptletRules=" + this.scriptletRules + ")";
    }
}
