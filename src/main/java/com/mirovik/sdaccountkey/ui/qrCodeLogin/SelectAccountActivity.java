package com.mirovik.sdaccountkey.ui.qrCodeLogin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.AppHelper;
import com.mirovik.sdaccountkey.common.Preferences;
import com.mirovik.sdaccountkey.ui.BaseActivity;
import com.mirovik.sdaccountkey.ui.view.AkBackTitleBar;
import com.mirovik.sdaccountkey.util.StringUtils;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 在扫描二维码后解析并跳转到该类，选择账号
 */
public class SelectAccountActivity extends BaseActivity {
	final String logTag = SelectAccountActivity.class.getSimpleName();
	String code2xData = "";

	String chooseResult = "";
	private String str_errMessage = "";
	Context context = null;

	/**
	 * Util for parse account list
	 * 
	 * @param strBeforeSplit
	 *            : input string
	 * @param v_SNDAID
	 *            : output sndaid vecotr
	 * @param v_accout_list
	 *            : output accout vector
	 * @return 0:success to split, -1:failure
	 */
	private static int splitMultiAccount(String strBeforeSplit,
			Vector v_SNDAID, Vector v_accout_list) {
		if (strBeforeSplit.length() == 0) {
			return -1;
		}

		String[] dbItems = strBeforeSplit.split(",");
		if (dbItems.length == 0) {
			return -1;
		}

		for (int i = 0; i < dbItems.length; i++) {
			String[] data = dbItems[i].split(":");
			if (2 != data.length) {
				return -1;
			}

			v_SNDAID.add(data[0]);
			v_accout_list.add(data[1]);
		}

		return 0;
	}

	/**
	 * 显示账号信息
	 */
	private void showAccountChooser() {
		Vector<String> v_SNDAID = new Vector<String>();
		Vector<String> v_accout_list = new Vector<String>();
		String strSubAccountList = "";

		AkApplication.ensureInitialized();
		String strAccountList = Preferences.getString(
				"ak_query_info", null);
		if (strAccountList != null && strAccountList.length() > 0) {
			String[] dbItems = strAccountList.split(",");
			for (int i = 0; i < dbItems.length; i++) {
				if (dbItems[i].length() > 0) {
					String[] data = dbItems[i].split(":");
					strSubAccountList += data[0] + ":" + data[1] + ",";
				}
			}
		}

		if (strSubAccountList != null && strSubAccountList != "") {
			if (splitMultiAccount(strSubAccountList, v_SNDAID, v_accout_list) != 0||
					v_SNDAID.size() == 0|| v_accout_list.size() == 0) {
				Log.d(logTag, "SplitMultiAccount error!");
				new AlertDialog.Builder(this)
						.setCancelable(false)
						.setTitle(R.string.btn_string_error)
						.setMessage(str_errMessage)
						.setPositiveButton(android.R.string.ok,
								new ErrorOkListener(this)).show();
				Log.d(logTag, str_errMessage);
				return;
			}

			String[] account_list_tmp = new String[v_SNDAID.size()];
			String[] sndaid_list_tmp = new String[v_SNDAID.size()];

			for (int i = 0; i < v_SNDAID.size(); i++) {
				Log.d(logTag, "v_sndaid.get(i)=" + v_SNDAID.get(i));

				account_list_tmp[i] = (String) v_accout_list.get(i);
				sndaid_list_tmp[i] = (String) v_SNDAID.get(i);

				Log.d(logTag, "accout_listTmp[i]=" + account_list_tmp[i]);
			}

			Log.d(logTag, "strSubAccountList=" + strSubAccountList);
			new AlertDialog.Builder(this)
					.setTitle("请选择你要登录的账号")
					.setSingleChoiceItems(account_list_tmp, 0,
							new AccountSelectListener(this, sndaid_list_tmp))
					.setOnKeyListener(new AccountKeyListener(this))
					.setPositiveButton(
							"确定",
							new AccountConfirmListener(this, sndaid_list_tmp))
					.setNegativeButton("取消", new CancelListener(this)).show();
		} else {
			new AlertDialog.Builder(this)
					.setCancelable(false)
					.setTitle(R.string.btn_string_error)
					.setMessage(str_errMessage)
					.setPositiveButton(android.R.string.ok,
							new EmptyAccountOkListener(this)).show();
			Log.d(logTag, str_errMessage);
		}
	}

	/**
	 * 根据扫描后的结果，判断是否为允许的登录格式。
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = this;
		str_errMessage = context.getResources().getString(
				R.string.error_unpaired);

		Intent i = getIntent();
		Bundle extras = i.getExtras();
		MessageCache cache = (MessageCache) extras.getSerializable("code2x_key");
		code2xData = cache.getCode();
		Log.d(logTag, "m_code2x=" + code2xData);

		AppHelper.prepare();

		String code2xContent = code2xData;
		int ret = -1; // 1: three parts split by ","; 2: three parts split by "#"; -1: other
		if (0 != code2xContent.length()) {
			if (!code2xContent.endsWith(",") && !code2xContent.endsWith("#")
					&& !code2xContent.startsWith(",") && !code2xContent.startsWith("#")) {
				if (3 == code2xContent.split(",").length) {
					ret = 1;
				} else if (3 == code2xContent.split("#").length){
					ret = 2;
				}
			}
		}

		if (ret == 1) {
			setContentView(R.layout.code2x_select_account);

			showAccountChooser();
		} else if (ret == 2) {
			MessageCache code2xInfo = new MessageCache();
			code2xInfo.setCode(code2xContent);

			chooseResult = "0";
			code2xInfo.setSnid(chooseResult);

			Bundle bundle = new Bundle();
			bundle.putSerializable("code2x_key", code2xInfo);
			Intent intentCode2xProc = new Intent(SelectAccountActivity.this,
					Code2xProcessing.class);
			intentCode2xProc.putExtras(bundle);

			startActivity(intentCode2xProc);
			finish();
		} else {
			if (code2xContent.startsWith("\u0001\u0010")
					&& code2xContent.length() > 2) {
				code2xContent = code2xContent.substring(2);
				code2xData = code2xContent;
			}
			switch (getScanContentType(code2xContent)) {

			case 3: // bookmark or link
				setContentView(R.layout.activity_code2x_text);
				initBackOfActionBar();
				initTitleOfActionBar("二维码扫描");

				TextView tvTitle = (TextView) findViewById(R.id.txtBookmarkAndUrlTitle);
				TextView tvUrl = (TextView) findViewById(R.id.txtBookmarkAndUrlUrl);
				TextView tvContent = (TextView) findViewById(R.id.txtCode2xContent);

				tvUrl.setMovementMethod(ScrollingMovementMethod.getInstance());
				tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
				tvTitle.setMovementMethod(ScrollingMovementMethod.getInstance());

				String[] retStr = new String[2];
				String code2xTitle = "";
				String code2xUrl = "";

				int type = -1;
				// "MEBKM:TITLE:???URL:xxx.xxx."
				if (Pattern.compile("MEBKM:TITLE:.+?URL:.+?", Pattern.CASE_INSENSITIVE).matcher(code2xContent).matches()) {
					type = 1;
				// "BOOKMARK:SUB:???URL:xxx.xxx"
				} else if (Pattern.compile("BOOKMARK:SUB:.+?URL:.+?", Pattern.CASE_INSENSITIVE).matcher(code2xContent).matches()) {
					type = 2;
				// "http://xxxx.com"
				} else if (Pattern.compile("(http://.+?)", Pattern.CASE_INSENSITIVE).matcher(code2xContent).matches()) {
					type = 3;
				// "https://xxxx.com"
				} else if (Pattern.compile("(https://.+?)", Pattern.CASE_INSENSITIVE).matcher(code2xContent).matches()) {
					type = 4;
				// "xxxxx.cn or xxxx.xxx.xxx"
				} else if (Pattern.compile("(.+(\\.)(com|net|cn|org|cc|tv|me))", Pattern.CASE_INSENSITIVE).matcher(code2xContent).matches()) {
					type = 5;
				}

				if (type == 1) {
					if (0 == StringUtils.extractField(code2xContent, "TITLE:", "url:", retStr)) {
						code2xTitle = retStr[0];
						code2xUrl = retStr[1];
					}
				} else if (type == 2) {
					if (0 == StringUtils.extractField(	code2xContent, "sub:", "url:", retStr)) {
						code2xTitle = retStr[0];
						code2xUrl = retStr[1];
					}
				} else if (type == 3 || type == 4) {
					code2xTitle = "";
					code2xUrl = code2xContent;
				} else if (type == 5) {
					code2xTitle = "";
					code2xUrl = code2xContent;
				} else {
					code2xTitle = "";
					code2xUrl = code2xContent;
				}

				tvTitle.setText(code2xTitle);

				SpannableStringBuilder style = new SpannableStringBuilder(	code2xUrl);
				style.setSpan(new UnderlineSpan(), 0, code2xUrl.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				tvUrl.setText(style);

				tvContent.setText(code2xData);

				// 书签与网址打开到浏览器
				tvUrl.setOnClickListener(new UrlClickListener(this, code2xUrl, type));
				
				RelativeLayout bookMarkAndUrlLayout = (RelativeLayout) findViewById(R.id.layoutContent);
				bookMarkAndUrlLayout.setOnClickListener(new RowClickListener(this));

				tvContent.setOnClickListener(new TextClickListener(this));
				break;
			case 8: // any other content
				setContentView(R.layout.activity_code2x_others);
				AkBackTitleBar titleBar = (AkBackTitleBar) findViewById(R.id.akBackTitleBar);
				titleBar.initviewWithActivityandTitle("二维码扫描", this);

				TextView tvContentOthers = (TextView) findViewById(R.id.txtOthersContent);
				TextView tvCodeOther = (TextView) findViewById(R.id.txtCode2xContent);

				tvContentOthers.setMovementMethod(ScrollingMovementMethod.getInstance());
				tvCodeOther.setMovementMethod(ScrollingMovementMethod.getInstance());

				tvContentOthers.setText(code2xData);
				tvCodeOther.setText(code2xData);
				Log.e(logTag, "-------:" + code2xData);
				RelativeLayout codeOtherLayout = (RelativeLayout) findViewById(R.id.layoutContent);
				codeOtherLayout.setOnClickListener(new RawRowClickListener(this));

				tvCodeOther.setOnClickListener(new RawTextClickListener(this));
				break;
			}
		}
	}

	/**
	 * @return 3 for bookmarks and links, 8 for any other content, -1 for empty content
	 */
	private int getScanContentType(String code2xContent) {
		boolean isText = false;

		int i = -1;
		if (0 != code2xContent.length()) {
			Pattern pat = Pattern.compile(
					"(MEBKM:TITLE:.+?URL:.+?)|(BOOKMARK:SUB:.+?URL:.+?)|(http://.+?)|(https://.+?)|(.+(\\.)(com|net|cn|org|cc|tv|me))",
					Pattern.CASE_INSENSITIVE);
			Matcher mc = pat.matcher(code2xContent);
			isText = mc.matches();
		}
		else {
			return -1;
		}
		
		// 是扫描链接类别
		if(isText)
		{
			i=3;
		}
		else{
			i=8;
		}
		return i;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		Code2xScan.clearScanState();
		Intent intent = new Intent();
		intent.setClass(SelectAccountActivity.this, Code2xScan.class);
		startActivity(intent);
		finish();

		return true;
	}
}
