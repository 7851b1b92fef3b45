// Part of the stand-in for the app-recommendation library's core, not the real library: hears the library's results
// as maps: "tasktype" (104 a download), "errcode" (1 success, else ErrorCodes), "appkey", "path".
package com.quararex.recommend.base.task;

import java.util.Map;

public interface TaskCallback {
    void onTaskResult(Map result);
}
