/*
 * Copies the bundled KannadaBalgeete.zip asset into the app's database directory, then opens the
 * copy with zip4j. When the archive is password-protected, it extracts everything beside the copy
 * using the password from Constant.getData. The returned flag reports whether extraction finished.
 */
package com.mellanix.kannadarhymes;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

class DatabaseManager {
    Context context;
    boolean isCopied = false;
    public DatabaseManager(Context c) {
        context = c;
    }

    public boolean copyDataBase() throws IOException {
//Open the bundled zip asset as the input stream
        InputStream myInput = context.getAssets().open("KannadaBalgeete.zip");
//Open the target zip file as the output stream
        String outFileName = context.getDatabasePath("KannadaBalgeete.zip").getPath();
        OutputStream myOutput = null;
        try {
            myOutput = new FileOutputStream(outFileName);
//transfer bytes from the input file to the output file
            byte[] buffer = new byte[1024];
            int length;

            // read returns -1 at end of stream, which ends the loop. Each pass writes only the
            // bytes just read, so a short final read of 300 bytes writes 300, not 1024.
            while ((length = myInput.read(buffer))>0)
            {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
        } finally {
//Close the streams, also when the copy fails
            if (myOutput != null)
                myOutput.close();
            myInput.close();
        }

        ZipFile zipFile = null;
        try {
            zipFile=new ZipFile(outFileName);

        } catch (ZipException e) {
            isCopied = false;
            e.printStackTrace();
        }
        try {
            // An archive that is not encrypted is left unextracted, and the method returns
            // isCopied unchanged.
            if (zipFile.isEncrypted()) {
                zipFile.setPassword(Constant.getData(context));
                try {
                    zipFile.extractAll(context.getDatabasePath("KannadaBalgeete.zip").getParent());
                    isCopied = true;
                } catch (ZipException e) {
                    e.printStackTrace();
                }
            }
        } catch (ZipException e) {
            e.printStackTrace();
        }

        return isCopied;

    }
}
