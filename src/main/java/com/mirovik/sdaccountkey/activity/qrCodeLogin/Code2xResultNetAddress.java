/*
 * Shows a scanned QR code that looks like a link or bookmark. detectContentType sorts the raw text
 * into a numbered kind, and splitBetweenMarkers cuts a bookmark into title and address.
 * showAddress then writes the title, the underlined address and the raw text into three scrolling
 * views. loadCode2x must run after the layout is set, since showAddress looks the views up by id.
 * Back opens Code2xScan_ and finishes this screen.
 */
package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.quararex.qrcode.AppConfig;

import java.util.regex.Pattern;

public class Code2xResultNetAddress extends BaseActivity {

    final String tag = Code2xResultNetAddress.class.getSimpleName();

    protected AppConfig scanResult;
    private String code2x = "";

    // 1: MEBKM bookmark, 2: BOOKMARK bookmark, 3: http link, 4: https link, 5: bare domain, -1: other
    public static int detectContentType( String code2x ){
    	
    	int result = -1;
    	
    	// 普通连接：http://...
    	// 书签连接：MEBKM:TITLE:...;URL:...;
    	// 手机书签：BOOKMARK:SUB:...;URL:...;

    	do{
    	
	    	if ( Pattern.compile("MEBKM:TITLE:.+?URL:.+?", Pattern.CASE_INSENSITIVE).matcher(code2x).matches()){
	    		result = 1;
	    		break;
	    	}
	    	
	    	if ( Pattern.compile("BOOKMARK:SUB:.+?URL:.+?", Pattern.CASE_INSENSITIVE).matcher(code2x).matches()){
	    		result = 2;
	    		break;
	    	}
	    	
	    	if ( Pattern.compile("(http://.+?)", Pattern.CASE_INSENSITIVE).matcher(code2x).matches()){
	    		result = 3;
	    		break;
	    	}

	    	if ( Pattern.compile("(https://.+?)", Pattern.CASE_INSENSITIVE).matcher(code2x).matches()){
	    		result = 4;
	    		break;
	    	}
	    	
	    	if ( Pattern.compile("(.+(\\.)(com|net|cn|org|cc|tv|me))", Pattern.CASE_INSENSITIVE).matcher(code2x).matches()){
	    		result = 5;
	    		break;
	    	}
    	
    	}while(false);

    	return result;
    	
    }
    
    // Finds s1 and s2 in content regardless of case and stores the text between s1 and s2 in result[0] and the text
    // after s2 in result[1], trailing ';' removed; returns 0 on success, -1 otherwise.
    public static int splitBetweenMarkers( String content, String s1, String s2, String[] result ){
    	
    	// Stays -1 for empty content, or when s2 does not start at or after the end of s1.
    	int r = -1;
    	
    	do{
    		
    		String subcon = "";

    		if( !(content.length() != 0) ){ break; }
    		
    		String content_lcase = content.toLowerCase();
    		String s1_lcase = s1.toLowerCase();
    		String s2_lcase = s2.toLowerCase();
    		
    		// Both markers are found by their last occurrence, so a title that itself holds "url:"
    		// splits at the later one.
    		int index0 = content_lcase.lastIndexOf(s1_lcase);
    		int index1 = content_lcase.lastIndexOf(s2_lcase);
    		
    		if( !(-1 != index0 && -1 != index1) || index1 < index0 + s1_lcase.length() ){ break; }
    		
    		subcon = content.substring(index0 + s1_lcase.length() , index1);
    		// Drops the last char while any ';' remains, so all text from the first ';' on is
    		// lost, e.g. "a;b" becomes "a". Each step is printed to standard output.
    		while( ( -1 != subcon.lastIndexOf(";") ) ){
    			System.out.println("         "+subcon);
    			subcon = subcon.substring(0, subcon.length() - 1 );
    		}
    		
    		// The stored parts keep the letter case of content.
    		result[0] = subcon;
    		
    		subcon = content.substring(index1+s2_lcase.length(), content.length() );
    		while( ( -1 != subcon.lastIndexOf(";") ) ){
    			System.out.println("         "+subcon);
    			subcon = subcon.substring(0, subcon.length() - 1 );
    		}
    		
    		result[1] = subcon;

    		r = 0;

    	}while(false);
    	
    	return r;
    }
    
    private void waitFor( long milliseconds ){
    	
    }
    
    private void showAddress( String code2x ){
    	
        initBackOfActionBar();
        initTitleOfActionBar("扫描二维码信息");

        TextView tittle = (TextView)findViewById(R.id.qr_code_tittle );
        TextView address = (TextView)findViewById(R.id.qr_code_address );
        TextView detail = (TextView)findViewById(R.id.qr_code_detail );

        address.setMovementMethod(ScrollingMovementMethod.getInstance());
        detail.setMovementMethod(ScrollingMovementMethod.getInstance());
        tittle.setMovementMethod(ScrollingMovementMethod.getInstance());
        
        // 判断属于哪一种类型
        
        String[] tmp = new String[2];
        
        String tittle_s = "";
        String address_s = "";
        
        // Chooses how to split: types 1 and 2 use marker pairs, and any other type shows the whole
        // code as the address.
        int r = detectContentType( code2x );
        
        // 是特定的内容
        if( 1 == r ){
        	
        	// Markers match regardless of case, so "url:" finds "URL:". If the split fails, both
        	// strings stay empty.
        	if ( 0 == splitBetweenMarkers(code2x, "TITLE:", "url:", tmp ) ){
        		tittle_s = tmp[0];
        		address_s = tmp[1];
        	}
        	
        }else if ( 2 == r ){
        	
        	if ( 0 == splitBetweenMarkers(code2x, "sub:", "url:", tmp ) ){
        		tittle_s = tmp[0];
        		address_s = tmp[1];
        	}
        	
        }else if ( 3 == r || 4 == r ){
        	
        	tittle_s = "";
        	address_s = code2x;
        	
        }else{
        	
        	tittle_s = "";
        	address_s = code2x;
        	
        }

        tittle.setText(tittle_s);
        
        // The underline spans the whole address; an empty address gives a zero-length span.
        SpannableStringBuilder style=new SpannableStringBuilder(address_s); 
        style.setSpan(new UnderlineSpan(),0,address_s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
        address.setText(style);
        detail.setText(code2x);
        
        // The listener gets the shown address and the type from detectContentType.
        address.setOnClickListener( new AddressClickListener(this, address_s, r) );
        
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back go to the base class unchanged.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
    	
    	Intent intent;

    	// Back reopens the scanner and closes this screen. Returning true keeps the base class from
    	// handling the key.
    	Code2xScan.prepare();
        intent = new Intent(this,Code2xScan_.class);
        
        waitFor(0);
        
        this.startActivity(intent);
        this.finish();
    
        return true;
        
    }
    
    protected void loadCode2x() {

        // scanResult must already be set from the Intent by Code2xResultNetAddress_, or this
        // throws.
        code2x = scanResult.getCode();
        Log.d(this.tag, "m_code2x=" + code2x);
        this.showAddress( code2x );
        
    }

}
