/*
 * Shows a screen of buttons, each of which builds a command string and starts
 * CommonNavigationActivity_ with it in the "protocolStr" extra. onCreate inflates the layout,
 * registers this activity as the click listener of every button, and keeps the text fields whose
 * contents some commands carry. onClick picks the command by the clicked view's id, and for some
 * buttons it appends the current field text as query parameters. Every command starts with
 * "ghome_", followed by a command name and, for most commands, a query string. onCreate has to run
 * before any click, because the fields are assigned only there.
 */
package com.mirovik.sdaccountkey.ui.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.common.CommonNavigationActivity_;

import java.net.URLEncoder;

public class TestActivity extends Activity implements View.OnClickListener {

    /**
     * Input fields read by onClick when their button is pressed; onCreate fills them from the
     * layout, and until then they are null.
     */
    private EditText rechargeSndaIdField = null;
    private EditText rechargeDisplayPtIdField = null;
    private EditText transferSndaIdField = null;
    private EditText detailSndaIdField = null;
    private EditText detailDisplayPtIdField = null;
    private EditText normalPluginAppIdField = null;
    private EditText gamePluginAppIdField = null;
    
    /**
     * Builds one intent per click and fills it in the branch that matches the view id, so an id
     * with no case here starts nothing.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, CommonNavigationActivity_.class);
        // The target page address that the openDetailUrl and openUrlByOsBrowser commands carry as
        // their encodeUrl parameter.
        String url = "http://203.0.113.41/ghome-plugin-test/index.php?p1=test01";
        try {
            // Percent-encodes the whole address so its own ':', '/', '?', '=' and '&' do not break
            // the outer query; for example "?p1=test01" becomes "%3Fp1%3Dtest01". If encoding
            // throws, url keeps the raw string.
            url = URLEncoder.encode(url, "UTF-8");
        } catch (Exception e) {}
        
        switch (v.getId()) {
        // Matches the same numeric id that onCreate looks up for the first button, and sends a
        // fixed command with no parameters.
        case 2131165851:
            intent.putExtra(
                    "protocolStr", 
                    "ghome_abcdefg");
            startActivity(intent);
            break;
        case R.id.btn_protocol_dianquanbao:
            intent.putExtra(
                    "protocolStr", 
                    "ghome_" + "openPage_dianquanbao");
            startActivity(intent);
            break;
        case R.id.btn_protocol_gashome:
            intent.putExtra(
                    "protocolStr", 
                    "ghome_" + "openPage_gAskHome");
            startActivity(intent);
            break;
        // The three openDetailUrl cases differ only in accountType (0, 1 or 2); all of them send
        // the encoded url, pageTitle=demo and appId=293.
        case R.id.btn_protocol_openDetailUrl_enterFlush:
            intent.putExtra(
                    "protocolStr", 
                    "ghome_" + "openDetailUrl?encodeUrl=" + url + "&pageTitle=demo" + "&accountType=0&appId=293");
            startActivity(intent);
            break;
        case R.id.btn_protocol_openDetailUrl_enterDetail:
            intent.putExtra(
                    "protocolStr", 
                    "ghome_" + "openDetailUrl?encodeUrl=" + url + "&pageTitle=demo" + "&accountType=1&appId=293");
            startActivity(intent);
            break;
        case R.id.btn_protocol_openDetailUrl_exchangeAccount:
            intent.putExtra(
                    "protocolStr", 
                    "ghome_" + "openDetailUrl?encodeUrl=" + url + "&pageTitle=demo" + "&accountType=2&appId=293");
            startActivity(intent);
            break;
        // The three openUrlByOsBrowser cases follow the same accountType 0/1/2 pattern, but they
        // send no pageTitle.
        case R.id.btn_protocol_openUrlByOsBrowser_enterFlush:
            intent.putExtra(
                    "protocolStr", 
                    "ghome_" + "openUrlByOsBrowser?encodeUrl=" + url + "&accountType=0&appId=293");
            startActivity(intent);
            break;
        case R.id.btn_protocol_openUrlByOsBrowser_enterDetail:
            intent.putExtra(
                    "protocolStr", 
                    "ghome_" + "openUrlByOsBrowser?encodeUrl=" + url + "&accountType=1&appId=293");
            startActivity(intent);
            break;
        case R.id.btn_protocol_openUrlByOsBrowser_exchangeAccount:
            intent.putExtra(
                    "protocolStr", 
                    "ghome_" + "openUrlByOsBrowser?encodeUrl=" + url + "&accountType=2&appId=293");
            startActivity(intent);
            break;
        // Field text is read at click time and joined in as typed. With sndaId "123" and an empty
        // displayPtId field, the command ends "?sndaId=123&displayPtId=".
        case R.id.btn_protocol_rechargeDianquan:
            intent.putExtra(
                    "protocolStr", 
                    "ghome_" + "openPage_rechargeDianquan?sndaId=" + rechargeSndaIdField.getText().toString() + "&displayPtId=" + rechargeDisplayPtIdField.getText().toString());
            startActivity(intent);
            break;
        case R.id.btn_protocol_transferDianquan:
            intent.putExtra(
                    "protocolStr", 
                    "ghome_" + "openPage_transferDianquan?sndaId=" + transferSndaIdField.getText().toString());
            startActivity(intent);
            break;
        // The normal-plugin and game-plugin commands differ only in the command name and in which
        // appId field they read.
        case R.id.btn_enterOneNormalPlugin:
            intent.putExtra(
                    "protocolStr", 
                    "ghome_" + "openPage_enterOneNormalPlugin" + "?appId=" + normalPluginAppIdField.getText().toString());
            startActivity(intent);
            break;
        case R.id.btn_enterOneGamePlugin:
            intent.putExtra(
                    "protocolStr", 
                    "ghome_" + "openPage_enterOneGamePlugin" + "?appId=" + gamePluginAppIdField.getText().toString());
            startActivity(intent);
            break;
        // Builds the same sndaId/displayPtId pair as the recharge case, but reads it from the
        // account-detail fields.
        case R.id.btn_protocol_oneSndaAccountDetail:
            intent.putExtra(
                    "protocolStr", 
                    "ghome_" + "openPage_oneSndaAccountDetail?sndaId=" + detailSndaIdField.getText().toString() + "&displayPtId=" + detailDisplayPtIdField.getText().toString());
            startActivity(intent);
            break;
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, or they find no views.
        setContentView(R.layout.activity_test);
        
        // Uses the same literal id that onClick matches, so the two must stay equal.
        Button btn_protocol_abcdefg = (Button)this.findViewById(2131165851);
        btn_protocol_abcdefg.setOnClickListener(this);

        Button btn_protocol_dianquanbao = (Button)this.findViewById(R.id.btn_protocol_dianquanbao);
        btn_protocol_dianquanbao.setOnClickListener(this);

        Button btn_protocol_gashome = (Button)this.findViewById(R.id.btn_protocol_gashome);
        btn_protocol_gashome.setOnClickListener(this);
        
        Button btn_protocol_openDetailUrl_enterFlush = (Button)this.findViewById(R.id.btn_protocol_openDetailUrl_enterFlush);
        btn_protocol_openDetailUrl_enterFlush.setOnClickListener(this);
        
        Button btn_protocol_openDetailUrl_enterDetail = (Button)this.findViewById(R.id.btn_protocol_openDetailUrl_enterDetail);
        btn_protocol_openDetailUrl_enterDetail.setOnClickListener(this);
        
        Button btn_protocol_openDetailUrl_exchangeAccount = (Button)this.findViewById(R.id.btn_protocol_openDetailUrl_exchangeAccount);
        btn_protocol_openDetailUrl_exchangeAccount.setOnClickListener(this);
        
        Button btn_protocol_openUrlByOsBrowser_enterFlush = (Button)this.findViewById(R.id.btn_protocol_openUrlByOsBrowser_enterFlush);
        btn_protocol_openUrlByOsBrowser_enterFlush.setOnClickListener(this);
        
        Button btn_protocol_openUrlByOsBrowser_enterDetail = (Button)this.findViewById(R.id.btn_protocol_openUrlByOsBrowser_enterDetail);
        btn_protocol_openUrlByOsBrowser_enterDetail.setOnClickListener(this);
        
        Button btn_protocol_openUrlByOsBrowser_exchangeAccount = (Button)this.findViewById(R.id.btn_protocol_openUrlByOsBrowser_exchangeAccount);
        btn_protocol_openUrlByOsBrowser_exchangeAccount.setOnClickListener(this);
        
        Button btn_protocol_transferDianquan = (Button)this.findViewById(R.id.btn_protocol_transferDianquan);
        // The field is stored beside its button's setup so that onClick can read it later; each
        // button that carries parameters follows this pattern.
        transferSndaIdField = (EditText)this.findViewById(R.id.text_protocol_transferDianquan_sndaId);
        btn_protocol_transferDianquan.setOnClickListener(this);
        
        Button btn_protocol_rechargeDianquan = (Button)this.findViewById(R.id.btn_protocol_rechargeDianquan);
        rechargeSndaIdField = (EditText)this.findViewById(R.id.text_protocol_rechargeDianquan_sndaId);
        rechargeDisplayPtIdField = (EditText)this.findViewById(R.id.text_protocol_rechargeDianquan_displayPtId);
        btn_protocol_rechargeDianquan.setOnClickListener(this);
        
        
        Button btn_enterOneNormalPlugin = (Button)this.findViewById(R.id.btn_enterOneNormalPlugin);
        normalPluginAppIdField = (EditText)this.findViewById(R.id.text_normal_appId);
        btn_enterOneNormalPlugin.setOnClickListener(this);
        
        Button btn_enterOneGamePlugin = (Button)this.findViewById(R.id.btn_enterOneGamePlugin);
        gamePluginAppIdField = (EditText)this.findViewById(R.id.text_game_appId);
        btn_enterOneGamePlugin.setOnClickListener(this);
        
        Button btn_protocol_oneSndaAccountDetail = (Button)this.findViewById(R.id.btn_protocol_oneSndaAccountDetail);
        detailSndaIdField = (EditText)this.findViewById(R.id.text_protocol_oneSndaAccountDetail_sndaId);
        detailDisplayPtIdField = (EditText)this.findViewById(R.id.text_protocol_oneSndaAccountDetail_displayPtId);
        btn_protocol_oneSndaAccountDetail.setOnClickListener(this);
        
    }

}
