/*
 * Sends a GET for a path and query string and returns an HttpResult with a numeric code and the
 * response text or an error message. connect asks getHttpUrl for a base URL chosen from the active
 * network: direct to host, or a fixed proxy address for some mobile APN names unless StorageUtil's
 * do-cmnet flag is set. connectToServer then creates the shared HttpGet, and sendData executes it
 * with a fresh DefaultHttpClient, adding an X-Online-Host header naming host when the proxy is
 * used. The cmnet and cmwapDoCmnet flags set by getHttpUrl steer both the header and which
 * StorageUtil failure is recorded.
 */
package com.quararex.woa24.util.httpclient;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.quararex.woa.android.util.LogUtil;
import com.quararex.woa.android.util.StorageUtil;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * HttpClient工具类
 */
public class HttpClientTools
{

    private static final String TAG = "HttpClientTools";
    /**
     * Public and static, so each constructor call overwrites it for every instance; connect logs
     * this shared value.
     */
    public static String encoding = "GB2312";
    /**
     * Charset used by getEntity to decode bodies; the constructor replaces the initializer's copy
     * of the static default.
     */
    private String respEncoding = encoding;
    private String host = "";
    /**
     * Created in connectToServer, read by sendData, then aborted and cleared by connect.
     */
    private HttpGet http;
    /**
     * getHttpUrl resets it to true on every call and sets it false only for proxy APNs.
     */
    private boolean cmnet = true;
    private boolean cmwapDoCmnet = false;

    private String apnType = null;

    public HttpClientTools(String host, String encoding)
    {
        if(host.startsWith("http://"))
        {
            this.host = host.substring(7);
        }
        else
        {
            this.host = host;
        }
        
        this.encoding = encoding;
        this.respEncoding = encoding;
    }

    /**
     * 判断接入点，返回连接地址。
     */
    private String getHttpUrl(Context ctx, StringBuilder log)
    {
        // The result is the base URL; connect appends path and query to it.
        String httpUrl = httpPrefix() + host;

        cmnet = true;
        if (ctx == null)
        {
            LogUtil.e(TAG, "ctx is null");
        }
        else
        {
            try
            {

                ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                if (netInfo == null || !netInfo.isAvailable())
                {// 不返回代理地址，将返回原地址去连接
                }
                else
                {
                    String typeName = netInfo.getTypeName();
                    String extra = netInfo.getExtraInfo();

                    if (typeName.equalsIgnoreCase("MOBILE"))
                    {// 联网方式是移动网络,wifi不需要
                        if (extra == null)
                        {
                            apnType = "unknown";
                        }
                        else
                        {
                            apnType = extra;
                        }
                        // Lowercased prefix checks, so "CMWAP" matches as well.
                        if (extra != null)
                        {

                            // cmwap/uniwap/3gwap
                            if ((extra.toLowerCase().startsWith("cmwap"))//
                                    || (extra.toLowerCase().startsWith("uniwap"))//
                                    || (extra.toLowerCase().startsWith("3gwap")))
                            {

                                httpUrl = getCmwapUrl(ctx, "http://10.0.0.172:80");

                                cmnet = false;
                                LogUtil.i(TAG, "切换到cmwap/uniwap/3gwap网络");
                            }
                            else if (extra.startsWith("#777"))
                            {
                                // For "#777" names, the preferred APN's "user" column decides
                                // between the direct URL and the second proxy.
                                Uri apn_uri = Uri.parse("content://telephony/carriers/preferapn");
                                Cursor c = ctx.getContentResolver().query(apn_uri, null, null, null, null);
                                try
                                {
                                if (c.getCount() > 0)
                                {
                                    c.moveToFirst();
                                    String ctapn = c.getString(c.getColumnIndex("user"));
                                    if (ctapn == null || ctapn.equals(""))
                                    {
                                        // 空，则使用原先URLhttpUrl
                                    }
                                    else
                                    {
                                        // "ctwap" is matched case-sensitively and "wap" after
                                        // lowercasing; every other value, empty included, keeps
                                        // the direct URL.
                                        if (ctapn.startsWith("ctwap"))
                                        {
                                            httpUrl = getCmwapUrl(ctx, "http://10.0.0.200:80");
                                            cmnet = false;
                                            LogUtil.i(TAG, "切换到ctwap网络");
                                        }
                                        else if (ctapn.toLowerCase().startsWith("wap"))
                                        {
                                            httpUrl = getCmwapUrl(ctx, "http://10.0.0.200:80");
                                            cmnet = false;
                                            LogUtil.i(TAG, "切换到ctwap网络");
                                        }
                                        else if (ctapn.startsWith("ctnet"))
                                        {

                                        }
                                        else if (ctapn.toLowerCase().startsWith("card"))
                                        {

                                        }
                                    }
                                }
                                }
                                finally
                                {
                                    // Closes the cursor only when the query returned one.
                                    if (c != null)
                                    {
                                        c.close();
                                    }
                                }
                            }
                        }

                    }
                    else if (typeName.equalsIgnoreCase("WIFI") || typeName.equalsIgnoreCase("WI FI"))
                    {// 联网方式是WI-FI
                        apnType = "wifi";
                    }
                }
            }
            catch (Exception e)
            {
                // Failures are only logged; httpUrl keeps the value it had when the exception was
                // thrown.
                LogUtil.e(TAG, "error", e);
            }

            // 记录网络信息
            log.append("apntype:" + apnType).append("\n\t\t\t\t\t");
        }
        return httpUrl;
    }

    private String getCmwapUrl(Context ctx, String url)
    {

        // When the stored flag is set, the direct URL is used even on a proxy APN, and
        // cmwapDoCmnet records that choice.
        if (StorageUtil.isCmwapDoCmnet(ctx))
        {
            cmwapDoCmnet = true;
            url = httpPrefix() + host;
        }
        else
        {
            cmwapDoCmnet = false;
        }
        return url;
    }

    /**
     * 使用DefaultHttpClient
     */
    private HttpClient getHttpClient()
    {
        // A fresh client per request, so no connection pool carries over between calls.
        HttpClient httpClient = new DefaultHttpClient();
        return httpClient;
    }

    private String httpPrefix()
    {
        return "http://";
    }

    /**
     * 根据网络接入点发送请求
     * 
     * @throws ClientProtocolException
     */
    private HttpResponse sendData() throws ClientProtocolException, IOException
    {
        if (!cmnet && !cmwapDoCmnet)
        { // 构建HTTP头
            // In proxy mode the header names host, the same value the direct URL would have used.
            http.addHeader("X-Online-Host", this.host);
        }

        HttpClient httpClient = getHttpClient();

        HttpParams httpParameters = httpClient.getParams();
        // 设置连接超时和 Socket 超时
        int timeoutConnection = 30000;
        int timeoutSocket = 30000;
        // Thirty-second connect and socket timeouts; an expiry surfaces as an IOException in
        // connectToServer.
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

        HttpResponse httpResponse = httpClient.execute(http);
        return httpResponse;

    }

    /**
     * 处理客户端与服务器端的数据交互
     * 
     * @param path 接口地址
     * @param req 接口参数
     * @return 交互数据
     */

    public HttpResult connect(Context ctx, String path, String req)
    {
        StringBuilder log = new StringBuilder();
        log.append("\n\t\t\t\t\t");
        String url = getHttpUrl(ctx, log);
        url += path + "?" + req;
        log.append("URL:" + url).append("\n\t\t\t\t\t");
        log.append("encoding " + encoding).append("\n\t\t\t\t\t");
        HttpResult httpResult = null;
        try
        {
            httpResult = connectToServer(ctx, url, log);
            log.append("code=" + httpResult.getCode() + ",http_response = " + httpResult.getResp() + " ").append("\n\t\t\t\t\t");

        }
        catch (Exception e)
        {
            // 异常
            log.append("error: " + e.getMessage()).append("\n\t\t\t\t\t");
            httpResult = new HttpResult(-10801307, e.getMessage());
        }
        finally
        {
            // 打印连接信息
            LogUtil.i(TAG, log.toString());
            // Aborting releases the connection whether or not the body was read; clearing the
            // field leaves nothing over for the next call.
            if (http != null)
            {
                // 释放连接
                try
                {
                    http.abort();
                }
                catch (Exception e)
                {
                    LogUtil.i(TAG, "发生异常：", e);
                }
            }

            http = null;
        }
        return httpResult;
    }

    private HttpResult connectToServer(Context ctx, String url, StringBuilder log)
    {

        log.append("当前接入方式为:").append("\n\t\t\t\t\t");
        log.append("网络连接中...").append("\n\t\t\t\t\t");
        HttpResponse httpResponse = null;
        HttpResult httpResult = null;
        try
        {
            // Must be set before sendData, which reads the field instead of taking a parameter.
            http = new HttpGet(url);
            httpResponse = sendData();

            // 检测连接状态
            String contentType = null;
            if (httpResponse != null && httpResponse.getFirstHeader("Content-Type") != null)
            {
                contentType = (httpResponse.getFirstHeader("Content-Type").getValue());
            }
            // 移动资费页面检测
            if (contentType != null && contentType.indexOf("text/vnd.wap.wml") != -1)
            {
                // A WML response is discarded and the request is sent exactly once more; the
                // second response is accepted as it is.
                log.append("移动资费页面，过滤！").append("\n\t\t\t\t\t");

                // 释放当前链接
                http.abort();
                http = null;

                // 重新连接
                http = new HttpGet(url);
                httpResponse = sendData();
            }
            // 获取请求状态码
            int code = 0;
            // Without a response or status line, code stays 0 and the call is reported as a
            // failure.
            if (httpResponse != null && httpResponse.getStatusLine() != null)
            {
                code = httpResponse.getStatusLine().getStatusCode();
            }

            log.append("HTTP Code :" + code).append("\n\t\t\t\t\t");

            // 200请求成功
            if (code == 200)
            {
                // 接收数据完毕
                log.append("数据接收完毕").append("\n\t\t\t\t\t");
                // A body that cannot be decoded turns a 200 into -10801307.
                String data = getEntity(httpResponse);
                if (data == null)
                {
                    httpResult = new HttpResult(-10801307, "http_code_200_resp_unreadable");
                }
                else
                {
                    httpResult = new HttpResult(0, data);
                }
            }
            else
            {
                // 访问失败
                log.append("访问失败").append("\n\t\t\t\t\t");
                // cmwap联网失败，需要处理do_cmnet
                if (code == 499 && !cmnet && !cmwapDoCmnet)
                {
                    // Only a 499 through the APN proxy, outside do-cmnet mode, is recorded as a
                    // proxy failure.
                    StorageUtil.cmwapFail(ctx);
                }
                // An unreadable body is concatenated as the text "null".
                httpResult = new HttpResult(-10801305, "http_code_" + code + "_resp_" + getEntity(httpResponse));
            }

        }
        catch (IOException e)
        {
            // cmwap联网失败
            if (!cmnet && cmwapDoCmnet)
            {
                // Network exceptions in do-cmnet mode are recorded through a separate StorageUtil
                // call.
                StorageUtil.cmwapDoCmnetFail(ctx);
            }
            log.append("联网发生异常").append("\n\t\t\t\t\t");
            httpResult = new HttpResult(-10801304, e.getMessage());
        }
        catch (Exception e)
        {
            log.append("发生异常").append("\n\t\t\t\t\t");
            httpResult = new HttpResult(-10801307, e.getMessage());
        }
        return httpResult;
    }

    private String getEntity(HttpResponse httpResponse)
    {
        String resp = null;
        try
        {
            // Exceptions, including a null response, are swallowed and give null.
            resp = EntityUtils.toString(httpResponse.getEntity(), respEncoding);
        }
        catch (Exception e)
        {
        }
        return resp;
    }
}
