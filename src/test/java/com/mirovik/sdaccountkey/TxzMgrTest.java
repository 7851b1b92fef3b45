package com.mirovik.sdaccountkey;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.accountManage.TXZAccountInfoActivity;
import com.mirovik.sdaccountkey.activity.accountManage.TXZMultiAccountMgrActivity;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.crm.ui.CRM_GameList;
import com.mirovik.sdaccountkey.crm.ui.CRM_Gift_AddAcount;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.ui.TXZLockAniActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import replacement.server.AccountRoutes;
import replacement.server.TxzRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The TXZ account manager that the crm screens open by class name to pick one of the user's bound accounts. */
@RunWith(RobolectricTestRunner.class)
public class TxzMgrTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static int users;
    String user;

    @Before
    public void login() {
        user = String.valueOf(9101 + users++);
        UserLoginResponse info = new UserLoginResponse();
        info.user_id = user;
        info.USERSESSID = app.server.openSession(user, "1391234" + user);
        Session.setUserInfo(info);
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    static String title(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.item_title)).getText().toString();
    }

    /** Adding a gift claim account: the account row opens the manager, the picked account comes back and the area row opens. */
    @Test
    public void giftAccountPickedInTheManager() throws Exception {
        app.server.account.bind(user, "sd91", "玩家九一");
        app.server.account.bind(user, "sd92", "玩家九二");
        CRM_Gift_AddAcount add = AppRule.launch(CRM_Gift_AddAcount.class, new Intent());
        add.findViewById(R.id.btn_gift_game).performClick();
        Intent open = Shadows.shadowOf(add).getNextStartedActivity();
        TXZMultiAccountMgrActivity manager = AppRule.launch(TXZMultiAccountMgrActivity.class, open);
        ListView list = (ListView) manager.findViewById(R.id.accountlist);
        AppRule.await("the accounts", () -> list.getCount() == 3); // two and the footer
        assertEquals("玩家九二", title(list, 1));
        Shadows.shadowOf(list).performItemClick(1);
        assertTrue(manager.isFinishing());
        Shadows.shadowOf(add).receiveResult(open, Shadows.shadowOf(manager).getResultCode(), Shadows.shadowOf(manager).getResultIntent());
        assertEquals("玩家九二", ((TextView) add.findViewById(R.id.gift_game_account)).getText().toString());
        add.findViewById(R.id.gift_game_area_row).performClick();
        assertEquals(CRM_GameList.class.getName(), Shadows.shadowOf(add).getNextStartedActivity().getComponent().getClassName());
    }

    /** The VIP hotline's pick (from "crm", as the crm screens send it): the picked account's call screen opens. */
    @Test
    public void hotlinePickOpensTheCall() throws Exception {
        app.server.account.bind(user, "sd95", "玩家九五");
        TXZMultiAccountMgrActivity manager = AppRule.launch(TXZMultiAccountMgrActivity.class, new Intent().putExtra("from", "crm"));
        ListView list = (ListView) manager.findViewById(R.id.accountlist);
        AppRule.await("the account", () -> list.getCount() == 2);
        assertEquals(View.GONE, manager.findViewById(R.id.bottomLayout).getVisibility());
        Shadows.shadowOf(list).performItemClick(0);
        Intent call = Shadows.shadowOf(manager).getNextStartedActivity();
        assertEquals(com.mirovik.sdaccountkey.crm.ui.CRM_Tel_Calling.class.getName(), call.getComponent().getClassName());
        assertEquals("sd95", call.getStringExtra("sndaid"));
        assertTrue(manager.isFinishing());
    }

    /** A tap on an account (the manager as the TXZ screens open it) opens its detail: its name and lock switches. */
    @Test
    public void anAccountOpensItsDetail() throws Exception {
        AccountRoutes.Account account = app.server.account.bind(user, "sd96", "玩家九六");
        account.locks[0] = 1;
        TXZMultiAccountMgrActivity manager = AppRule.launch(TXZMultiAccountMgrActivity.class, new Intent());
        ListView list = (ListView) manager.findViewById(R.id.accountlist);
        AppRule.await("the account", () -> list.getCount() == 2);
        account.displayName = "九六改名";
        Shadows.shadowOf(list).performItemClick(0);
        TXZAccountInfoActivity detail = AppRule.launch(TXZAccountInfoActivity.class, AppRule.started(manager));
        TextView name = (TextView) detail.findViewById(R.id.txz_account_info_id);
        AppRule.await("the queried name", () -> "九六改名".equals(name.getText().toString()));
        assertEquals(true, ReflectionHelpers.getField(detail.findViewById(R.id.txz_account_info_login_toggle), "checked"));
        assertEquals(false, ReflectionHelpers.getField(detail.findViewById(R.id.txz_account_info_transfer_protection_toggle), "checked"));
    }

    /**
     * Deleting an account on its detail shows the unbind confirmation with its warning; confirmed, and the password
     * the next dialog asks for given, the server unbinds the account.
     */
    @Test
    public void deletingAnAccountWarnsAndUnbindsItOnTheServer() throws Exception {
        app.server.account.bind(user, "sd98", "玩家九八");
        TXZAccountInfoActivity detail = verifiedDetail();
        detail.findViewById(R.id.txz_account_info_del).performClick();
        AppRule.await("the warning", () -> dialog() != null && dialog().findViewById(R.id.warn_text) != null
                && ((TextView) dialog().findViewById(R.id.warn_text)).getText().toString().startsWith("解绑后，本手机将不再是该账号的安全手机"));
        assertEquals("确认解绑账号玩家九八吗？", ((TextView) dialog().findViewById(R.id.text1)).getText().toString());
        dialog().findViewById(R.id.common_dialog_btn_ok).performClick();
        AppRule.await("the password dialog", () -> dialog() != null && dialog().findViewById(2131296385) != null);
        ((TextView) dialog().findViewById(2131296385)).setText("a1234");
        dialog().findViewById(R.id.common_dialog_btn_ok).performClick();
        AppRule.await("the unbind", () -> app.server.account.accounts.get(user).isEmpty());
    }

    /** The content of the dialog on top, if one shows. */
    static View dialog() {
        android.widget.PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w == null || !w.isShowing() ? null : w.getContentView();
    }

    /** The cancel button of the dialog on top, if one shows. */
    static View prompt() {
        android.widget.PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w == null || !w.isShowing() ? null : w.getContentView().findViewById(R.id.common_dialog_btn_cancel);
    }

    static int icon(ListView list, int id) {
        View row = list.getAdapter().getView(0, null, list);
        return Shadows.shadowOf(row.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /**
     * The lock switches of a row (edit mode): without a verified phone the user is asked to verify and cancelling
     * sends nothing; once verified, a switch changes what the row shows as the server has switched the lock.
     */
    @Test
    public void lockSwitchesFollowTheServer() throws Exception {
        AccountRoutes.Account account = app.server.account.bind(user, "sd93", "玩家九三");
        // the manager as the plug-in ticket screen opens it after a 9001 reply
        TXZMultiAccountMgrActivity manager = AppRule.launch(TXZMultiAccountMgrActivity.class, new Intent().putExtra("plugin", 1));
        ListView list = (ListView) manager.findViewById(R.id.accountlist);
        AppRule.await("the account", () -> list.getCount() == 2);
        manager.findViewById(R.id.bottomLayout).performClick();
        AppRule.await("edit mode", () -> list.getAdapter().getView(0, null, list)
                .findViewById(R.id.account_item_switch_layout).getVisibility() == View.VISIBLE);
        assertEquals(2130838022, icon(list, R.id.account_item_switch_left));
        assertEquals(2130838088, icon(list, R.id.account_item_switch_right));

        list.getAdapter().getView(0, null, list).findViewById(R.id.account_item_switch_right).performClick();
        AppRule.await("the verify prompt", () -> prompt() != null);
        prompt().performClick();
        AppRule.await("nothing sent", () -> Shadows.shadowOf(android.os.Looper.getMainLooper()).isIdle());
        assertEquals(0, account.locks[2]);
        assertEquals(2130838088, icon(list, R.id.account_item_switch_right));

        TxzRoutes.of(app.server).verified.add(user);
        list.getAdapter().getView(0, null, list).findViewById(R.id.account_item_switch_left).performClick();
        AppRule.await("login locked", () -> icon(list, R.id.account_item_switch_left) == 2130838023);
        assertEquals(1, account.locks[0]);
        list.getAdapter().getView(0, null, list).findViewById(R.id.account_item_switch_right).performClick();
        AppRule.await("coupons locked", () -> icon(list, R.id.account_item_switch_right) == 2130838089);
        assertEquals(1, account.locks[2]);
    }

    /**
     * The login lock switched on the detail (its name row): the lock screen it opens, asked to lock, blinks the lock
     * and closes itself on its fourth tick, the third tick's open lock shown last.
     */
    @Test
    public void switchedLockPlaysTheLockAnimation() throws Exception {
        AccountRoutes.Account account = app.server.account.bind(user, "sd97", "玩家九七");
        TXZAccountInfoActivity detail = verifiedDetail();
        detail.findViewById(R.id.txz_account_info_nickname_layout).performClick();
        AppRule.await("the lock screen", () -> AppRule.started(detail) != null
                && TXZLockAniActivity.class.getName().equals(AppRule.started(detail).getComponent().getClassName()));
        assertEquals(1, account.locks[0]);
        Intent open = AppRule.started(detail);
        assertEquals("1", open.getStringExtra("lock"));
        TXZLockAniActivity lock = AppRule.launch(TXZLockAniActivity.class, open);
        AppRule.await("the end", lock::isFinishing);
        assertEquals(View.GONE, lock.findViewById(R.id.lock_closed_view).getVisibility());
        assertEquals(View.VISIBLE, lock.findViewById(R.id.lock_open_view).getVisibility());
    }

    /** The user verified, the manager (as the TXZ screens open it) opens the detail of the user's first account. */
    TXZAccountInfoActivity verifiedDetail() throws Exception {
        TxzRoutes.of(app.server).verified.add(user);
        TXZMultiAccountMgrActivity manager = AppRule.launch(TXZMultiAccountMgrActivity.class, new Intent());
        ListView list = (ListView) manager.findViewById(R.id.accountlist);
        AppRule.await("the account", () -> list.getCount() == 2);
        Shadows.shadowOf(list).performItemClick(0);
        return AppRule.launch(TXZAccountInfoActivity.class, AppRule.started(manager));
    }
}
