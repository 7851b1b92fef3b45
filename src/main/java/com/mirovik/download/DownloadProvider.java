package com.mirovik.download;

import androidx.core.content.FileProvider;

/**
 * The FileProvider of downloaded files (authority "&lt;package&gt;.downloadfileprovider"), so an
 * installer may read an apk through a content URI.
 */
public class DownloadProvider extends FileProvider {
}
