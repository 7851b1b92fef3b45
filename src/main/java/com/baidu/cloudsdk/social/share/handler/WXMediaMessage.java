/*
 * Assembles a share message into a Bundle from a title, description and optional media object,
 * plus a thumbnail set later as PNG bytes. toBundle writes the common fields first, then lets the
 * media object add its identifier and its own keys. setThumbImage must be called before toBundle
 * for the thumbnail to be included.
 */
package com.baidu.cloudsdk.social.share.handler;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class WXMediaMessage
{
  private WXMediaMessage$IMediaObject mediaObject;
  private String title;
  private byte[] thumbData;
  private String description;

  public WXMediaMessage(String title, String description, WXMediaMessage$IMediaObject mediaObject)
  {
    this.title = title;
    this.description = description;
    this.mediaObject = mediaObject;
  }

  /**
   * Returns null for a null bitmap or a failed compress. PNG is lossless, so the quality of 100
   * has no effect.
   */
  public static byte[] bitmapToBytes(Bitmap bitmap)
  {
    byte[] bytes;
    if (bitmap == null)
      bytes = null;
    else
    {
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream))
        bytes = outputStream.toByteArray();
      else
        bytes = null;

      try
      {
        outputStream.close();
      }
      catch (IOException e)
      {
      }
    }

    return bytes;
  }

  public final WXMediaMessage setThumbImage(Bitmap bitmap)
  {
    // A null or uncompressible bitmap clears any earlier thumbnail, since the field is set to
    // null.
    thumbData = bitmapToBytes(bitmap);
    return this;
  }

  public final Bundle toBundle()
  {
    Bundle bundle = new Bundle();
    bundle.putInt("_wxobject_sdkVer", 553844737);
    bundle.putString("_wxobject_title", title);
    bundle.putString("_wxobject_description", description);
    bundle.putByteArray("_wxobject_thumbdata", thumbData);

    // Without a media object, the bundle carries no identifier or payload keys.
    if (mediaObject != null)
    {
      bundle.putString("_wxobject_identifier_", mediaObject.identifier());
      mediaObject.serialize(bundle);
    }

    return bundle;
  }
}
