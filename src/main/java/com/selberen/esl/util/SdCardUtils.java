/*
 * Writes a byte array to a file under the external storage root and reads a whole file back into
 * memory, both only while external storage is mounted. Each method reports failure through its
 * result, false for a write and null for a read, with exceptions printed.
 */
package com.selberen.esl.util;

import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class SdCardUtils
{
    public static boolean isSdCardMounted()
    {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static boolean writeBytesToSdCard(byte[] content, String path, String filename)
    {
        boolean success = false;
        if (isSdCardMounted())
        {
            BufferedOutputStream writer = null;
            String root = Environment.getExternalStorageDirectory().toString();
            // path is joined to the root as plain text, so it needs a leading separator; for
            // example, "/esl" gives the root plus "/esl".
            String myDir = root + path;
            File file = new File(myDir);
            if (!file.exists())
            {
                // mkdir creates only the last folder, so the parent of path must already exist.
                file.mkdir();
            }

            File target = new File(myDir, filename);
            if (!target.exists())
                try
                {
                    target.createNewFile();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }

            try
            {
                LogUtil.log("SDUtils", target.getAbsolutePath());
                // FileOutputStream replaces any earlier contents of the file.
                writer = new BufferedOutputStream(new FileOutputStream(target));

                writer.write(content);
                writer.flush();

                // Set only after both write and flush complete.
                success = true;
            }
            catch (Exception e)
            {
                e.printStackTrace();
                success = false;
            }
            finally
            {
                // close runs in finally so the file handle is released on failure too.
                if (writer != null)
                    try
                    {
                        writer.close();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
            }

        }
        return success;
    }

    public static byte[] readBytesFromFile(String path)
    {
        byte[] data = null;
        if (isSdCardMounted())
        {
            ByteArrayOutputStream rBuff = new ByteArrayOutputStream();
            BufferedInputStream rch = null;

            try
            {
                // Unlike the write, path here is used as given, not joined to the storage root.
                rch = new BufferedInputStream(new FileInputStream(path));

                byte[] tempbytes = new byte[1024 * 8]; // 每次读取的字节数
                int len;
                while ((len = rch.read(tempbytes)) != -1)
                { // 循环读取文件内容，输入到rBuff中
                    // Only len bytes are copied on each pass, since the last read usually fills
                    // less than the 8 KiB buffer.
                    rBuff.write(tempbytes, 0, len);
                    rBuff.flush();
                }

                // On failure data stays null, so a partly read file is never returned.
                data = rBuff.toByteArray();

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                try
                {
                    if (rch != null)
                        rch.close();
                    rBuff.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }

        }
        return data;
    }
}
