/*
 * Sends a POST to a URL with both timeouts set to 60,000 and returns the URL-decoded response
 * body. Both post overloads wrap the result in a MyMessage whose flag is true only for status 200,
 * and turn any exception into a JSON object with an err field. Post returns the bare body string,
 * or null after an exception. The string variants first pass data through
 * CompressionUtil.compress, while the byte overload sends its array unchanged; each call builds
 * and releases its own client.
 */
package com.game.mds.common;

import android.util.Log;

import com.game.mds.objects.MyMessage;

import java.net.URLDecoder;
import java.nio.charset.Charset;

import org.apache.a.b.b.f;
import org.apache.a.b.j;
import org.apache.a.e.d;
import org.apache.a.s;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkUitlity {

	/**
	 * 1000 * 60 = 60,000, passed under both the connection and socket timeout keys in every
	 * request.
	 */
	public final static int timeout_time = 1000 * 60;
	public static long paramleng = 256;
	public static String DEFAULT_CHARSET = " HTTP.UTF_8";

	public static MyMessage post(final String url, final byte[] out) {
		CommonUtil.printLog("mds", url);
		final MyMessage mymsg = new MyMessage();
		String content = "";
		final j httpclient = new org.apache.a.f.b.j();
		httpclient.getParams().a("http.connection.timeout", timeout_time);
		httpclient.getParams().a("http.socket.timeout", timeout_time);
		final f httppost = new f(url);

		try {
			final d outentity = new d(out, (byte) 0);
			// The array is sent as given, with no compression here, yet is still labelled gzip;
			// Data-length carries its length, e.g. "512" for 512 bytes.
			httppost.a("Byte-Encoding", "gzip");
			httppost.a("Data-length", String.valueOf(out.length));
			httppost.a(outentity);
			final s httpResponse = httpclient.execute(httppost);

			int statusCode = httpResponse.a().b();
			CommonUtil.printLog("mds", statusCode + "");
			content = URLDecoder.decode(org.apache.a.l.d.a(httpResponse.b(), (Charset) null));
			// Only status 200 sets the flag; any other code, such as 404 or 500, still keeps the
			// decoded body as the message and logs it under "error".
			switch (statusCode) {
			case 200:
				mymsg.setFlag(true);
				mymsg.setMsg(content);
				break;
			default:
				Log.e("error", statusCode + content);
				mymsg.setFlag(false);
				mymsg.setMsg(content);
				break;
			}

		} catch (final Exception e) {
			// A failure anywhere in sending or reading is reported as {"err": "<exception text>"}
			// with the flag false.
			final JSONObject json = new JSONObject();
			try {
				json.put("err", e.toString());
				content = json.toString();
				mymsg.setFlag(false);
				mymsg.setMsg(content);
			} catch (final JSONException e1) {
				e1.printStackTrace();
			}
		} finally {
			// Runs after success and failure alike; the client is local to this call.
			httpclient.getConnectionManager().b();
		}
		CommonUtil.printLog("MDSAGENT", mymsg.getMsg());
		return mymsg;
	}   

	/**
	 * 
	 * @param url
	 *            :http请求路径
	 * @param data
	 *            :http发送的数据
	 * @return :http响应的数据
	 */
	public static MyMessage post(String url, String data) {
		CommonUtil.printLog("mds", url);
		MyMessage mymsg = new MyMessage();
		String content = "";
		j httpclient = new org.apache.a.f.b.j();
		httpclient.getParams().a("http.connection.timeout", timeout_time);
		httpclient.getParams().a("http.socket.timeout", timeout_time);
		f httppost = new f(url);

		try {
			byte[] bytes = null;
			// Unlike the byte overload, the string is compressed first, so Data-length reports the
			// compressed size rather than the length of data.
			bytes = CompressionUtil.compress(data);
			d outentity = new d(bytes, (byte) 0);
			httppost.a("Byte-Encoding", "gzip");
			httppost.a("Data-length", String.valueOf(bytes.length));
			httppost.a(outentity);
			s httpResponse = httpclient.execute(httppost);

			int statusCode = httpResponse.a().b();
			CommonUtil.printLog("mds", statusCode + "");
			content = URLDecoder.decode(org.apache.a.l.d.a(httpResponse.b(), (Charset) null));
			switch (statusCode) {
			case 200:
				mymsg.setFlag(true);
				mymsg.setMsg(content);
				break;
			default:
				Log.e("error", statusCode + content);
				mymsg.setFlag(false);
				mymsg.setMsg(content);
				break;
			}

		} catch (Exception e) {
			JSONObject json = new JSONObject();
			try {
				json.put("err", e.toString());
				content = json.toString();
				mymsg.setFlag(false);
				mymsg.setMsg(content);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		} finally {
			httpclient.getConnectionManager().b();
		}
		// Logs the original uncompressed data after the request, whatever the outcome.
		CommonUtil.printLog("数据为", data);
		CommonUtil.printLog("MDSAGENTss", mymsg.getMsg());
		return mymsg;
	}

	public static String Post(String url, String data) {
		CommonUtil.printLog("mds", url);
		String content = null;
		j httpclient = null;
		try {
			// Compression runs before the client is created, so if it throws, httpclient is still
			// null, which the check in finally allows for.
			byte[] bytes = CompressionUtil.compress(data);

			httpclient = new org.apache.a.f.b.j();
			httpclient.getParams().a("http.connection.timeout", timeout_time);
			httpclient.getParams().a("http.socket.timeout", timeout_time);
			f httppost = new f(url);

			// Only this method sends Accept-Encoding; the body is still read and URL-decoded the
			// same way as in post.
			httppost.a("Accept-Encoding", "gzip,deflate,sdch");
			httppost.a("Byte-Encoding", "gzip");

			httppost.a("Data-length", String.valueOf(bytes.length));
			d outentity = new d(bytes, (byte) 0);
			httppost.a(outentity);

			s httpResponse = httpclient.execute(httppost);

			int statusCode = httpResponse.a().b();
			CommonUtil.printLog("mds", statusCode + "");
			content = URLDecoder.decode(org.apache.a.l.d.a(httpResponse.b(), (Charset) null));
		} catch (Exception e) {
			// Errors are only logged; content stays null, so callers get null rather than an error
			// object.
			CommonUtil.printLog("mds", e.toString());

		} finally {
			if (httpclient != null) {
				httpclient.getConnectionManager().b();
			}
		}

		return content;
	}

}
