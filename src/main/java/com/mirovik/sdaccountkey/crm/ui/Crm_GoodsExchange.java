/*
 * Confirms the exchange of one goods item. onCreate reads a StatisticsInfo from the intent extra
 * "goods_info", shows its text and price fields, and decides which price inputs and game rows are
 * visible. Picks returned through onActivityResult fill appId, then zoneId, then serverId, and
 * each new pick clears the later ones. The server pick asks OpenGameApi for characters.
 * submitExchange checks the count, the stock and every visible selection before showing a
 * confirmation dialog, and onResume queries the points balance each time the screen comes back.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.model.StatisticsInfo;
import com.mirovik.sdaccountkey.crm.service.CreditVipApi;
import com.mirovik.sdaccountkey.crm.service.OpenGameApi;
import com.mirovik.sdaccountkey.crm.service.VipAccountApi;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import java.util.ArrayList;

public class Crm_GoodsExchange extends BaseActivity {

    /**
     * Set once in onCreate from the intent extra and read at once there, so the extra must be
     * present. updatePrice and submitExchange later read its counts and stock.
     */
    StatisticsInfo goodsInfo;

    private Button submitButton;

    /**
     * Created on the first onResume and reused on every later resume.
     */
    private VipAccountApi userService;

    RelativeLayout accountRow;
    RelativeLayout gameRow;
    RelativeLayout zoneRow;
    RelativeLayout serverRow;
    RelativeLayout roleRow;

    private RelativeLayout vipRow;
    private RelativeLayout bonusRow;

    TextView goodsCountText;
    private TextView appNameText;
    private TextView zoneNameText;
    private TextView roleNameText;
    TextView serverNameText;
    private TextView goodsNameText;
    private TextView goodsDescText;
    TextView goodsPriceText;

    EditText giftCountInput;
    EditText bonusCountInput;
    EditText exchangeCountInput;

    CreditVipApi goodsService;

    EditText roleInput;
    ImageView arrowView;

    ImageView leftArrow;
    private ImageView rightArrow;

    /**
     * Selection ids start empty. submitExchange treats an empty id as "not chosen" whenever its
     * row is visible, and onActivityResult resets later ids to empty when an earlier pick changes.
     */
    String accountId = "";
    String appId = "";
    String zoneId = "";
    String serverId = "";
    String roleId = "";
    /**
     * updatePrice multiplies each per-unit price by this factor. For example, a multiplier of 3
     * with getExpenseCount() 50 writes 150 into giftCountInput. It starts at 0.
     */
    int multiplier = 0;

    /**
     * Handler given to getGameCharactersList when a server id arrives in onActivityResult. It is
     * built with this activity as its argument.
     */
    private com.a.b.c exchangeCallback = new RoleListResponseHandler(this);
    ArrayList accountItems;
    ArrayList gameItems;
    /**
     * Source for showOptionDialog's radio buttons, read as a list of strings.
     */
    ArrayList optionItems;
    String unusedText = "";

    // 以单选列表对话框展示可选项，没有可选项时提示
    static void showOptionDialog(Crm_GoodsExchange exchange, String title) {
        // Both a null list and an empty list lead to the toast branch, so callers may leave
        // optionItems unset.
        if (exchange.optionItems != null && exchange.optionItems.size() != 0) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(exchange).inflate(R.layout.dialog_radio_group, null);
            RadioGroup group = (RadioGroup) layout.findViewById(R.id.dialog_radio_group);
            // Clears whatever children the inflated group layout brings before the options are
            // added.
            group.removeAllViews();
            for (String option : (ArrayList<String>) exchange.optionItems) {
                RadioButton radioButton = (RadioButton) LayoutInflater.from(exchange).inflate(R.layout.dialog_radio_button, null);
                radioButton.setText(option);
                // Each button gets its own ChannelCheckListener bound to the activity.
                radioButton.setOnCheckedChangeListener(new ChannelCheckListener(exchange));
                group.addView(radioButton, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                // The current serverNameText label decides which option is pre-checked. An empty
                // label leaves every option unchecked.
                String current = exchange.serverNameText.getText().toString();
                if (!current.equals("") && option.equals(current)) {
                    group.check(radioButton.getId());
                }
            }
            // The radio group is placed inside the shared custom dialog frame, and both of its
            // buttons are made visible explicitly.
            View view = LayoutInflater.from(exchange).inflate(R.layout.dialog_custom, null);
            ((RelativeLayout) view.findViewById(R.id.dialog_content)).addView(layout);
            // The confirm button runs ResetTextListener, and cancel runs CloseDialogListener.
            Button confirmButton = (Button) view.findViewById(R.id.dialog_confirm);
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setOnClickListener(new ResetTextListener(exchange));
            Button cancelButton = (Button) view.findViewById(R.id.dialog_cancel);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(new CloseDialogListener(exchange));
            // The same title also forms the toast text below. For example, the title "服务器" gives
            // "没有可选择的服务器".
            exchange.showDialog(title, view);
        } else {
            Toast.makeText(exchange, "没有可选择的" + title, Toast.LENGTH_SHORT).show();
        }
    }

    // 按兑换数量刷新需支付的G分和点券
    static void updatePrice(Crm_GoodsExchange exchange) {
        // Only prices above zero are rewritten, so an input for a currency the goods does not
        // charge keeps its text. For example, multiplier 2, expense 30 and month 0 sets
        // giftCountInput to "60" and leaves bonusCountInput as it was.
        if (exchange.goodsInfo.getExpenseCount() > 0) {
            exchange.giftCountInput.setText("" + exchange.multiplier * exchange.goodsInfo.getExpenseCount());
        }
        if (exchange.goodsInfo.getMonthCount() > 0) {
            exchange.bonusCountInput.setText("" + exchange.multiplier * exchange.goodsInfo.getMonthCount());
        }
    }

    // 校验输入后弹出支付确认对话框
    static void submitExchange(Crm_GoodsExchange exchange) {
        // An empty field skips every check and ends at the final "请输入兑换数量" toast.
        String countText = exchange.exchangeCountInput.getText().toString();
        if (countText != null && !countText.equals("")) {
            int count;
            try {
                // Integer.valueOf throws NumberFormatException for non-digits and for values
                // outside the int range. That path shows a toast and returns before any other
                // check.
                count = Integer.valueOf(countText);
            } catch (NumberFormatException e) {
                Toast.makeText(exchange, "库存不足！", Toast.LENGTH_SHORT).show();
                return;
            }
            // Checks run in a fixed order and only the first failure is shown. The order is a zero
            // count, then a count above getStock(), then each selection row that is visible but
            // has an empty id. Hidden rows are skipped, so goods without game fields need only a
            // count.
            if (count == 0) {
                Toast.makeText(exchange, "兑换数量不能为0，请重新输入！", Toast.LENGTH_SHORT).show();
            } else if (count > exchange.goodsInfo.getStock()) {
                Toast.makeText(exchange, "库存不足！", Toast.LENGTH_SHORT).show();
            } else if (exchange.accountRow.getVisibility() == View.VISIBLE && exchange.accountId.isEmpty()) {
                Toast.makeText(exchange, "请选择账号！", Toast.LENGTH_SHORT).show();
            } else if (exchange.gameRow.getVisibility() == View.VISIBLE && exchange.appId.isEmpty()) {
                Toast.makeText(exchange, "请选择游戏！", Toast.LENGTH_SHORT).show();
            } else if (exchange.zoneRow.getVisibility() == View.VISIBLE && exchange.zoneId.isEmpty()) {
                Toast.makeText(exchange, "请选择大区！", Toast.LENGTH_SHORT).show();
            } else if (exchange.serverRow.getVisibility() == View.VISIBLE && exchange.serverId.isEmpty()) {
                Toast.makeText(exchange, "请选择服务器！", Toast.LENGTH_SHORT).show();
            } else {
                // The phone number is read under "ak_main_phonenum", defaulting to an empty
                // string.
                String phone = GlobalSettings.getString2("ak_main_phonenum", "");
                // roleId is re-read on every submit. A hidden roleInput sets it to empty, and
                // otherwise the typed text is taken, so no value is carried over from an earlier
                // attempt.
                if (exchange.roleInput.getVisibility() == View.GONE) {
                    exchange.roleId = "";
                } else {
                    exchange.roleId = exchange.roleInput.getText().toString();
                }
                // The role check comes after roleId is refreshed, so it tests the current input
                // rather than an older value.
                if (exchange.roleRow.getVisibility() == View.VISIBLE && exchange.roleId.isEmpty()) {
                    Toast.makeText(exchange, "请输入/选择角色！", Toast.LENGTH_SHORT).show();
                } else {
                    int vipLevel = GlobalSettings.getInt2("crm_vip_level", 0);
                    // Recreates the service if it is null, although onCreate already sets one.
                    if (exchange.goodsService == null) {
                        exchange.goodsService = new CreditVipApi(exchange);
                    }
                    String giftCount = "";
                    // Only visible inputs contribute to the message. onCreate hides the input for
                    // a currency the goods does not charge.
                    if (exchange.giftCountInput.getVisibility() == View.VISIBLE) {
                        giftCount = exchange.giftCountInput.getText().toString();
                    }
                    String bonusCount = "";
                    if (exchange.bonusCountInput.getVisibility() == View.VISIBLE) {
                        bonusCount = exchange.bonusCountInput.getText().toString();
                    }
                    String message;
                    // For example, gift "100" with bonus "20" gives "确认支付100G分+20点券". A hidden
                    // gift input with bonus "20" gives "确认支付20点券".
                    if (!giftCount.isEmpty()) {
                        message = "确认支付" + giftCount + "G分";
                        if (!bonusCount.isEmpty()) {
                            message = message + "+" + bonusCount + "点券";
                        }
                    } else {
                        message = "确认支付" + bonusCount + "点券";
                    }
                    // The parsed count, the phone number and the VIP level read from
                    // "crm_vip_level" are captured now and handed to ExchangeSubmitListener for
                    // the confirm button. CancelDialogListener handles cancel.
                    exchange.showSimpleContentDialog("提示", message, "确定", "取消",
                            new ExchangeSubmitListener(exchange, count, phone, vipLevel), new CancelDialogListener(exchange));
                }
            }
        } else {
            Toast.makeText(exchange, "请输入兑换数量！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each handled result code reads "name" and "id" from data without a null check, so these
        // results must come with an Intent carrying both extras.
        if (resultCode == 993) {
            this.appNameText.setTextColor(Color.parseColor("#454545"));
            this.appNameText.setText(data.getStringExtra("name"));
            String tempAppId = data.getStringExtra("id");
            // A different app id resets the zone and the server to grey placeholders and clears
            // their ids. It also shows the role label and arrow again and hides roleInput. Picking
            // the same app keeps them.
            if (!tempAppId.equals(appId)) {
                this.zoneNameText.setTextColor(Color.parseColor("#cccccc"));
                this.zoneNameText.setText(getString(R.string.crm_exchange_placeholder_area));
                this.zoneId = "";

                this.roleNameText.setTextColor(Color.parseColor("#cccccc"));
                this.roleNameText.setText(getString(R.string.crm_exchange_placeholder_server));
                this.serverId = "";

                this.serverNameText.setTextColor(Color.parseColor("#cccccc"));
                this.serverNameText.setText(getString(R.string.crm_exchange_placeholder_role));
                this.serverNameText.setVisibility(View.VISIBLE);
                this.arrowView.setVisibility(View.VISIBLE);
                this.roleInput.setHint(getString(R.string.crm_exchange_role_prompt));
                this.roleInput.setVisibility(View.GONE);
            }
            // appId is assigned only after the comparison, so the comparison sees the old value.
            // The new value is also saved under "crm_gift_appid".
            appId = tempAppId;
            GlobalSettings.putString("crm_gift_appid", appId);
            // zoneRow gets its click listener only here, so a zone can be picked only after an
            // app.
            this.zoneRow.setOnClickListener(new OpenAreaListListener(this));
        } else if (resultCode == 991) {
            this.zoneNameText.setTextColor(Color.parseColor("#454545"));
            this.zoneNameText.setText(data.getStringExtra("name"));

            String tempZoneId = data.getStringExtra("id");
            if (!tempZoneId.equals(zoneId)) {
                this.roleNameText.setTextColor(Color.parseColor("#cccccc"));
                this.roleNameText.setText(getString(R.string.crm_exchange_placeholder_server));
                this.serverId = "";

                this.serverNameText.setTextColor(Color.parseColor("#cccccc"));
                this.serverNameText.setText(getString(R.string.crm_exchange_placeholder_role));
                this.serverNameText.setVisibility(View.VISIBLE);
                this.arrowView.setVisibility(View.VISIBLE);
                this.roleInput.setHint(getString(R.string.crm_exchange_role_prompt));
                this.roleInput.setVisibility(View.GONE);
            }
            zoneId = tempZoneId;
            // serverRow becomes clickable only after a zone result.
            this.serverRow.setOnClickListener(new OpenServerListListener(this));
        } else if (resultCode == 992) {
            // 选中游戏服务器后调用，用来获取角色列表
            this.roleNameText.setTextColor(Color.parseColor("#454545"));
            this.roleNameText.setText(data.getStringExtra("name"));
            // serverId is overwritten without any comparison. The loading dialog is shown before
            // the request, and exchangeCallback receives the character list for all four ids.
            this.serverId = data.getStringExtra("id");
            showDialogLoading("正在检查游戏角色");
            new OpenGameApi(this).getGameCharactersList(appId, zoneId, serverId, accountId, exchangeCallback);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_exchange);

        initTitleOfActionBar("确认兑换");
        initBackOfActionBar();

        goodsNameText = (TextView) findViewById(R.id.exchange_goods_name);
        goodsDescText = (TextView) findViewById(R.id.exchange_goods_desc);
        goodsPriceText = (TextView) findViewById(R.id.exchange_goods_price);

        exchangeCountInput = (EditText) findViewById(R.id.exchange_goods_count);
        leftArrow = (ImageView) findViewById(R.id.exchange_goods_minus);
        // The minus control starts disabled.
        leftArrow.setEnabled(false);
        leftArrow.setOnClickListener(new DecreaseQuantityListener(this));

        rightArrow = (ImageView) findViewById(R.id.exchange_goods_plus);
        rightArrow.setOnClickListener(new IncreaseQuantityListener(this));

        accountRow = (RelativeLayout) findViewById(R.id.exchange_account_row);
        // The account row opens an input dialog and the game row opens the game list. The zone and
        // server rows get listeners only from onActivityResult.
        accountRow.setOnClickListener(new ShowInputDialogListener(this));
        gameRow = (RelativeLayout) findViewById(R.id.exchange_game_row);
        gameRow.setOnClickListener(new OpenGameListListener(this));
        zoneRow = (RelativeLayout) findViewById(R.id.exchange_area_row);
        serverRow = (RelativeLayout) findViewById(R.id.exchange_game_server_row);
        roleRow = (RelativeLayout) findViewById(R.id.exchange_role_row);

        // Both price rows start hidden, and the branch below reveals the ones the goods charges.
        vipRow = (RelativeLayout) findViewById(R.id.exchange_gift_row);
        vipRow.setVisibility(View.GONE);
        bonusRow = (RelativeLayout) findViewById(R.id.exchange_bonus_row);
        bonusRow.setVisibility(View.GONE);

        goodsCountText = (TextView) findViewById(R.id.exchange_goods_price_count);
        appNameText = (TextView) findViewById(R.id.exchange_game_textview);
        zoneNameText = (TextView) findViewById(R.id.exchange_area_textview);
        // roleNameText is bound to the game-server text view and serverNameText to the role text
        // view. onActivityResult and showOptionDialog use them under these names.
        roleNameText = (TextView) findViewById(R.id.exchange_game_server_textview);
        serverNameText = (TextView) findViewById(R.id.exchange_role_textview);
        roleInput = (EditText) findViewById(R.id.exchange_role_input);
        arrowView = (ImageView) findViewById(R.id.exchange_role_arrow);

        giftCountInput = (EditText) findViewById(R.id.exchange_gift_count);
        bonusCountInput = (EditText) findViewById(R.id.exchange_bonus_count);

        submitButton = (Button) findViewById(R.id.exchange_submit);
        // The submit button runs ReloadListener.
        submitButton.setOnClickListener(new ReloadListener(this));

        goodsService = new CreditVipApi(this);

        goodsInfo = (StatisticsInfo) getIntent().getSerializableExtra("goods_info");

        goodsNameText.setText(goodsInfo.getDateText());
        goodsDescText.setText(goodsInfo.getThirdText());
        // For example, expense 100 with month 20 shows both rows holding "100" and "20". Expense 0
        // with month 20 shows only the bonus row. Both at zero falls to the last branch, which
        // shows the gift row with "0".
        if (goodsInfo.getExpenseCount() > 0 && goodsInfo.getMonthCount() > 0) {
            this.vipRow.setVisibility(View.VISIBLE);
            this.giftCountInput.setText(goodsInfo.getExpenseCount() + "");

            this.bonusRow.setVisibility(View.VISIBLE);
            this.bonusCountInput.setText(goodsInfo.getMonthCount() + "");
        } else if (goodsInfo.getExpenseCount() > 0) {
            this.vipRow.setVisibility(View.VISIBLE);
            this.giftCountInput.setText(goodsInfo.getExpenseCount() + "");
            // Hiding the input itself, not only its row, is what makes submitExchange leave that
            // amount out of the confirmation message.
            this.bonusCountInput.setVisibility(View.GONE);
        } else if (goodsInfo.getMonthCount() > 0) {
            this.bonusRow.setVisibility(View.VISIBLE);
            this.bonusCountInput.setText(goodsInfo.getMonthCount() + "");
            this.giftCountInput.setVisibility(View.GONE);
        } else {
            this.vipRow.setVisibility(View.VISIBLE);
            this.giftCountInput.setText(goodsInfo.getExpenseCount() + "");
            this.bonusCountInput.setVisibility(View.GONE);
        }

        // All four game rows share one visibility, and hiding them also makes submitExchange skip
        // their selection checks.
        if (goodsInfo.getOnlineCount() <= 0) { // 不需要填写游戏内赠品的情况
            this.gameRow.setVisibility(View.GONE);
            this.zoneRow.setVisibility(View.GONE);
            this.serverRow.setVisibility(View.GONE);
            this.roleRow.setVisibility(View.GONE);
        } else {
            this.gameRow.setVisibility(View.VISIBLE);
            this.zoneRow.setVisibility(View.VISIBLE);
            this.serverRow.setVisibility(View.VISIBLE);
            this.roleRow.setVisibility(View.VISIBLE);
        }

        // Keeps the soft keyboard closed when the screen opens, even though it contains inputs.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void onResume() {
        if (userService == null) {
            userService = new VipAccountApi(this);
        }
        // Every resume starts a points query for the id stored under "crm_hightsndaid", with a
        // fresh BalanceResponseHandler. This happens before super.onResume().
        String sndaId = GlobalSettings.getString2("crm_hightsndaid", "");
        userService.queryPointsBySdid(sndaId, new BalanceResponseHandler(this));
        super.onResume();
    }

}
