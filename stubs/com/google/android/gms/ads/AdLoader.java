/* Stand-in for the Google ads SDK, which is not rebuilt here: the app names it only as a field type. */
package com.google.android.gms.ads;

public class AdLoader {
}
