/*
 * Shows recommended apps in four titled grid sections, filled from an XML list downloaded when the
 * screen opens. onCreate shows a loading dialog and starts DownloadHelper with this activity as
 * the AppListCallback. onXmlReceived parses app types, login types and apps, then groups the apps
 * by login type and app type into appsByTypeAndCategory. The outcome goes to the handler as what
 * == 5. On success it calls updateDisplay for login type "0"; on failure it shows an error dialog
 * whose button finishes the screen. updateDisplay maps app type ids "1" to "4" onto the four
 * sections and hides any section that has no apps.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.AppListCallback;
import com.mirovik.sdaccountkey.base.DownloadHelper;
import com.mirovik.sdaccountkey.base.ResultCodes;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AkXcodeAppListActivity extends AkBackBaseActivity implements
		AppListCallback {
	ProgressDialog loadingDialog;
	Context context;
	ScrollView scrollView;

	private boolean dataLoaded = false;
	List recommendedApps;

	// HashMap of login id and login name
	HashMap loginTypes;
	// HashMap of app type
	private HashMap typeNames;

	/**
	 * Login type id whose apps are displayed. onCreate sets "2", but a successful parse replaces
	 * it with "0" before the first updateDisplay.
	 */
	private String currentTypeId;
	/**
	 * Holds only the inner map built last in the grouping loop. The maps that are actually read
	 * are the ones stored in appsByTypeAndCategory.
	 */
	private HashMap appsByCategory;
	/**
	 * Two-level map: login type id to a map of app type id to the list of AppEntry objects. Every
	 * login type gets a list for every app type, even when that list is empty.
	 */
	private HashMap appsByTypeAndCategory;
	private ArrayList apps;
	
	private RelativeLayout layout1;
	private TextView title1;
	private GridView grid1;
	private AppGridAdapter appGridAdapter1;
	private ArrayList apps1;

	private RelativeLayout layout2;
	private TextView title2;
	private GridView grid2;
	private AppGridAdapter appGridAdapter2;
	private ArrayList apps2;

	private RelativeLayout layout3;
	private TextView title3;
	private GridView grid3;
	private AppGridAdapter appGridAdapter3;
	private ArrayList apps3;

	private RelativeLayout layout4;
	private TextView title4;
	private GridView grid4;
	private AppGridAdapter appGridAdapter4;
	private ArrayList apps4;
	
	private PopupWindow popupWindow = null;

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 5:
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}

				// arg1 0 means the parse finished. The view then switches to login type "0", the
				// only login type for which section 1 is shown.
				if (msg.arg1 == 0) {
					// switch to first app type, 'Games'
					String firstTypeId = "0";
					currentTypeId = firstTypeId;
					updateDisplay();
				} else {
					String errorMsg = "";
					// An empty download leaves the dialog without text. Other failures have arg2
					// turned into a message; for a parse failure arg2 is PARSE_ERROR.
					if (msg.arg1 != ResultCodes.EMPTY_RESPONSE) {
						errorMsg = Utils4Plugin.parseIntent(context, msg.arg2);
					}
					AlertDialog.Builder builder = new AlertDialog.Builder(
							AkXcodeAppListActivity.this);
					builder.setMessage(errorMsg)
							.setTitle(
									getResources().getString(
											R.string.signout_info))
							.setPositiveButton(
									getResources().getString(
											R.string.ak_confirm_btn),
									new android.content.DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
											// Confirming the error closes this screen, since there
											// is no list to show.
											finish();
										}
									});
					builder.show();
				}
				break;
			}
		}
	};

	// 释放加载对话框的引用
	private void releaseLoadingDialog() {
		loadingDialog = null;
	}

	@Override
	public final void onRetry() {
		onXmlReceived(null);
	}

	@Override
	public final void onXmlReceived(String content) {
		dataLoaded = true;
		Message message = handler.obtainMessage(5);
		// An empty string is reported as EMPTY_RESPONSE and sent at once, whether or not the
		// loading dialog is still showing.
		if ("".equals(content)) {
			message.what = 5;
			message.arg1 = ResultCodes.EMPTY_RESPONSE;
			handler.sendMessage(message);
		} else {
			try {
				DocumentBuilderFactory dbf = DocumentBuilderFactory
						.newInstance();
				// 不解析外部实体
				try {
					dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
					dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				} catch (ParserConfigurationException pce) {
					// 解析器不支持这些特性时沿用默认设置
				}
				DocumentBuilder db = dbf.newDocumentBuilder();
				InputStream is = new ByteArrayInputStream(content.getBytes());
				Document document = db.parse(is);
				Element body = document.getDocumentElement();
				Node intrApptype = null;
				typeNames = new HashMap();
				NodeList intrApptypeList = body
						.getElementsByTagName("intrapptype");
				// Each child of an intrapptype element is read for id and name children. Text
				// nodes have no children, so both stay null and the node is skipped; so is any
				// entry missing one of the two.
				for (int n = 0; n < intrApptypeList.getLength(); n++) {
					intrApptype = intrApptypeList.item(n);
					NodeList apps = intrApptype.getChildNodes();
					for (int i = 0; i < apps.getLength(); i++) {
						NodeList info = apps.item(i).getChildNodes();
						String id = null;
						String name = null;
						for (int j = 0; j < info.getLength(); j++) {
							Node element = info.item(j);
							String elementName = element.getNodeName();
							if (elementName.equals("id")) {
								// An empty element has no first child, so getFirstChild() returns
								// null here. The resulting exception ends the whole parse as
								// PARSE_ERROR; the same holds for every read below.
								id = element.getFirstChild().getNodeValue();
							} else if (elementName.equals("name")) {
								name = element.getFirstChild().getNodeValue();
							}
						}
						if (id != null && name != null) {
							typeNames.put(id, name);
						}
					}
				}

				Node intrLoginType = null;
				loginTypes = new HashMap();
				NodeList intrLoginTypeList = body
						.getElementsByTagName("intrlogintype");
				for (int n = 0; n < intrLoginTypeList.getLength(); n++) {
					intrLoginType = intrLoginTypeList.item(n);
					NodeList apps = intrLoginType.getChildNodes();
					for (int i = 0; i < apps.getLength(); i++) {
						NodeList info = apps.item(i).getChildNodes();
						LoginTypeInfo loginType = new LoginTypeInfo();
						String id = null;
						for (int j = 0; j < info.getLength(); j++) {
							Node element = info.item(j);
							String elementName = element.getNodeName();
							if (elementName.equals("id")) {
								id = element.getFirstChild().getNodeValue();
								loginType.setId(id);
							} else if (elementName.equals("name")) {
								loginType.setName(element.getFirstChild()
										.getNodeValue());

							} else if (elementName.equals("iconurl")) {
								loginType.setIconUrl(element.getFirstChild()
										.getNodeValue());
							}
						}
						// Login types without an id are dropped. A later entry with the same id
						// replaces the earlier one.
						if (id != null) {
							loginTypes.put(id, loginType);
						}
					}
				}

				apps = new ArrayList();
				Node applist = null;
				NodeList applistNodeList = body
						.getElementsByTagName("applist");
				for (int n = 0; n < applistNodeList.getLength(); n++) {
					applist = applistNodeList.item(n);
					NodeList appsXmlList = applist.getChildNodes();
					for (int i = 0; i < appsXmlList.getLength(); i++) {
						// Whitespace between app elements arrives as text nodes. Skipping
						// non-element nodes keeps them from adding empty AppEntry objects to the
						// list.
						if (appsXmlList.item(i).getNodeType() != Node.ELEMENT_NODE) {
							continue;
						}
						NodeList info = appsXmlList.item(i).getChildNodes();
						AppEntry appEntry = new AppEntry();
						for (int j = 0; j < info.getLength(); j++) {
							Node element = info.item(j);
							String elementName = element.getNodeName();
							if (elementName.equals("iconurl")) {
								appEntry.setIconUrl(element.getFirstChild()
										.getNodeValue());
							} else if (elementName.equals("name")) {
								appEntry.setName(element.getFirstChild()
										.getNodeValue());
							} else if (elementName.equals("Apptype")) {
								appEntry.setAppType(element.getFirstChild()
										.getNodeValue());
							} else if (elementName.equals("logintype")) {
								appEntry.setLoginType(element.getFirstChild()
										.getNodeValue());
							}
						}
						apps.add(appEntry);
					}
				}

				// Every login type id gets its own fresh map holding an empty list for each app
				// type id. This way the lookups below find a list for any declared pair.
				appsByTypeAndCategory = new HashMap();
				for (Iterator iter = loginTypes.entrySet().iterator(); iter
						.hasNext();) {
					Entry entry = (Entry) iter.next();
					String loginId = entry.getKey().toString();

					appsByCategory = new HashMap();
					for (Iterator iter2 = typeNames.entrySet().iterator(); iter2
							.hasNext();) {
						Entry entry2 = (Entry) iter2.next();
						String categoryId = entry2.getKey().toString();
						List list = new ArrayList();
						appsByCategory.put(categoryId, list);
					}
					appsByTypeAndCategory.put(loginId, appsByCategory);
				}

				for (int i = 0; i < apps.size(); i++) {
					AppEntry anApp = (AppEntry) apps.get(i);
					String loginId = anApp.getLoginType();
					String appTypeId = anApp.getAppType();
					// logintype and Apptype may each hold comma-separated ids, and the app joins
					// the list of every pair: logintype "0,2" with Apptype "1,3" adds it to four
					// lists. If an id is not declared in intrlogintype or intrapptype, the lookup
					// returns null, the next call throws and the whole parse is reported as
					// PARSE_ERROR.
					String checkedStr[] = loginId.split(",");
					String checkedStr2[] = appTypeId.split(",");
					for (int m = 0; m < checkedStr.length; m++) {
						String check = checkedStr[m];
						HashMap cacategorys = (HashMap) appsByTypeAndCategory
								.get(check);

						for (int n = 0; n < checkedStr2.length; n++) {
							String check2 = checkedStr2[n];
							ArrayList list = (ArrayList) cacategorys
									.get(check2);
							list.add(anApp);
						}
					}
				}

				// Success is arg1 0. On failure both arg1 and arg2 carry PARSE_ERROR, so the
				// handler can turn arg2 into text.
				message.arg1 = 0;
			} catch (Exception e) {
				e.printStackTrace();
				message.arg1 = ResultCodes.PARSE_ERROR;
				message.arg2 = ResultCodes.PARSE_ERROR;
			}

			// check if the progress dialog is still running.
			if (loadingDialog != null && loadingDialog.isShowing()) {
				// Parsed results are delivered only while the loading dialog is still showing;
				// otherwise nothing is sent and the grids keep their old contents.
				handler.sendMessage(message);
			}
		}
	}

	/**
	 * Opens the main tab screen on tab 2 without finishing this screen.
	 */
	@Override
	public final void switchToMainTab() {
		// switch to main tab
		Intent intent = new Intent();
		intent.setClass(this, AkMainTabActivity.class);
		intent.putExtra("tab", 2);
		startActivity(intent);
	}

	/**
	 * Must run after a successful parse, and currentTypeId must be a key of appsByTypeAndCategory;
	 * otherwise the lookup returns null and the next get throws. Section n takes its title from
	 * app type id "n" and its list from the current login type. A section whose id is missing from
	 * typeNames keeps the list it already had.
	 */
	public final void updateDisplay() {
		String loginId = currentTypeId;
		for (Iterator iter2 = typeNames.entrySet().iterator(); iter2.hasNext();) {
			Entry entry2 = (Entry) iter2.next();
			String categoryId = entry2.getKey().toString();

			if ("1".equals(categoryId)) {
				title1.setText(entry2.getValue().toString());
				HashMap cacategorys = (HashMap) appsByTypeAndCategory
						.get(loginId);
				apps1 = (ArrayList) cacategorys.get(categoryId);
			} else if ("2".equals(categoryId)) {
				title2.setText(entry2.getValue().toString());
				HashMap cacategorys = (HashMap) appsByTypeAndCategory
						.get(loginId);
				apps2 = (ArrayList) cacategorys.get(categoryId);
			} else if ("3".equals(categoryId)) {
				title3.setText(entry2.getValue().toString());
				HashMap cacategorys = (HashMap) appsByTypeAndCategory
						.get(loginId);
				apps3 = (ArrayList) cacategorys.get(categoryId);
			} else if ("4".equals(categoryId)) {
				title4.setText(entry2.getValue().toString());
				HashMap cacategorys = (HashMap) appsByTypeAndCategory
						.get(loginId);
				apps4 = (ArrayList) cacategorys.get(categoryId);
			}
		}

		// Section 1 is shown only for login type "0". For any other login type it is hidden,
		// whatever its list holds.
		if (!loginId.equals("0"))
			layout1.setVisibility(View.GONE);
		else {
			int size = apps1.size();
			if (size <= 0) {
				layout1.setVisibility(View.GONE);
			} else {
				layout1.setVisibility(View.VISIBLE);
				// A new adapter is set on each update, so the grid reflects the list just
				// selected.
				appGridAdapter1 = new AppGridAdapter(context, apps1, grid1);
				grid1.setAdapter(appGridAdapter1);
			}
		}

		// Sections 2 to 4 are shown only when their list holds at least one app.
		int size2 = apps2.size();
		if (size2 <= 0) {
			layout2.setVisibility(View.GONE);
		} else {
			layout2.setVisibility(View.VISIBLE);
			appGridAdapter2 = new AppGridAdapter(context, apps2, grid2);
			grid2.setAdapter(appGridAdapter2);
		}

		int size3 = apps3.size();
		if (size3 <= 0) {
			layout3.setVisibility(View.GONE);
		} else {
			layout3.setVisibility(View.VISIBLE);
			appGridAdapter3 = new AppGridAdapter(context, apps3, grid3);
			grid3.setAdapter(appGridAdapter3);
		}

		int size4 = apps4.size();
		if (size4 <= 0) {
			layout4.setVisibility(View.GONE);
		} else {
			layout4.setVisibility(View.VISIBLE);
			appGridAdapter4 = new AppGridAdapter(context, apps4, grid4);
			grid4.setAdapter(appGridAdapter4);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ak_app_recommend);

		context = this;
        currentTypeId="2";
        
        Button btn = (Button) findViewById(R.id.ak_back_button);
        btn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				switchToMainTab();
			}
		});
        
        btn = (Button) findViewById(R.id.ak_home_button);
        btn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				switchToMainTab();
			}
		});
        
		scrollView = (ScrollView) findViewById(R.id.scroll_view);
		recommendedApps = new ArrayList();

		layout1 = (RelativeLayout) findViewById(R.id.layout1);
		title1 = (TextView) findViewById(R.id.title1);
		grid1 = (GridView) findViewById(R.id.grid1);
		apps1 = new ArrayList();

		layout2 = (RelativeLayout) findViewById(R.id.layout2);
		title2 = (TextView) findViewById(R.id.title2);
		grid2 = (GridView) findViewById(R.id.grid2);
		apps2 = new ArrayList();

		layout3 = (RelativeLayout) findViewById(R.id.layout3);
		title3 = (TextView) findViewById(R.id.title3);
		grid3 = (GridView) findViewById(R.id.grid3);
		apps3 = new ArrayList();

		layout4 = (RelativeLayout) findViewById(R.id.layout4);
		title4 = (TextView) findViewById(R.id.title4);
		grid4 = (GridView) findViewById(R.id.grid4);
		apps4 = new ArrayList();

		dataLoaded = false;

		// display progress dialog
		loadingDialog = new ProgressDialog(context);
		loadingDialog.setMessage(getResources().getString(
				R.string.waiting_msg));
		// Whether this dialog is showing decides if onXmlReceived delivers parsed results, so it
		// is shown before the download starts.
		loadingDialog.show();

		// load data
		String xcodeAppListUrl = "http://cdn.example/cdn/appRecommend/app.xml";
		DownloadHelper.download(xcodeAppListUrl, null, null, this);
	}
	
	@Override
	public boolean onKeyUp(int key, KeyEvent event) {
		// super still runs, but true is returned for every key-up, so each one is reported as
		// handled.
		super.onKeyUp(key, event);
		return true;
	}
}
