package com.mirovik.sdaccountkey.keymanage.code2x;

import android.app.Activity;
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

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.base.AkStatReporter;
import com.mirovik.sdaccountkey.ui.AkBackTitleBar;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SelectAccountActivity extends Activity {
    private final String logTag = "==========SelectAccountActivity";

    String code2x = "";
    public String mode = "";

    // ----------------------- udp 统计用
    private int requestCode = 0;
    private int accountSelectId = 0;
    private int userId = 0;
    private long startTime = 0;
    private long waitTime = 0;
    private long duration = 0;

    private String errorMessage = "";

    Context currentContext = null;

    //业务逻辑=============================================================
    /**
     * @param strAccountList 账号列表，格式为SNDAID1:账号名,SNDAID2:账号名,......
     * @param v_sndaid 接收SNDAID
     * @param v_account 接收账号名
     * @return 0:成功！ -1：失败！
     */
    private static int splitAccountPairs(String strAccountList, Vector v_sndaid, Vector v_account){
        if (strAccountList.length()==0){
            return -1;
        }

        String[] baPairs = strAccountList.split(",");
        if (baPairs.length == 0)
        {
            return -1;
        }
        for (int i = 0; i < baPairs.length; i++){
            String v_item[] = baPairs[i].split(":");
            if (2 == v_item.length){
                v_sndaid.add(v_item[0]);
                v_account.add(v_item[1]);
            }else{
                return -1;
            }
        }

        return 0;
    }

    private void showAccountChooser(){
        String strSubAccountList = code2x;
        String strSubAccountList_1 =  AccountInfoUtil.getSubAccountList();
        if (strSubAccountList_1==null || strSubAccountList_1=="")
        {
        	new AlertDialog.Builder(this).setCancelable(false)
	        .setTitle(R.string.about_title)
	        .setMessage(errorMessage)
	        .setPositiveButton(android.R.string.ok, new EmptyAccountListListener(this))
	        .show();
        	Log.d(logTag, errorMessage);
        }
        else
        {
        	Vector v_sndaid = new Vector();
            Vector v_account = new Vector();
            
            if(0!= splitAccountPairs(strSubAccountList_1, v_sndaid, v_account)
                    || v_sndaid.size()==0 || v_account.size()==0){
                Log.d(logTag, "SplitMultiAccount error!");
                
                new AlertDialog.Builder(this).setCancelable(false)
                .setTitle(R.string.about_title)
                .setMessage(errorMessage)
                .setPositiveButton(android.R.string.ok, new AccountListErrorListener(this))
                .show();
                
                Log.d(logTag, errorMessage);
                return;
            }
            
            String accout_listTmp[] = new String[v_sndaid.size()];
            String strSelectedSndaid[] = new String[v_sndaid.size()];
                        
            for(int i=0; i<v_sndaid.size(); i++){
            	Log.d(logTag, "v_sndaid.get(i)="+ (String)v_sndaid.get(i));
            	accout_listTmp[i] = (String)v_account.get(i);
            	strSelectedSndaid[i] = (String)v_sndaid.get(i);
            	Log.d(logTag, "accout_listTmp[i]="+ accout_listTmp[i]);
            }

            Log.d(logTag, "strSubAccountList="+strSubAccountList_1);
            
            new AlertDialog.Builder(this)
            	   .setTitle("请选择你要登录的账号")               	   
            	   .setSingleChoiceItems(accout_listTmp, 0, new AccountChoiceListener(this, strSelectedSndaid))
            	   .setOnKeyListener(new AccountKeyListener(this))
            	   .setPositiveButton("确定", new AccountConfirmListener(this, strSelectedSndaid))
            	   .setNegativeButton("取消", new AccountCancelListener(this))
            	   .show();
        }
    }
    
    public final void reportUsageTime(){
 		long stopTime = System.currentTimeMillis(); // 多账号切换时间
 		waitTime = 0; // 等待时间为0 
 		duration = stopTime - startTime;
 		AkStatReporter
 				.getInstance(null)
 				.report(requestCode,
 						accountSelectId, userId,
 						AccountInfoUtil.getStatAccountInfo(),
 						waitTime, duration);    	
    }
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentContext = this;
		
		errorMessage = currentContext.getResources().getString(R.string.account_error_select_account);
		
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		Code2xData data = (Code2xData) bundle.getSerializable("code2x_key");
		
		code2x = data.getCode();
		Log.d(logTag, "m_code2x=" + code2x);

		int uid = AccountInfoUtil.getUserId();

		// UDP统计数据初始化
		requestCode = 933;
		accountSelectId = AkStatReporter.getInstance(null)
				.getEventId("ak_select_account");
		userId = uid;
		startTime = System.currentTimeMillis();

		// 以','分为3段：多个账号列表格式；以'#'分为3段：交给Code2xProcessing处理
		int nQRType = -1;//-1:其他  1:多个账号列表格式 2:以'#'分隔的三段格式
		{
			if (code2x.length() == 0)
			{
				nQRType = -1;
			}
			else
			{
			    if (code2x.endsWith(",") || code2x.endsWith("#") || code2x.startsWith(",") || code2x.startsWith("#")) {  				
					nQRType = -1;
			    }else{
					String[] v_Item = code2x.split(",");
					if (3 != v_Item.length)
					{
						String[] v_Item_SK = code2x.split("#");
						if (3 != v_Item_SK.length)
						{
							nQRType = -1;
						}
						else
						{
							nQRType = 2;
						}
					}
					else
					{
						nQRType = 1;
					}
			    }
			}
		}

		if (nQRType == 1)
		{
			setContentView(R.layout.sd_selectaccount_layout);
			showAccountChooser();
		}
		else if (nQRType == 2)
		{
			{
				Code2xData data_new = new Code2xData();
				data_new.setCode(code2x);
				
				mode = "0";
				data_new.setMode(mode);
				
				Bundle bundle_new = new Bundle();
				bundle_new.putSerializable("code2x_key", data_new);
				Intent intentnew = new Intent(SelectAccountActivity.this, Code2xProcessing.class);
				intentnew.putExtras(bundle_new);
				
				// UDP统计数据
				reportUsageTime();
				startActivity(intentnew);
				finish();
			}
			
		}
		else //非法二维码
		{
			// 去掉二维码开头的两个控制字符
			if(code2x.startsWith("\u0001\u0010") && code2x.length() > 2){
				code2x = code2x.substring(2);
			}
			int codeType = getCode2xType(code2x);
			switch (codeType) {
			case 3: // 网址
				onCreatePageForCode2xURL(code2x);
				break;
			case 8: // 其他内容
				onCreatePageForCode2xInvalid(code2x);
			default:
				break;
			}
		}
	}

	/**
	 * @return -1：空内容 3：书签或网址格式 8：其他内容
	 */
	private static int getCode2xType(String code) {
		if (code.length() == 0) {
			return -1;
		}
		Pattern pattern = Pattern.compile(
				"(MEBKM:TITLE:.+?URL:.+?)|(BOOKMARK:SUB:.+?URL:.+?)|(http://.+?)|(https://.+?)|(.+(\\.)(com|net|cn|org|cc|tv|me))",
				Pattern.CASE_INSENSITIVE);
		return pattern.matcher(code).matches() ? 3 : 8;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		Code2xScan.resetDecodeCount();
		// 返回到扫描界面
		Intent intentScan = new Intent(SelectAccountActivity.this,
				Code2xScan.class);
		//UDP统计数据
		reportUsageTime();
		startActivity(intentScan);
		finish();
		return true;
	}
	
	private void onCreatePageForCode2xURL(String strCode) {
		String url = strCode;
		setContentView(R.layout.sd_scanresultforurl_layout);

		AkBackTitleBar akTitleBar = (AkBackTitleBar) findViewById(R.id.backtitle);
		akTitleBar.initviewWithActivityandTitle(
				"二维码扫描", SelectAccountActivity.this);

		TextView tvTitle = (TextView) findViewById(R.id.urltitle_2);
		TextView tvUrl = (TextView) findViewById(R.id.url_2);
		TextView tvContent = (TextView) findViewById(R.id.urlcontent_2);
		// 对URL支持滚动移动
		tvUrl.setMovementMethod(ScrollingMovementMethod.getInstance());
		tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
		tvTitle.setMovementMethod(ScrollingMovementMethod.getInstance());

		// 是否为网址格式
		int urlType = -1;
		// 标识类型：网址
		final int TYPE_MEBKMTITLE = 1;
		final int TYPE_MEBKMSUB = 2;
		final int TYPE_HTTP = 3;
		final int TYPE_HTTPS = 4;
		final int TYPE_WWW = 5;
		do {
			Pattern pattern1;
			pattern1 = Pattern.compile("MEBKM:TITLE:.+?URL:.+?",
					Pattern.CASE_INSENSITIVE);
			Matcher matcher1 = pattern1.matcher(url);
			if (matcher1.matches()) {
				// "MEBKM:TITLE:**URL:**"
				urlType = TYPE_MEBKMTITLE;
				break;
			}
			pattern1 = Pattern.compile("BOOKMARK:SUB:.+?URL:.+?",
					Pattern.CASE_INSENSITIVE);
			matcher1 = pattern1.matcher(url);
			if (matcher1.matches()) {
				// "BOOKMARK:SUB:**URL:**"
				urlType = TYPE_MEBKMSUB;
				break;
			}
			pattern1 = Pattern.compile("(http://.+?)",
					Pattern.CASE_INSENSITIVE);
			matcher1 = pattern1.matcher(url);
			if (matcher1.matches()) {
				// "http://..."
				urlType = TYPE_HTTP;
				break;
			}
			pattern1 = Pattern.compile("(https://.+?)",
					Pattern.CASE_INSENSITIVE);
			matcher1 = pattern1.matcher(url);
			if (matcher1.matches()) {
				// "https://..."
				urlType = TYPE_HTTPS;
				break;
			}
			pattern1 = Pattern.compile(
					"(.+(\\.)(com|net|cn|org|cc|tv|me))",
					Pattern.CASE_INSENSITIVE);
			matcher1 = pattern1.matcher(url);
			if (matcher1.matches()) {
				// "www...com" or "...com" or "....net" or ".....org"
				urlType = TYPE_WWW;
				break;
			}

		} while (false);

		String strTitle = "";
		String strUrl = "";

		switch (urlType) {
		case TYPE_MEBKMTITLE: {
			String strFlag1 = "TITLE:";
			String strFlag2 = "url:";
			String sub[] = new String[2];
			int nRet = UrlFieldParser.splitFields(url, strFlag1, strFlag2, sub);

			if (0 == nRet) {
				strTitle = sub[0];
				strUrl = sub[1];
			}
		}
			break;
		case TYPE_MEBKMSUB: {
			String strFlag1 = "sub:";
			String strFlag2 = "url:";
			String sub[] = new String[2];
			int nRet = UrlFieldParser.splitFields(url, strFlag1, strFlag2, sub);

			if (0 == nRet) {
				strTitle = sub[0];
				strUrl = sub[1];
			}
		}
			break;
		case TYPE_HTTP:
		case TYPE_HTTPS:
		case TYPE_WWW:
		default:
			strTitle = "";
			strUrl = url;
			break;

		}

		tvTitle.setText(strTitle);

		SpannableStringBuilder builder = new SpannableStringBuilder(strUrl); // 支持链接下划线显示
		builder.setSpan(new UnderlineSpan(), 0, strUrl.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置添加为下划线
		tvUrl.setText(builder);

		tvContent.setText(code2x);

		tvUrl.setOnClickListener(new LinkOpenListener(this, strUrl, urlType));

		RelativeLayout rlBack = (RelativeLayout) findViewById(R.id.backcancelscan_2);
		rlBack.setOnClickListener(new BackClickListener(this));

		tvContent.setOnClickListener(new CopyClickListener(this));

		return;

	}
	
	private void onCreatePageForCode2xInvalid(String strInvalid) {
		String out_code = strInvalid;
		setContentView(R.layout.sd_scanresultforinvalid_layout);

		AkBackTitleBar akTitleBar = (AkBackTitleBar) findViewById(R.id.backtitle);
		akTitleBar.initviewWithActivityandTitle(
				"二维码扫描", SelectAccountActivity.this);

		TextView tvInvalid = (TextView) findViewById(R.id.strinvalid_out);
		TextView tvContent = (TextView) findViewById(R.id.urlcontent_2);

		tvInvalid.setMovementMethod(ScrollingMovementMethod.getInstance());
		tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

		tvContent.setText(code2x);
		tvInvalid.setText(code2x);
		Log.e(logTag, "-------:" + code2x);

		RelativeLayout rlBack = (RelativeLayout) findViewById(R.id.backcancelscan_2);
		rlBack.setOnClickListener(new ScanAgainListener(this));

		tvContent.setOnClickListener(new RescanClickListener(this));

		return;

	}
}
