/*
 * Hashes the package name joined with the app_name resource using MD5 and returns the digest as
 * lowercase hex. DatabaseManager uses the result as the password for the bundled zip.
 */
package com.mellanix.kannadarhymes;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class Constant {
    public static final String getData(Context c){
        String desiredString="";
        try{
            desiredString= getString(c);
            java.security.MessageDigest mDigest =  java.security.MessageDigest.getInstance("MD5");
            mDigest.update(desiredString.getBytes());
            byte[] arrayDigest = mDigest.digest();
            StringBuffer md5= new StringBuffer();
            for (int i = 0; i < arrayDigest.length; i++) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, giving "ff". The
                // padding below turns 0x0A's "a" into "0a", so the 16 digest bytes always give 32
                // hex characters.
                String h = Integer.toHexString(0xFF & arrayDigest[i]);
                while (h.length() < 2)
                    h = "0" + h;
                md5.append(h);
            }

            desiredString  = md5.toString();
        }

        catch(NoSuchAlgorithmException nse)
        {
            nse.printStackTrace();
            desiredString = ""; }
        return desiredString;
    }
     private static String getString(Context c) {
        return getName(c)+c.getString(R.string.app_name);
    }

    private static String getName(Context c) {
        return c.getPackageName();
    }
}
