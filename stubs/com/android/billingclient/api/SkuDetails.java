// Stand-in for the billing library (a billing service is not rebuilt): it answers on the main
// looper, sells from catalogue.tsv and is never paid.
package com.android.billingclient.api;

public class SkuDetails {
    private final String[] fields;

    /** One line of catalogue.tsv: sku, type, title, price. */
    SkuDetails(String[] fields) {
        this.fields = fields;
    }

    public String getSku() {
        return fields[0];
    }

    public String getType() {
        return fields[1];
    }

    public String getTitle() {
        return fields[2];
    }

    public String getPrice() {
        return fields[3];
    }
}
