/* Stand-in for the app store's billing library, which is not rebuilt here: nothing is ever bought. */
package com.anjlab.android.iab.v3;

public class TransactionDetails {
}
