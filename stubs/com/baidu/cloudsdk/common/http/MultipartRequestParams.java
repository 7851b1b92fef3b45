// Stand-in for the Baidu social SDK's request parameters, not the real library: text fields and file parts of a
// multipart/form-data request.
package com.baidu.cloudsdk.common.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class MultipartRequestParams {
    final Map<String, String> fields = new LinkedHashMap<>();
    /** name -> {file name, bytes} */
    final Map<String, Object[]> files = new LinkedHashMap<>();

    public void put(String name, String value) {
        fields.put(name, value);
    }

    /** A file part: the stream is read at once. */
    public void put(String name, InputStream data, String fileName) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            for (int n; (n = data.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        files.put(name, new Object[]{fileName, bytes.toByteArray()});
    }
}
