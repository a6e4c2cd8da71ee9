// Stand-in for the billing library (a billing service is not rebuilt): it answers on the main
// looper, sells from catalogue.tsv and is never paid.
package com.android.billingclient.api;

public class Purchase {
}
