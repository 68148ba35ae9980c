// Stand-in for Google Mobile Ads (not served by the registry): AdValue, the worth of one paid
// impression as given to an OnPaidEventListener.
package com.google.android.gms.ads;

public class AdValue {

    /** Precision type of a value that is an estimate. */
    public static final int PRECISION_ESTIMATED = 1;

    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
