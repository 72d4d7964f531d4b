/*
 * Immutable record of one port check: the port, whether it responded, and the response time.
 * Equality, hashing and text all cover the three fields.
 */
package app.events;


public final class HealthCheckResult {
    public final int port;
    public final boolean responding;
    public final long responseTimeMs;

    /**
     * The argument order (port, time, responding) differs from the field order; swapping the last
     * two will not compile, because long and boolean differ.
     */
    public HealthCheckResult(int port, long responseTimeMs, boolean responding) {
        this.port = port;
        this.responding = responding;
        this.responseTimeMs = responseTimeMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthCheckResult)) {
            return false;
        }
        HealthCheckResult healthCheckResult = (HealthCheckResult) obj;
        if (this.port != healthCheckResult.port) {
            return false;
        }
        if (this.responding != healthCheckResult.responding) {
            return false;
        }
        return this.responseTimeMs == healthCheckResult.responseTimeMs;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31. The boolean maps to 1231 or 1237, as in
        // Boolean.hashCode, and the long folds its high and low halves, as in Long.hashCode. For
        // example, port 80, true, 0 gives (80*31+1231)*31 = 115041.
        int hash = ((this.port * 31) + (this.responding ? 1231 : 1237)) * 31;
        long time = this.responseTimeMs;
        return hash + ((int) (time ^ (time >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HealthCheckResult(port=");
        sb.append(this.port);
        sb.append(", responding=");
        sb.append(this.responding);
        sb.append(", responseTimeMs=");
        // Produces text such as HealthCheckResult(port=80, responding=true, responseTimeMs=12).
        return sb.append(this.responseTimeMs).append(")").toString();
    }
}
