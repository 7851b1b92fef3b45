/*
 * Sets up the privileges screen. Two rows open other screens through their click listeners, and
 * the header shows the stored user name. A points query for the stored sdid is started with a
 * BalanceCallback bound to this activity. The three balance text views are package-visible, unlike
 * the other views, and are only looked up here, not filled.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.service.VipAccountApi;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.quararex.whq.android.util.StringUtils;

public class Crm_MyGMallMain extends BaseActivity {
    private RelativeLayout queryButton;
    private RelativeLayout changeButton;
    private VipAccountApi accountApi;
    private TextView userNameView;
    
    TextView balanceView;
    TextView offBalanceView;
    TextView totalView;
    
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.crm_mygmallmain);
        accountApi = new VipAccountApi(this);

        initTitleOfActionBar("我的特权");
        initBackOfActionBar();

        queryButton = (RelativeLayout)findViewById(R.id.mygmall_query_btn);
        queryButton.setOnClickListener(new OpenGoodsListClickListener(this));
        changeButton = (RelativeLayout)findViewById(R.id.mygmall_change_btn);
        changeButton.setOnClickListener(new OpenFavoritesClickListener(this));
        
        /* 用户名称 */
        userNameView = (TextView) findViewById(R.id.textView01);
        String name = GlobalSettings.getString2("txz_user_name", "");
        // A missing name and the literal text "null" are treated the same way and show the
        // placeholder nickname.
        if(StringUtils.isEmpty(name) || "null".equals(name)){
        	userNameView.setText("昵称");
        }else{
        	userNameView.setText(name);
        }
        
        balanceView = (TextView)findViewById(R.id.mygmall_balance);
        offBalanceView = (TextView)findViewById(R.id.gming_off_balance);
        totalView = (TextView)findViewById(R.id.mygmall_total_txt);
        if (accountApi==null) {
            accountApi = new VipAccountApi(this);
        }
        
        // An unset crm_hightsndaid gives an empty string, which is still sent to the query.
        String sdid =GlobalSettings.getString2("crm_hightsndaid", "");
    	accountApi.queryPointsBySdid(sdid, new BalanceCallback(this));
    	
    }

}
