/*
 * Lists apps in a grid, read from an XML app list that is cached on disk under the key "tiren".
 * onCreate sets up the shared apps list and its adapter, then starts AppListLoadThread.
 * loadAppList shows a progress dialog and uses the cached XML unless it is stale or fails to
 * parse. Otherwise it downloads the list with this activity as the AppListCallback. Each outcome
 * goes to the handler as message 5, with arg1 0 on success or a ResultCodes value on failure.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.GridView;
import android.widget.LinearLayout;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.AppListCallback;
import com.mirovik.sdaccountkey.base.DownloadHelper;
import com.mirovik.sdaccountkey.base.ResultCodes;
import com.mirovik.sdaccountkey.keymanage.cache.AppFileCache;

public class AkKickAppListActivity extends AkBackBaseActivity implements
		AppListCallback {
	Context context;
	ProgressDialog progressDialog;
	private GridView gridView;
	/**
	 * The same list object is passed to gridAdapter. parseAppList clears and refills it in place.
	 */
	private ArrayList apps;
	AppGridAdapter gridAdapter;
	private AppFileCache cacheStore;
	private Drawable background = null;
	Handler handler = new KickAppListHandler(this);

	/**
	 * Only the response headers are read. Each field stays -1 if the request throws, and
	 * contentLength is also -1 when the server sends no length.
	 */
	private AppFetchInfo fetchRemoteInfo(URL url) {
		AppFetchInfo remoteFileInfo = new AppFetchInfo(this);
		remoteFileInfo.contentLength = -1;
		remoteFileInfo.lastModified = -1;
		try {
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// setFollowRedirects is static, so it applies to every HttpURLConnection created
			// afterwards.
			HttpURLConnection.setFollowRedirects(true);
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(10000);
			remoteFileInfo.contentLength = conn.getContentLength();
			remoteFileInfo.lastModified = conn.getLastModified();
			conn.disconnect();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return remoteFileInfo;

	}

	private boolean parseAppList(String xml) throws IOException,
			ParserConfigurationException, SAXException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Turning off entity expansion and DOCTYPE declarations keeps the list document from
		// defining or pulling in entities.
		factory.setExpandEntityReferences(false);
		try {
			factory.setFeature(
					"http://apache.org/xml/features/disallow-doctype-decl",
					true);
		} catch (ParserConfigurationException e) {
			// not every parser supports this feature
		}
		DocumentBuilder builder = factory.newDocumentBuilder();
		ByteArrayInputStream inputstream = new ByteArrayInputStream(
				xml.getBytes());
		Document doc = builder.parse(inputstream);
		Element el = doc.getDocumentElement();

		if (apps != null) {
			apps.clear();
		}

		// Expected shape: each "lists" element holds app elements, each with "name" and "iconurl"
		// children. For <app><name>A%20B</name><iconurl>u</iconurl></app>, the name becomes "A B".
		// Whitespace text nodes are skipped. An empty name or iconurl element has no first child,
		// so the call throws and the whole parse fails.
		NodeList applists = el.getElementsByTagName("lists");
		for (int i = 0; i < applists.getLength(); i++) {
			Node applist = applists.item(i);
			NodeList appentrys = applist.getChildNodes();

			for (int j = 0; j < appentrys.getLength(); j++) {
				Node appel = appentrys.item(j);
				if (appel.getNodeType() != Node.ELEMENT_NODE)
					continue;
				NodeList appinfoentrys = appel.getChildNodes();

				AppEntry appinfo = new AppEntry();

				for (int k = 0; k < appinfoentrys.getLength(); k++) {
					Node item = appinfoentrys.item(k);
					String itemName = item.getNodeName();
					if (itemName.equals("name"))
						appinfo.setName(URLDecoder.decode(item.getFirstChild()
								.getNodeValue()));
					else if (itemName.equals("iconurl"))
						appinfo.setIconUrl(item.getFirstChild().getNodeValue());
				}

				apps.add(appinfo);
			}
		}
		// Every successful parse rewrites the cache with the parsed XML, including when it came
		// from the cache.
		cacheStore.save("tiren", xml);
		return true;
	}

	static void clearProgressDialog(AkKickAppListActivity activity) {
		activity.progressDialog = null;
	}

	/**
	 * Returns false when nothing is cached or the cached XML fails to parse.
	 */
	final boolean loadCachedList() {
		boolean loadcached = false;

		String cachedXml = cacheStore.load("tiren");
		if (cachedXml != null) {
			try {
				loadcached = parseAppList(cachedXml);
			} catch (Exception e) {
			}
		}
		return loadcached;
	}

	// True when there is no cached list or the remote list has a different size
	final boolean isCacheStale() {
		// Only lengths decide. For example, a cached file of 2048 bytes and a remote length of
		// 3000 make the list stale. A remote length of -1 counts as fresh, and a missing cache
		// file counts as stale. This method performs a network request on the calling thread.
		boolean stale = true;
		File listfile = cacheStore.getFile("tiren");

		if (listfile != null) {
			AppFetchInfo cachedFileInfo = new AppFetchInfo(this);
			cachedFileInfo.contentLength = listfile.length();
			cachedFileInfo.lastModified = listfile.lastModified();
			try {
				URL url = new URL(DownloadHelper.address("http://cdn.applist.example/cdn/appFile/tiren.xml"));
				AppFetchInfo appFileInfo = fetchRemoteInfo(url);
				if (appFileInfo.contentLength != -1
						&& cachedFileInfo.contentLength != appFileInfo.contentLength) {
					return stale;
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
			stale = false;
		}
		return stale;
	}

	static void loadAppList(AkKickAppListActivity activity) {
		activity.progressDialog = new ProgressDialog(activity.context);
		activity.progressDialog.setMessage(activity.getResources().getString(
				R.string.ak_info7));
		activity.progressDialog.show();
		// The stale check runs first. Because of short-circuiting, the cached XML is parsed only
		// when it is not stale.
		if (activity.isCacheStale() || !activity.loadCachedList()) {
			DownloadHelper.download(
					"http://cdn.applist.example/cdn/appFile/tiren.xml", null,
					null, activity);
		} else {
			Message msg = activity.handler.obtainMessage(5);
			msg.arg1 = 0;
			// The success message is sent only while the dialog still exists and is showing.
			if (activity.progressDialog != null
					&& activity.progressDialog.isShowing())
				activity.handler.sendMessage(msg);
		}
	}

	@Override
	public final void onRetry() {
		// A null result is not "", so it reaches parseAppList. There xml.getBytes throws, and the
		// handler gets PARSE_ERROR.
		onXmlReceived((String) null);
	}

	@Override
	public final void onXmlReceived(String result) {
		Message msg = handler.obtainMessage(5);

		// An empty response is reported whether or not the dialog is showing. Parse outcomes are
		// sent only while it is showing.
		if ("".equals(result)) {
			msg.what = 5;
			msg.arg1 = ResultCodes.EMPTY_RESPONSE;
			handler.sendMessage(msg);
		} else {
			try {
				parseAppList(result);
				msg.arg1 = 0;
			} catch (Exception e) {
				e.printStackTrace();
				msg.arg1 = ResultCodes.PARSE_ERROR;
			}

			if (progressDialog != null && progressDialog.isShowing())
				handler.sendMessage(msg);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ak_kick_unbundling_layout);
		context = this;
		// When embedded in a parent activity, the parent serves as the context for the cache
		// store, the adapter and the progress dialog.
		if (getParent() != null) {
			context = getParent();
		}

		cacheStore = new AppFileCache(context, (byte) 0);
		apps = new ArrayList();

		background = getResources().getDrawable(R.drawable.bg1);
		((LinearLayout) findViewById(R.id.bg_layout))
				.setBackgroundDrawable(background);

		((AkBackTitleBar) findViewById(R.id.title_bar))
				.initviewWithActivityandTitle("可踢下线应用", this);
		gridView = (GridView) findViewById(R.id.ak_app_gridview);
		gridAdapter = new AppGridAdapter(context, apps, gridView);
		gridView.setAdapter(gridAdapter);
		// The thread starts only after the adapter is attached, so results loaded into apps have a
		// view to show them.
		AppListLoadThread appthread = new AppListLoadThread(this);
		appthread.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (background != null)
			background.setCallback(null);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
