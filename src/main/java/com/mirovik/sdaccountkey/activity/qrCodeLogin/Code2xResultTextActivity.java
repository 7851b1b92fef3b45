/*
 * Shows a scanned QR code as plain text. loadCode2x takes the code from scanResult, and showText
 * puts it in both the title and detail views and makes them scroll. Click handling goes to
 * FullTextClickListener and DetailClickListener. The layout must already be set, since showText
 * finds its views by id. Back opens Code2xScan_ and finishes this screen.
 */
package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.content.Context;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.quararex.qrcode.AppConfig;

public class Code2xResultTextActivity extends BaseActivity {

    final String tag = Code2xResultTextActivity.class.getSimpleName();

    protected AppConfig scanResult;
    String code2x = "";

    /**
     * Set to this activity in loadCode2x; null before then.
     */
    Context context = null;
    
    private void waitFor( long milliseconds ){
    	
    }
    
    private void showText( String code2x ){
    	
        initBackOfActionBar();
        initTitleOfActionBar("扫描二维码信息");

        TextView tittle = (TextView)findViewById(R.id.qr_text_code_tittle );
        TextView detail = (TextView)findViewById(R.id.qr_code_detail );
        tittle.setMovementMethod(ScrollingMovementMethod.getInstance());
        detail.setMovementMethod(ScrollingMovementMethod.getInstance());
        
        tittle.setText(code2x);
        detail.setText(code2x);

        Log.e(this.tag, "-------:"+code2x );
        
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.qr_code_view_full_text);
        rl.setOnClickListener( new FullTextClickListener(this) );
        
        detail.setOnClickListener(new DetailClickListener(this));
        
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back go to the base class unchanged.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
    	
    	Intent intent;

    	// Back reopens the scanner and finishes this screen. Returning true skips the base key
    	// handling.
    	Code2xScan.prepare();
        intent = new Intent(this,Code2xScan_.class);
        
        waitFor(0);
        
        this.startActivity(intent);
        this.finish();
    
        return true;
        
    }
    
    protected void loadCode2x() {
        this.context = this;
        // scanResult must be set from the Intent first, or this throws.
        code2x = scanResult.getCode();
        Log.d(this.tag, "m_code2x=" + code2x);
        this.showText( code2x );
    }

}
