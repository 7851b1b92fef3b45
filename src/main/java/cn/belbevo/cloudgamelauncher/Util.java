/*
 * Collects static helpers used across the launcher: dp/sp conversion, ratio formatting, saving and
 * loading a keyboard layout file for each game, hand-built JSON message strings, and websocket URL
 * building and reply parsing. It also covers notification channel and intent helpers, the soft
 * keyboard and touch hit tests. A connection runs getWebSocket to getWebSocketUrl to
 * headersParams, and the text "appKey is null" is passed back up that chain as a sentinel when no
 * app key is set. buildFileAndWrite and readLocalKeyboardInfo agree on the file through
 * getKeyboardFileName and the current game id from GameStatusUtil, so a layout is written and read
 * back under the same game id.
 */
package cn.belbevo.cloudgamelauncher;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.belbevo.cloudgamelauncher.bean.KeyboardResponseData;
import cn.belbevo.cloudgamelauncher.bean.WsResultViaEvent;
import cn.belbevo.cloudgamelauncher.impl.WsCallbackListener;
import cn.belbevo.cloudgamelauncher.okhttp3.MyOkHttp;
import cn.belbevo.cloudgamelauncher.utils.GameStatusUtil;
import cn.belbevo.cloudgamelauncher.utils.JsonObjectParserUtil;
import cn.belbevo.cloudgamelauncher.utils.config.DefaultConfig;
import cn.belbevo.cloudgamelauncher.utils.config.LauncherConfig;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

public class Util {

    public static int dp2px(Context context, float dp) {
        // 获取当前手机的像素密度（1个dp对应几个px）
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 10dp
        // at density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
        return (int) (dp * scale + 0.5f); // 四舍五入取整
    }

    public static float sp2px(Context context, float sp) {
        // 获取当前手机的像素密度（1个sp对应几个px）
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * @param n1        分子
     * @param n2        分母
     * @param format    格式：（#.00，保存两位小数）
     * @return String   如果格式为#.0000，那么结果=> 0.000112 -> 0.0001
     */
    public static String txFloat(int n1, int n2, String format) {
        float ratio;
        DecimalFormat df = new DecimalFormat(format);//设置保留位数
        // Division is done in float; a zero denominator gives Infinity or NaN, which DecimalFormat
        // then formats as text. For example 1/3 with "#.00" gives ".33", because "#" allows no
        // leading zero.
        ratio = (float) n1 / (float) n2;
        return df.format(ratio);
    }

    /**
     * @param n1         分子
     * @param n2         分母
     * @param format     格式：（#.00，保存两位小数）
     * @return  String   如果格式为#.0000，那么结果=> 0.000112 -> 0.0001
     */
    public static String txFloat(long n1, long n2, String format) {
        float ratio;
        DecimalFormat df = new DecimalFormat(format);//设置保留位数
        // Longs are cast to float first, so values larger than 2^24 are rounded before the
        // division.
        ratio = (float) n1 / (float) n2;
        return df.format(ratio);
    }


    public static void buildFileAndWrite(Context context, String content) {
        // Null or empty content returns early, so an existing layout file is left as it is.
        if(content==null||"".equals(content)){
            return;
        }

        String directoryPath =context.getExternalFilesDir(null) + "/";

        try {
            File dirFile = new File(directoryPath);
            // mkdirs only runs when the directory is missing; if it fails, the FileOutputStream
            // below throws an IOException, which is logged.
            if (!dirFile.exists()) {
                try {
                    if (dirFile.mkdirs()) {
                        Log.i("---", "文件创建成功!");
                    }
                } catch (Exception e1) {
                    Log.e("Exception：", e1.getMessage());
                }
            }

            // The name depends on the current game id, so the file matches the one that
            // readLocalKeyboardInfo later opens for the same game.
            String name = getKeyboardFileName(GameStatusUtil.getInstance(context).getGameId());

            File file = new File(directoryPath + name);

            // The stream opens in overwrite mode, and getBytes uses the platform default charset.
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(content.getBytes());
            fos.flush();
            fos.close();
        } catch (IOException e) {
            if(e.getMessage()!=null) {
                Log.e("Exception：", e.getMessage());
            }
        }
    }

    /**
     * Returns null when the file is missing or can't be opened. Malformed JSON or a non-object
     * root makes Gson throw, and that exception is not caught here.
     */
    public static KeyboardResponseData readLocalKeyboardInfo(Context context){
        String directoryPath =context.getExternalFilesDir(null) + "/";
        String name = getKeyboardFileName(GameStatusUtil.getInstance(context).getGameId());

        File file1 = new File(directoryPath + name);

        KeyboardResponseData keyboardResponseData;
        if (file1.exists()) {
            Log.d("----", "file.exists!!!");
            try {
                String content = readStringFromInputStream(new FileInputStream(file1));
                Log.d("读取的内容：", "content->" + content);
                JsonObject property = new JsonParser().parse(content).getAsJsonObject();
                keyboardResponseData = JsonObjectParserUtil.parseLocalKeyboardData(property);
                return keyboardResponseData;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

        } else {
            Log.i("------", "该文件不存在");
        }
        return null;
    }

    public static String getKeyboardFileName(String gameId){
        // String concatenation, e.g. id "123" gives "dyCloudGame_123.json"; a null id gives
        // "dyCloudGame_null.json".
        return "dyCloudGame_"+gameId+".json";
    }


    private static String readStringFromInputStream(FileInputStream fis) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        try {
            // Copies in 1024-byte chunks. If an IOException happens mid-read, the bytes read so
            // far are still returned, decoded with the default charset.
            while ((len = fis.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return outStream.toString();
    }

    public static void showSoftKeyboard(View view) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // showSoftInput expects the focused view, so focus is requested first.
                view.requestFocus();
                imm.showSoftInput(view, 0);
            }
    }

    public static void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Works through the window token, so the view doesn't need focus.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * @param action 指令
     */
    public static String createWsJsonMsg(int action){
        // e.g. action 5 gives {"action":5}.
        String json = "{\"action\":"+action+"}";
        return json;
    }

    /**
     * @param action
     * @param cliSession
     * @return
     */
    public static String tcgClientSessionJsonMsg(int action,String cliSession){
        String json = "{\"action\":"+action+",\"cli_session\":\""+cliSession+"\"}";
        return json;
    }

    /**
     *
     * @param action 指令
     * @param text 内容
     */
    public static String createTcgInputTextJsonMsg(int action,String text){
        // Text is placed between quotes as is, so it must contain no quotes, backslashes or
        // control characters for the result to stay valid JSON; the same holds for every string
        // field built below.
        String json = "{\"action\":"+action+",\"text\":\""+text+"\"}";
        return json;
    }


        /**
     * 判断ws返回字符串是什么类型的
     * @param webSocket WebSocket
     * @param text 返回的数据
     * @return WsResultViaEvent
     */
    public static WsResultViaEvent judgeWsReturnedData(WebSocket webSocket, String text){
        long timestampNow = System.currentTimeMillis();
        WsResultViaEvent wsResultViaEvent = new WsResultViaEvent();
        // A reply starting with "A" is answered at once with "$" + timestamp + the connecting
        // suffix, e.g. "$<ms>;launchGame;;_OnNamespaceConnect;0;0;". It then falls through to the
        // else branch and returns an empty result with no event.
        if(text.startsWith("A")){//初次连接成功
            webSocket.send("$"+timestampNow+ Util.getWsConnectingParams(Const.TYPE_GAME_QUEUE));
        }else if(text.startsWith("$")){//连接成功回调
            wsResultViaEvent.setResult(Const.TYPE_GAME_QUEUE);
            return wsResultViaEvent;
        }
        // Only other replies reach the split: a "$" reply has already returned.
        if(!(text.startsWith("A")||text.startsWith("$"))){
            String [] splitText = text.split(";");
            int length = splitText.length;

            // Expects at least four ";" fields: index 3 is the event name. String.split drops
            // trailing empty fields, so for "a;b;;queue;0;0;" the array is [a,b,,queue,0,0], the
            // event is "queue" and the result is "0".
            String event = splitText[3];

            String result = splitText[length-1];
            wsResultViaEvent.setEvent(event);
            wsResultViaEvent.setResult(result);

        }else{
            wsResultViaEvent.setResult("");
        }

        return wsResultViaEvent;
    }

    public static String createQueueTransferJson(String gameId, String supportGameArea, long timeStamp){
        // Produces the layout described for SP_QUEUE_TRANSFER_PARAMETER; timeStamp is written
        // quoted, as a string, not as a number.
        String json = "{\"game_id\":\""+gameId+"\",\"support_game_area\":\""+supportGameArea+"\",\"timeStamp\":\""+timeStamp+"\"}";
        return json;
    }

    /**
     * 存储排队时的三个参数
     * @param queueParameter 排队的参数
     */
    public static void saveQueuingGameInfo(String queueParameter){
        try {
            // Const.SP must be assigned beforehand; if it is null, the NullPointerException is
            // caught and printed and nothing is stored. apply writes asynchronously.
            SharedPreferences.Editor edit = Const.SP.edit();
            edit.putString(Const.SP_QUEUE_TRANSFER_PARAMETER,queueParameter);
            edit.apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建WebSocket连接
     * @param webSocketUrl
     * @param game_token
     * @param initializationType
     * @param joinCodePassword 创建房间时需传递密码
     * @param wsCallbackListener
     * @return
     */
    public static WebSocket getWebSocket(String webSocketUrl, String game_token, String initializationType, String joinCodePassword , WsCallbackListener wsCallbackListener) {
        OkHttpClient okHttpClient = new MyOkHttp().getOkHttpClient();
        String url = getWebSocketUrl(webSocketUrl,game_token,initializationType,joinCodePassword);
        // With no app key, no client connection is attempted and null is returned, so callers must
        // check for null.
        if ("appKey is null".equals(url)) {
            return null;
        }
        // OkHttp connects in the background and reports open, messages and failures to
        // wsCallbackListener.
        return okHttpClient.newWebSocket(new Request.Builder()
                        .url(url)
                        .build(),
                wsCallbackListener);
    }

    /**
     * 排队传递的url地址
     * @param webSocketUrl
     * @param game_token
     * @param initializationType
     * @param joinCodePassword 创建房间时需传递密码
     * @return
     */
    public static String getWebSocketUrl(String webSocketUrl, String game_token,String initializationType,String joinCodePassword) {
        // Passes the sentinel up unchanged so that getWebSocket can detect it.
        if("appKey is null".equals(headersParams())){
            return "appKey is null";
        }

        StringBuilder wsUrl = new StringBuilder();
        // Builds <webSocketUrl>/ws?token=<token> followed by the header parameters, which begin
        // with "&". The values are not URL-encoded.
        wsUrl.append(webSocketUrl).append("/ws?token=").append(game_token).append(Util.headersParams());

        // A switch on a null String throws NullPointerException. Any other type appends no "type"
        // parameter.
        switch (initializationType){
            case Const.TYPE_GAME_QUEUE:
                wsUrl.append("&type=").append(Const.TYPE_GAME_QUEUE);
                break;
            case Const.TYPE_JOIN_GAME:
                wsUrl.append("&type=").append(Const.TYPE_JOIN_GAME).append("&password=").append(joinCodePassword);
                break;
            default:
                break;
        }

        return wsUrl.toString();
    }

    public static String getWsConnectingParams(String pingType){
        // With a "$"+timestamp prefix, split on ";" puts the timestamp at index 0, the type at 1,
        // an empty field at 2 and "_OnNamespaceConnect" at 3, the index judgeWsReturnedData reads
        // as the event.
        return ";"+pingType+";;_OnNamespaceConnect;0;0;";
    }

    public static String getWsConnectedParams(String pingType,String gameId){

        // Same layout with the game id in the slot that "_OnNamespaceConnect" takes above.
        return ";"+pingType+";;"+gameId+";0;0;";
    }

    /**
     * 生成url连接参数
     * @return
     */
    public static String headersParams(){
        String app_id = DefaultConfig.getAppId();
        String version = DefaultConfig.getVersionName();
        String app_key = LauncherConfig.getInstance().getAppKey();
        String model = DefaultConfig.getDevice();
        String os_version = DefaultConfig.getVersionRelease();

        // The app key config returns this sentinel text when no key is set; it is passed on
        // instead of a parameter string.
        if("appKey is null".equals(app_key)){
            return "appKey is null";
        }

        String url = "&X-Websocket-Header-app_id="+app_id+"&X-Websocket-Header-app_version="+version+"&X-Websocket-Header-app_key="+app_key+"&X-Websocket-Header-device="+model+"&X-Websocket-Header-os_version="+os_version;
        // trim only strips the ends; spaces inside the values are kept.
        return url.trim();
    }

    /**
     * @param type
     * @return
     */
    public static String createGameLaunchJsonMsg(int type){

        String json = "{\"action\":"+type+"}";

        return json;
    }

    /**
     * 上报日志到服务端要用的到参数(使用wss连接上报)
     * @param action
     * @param msg 描述，自定义描述信息
     * @param status 日志描述，比如连接wss服务/下载键位、取得launchToken/排队中
     * @param logType 日志类型：Info（普通日志信息） Debug（调试日志信息） Error（错误日志信息）
     * @return
     */
    public static String createRecordGameLogInfo(int action,String msg,String status,String logType){
        // logType is meant to be one of the Const.REPORT_LOG_TYPE_ values.
        String json = "{\"action\":"+action+",\"msg\":\""+msg+"\",\"status\":\""+status+"\",\"log_type\":\""+logType+"\"}";
        return json;
    }

    /**
     *
     * @param action
     * @param gameAreaId
     * @return
     */
    public static String createSelectGameAreaInfo(int action,int gameAreaId){

        // The area id is written as an unquoted number.
        String json = "{\"action\":"+action+",\"game_area_id\":"+gameAreaId+"}";

        return json;
    }

    public static String createGameInviteCodeMsg(int action,String gameInviteCode){

        String json = "{\"action\":"+action+",\"invite_code\":\""+gameInviteCode+"\"}";

        return json;
    }

    /**
     *
     * @param action 指令
     * @param joystick 手柄数据
     */
    public static String createKeyInfoMsg(int action,String joystick){

        // joystick is inserted without quotes, so it must already be a JSON value such as an
        // object or an array.
        String json = "{\"action\":"+action+",\"joystick\":"+joystick+"}";

        return json;
    }

    /**
     * 去除字符串里面的回车换行符tab
     * @param str 字符串
     * @return replaceBlank
     */
    public static String replaceNewLine(String str) {
        String dest = "";
        // Null or empty input returns "" rather than null. Only tab, CR and LF are removed, so
        // "a\tb\r\n" becomes "ab" and spaces stay.
        if (str!=null && !"".equals(str)) {
            Pattern p = Pattern.compile("[\t\r\n]");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    public static String getExceptionMsgPrompt(String message){
        // The first substring that matches decides, in this order: a message containing both "SSL"
        // and "Timeout" maps to the network message. "502" and "403" match anywhere in the text. A
        // null message throws, and an unmatched one is returned unchanged.
        if(message.contains("SSL")){
            message = "网络异常";
        }else if(message.contains("EOFException")){
            message = "服务器已断开连接";
        } else if (message.contains("UnknownHostException")) {
            message = "请检查网络连接";
        }else if (message.contains("Timeout")) {
            message = "连接超时，请重试";
        }else if (message.contains("IOException")) {
            message = "IO异常";
        }else if (message.contains("SocketException")) {
            message = "服务已关闭";
        }else if (message.contains("502")) {
            message = "服务器连接超时，请重试！";
        }else if (message.contains("403")) {
            message = "服务器验证失败，请重试！";
        }

        return message;
    }

    /**
     * 创建join_code传递类型的参数
     * @param gamePassword joinCode
     * @return 返回json字符串
     */
    public static String buildJoinGamePasswordJson(String gamePassword){

        // Unlike the other builders here, action is a quoted string, not a number.
        String jsonMsg = "{\"action\":\""+"join_game"+"\",\"join_code\":\""+gamePassword+"\"}";

        return jsonMsg;
    }

    public static String encodeGamePasswordJson(String gamePassword){
        String base64String;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
            // Base64.DEFAULT wraps lines at 76 characters and adds a trailing newline, e.g. "abc"
            // gives "YWJj\n". Before KitKat the default charset is used instead of UTF-8.
            base64String = new String(Base64.encode(gamePassword.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        }else {
            base64String = new String(Base64.encode(gamePassword.getBytes(), Base64.DEFAULT));
        }

        return base64String;
    }

    /**
     * 创建通知渠道
     * @param context
     * @param notificationChannelId
     * @param notificationChannelName
     * @param importance
     * @return
     */
    public static String createNotificationChannel(Context context ,String notificationChannelId,String notificationChannelName, int importance) {
        // Channels exist only from API 26; below that null is returned, and callers must handle
        // it.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(notificationChannelId, notificationChannelName, importance);
            manager.createNotificationChannel(channel);
            return notificationChannelId;
        }
        return null;
    }

    /**
     * 获取 栈内任务activity
     * @param context
     * @return
     */
    public static Intent getTaskTopActivityIntent(Context context){
        Intent notificationIntent = new Intent();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans at most 100 tasks and stops at the first one whose top activity is in this app. If
        // none matches, or the class can't be loaded, an Intent with no target is returned.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo rti : list) {
            if (rti.topActivity.getPackageName().equals(context.getPackageName())) {
                Log.i("NotificationReceiver", "the app process is alive");
                try {
                    //如果有task，则获取最上层activity信息
                    Class<?> cls = Class.forName(rti.topActivity.getClassName());//反射获取最上层activity的Class

                    notificationIntent.setClass(context, cls);

                    // NEW_TASK allows starting from a non-activity context, SINGLE_TOP reuses the
                    // top instance, and RESET_TASK_IF_NEEDED brings the existing task forward.
                    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    Log.e("TAG", "sendNotification: " + e.toString());
                }
                break;
            }
        }
        return notificationIntent;
    }

    /**
     * 判断触摸点是否在 targetView的坐标内
     * @param targetView
     * @param touchX
     * @param touchY
     * @return
     */
    public static boolean isTouchPointInView(View targetView, float touchX, float touchY) {
        if (targetView == null){
            throw new NullPointerException("targetView is null");
        }

        int[] location = new int[2];
        // The location is in screen coordinates, so touchX/touchY must be raw screen values, and
        // the view must already be measured.
        targetView.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];

        int right = x + targetView.getMeasuredWidth();
        int bottom = y + targetView.getMeasuredHeight();

        // Edges are inclusive: a view at (100,200) measuring 50x40 accepts (150,240).
        return touchY >= y && touchY <= bottom && touchX >= x && touchX <= right;
    }
}
