/*
 * Records the state of an update download and finalizes the downloaded file. saveToFile writes the
 * object with Java serialization into a .info file in external storage. completeDownload renames
 * the matching .tmp download to .apk and deletes the .info record. All three names are
 * SDAccountKey_ plus the version string, so setVersion must be called before either method. With a
 * null version the names contain the text null.
 */
package com.mirovik.sdaccountkey.ui.update;

import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class DownloadResumeInfo
    implements Serializable
{

    /**
     * Set once at construction from the wall clock in milliseconds, then serialized with the other
     * fields.
     */
    private long createTime;
    /**
     * progress and totalSize are stored as given, with no range check relating one to the other.
     */
    private int progress;
    private String url;
    private String version;
    private int totalSize;

    public DownloadResumeInfo()
    {
        createTime = System.currentTimeMillis();
    }

    public final int getProgress()
    {
        return progress;
    }

    public final void setProgress(int i)
    {
        progress = i;
    }

    public final void setUrl(String s)
    {
        url = s;
    }

    public final long getCreateTime()
    {
        return createTime;
    }

    public final void setTotalSize(int i)
    {
        totalSize = i;
    }

    public final void setVersion(String s)
    {
        version = s;
    }

    public final int getTotalSize()
    {
        return totalSize;
    }

    public final boolean saveToFile()
    {
        // Example: version 2.1 gives the path external-storage-root/SDAccountKey_2.1.info.
        String infoPath = (new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/SDAccountKey_").append(version).append(".info").toString();
        boolean saved = false;
        FileOutputStream fileoutputstream = null;
        ObjectOutputStream objectoutputstream = null;
        try
        {
            // FileOutputStream creates or truncates the file, so an earlier record for the same
            // version is replaced.
            fileoutputstream = new FileOutputStream(infoPath);
            objectoutputstream = new ObjectOutputStream(fileoutputstream);
            // Serializes the whole object, including url and createTime, so any field added later
            // must be serializable too.
            objectoutputstream.writeObject(this);
            saved = true;
        }
        catch (FileNotFoundException filenotfoundexception)
        {
            // saved stays false on either failure, and the stack trace is the only trace left.
            filenotfoundexception.printStackTrace();
        }
        catch (IOException ioexception)
        {
            ioexception.printStackTrace();
        }
        finally
        {
            // The two streams are closed in separate try blocks, so a failed close of one still
            // lets the other close. Closing the object stream also closes the file stream beneath
            // it, so the second close then has no further effect.
            if (objectoutputstream != null)
            {
                try
                {
                    objectoutputstream.close();
                }
                catch (IOException ioexception1)
                {
                    ioexception1.printStackTrace();
                }
            }
            if (fileoutputstream != null)
            {
                try
                {
                    fileoutputstream.close();
                }
                catch (IOException ioexception2)
                {
                    ioexception2.printStackTrace();
                }
            }
        }
        // True only if writeObject completed; errors while closing are printed but do not change
        // the result.
        return saved;
    }

    public final Uri completeDownload()
    {
        Uri uri;
        try
        {
            String tmpPath = (new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/SDAccountKey_").append(version).append(".tmp").toString();
            String apkPath = (new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/SDAccountKey_").append(version).append(".apk").toString();
            String infoPath = (new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/SDAccountKey_").append(version).append(".info").toString();
            File file = new File(tmpPath);
            File apkFile = new File(apkPath);
            // Rename fails when there is no .tmp file or the .apk name cannot be taken. In that
            // case null is returned and the .info record is left in place.
            if (!file.renameTo(apkFile))
            {
                return null;
            }
            (new File(infoPath)).delete();
            // Returns a file Uri for the renamed .apk, while any unexpected exception yields null
            // instead.
            uri = Uri.fromFile(apkFile);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            uri = null;
        }
        return uri;
    }
}
