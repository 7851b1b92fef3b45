package com.mirovik.sdaccountkey.keymanage.code2x;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.AkBackTitleBar;

public class OriginContent extends Activity{
	
	private final String tag = "OriginContent";
	private String originalContent = "";	
	
    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.originalcontent_layout);
        // 获取二维码数据                         
        Bundle bundle1 = getIntent().getExtras();
        originalContent = bundle1.getString("code2x_key");
        Log.d(tag, "m_code2x=" + originalContent);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        //1.initview  
        AkBackTitleBar backTitleBar = (AkBackTitleBar)findViewById(R.id.originalcontent_layout_top);
        backTitleBar.initviewWithActivityandTitle("二维码原始信息", this);
        TextView textView = (TextView)findViewById(R.id.textviewoforiginalcontent);
        //增加滚动
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        //2.get parameter and show
        textView.setText(originalContent);
    }
}
