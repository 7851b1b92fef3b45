/*
 * Shows recommended apps in up to four sections, filtered by login type. onCreate starts
 * AppListLoadThread, and loadAppList either reuses the cached app.xml, when its size still matches
 * the server's, or downloads it; a downloaded result comes back through onXmlReceived. parseAppXml
 * fills typeNames, loginTypes and a login-type to app-type to app-list index, then writes the XML
 * to the cache. Load results go to the handler as message 5, with arg1 as the result code, and
 * bindSections fills the sections for currentType from the index.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.AppListCallback;
import com.mirovik.sdaccountkey.base.BackgroundRunner;
import com.mirovik.sdaccountkey.base.DownloadHelper;
import com.mirovik.sdaccountkey.base.ResultCodes;
import com.mirovik.sdaccountkey.keymanage.cache.AppFileCache;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * 推荐软件列表
 */
@SuppressWarnings("rawtypes")
public class AkSDAppListActivity extends AkBackBaseActivity implements
		AppListCallback {

	Context context;

	/**
	 * Holds every AppEntry parsed from the XML, before indexing.
	 */
	private ArrayList allApps;
	
	private RelativeLayout section1Layout;
	private TextView section1Title;
	private GridView section1Grid;
	private AppGridAdapter section1Adapter;
	private ArrayList section1Apps;
	
	private RelativeLayout section2Layout;
	private TextView section2Title;
	private GridView section2Grid;
	private AppGridAdapter section2Adapter;
	private ArrayList section2Apps;
	
	private RelativeLayout section3Layout;
	private TextView section3Title;
	private GridView section3Grid;
	private AppGridAdapter section3Adapter;
	private ArrayList section3Apps;
	
	private RelativeLayout section4Layout;
	private TextView section4Title;
	private GridView section4Grid;
	private AppGridAdapter section4Adapter;
	private ArrayList section4Apps;
	
	private RelativeLayout emptyLayout;
	
	private AppFileCache xmlCache;
	
	ProgressDialog progressDialog;

	/**
	 * Maps app-type id to display name, built from intrapptype entries that have both an id and a
	 * name.
	 */
	private HashMap typeNames;
	/**
	 * Maps login-type id to LoginTypeInfo; an entry needs only an id to be kept.
	 */
	HashMap loginTypes;
	/**
	 * Maps login-type id to a map of app-type id to a list of AppEntry; every login type gets a
	 * list for every app type, even an empty one.
	 */
	private HashMap appsByTypeAndLogin;
	/**
	 * Ends up holding the inner map of whichever login type was built last.
	 */
	private HashMap appsForLogin;
	
	/**
	 * Login-type key used by bindSections; "0" is the only value that shows section 1.
	 */
	String currentType;
	DisplayMetrics displayMetrics;
	
	ScrollView scrollView;
	RelativeLayout typeLayout;
	PopupWindow popupWindow = null;
	TextView titleView;
	ImageView iconView;
	
	AppListState loadingState;
	
	List pendingItems;
	
	/**
	 * Set to true just before a load result is posted to the handler.
	 */
	boolean loaded = true;
	
	Handler handler = new AppListHandler2(this);
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.sdapp_list);

		// 置context
		context = this;
		if (this.getParent() != null) {
			context = this.getParent();
		}
		
		xmlCache = new AppFileCache(context, (byte) 0);
		// Starts on login type "0", so the first bind can show all four sections where they have
		// apps.
		currentType = "0";
		
		displayMetrics = new DisplayMetrics();  
		this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		emptyLayout = (RelativeLayout) this.findViewById(R.id.sdapplist_no_data);
		
		Button buttonEmpty = (Button) findViewById(R.id.back_title_back);
		buttonEmpty.setOnClickListener(new BackClickListener3(AkSDAppListActivity.this));
		
		scrollView = (ScrollView) findViewById(2131165807);
		
		titleView = (TextView) findViewById(R.id.sdapplist_selected_type);
		iconView = (ImageView) findViewById(R.id.sdapplist_type_image_down);
		typeLayout = (RelativeLayout) findViewById(R.id.sdapplist_select_layout);
		
		typeLayout.setOnClickListener(new TypeClickListener(this));
		
		pendingItems = new ArrayList();
		
		section1Layout = (RelativeLayout) findViewById(R.id.sdapplist_column1);
		section1Title = (TextView) findViewById(R.id.sdapplist_column1_title);
		section1Grid = (GridView) findViewById(R.id.sdapplist_grid1);
		section1Apps = new ArrayList();
		
		section2Layout = (RelativeLayout) findViewById(R.id.sdapplist_column2);
		section2Title = (TextView) findViewById(R.id.sdapplist_column2_title);
		section2Grid = (GridView) findViewById(R.id.sdapplist_grid2);
		section2Apps = new ArrayList();
		
		section3Layout = (RelativeLayout) findViewById(R.id.sdapplist_column3);
		section3Title = (TextView) findViewById(R.id.sdapplist_column3_title);
		section3Grid = (GridView) findViewById(R.id.sdapplist_grid3);
		section3Apps = new ArrayList();
		
		section4Layout = (RelativeLayout) findViewById(R.id.sdapplist_column4);
		section4Title = (TextView) findViewById(R.id.sdapplist_column4_title);
		section4Grid = (GridView) findViewById(R.id.sdapplist_grid4);
		section4Apps = new ArrayList();
		
		AppListLoadThread appListLoadThread = new AppListLoadThread(this);
		appListLoadThread.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
	}
	

	/**
	 * Parses the app-list XML into the three maps and allApps, replacing any earlier results. An
	 * id, name, iconurl, Apptype or logintype element with no child makes getFirstChild return
	 * null and throws; such exceptions propagate to the caller, and the cache is written only
	 * after a full parse succeeds.
	 */
	private boolean parseAppXml(String xml) throws IOException,  ParserConfigurationException,  SAXException {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		DocumentBuilder docBuilder = dbf.newDocumentBuilder();

		Document doc = docBuilder.parse(new ByteArrayInputStream(xml.getBytes()));
		Element root = doc.getDocumentElement();

		// 根节点下的兄弟节点（都是type，即intrapptype）
		// 将所有type的id和name取出来放到一个HashMap:typeNames里
		typeNames = new HashMap();
		NodeList typeNodes = root.getElementsByTagName("intrapptype");
		// The children of each intrapptype node are entries; whitespace text children have no
		// children of their own and so add nothing.
		for (int i = 0; i < typeNodes.getLength(); i++) {

			Node tempNode = typeNodes.item(i);

			NodeList nodes = tempNode.getChildNodes();
			for (int j = 0; j < nodes.getLength(); j++) {
				Node tmpNode = nodes.item(j);
				// 三级内容
				NodeList nodes2 = tmpNode.getChildNodes();

				// ID
				String current_typeID = null;
				// 类型名称
				String current_typeName = null;
				for (int i2 = 0; i2 < nodes2.getLength(); i2++) {
					Node tmpNod1 = nodes2.item(i2);
					String nodeName = tmpNod1.getNodeName();
					if (nodeName.equals("id")) {
						Node firstChild = tmpNod1.getFirstChild();
						current_typeID = firstChild.getNodeValue();
					} else if (nodeName.equals("name")) {
						Node firstChild = tmpNod1.getFirstChild();
						current_typeName = firstChild.getNodeValue();
					}
				}
				// Entries lacking either an id or a name are skipped, and a repeated id keeps the
				// last name.
				if (current_typeID != null && current_typeName != null) {
					// 加入到HashMap中
					typeNames.put(current_typeID, current_typeName);
				}
			}
		}
		
		// loginTypes: 根节点下的兄弟节点（都是logintype，即intrlogintype）
		// 将所有logintype取出来放到一个HashMap:loginTypes里
		loginTypes = new HashMap();
		NodeList loginTypeNodes = root.getElementsByTagName("intrlogintype");
		for (int i = 0; i < loginTypeNodes.getLength(); i++) {

			Node tempNode = loginTypeNodes.item(i);

			NodeList nodes = tempNode.getChildNodes();
			for (int j = 0; j < nodes.getLength(); j++) {
				Node tmpNode = nodes.item(j);
				// 三级内容
				NodeList nodes2 = tmpNode.getChildNodes();

				// ID
				String current_typeID = null;
				LoginTypeInfo info = new LoginTypeInfo();
				String name, url;
				for (int i2 = 0; i2 < nodes2.getLength(); i2++) {
					Node tmpNod1 = nodes2.item(i2);
					name = tmpNod1.getNodeName();
					if (name.equals("id")) {
						Node firstChild = tmpNod1.getFirstChild();
						current_typeID = firstChild.getNodeValue();
						
						info.setId(current_typeID);
					} else if (name.equals("name")) {
						Node firstChild = tmpNod1.getFirstChild();
						name = firstChild.getNodeValue();
						
						info.setName(name);
					} else if (name.equals("iconurl")) {
						Node firstChild = tmpNod1.getFirstChild();
						url = firstChild.getNodeValue();

						info.setIconUrl(url);
					}
				}
				// A login type without an id is dropped, and a repeated id replaces the earlier
				// info.
				if (current_typeID != null) {
					// 加入到HashMap中
					loginTypes.put(current_typeID, info);
				}
			}
		}
		
		allApps = new ArrayList();
		NodeList app_list_nodes = root.getElementsByTagName("applist");
		// 对每一个app
		for (int i = 0; i < app_list_nodes.getLength(); i++) {
			Node tempNode = app_list_nodes.item(i);

			// 二级applist
			NodeList nodes = tempNode.getChildNodes();
			for (int j = 0; j < nodes.getLength(); j++) {
				Node tmpNode = nodes.item(j);
				// Only element children count as apps, so whitespace between entries does not
				// create empty AppEntry objects.
				if (tmpNode.getNodeType() != Node.ELEMENT_NODE) {
					continue;
				}
				// 三级内容
				NodeList nodes2 = tmpNode.getChildNodes();
				// 放在AppEntry对象中
				AppEntry entity = new AppEntry();

				String iconURLCFG = null, nameCFG = null, 
				typeCFG = null, loginCFG = null;
				
				for (int i2 = 0; i2 < nodes2.getLength(); i2++) {
					Node tmpNod1 = nodes2.item(i2);
					String nodeName = tmpNod1.getNodeName();

					if (nodeName.equals("iconurl")) {
						Node firstChild = tmpNod1.getFirstChild();
						iconURLCFG = firstChild.getNodeValue();
						entity.setIconUrl(iconURLCFG);
					} else if (nodeName.equals("name")) {
						Node firstChild = tmpNod1.getFirstChild();
						nameCFG = firstChild.getNodeValue();
						entity.setName(nameCFG);
					} else if (nodeName.equals("Apptype")) {
						Node firstChild = tmpNod1.getFirstChild();
						typeCFG = firstChild.getNodeValue();
						entity.setAppType(typeCFG);
					} else if (nodeName.equals("logintype")) {
						Node firstChild = tmpNod1.getFirstChild();
						loginCFG = firstChild.getNodeValue();
						entity.setLoginType(loginCFG);
					}
				}

				allApps.add(entity);
			}
		}
		
		appsByTypeAndLogin = new HashMap();

		// Creates an empty list for every (login type, app type) pair, so the fill loop below can
		// add entries without creating lists.
		for (Iterator iter = loginTypes.entrySet().iterator(); iter.hasNext();) {
			Map.Entry entry = (Map.Entry) iter.next();
			String loginType = entry.getKey().toString();
			
			appsForLogin = new HashMap();
			for (Iterator iterator = typeNames.entrySet().iterator(); iterator.hasNext();) {
				Map.Entry entry1 = (Map.Entry) iterator.next();
				String typeID = entry1.getKey().toString();
				
				ArrayList apps = new ArrayList();
				appsForLogin.put(typeID, apps);
			}
			appsByTypeAndLogin.put(loginType, appsForLogin);
		}
		
		for(int i = 0; i < allApps.size(); i++) {
			AppEntry entry = (AppEntry) allApps.get(i);
			String appLoginTypes = entry.getLoginType();
			String appTypes = entry.getAppType();
			
			// Both fields are comma lists, and the app is added to each pair: logintype "0,2" with
			// Apptype "1,3" puts it in (0,1), (0,3), (2,1) and (2,3). An id not declared in the
			// XML yields a null map or list and throws, failing the whole parse.
			String[] tempLoginTypes = appLoginTypes.split(",");
			String[] tempTypes = appTypes.split(",");
			
			for(int j = 0; j < tempLoginTypes.length; j++) {
				String tempLoginType = tempLoginTypes[j];
				
				HashMap apps = (HashMap) appsByTypeAndLogin.get(tempLoginType);
				for(int k = 0; k < tempTypes.length; k++) {
					String type = tempTypes[k];
					ArrayList thisTypeApps = (ArrayList) apps.get(type);
					thisTypeApps.add(entry);
				}
			}
		}
		
		// Saving only here means the cache holds XML that parsed; loadFromCache writes the same
		// text back again.
		xmlCache.save("app", xml);
		
		return true;
	}
	
	/**
	 * Returns true only when cached XML exists and parses; any parse exception is swallowed and
	 * reported as false.
	 */
	final boolean loadFromCache() {
		boolean flag = false;
		
		String content = xmlCache.load("app");
		
		if(null != content) {
			try {
				flag = parseAppXml(content);
			}catch (Exception e) {
			}
		}
		
		return flag;
	}
	
	/**
	 * Returns true (stale) when no cache file exists, or when the server reports a known size that
	 * differs from the file's. For example, a local 2048 bytes against a remote 2050 is stale,
	 * while a remote -1, meaning the size is unknown or the request failed, keeps the cache.
	 */
	final boolean isCacheStale() {
		boolean flag = true;
		
		File cacheFile = xmlCache.getFile("app");
		if (cacheFile != null) {
			AppFetchInfo localInfo = new AppFetchInfo(this);
			localInfo.contentLength = cacheFile.length();
			localInfo.lastModified = cacheFile.lastModified() ;
			
			try {
				AppFetchInfo remoteInfo = fetchRemoteInfo(new URL(DownloadHelper.address("http://client.example/cdn/appRecommend/app.xml")));

				if (remoteInfo.contentLength != -1 && localInfo.contentLength != remoteInfo.contentLength) {
					// 取得远程信息且大小有变化，需要重新下载
					return flag;
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
			
			// Reached when the sizes match, the remote size is unknown, or the URL could not be
			// built.
			flag = false;
		}

		return flag;
	}

	/**
	 * Shows the loading dialog, then picks the source. isCacheStale runs first and short-circuits,
	 * so a stale cache is never parsed, and a fresh cache that fails to parse still triggers a
	 * download.
	 */
	final void loadAppList() {
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(getResources().getString(R.string.dialog_loading_text));
		progressDialog.show();

		// 缓存过期或读取失败时重新下载
		if (isCacheStale() || !loadFromCache()) {
			// The downloaded XML arrives through onXmlReceived, because this activity is passed in
			// as the AppListCallback.
			DownloadHelper.download("http://client.example/cdn/appRecommend/app.xml", null, null, this);
		} else {
			Message msg = handler.obtainMessage(5);
			msg.arg1 = 0;
			// The success message is sent only while the dialog is still showing, so a dismissed
			// load posts nothing.
			if (progressDialog != null && progressDialog.isShowing()) {
				loaded = true;
				handler.sendMessage(msg);
			}
		}
	}

	/**
	 * Returns the server's Content-Length and Last-Modified values, or -1 for both if the
	 * connection throws; getContentLength itself gives -1 when the header is absent.
	 */
	private AppFetchInfo fetchRemoteInfo(URL url) {
		AppFetchInfo info = new AppFetchInfo(this);
		info.contentLength = -1;
		info.lastModified = -1;
		
		try {
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// setFollowRedirects is a static setting, so it applies to every HttpURLConnection in
			// the process, not just this one.
			HttpURLConnection.setFollowRedirects(true);
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(10000);

			// Reading a header makes the connection connect, so the timeouts set above apply here.
			info.contentLength = conn.getContentLength();
			info.lastModified = conn.getLastModified();
			
			conn.disconnect();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return info;
	}
	
	@Override
	public final void onXmlReceived(String content) {

		// Message 5 carries the load result; arg1 is 0 on success or a ResultCodes value.
		Message msg = handler.obtainMessage(5);
		
		// An empty body is reported as EMPTY_RESPONSE at once, without the dialog check used on
		// the parse path.
		if("".equals(content)) {
			msg.what = 5;
			msg.arg1 = ResultCodes.EMPTY_RESPONSE;
			handler.sendMessage(msg);
		}else {
			try {
				parseAppXml(content);
				msg.arg1 = 0;
			} catch (Exception e) {
				e.printStackTrace();
				msg.arg1 = ResultCodes.PARSE_ERROR;
			}
			
			// Uses the same dialog guard as loadAppList, so the result is dropped if the dialog
			// has been dismissed.
			if (progressDialog != null && progressDialog.isShowing()) {
				loaded = true;
				handler.sendMessage(msg);
			}
		}
		
	}
	
	@Override
	public final void onRetry() {
		// A null body is not the empty string, so it goes to parseAppXml, whose exception is
		// caught and reported as PARSE_ERROR.
		onXmlReceived(null);
	}

	/**
	 * Shows the loading dialog and runs AppListTask for the given login type on a BackgroundRunner
	 * instead of the calling thread.
	 */
	public final void loadAppsAsync(int loginType) {

		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(getResources().getString(R.string.dialog_loading_text));
		progressDialog.show();

		AppListTask task = new AppListTask(this, loginType);

		new BackgroundRunner().execute(new Runnable[] { task });

	}
	
	/**
	 * Fills the four sections from the index for currentType, where type ids "1" to "4" map to
	 * sections 1 to 4 and other ids are ignored. A section whose id is absent from typeNames keeps
	 * its previous list, and each section gets a new adapter only when its list is non-empty and
	 * is hidden otherwise. If currentType is not a key of the index while typeNames holds one of
	 * those ids, the lookup returns null and throws.
	 */
	public final void bindSections() {
		final String type = currentType;
		for (Iterator iterator = typeNames.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			String typeID = entry.getKey().toString();
			String typeName = entry.getValue().toString();
			if("1".equals(typeID)) {
				section1Title.setText(typeName.toString());
				
				// 设置软件列表
				section1Apps = (ArrayList) ((HashMap) appsByTypeAndLogin.get(type)).get(typeID);
				
			}else if("2".equals(typeID)) {
				section2Title.setText(typeName.toString());
				
				// 设置软件列表
				section2Apps = (ArrayList) ((HashMap) appsByTypeAndLogin.get(type)).get(typeID);
			}else if("3".equals(typeID)) {
				section3Title.setText(typeName.toString());
				
				// 设置软件列表
				section3Apps = (ArrayList) ((HashMap) appsByTypeAndLogin.get(type)).get(typeID);
			}else if("4".equals(typeID)) {
				section4Title.setText(typeName.toString());
				
				// 设置软件列表
				section4Apps = (ArrayList) ((HashMap) appsByTypeAndLogin.get(type)).get(typeID);
			}
		}
		
		// Section 1 appears only for login type "0"; for any other type it is hidden, even when it
		// has apps.
		if(!type.equals("0")) {
			section1Layout.setVisibility(LinearLayout.GONE);
		}else {
			if(section1Apps.size() > 0) {
				section1Layout.setVisibility(LinearLayout.VISIBLE);
				section1Adapter = new AppGridAdapter(context, section1Apps, section1Grid);
				section1Grid.setAdapter(section1Adapter);
			}else {
				section1Layout.setVisibility(LinearLayout.GONE);
			}
		}
		
		if(section2Apps.size() > 0) {
			section2Layout.setVisibility(LinearLayout.VISIBLE);
			section2Adapter = new AppGridAdapter(context, section2Apps, section2Grid);
			section2Grid.setAdapter(section2Adapter);
		}else {
			section2Layout.setVisibility(LinearLayout.GONE);
		}
		
		if(section3Apps.size() > 0) {
			section3Layout.setVisibility(LinearLayout.VISIBLE);
			section3Adapter = new AppGridAdapter(context, section3Apps, section3Grid);
			section3Grid.setAdapter(section3Adapter);
		}else {
			section3Layout.setVisibility(LinearLayout.GONE);
		}
		
		if(section4Apps.size() > 0) {
			section4Layout.setVisibility(LinearLayout.VISIBLE);
			section4Adapter = new AppGridAdapter(context, section4Apps, section4Grid);
			section4Grid.setAdapter(section4Adapter);
		}else {
			section4Layout.setVisibility(LinearLayout.GONE);
		}
		
	}
	
}
