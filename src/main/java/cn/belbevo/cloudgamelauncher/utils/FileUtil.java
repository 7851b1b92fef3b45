/*
 * Stores and reads text files in the app's external files directory, and turns keyboard
 * configuration JSON into beans. buildFileAndWrite and readLocalKeyboardInfo build the same path,
 * the external files directory plus "/" plus the file name, so a name written by one is read back
 * by the other. A read goes through readStringFromInputStream, then Gson's JsonParser, then
 * JsonObjectParserUtil.parseLocalKeyboardData. getCrashLogPath names a subdirectory under the same
 * root.
 */
package cn.belbevo.cloudgamelauncher.utils;

import android.content.Context;
import android.util.Log;

import cn.belbevo.cloudgamelauncher.bean.KeyboardBean;
import cn.belbevo.cloudgamelauncher.bean.KeyboardResponseData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
    /**
     * 获取游戏内键盘对象
     */
    public static KeyboardBean getKeyboardInfo(Context context, String configInfo) {
        // Gson maps the keys of configInfo's JSON onto KeyboardBean fields by name.
        return new Gson().fromJson(configInfo, KeyboardBean.class);
    }

    /**
     * 生成文件 并 写入内容
     */
    public static void buildFileAndWrite(Context context, String fileName, String writeContent) {
        // Null or empty content returns before any directory or file is touched, so an existing
        // file with that name keeps its old content.
        if (writeContent == null || "".equals(writeContent)) {
            return;
        }
        // 将保存的文件路径 添加进去
        String filePath = context.getExternalFilesDir(null) + "/";
        try {
            // 检查文件夹
            File dirFile = new File(filePath);
            if (!dirFile.exists()) {
                try {
                    // mkdirs also creates missing parent directories; a false result is not logged
                    // and raises no error here.
                    if (dirFile.mkdirs()) {
                        Log.i("---", "文件创建成功!");
                    }
                } catch (Exception ex) {
                    Log.e("Exception：", ex.getMessage());
                }
            }

            File file = new File(filePath + fileName);
            // Without the append flag the stream truncates, so each call replaces the whole file.
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                // getBytes uses the platform default charset, the same default
                // readStringFromInputStream decodes with.
                outputStream.write(writeContent.getBytes());
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } catch (IOException e) {
            if (e.getMessage() != null) {
                Log.e("Exception：", e.getMessage());
            }
        }
    }

    /**
     * 读取本地键盘数据
     */
    public static KeyboardResponseData readLocalKeyboardInfo(Context context, String fileName) {
        // 判断本地是否存在键盘配置文件
        String filePath = context.getExternalFilesDir(null) + "/";

        // 判断文件是否存在
        File file = new File(filePath + fileName);
        if (file.exists()) {
            Log.d("----", "file.exists!!!");
            try {
                FileInputStream inputStream = new FileInputStream(file);
                String content;
                try {
                    content = readStringFromInputStream(inputStream);
                } finally {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                Log.d("读取的内容：", "content->" + content);
                // Malformed JSON, or a top-level value that is not an object, makes Gson throw an
                // unchecked exception that is not caught here.
                JsonObject asJsonObject = new JsonParser().parse(content).getAsJsonObject();
                return JsonObjectParserUtil.parseLocalKeyboardData(asJsonObject);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            Log.i("------", "该文件不存在");
        }

        // Reached when the file is missing or cannot be opened, so callers must handle null.
        return null;
    }

    /**
     * 获取app 日志文件目录 用于崩溃日志收集
     */
    public static String getCrashLogPath(Context context) {
        // Only builds the path string; nothing here creates the directory.
        return context.getExternalFilesDir(null) + File.separator + "crashLogs";
    }

    /**
     * 读取文本文件
     */
    private static String readStringFromInputStream(FileInputStream fis) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        try {
            // Reads in 1024-byte chunks until read returns -1; for example, a 2500-byte file takes
            // reads of 1024, 1024 and 452 bytes.
            while ((len = fis.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }

        } catch (IOException e) {
            // On a read error, the bytes gathered so far are still decoded and returned.
            e.printStackTrace();
        }
        return outputStream.toString();
    }
}
