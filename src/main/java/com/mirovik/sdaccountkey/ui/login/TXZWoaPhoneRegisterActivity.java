/*
 * Screen where the user enters a phone number, optionally picks a country through
 * TXZSelectCountryActivity, and submits it for an account check. submitPhoneNumber validates the
 * input, builds fullPhone as code-number and calls AccountCheckHelper.checkPhone after showing a
 * loading dialog. The picked country returns through onActivityResult with request code 30006,
 * setting countryCode and selectionIndex; request code 30005 passes its OK result straight on to
 * this screen's caller. Intent extras result and from set the title, the same-number shortcut and
 * back-key handling.
 */
package com.mirovik.sdaccountkey.ui.login;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quararex.whq.android.util.StringUtils;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.util.account.AccountCheckHelper;
import com.quararex.woa.android.OpenAPI;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class TXZWoaPhoneRegisterActivity extends BaseActivity
{

    /**
     * -1 in requestResult and fromSource means the extra was not supplied; getParameters
     * overwrites each one only when its key is present.
     */
    public TXZWoaPhoneRegisterActivity()
    {
        context = null;
        submitButton = null;
        phoneEditText = null;
        requestResult = -1;
        fromSource = -1;
        backPressCount = 0;
        selectionIndex = -1;
        startedForResult = false;
        countryLayout = null;
        countryText = null;
        countryCodes = null;
        countryNames = null;
    }

    final void submitPhoneNumber()
    {
        String s = phoneEditText.getEditableText().toString();
        Log.d(TAG, (new StringBuilder("countryCode:")).append(countryCode).append(" phone.length() ").append(s.length()).toString());
        // Empty input or a value StringUtils rejects as a phone number clears the field and shows
        // a toast, and nothing is submitted.
        if (s.length() <= 0 || !StringUtils.isPhoneNumber(s))
        {
            phoneEditText.getEditableText().clear();
            Toast.makeText(context, "\u8BF7\u8F93\u5165\u6B63\u786E\u7684\u624B\u673A\u53F7\u7801", 0).show();
            return;
        }
        // With no country code or code 86 the number must have exactly 11 characters; any other
        // code skips this length check.
        if ((StringUtils.isEmpty(countryCode) || countryCode.equals("86")) && s.length() != 11)
        {
            Toast.makeText(context, "\u624B\u673A\u53F7\u7801\u957F\u5EA6\u4E0D\u6B63\u786E", 0).show();
            return;
        }
        // When no result extra was passed, entering the number already stored as ak_main_phonenum
        // just closes the screen without a request.
        if (requestResult == -1)
        {
            Context context1 = context;
            if (s.equals(GlobalSettings.getString("ak_main_phonenum", "")))
            {
                finish();
                return;
            }
        }
        // Example: countryCode 1 and number 5551234 give 1-5551234; with no code the prefix 86- is
        // used instead.
        if (!StringUtils.isEmpty(countryCode))
        {
            fullPhone = (new StringBuilder(String.valueOf(countryCode))).append("-").append(s).toString();
        } else
        {
            fullPhone = (new StringBuilder("86-")).append(s).toString();
        }
        showDialogLoading(getString(2131165606));
        if (AkApplication.getInstance().debug)
        {
            Log.d(TAG, (new StringBuilder("AkWoaPhoneRegisterActivity,phoneExtra:")).append(fullPhone).append(",result:").append(requestResult).toString());
        }
        // The check goes out with fullPhone only after all validation above has passed and the
        // loading dialog is showing.
        AccountCheckHelper.checkPhone(new PhoneCheckCallback(this), context, fullPhone);
    }

    /**
     * Returns the date of the newest SMS inbox row (query sorted by date descending), or 0 when
     * there is no row, the cursor is null or any exception occurs, such as a missing read
     * permission; finally closes the cursor on every path.
     */
    final long readLatestSmsTime()
    {
        Cursor cursor = null;
        try
        {
            cursor = getContentResolver().query(Uri.parse("content://sms/inbox"), new String[] {
                "_id", "address", "body", "service_center", "date"
            }, "", null, "date desc");
            if (cursor != null && cursor.moveToNext())
            {
                // A date that is not numeric makes parseLong throw, which the catch turns into 0.
                return Long.parseLong(cursor.getString(cursor.getColumnIndex("date")));
            }
            return 0L;
        }
        catch (Exception exception)
        {
            Log.e(TAG, "\u8bfb\u53d6\u77ed\u4fe1\u5185\u5bb9\u51fa\u9519: ", exception);
            return 0L;
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyevent)
    {
        if (keyevent.getKeyCode() == KeyEvent.KEYCODE_BACK)
        {
            // the first back key event is swallowed
            if (backPressCount <= 0)
            {
                backPressCount = 1 + backPressCount;
                return false;
            }
            // Each press delivers a down and an up event, so the first down only sets the counter;
            // after that, a screen opened with from 1 finishes itself, and other sources get the
            // default handling.
            if (fromSource == 1)
            {
                finish();
                return false;
            }
        }
        return super.dispatchKeyEvent(keyevent);
    }

    @Override
    protected void getParameters()
    {
        Intent intent = getIntent();
        if (intent != null)
        {
            // Each field changes only when its key is in the extras, so missing keys keep the
            // constructor defaults.
            Bundle bundle = intent.getExtras();
            if (bundle != null)
            {
                if (bundle.containsKey("result"))
                {
                    requestResult = bundle.getInt("result");
                }
                if (bundle.containsKey("from"))
                {
                    fromSource = bundle.getInt("from");
                }
                if (bundle.containsKey("startAcvitityForResult"))
                {
                    startedForResult = bundle.getBoolean("startAcvitityForResult");
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int i, int j, Intent intent)
    {
        Log.d(TAG, (new StringBuilder("onActivityResult start requestCode[")).append(i).append("] resultCode[").append(j).append("] data[").append(intent).append("]").toString());
        super.onActivityResult(i, j, intent);
        // Only RESULT_OK is handled, and any other result changes nothing.
        if (j == RESULT_OK)
        {
            // 30006 is the request code onClick uses for the country picker.
            switch (i)
            {
            default:
                return;

            case 30006:
                if (intent != null)
                {
                    String s = intent.getStringExtra("country");
                    // A RESULT_OK without data falls through to break and changes nothing.
                    countryText.setText(s);
                    countryCode = intent.getStringExtra("code");
                    selectionIndex = intent.getIntExtra("selection", -1);
                    return;
                }
                break;

            case 30005:
                // -1 equals RESULT_OK, so this screen's caller receives the same OK result and
                // data.
                setResult(-1, intent);
                finish();
                return;
            }
        }
    }

    @Override
    public void onClick(View view)
    {
        Log.d(TAG, "onClick start ...");
        super.onClick(view);
        // Two view ids both submit the number, and the country layout's id opens the country
        // picker with the current code and selection.
        switch (view.getId())
        {
        default:
            return;

        case 2131296434: 
        case 2131296436: 
            submitPhoneNumber();
            return;

        // This is the id onCreate uses to find countryLayout, which is given this listener.
        case 2131297684: 
            Intent intent = new Intent();
            intent.setClass(this, TXZSelectCountryActivity.class);
            intent.putExtra("code", countryCode);
            intent.putExtra("selection", selectionIndex);
            startActivityForResult(intent, 30006);
            return;
        }
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(2130903297);
        // OpenAPI is initialised here, before getCountryCodes is called further down.
        OpenAPI.init(this);
        context = this;
        getParameters();
        Log.d(TAG, "onCreate");
        // The title depends on whether a result extra was supplied, with -1 meaning none.
        if (requestResult == -1)
        {
            initTitleOfActionBar(getResources().getString(2131165261));
        } else
        {
            initTitleOfActionBar(getResources().getString(2131165260));
        }
        initBackOfActionBar();
        initConfirmOfActionBar();
        submitButton = (TextView)findViewById(2131297343);
        submitButton.setOnClickListener(this);
        countryLayout = (RelativeLayout)findViewById(2131297684);
        countryLayout.setOnClickListener(this);
        countryText = (TextView)countryLayout.findViewById(2131296450);
        // The label starts with a fixed country name while countryCode stays null, and
        // submitPhoneNumber treats a null code like 86.
        countryText.setText("\u4E2D\u56FD");
        // 8 is View.GONE, so that child view is hidden and takes no space.
        countryLayout.findViewById(2131296451).setVisibility(8);
        phoneEditText = (EditText)findViewById(2131297685);
        phoneEditText.setOnEditorActionListener(new PhoneEditorActionListener(this));
        countryCodes = OpenAPI.getCountryCodes(context);
        // countryNames gets one entry per key of the country map read just above.
        countryNames = new ArrayList();
        for (String s : (Set<String>) countryCodes.keySet())
        {
            countryNames.add(s);
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        phoneEditText = null;
        submitButton = null;
        context = null;
        countryLayout = null;
        countryText = null;
        // These calls need onCreate to have assigned both collections before the screen is
        // destroyed.
        countryCodes.clear();
        countryCodes = null;
        countryNames.clear();
        countryNames = null;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    private static final String TAG = TXZWoaPhoneRegisterActivity.class.getSimpleName();
    Context context;
    private TextView submitButton;
    String fullPhone;
    private EditText phoneEditText;
    /**
     * Value of the result extra, -1 when absent; it picks the title and whether the same-number
     * shortcut in submitPhoneNumber applies.
     */
    int requestResult;
    /**
     * Value of the from extra; 1 makes a back press after the first event finish the screen.
     */
    int fromSource;
    private int backPressCount;
    /**
     * Code returned by the country picker, null until a country is chosen.
     */
    String countryCode;
    private int selectionIndex;
    boolean startedForResult;
    private RelativeLayout countryLayout;
    private TextView countryText;
    private Map countryCodes;
    private ArrayList countryNames;

}
