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

    private long createTime;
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
        String s = (new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/SDAccountKey_").append(version).append(".info").toString();
        boolean flag = false;
        FileOutputStream fileoutputstream = null;
        ObjectOutputStream objectoutputstream = null;
        try
        {
            fileoutputstream = new FileOutputStream(s);
            objectoutputstream = new ObjectOutputStream(fileoutputstream);
            objectoutputstream.writeObject(this);
            flag = true;
        }
        catch (FileNotFoundException filenotfoundexception)
        {
            filenotfoundexception.printStackTrace();
        }
        catch (IOException ioexception)
        {
            ioexception.printStackTrace();
        }
        finally
        {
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
        return flag;
    }

    public final Uri completeDownload()
    {
        Uri uri;
        try
        {
            String s = (new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/SDAccountKey_").append(version).append(".tmp").toString();
            String s1 = (new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/SDAccountKey_").append(version).append(".apk").toString();
            String s2 = (new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/SDAccountKey_").append(version).append(".info").toString();
            File file = new File(s);
            File file1 = new File(s1);
            if (!file.renameTo(file1))
            {
                return null;
            }
            (new File(s2)).delete();
            uri = Uri.fromFile(file1);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            uri = null;
        }
        return uri;
    }
}
