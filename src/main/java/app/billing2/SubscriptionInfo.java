/*
 * Value object for one subscription: a plan, an auto-renew flag and a purchase token, with
 * equality, hashing and text built from those three.
 */
package app.billing2;

import app.text.ComposeReconciler;

public final class SubscriptionInfo {
    public final boolean autoRenewing;

    public final ProductId plan;

    public final String purchaseToken;

    public SubscriptionInfo(ProductId plan, boolean autoRenewing, String purchaseToken) {
        this.plan = plan;
        this.autoRenewing = autoRenewing;
        this.purchaseToken = purchaseToken;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SubscriptionInfo) {
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) other;
                // plan is compared by reference. purchaseToken must be non-null, since equals and
                // hashCode call methods on it.
                if (this.plan == subscriptionInfo.plan) {
                    if (this.autoRenewing == subscriptionInfo.autoRenewing) {
                        if (this.purchaseToken.equals(subscriptionInfo.purchaseToken)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds in the constants the text form prints: 1231 (Boolean.hashCode(true)) for isActive
        // and 0 for expiryTimeMillis, then 1231 or 1237 for autoRenewing. The hash is therefore
        // (((plan*31+1231)*31+0)*31+flag)*31 plus the token hash.
        return this.purchaseToken.hashCode() + ((((((this.plan.hashCode() * 31) + 1231) * 31) + 0) * 31) + (this.autoRenewing ? 1231 : 1237)) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubscriptionInfo(plan=");
        sb.append(this.plan);
        sb.append(", isActive=true, expiryTimeMillis=0, autoRenewing=");
        sb.append(this.autoRenewing);
        sb.append(", purchaseToken=");
        return ComposeReconciler.appendTail(sb, this.purchaseToken, ")");
    }
}
