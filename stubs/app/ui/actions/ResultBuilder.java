package app.ui.actions;

import com.android.billingclient.api.e_2;

/**
 * Stand-in for the billing library's merged result pair and BillingResult.Builder: a code with a
 * value (a BillingResult, or a debug message while building).
 */
public final class ResultBuilder {
    public int code;
    public Object value;

    public ResultBuilder(Object value, int code) {
        this.value = value;
        this.code = code;
    }

    public e_2 build() {
        return new e_2(code, (String) value);
    }
}
