/*
 * Reads a whole asset file into one string through a buffered reader that try-with-resources
 * closes.
 */
package cn.belbevo.cloudgamelauncher.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class StreamUtil {

    /**
     * 从assets中读取json文件
     * @param fileName  文件名
     * @return          Json String
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assets = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assets.open(fileName)))) {
                String line;
                // readLine strips line terminators and none are added back, so the lines are
                // joined end to end.
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            // On an IOException, such as a missing asset, the trace is printed and whatever was
            // read so far, possibly an empty string, is returned.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
