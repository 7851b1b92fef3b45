/*
 * Keeps the dynamic password state in a shared DynamicKeyData, loads it from GlobalSettings and
 * computes the current password through AkDkpwdNative. loadFromPrefs must run before getPassword,
 * because it is the only place nativeKey is created. refreshPassword shows a progress popup and
 * starts a DynamicPrefixRequest. PasswordRefreshCallback then hides the popup and posts message 2
 * or 4 to the handler, and dismissing the popup posts 7.
 */
package com.mirovik.sdaccountkey.keymanage.dynamickey;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.PopupWindow;

import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.core.service.account.DynamicPrefixRequest;
import com.mirovik.sdaccountkey.util.view.DialogUtil;
import com.quararex.whq.android.util.codec.Base64Codec;

/**
 * 动态密码控制器
 * 
 */
public final class DynamicKeyController {

	private final String tag = "AkDynamicPwdKeyCtller";
	/**
	 * Codes the handler receives; the callbacks send 2, 4 and 7 as literals, so these values must
	 * stay in step with them.
	 */
	private final int msgSuccess = 2;
	private final int msgError = 4;
	private final int msgDismiss = 7;
	/**
	 * 动态密码的相关数据
	 */
	public DynamicKeyData keyData;
	private AkDkpwdNative nativeKey = null;
	private Context context = null;
	/**
	 * Package-private so both callbacks can hide it; it is created once and then reused.
	 */
	PopupWindow progressPopup = null;

	/**
	 * 动态密码控制器
	 */
	public DynamicKeyController(Context context) {
		this.context = context;
		this.keyData = new DynamicKeyData();
	}

	/**
	 * 刷新动态密码
	 * 
	 * @param handler
	 *            消息实例
	 */
	public void refreshPassword(final Context context, Handler handler) {
		// Only the first call builds the popup, so its dismiss listener keeps the handler from
		// that call. The context must be an Activity, or the casts throw.
		if (progressPopup == null) {
			progressPopup = DialogUtil.initProgressDialog((Activity) context,
					new PopupDismissListener(this, handler));
		}
		DialogUtil.showProgressDialog((Activity) context, progressPopup, "动态密码刷新中，请稍候...");
		new DynamicPrefixRequest(keyData, context)
				.execute(new PasswordRefreshCallback(this, handler));
	}

	/**
	 * 设置动态密码前缀是否启用
	 */
	public void setPrefixEnabled(boolean enabled) {
		GlobalSettings.putBoolean("ak_dk_prefix_enable_pref", enabled);
		keyData.prefixEnabled = enabled;
	}

	/**
	 * 判断动态密码前缀是否启用
	 * 
	 * @return true：启用；false：禁用
	 */
	public boolean isPrefixEnabled() {
		// Reads the stored preference, false when never set, rather than keyData.prefixEnabled.
		return GlobalSettings.getBoolean2("ak_dk_prefix_enable_pref", false);
	}

	public void loadFromPrefs() {
		nativeKey = new AkDkpwdNative();
		keyData.seed = GlobalSettings.getString2("ak_dk_seed_index", null);
		Log.d(tag, "init seed data from prefrence" + (keyData.seed != null));
		keyData.open = GlobalSettings.getBoolean2("ak_dynamic_key_open_pref",
				false);
		keyData.timeOffset = System.currentTimeMillis()
				- AppHelper.getTimeOffset();
		keyData.type = GlobalSettings.getInt2("ak_dk_type_index", 102);
	}

	/**
	 * 获取动态密码
	 * 
	 * @return 密码实例
	 */
	public AkDkPwdSwapData getPassword() {
		byte[] seed = new byte[32];

		// A seed already in memory is used as is. Otherwise every field, sn included, is reloaded
		// from GlobalSettings, and null is returned when no seed is stored.
		if (keyData.seed != null) {
			try {
				seed = keyData.seed.getBytes();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {

			String seed1 = null;
			seed1 = GlobalSettings.getString2("ak_dk_seed_index", null);
			if (seed1 != null) {
				keyData.seed = seed1;
			}

			keyData.open = GlobalSettings.getBoolean2(
					"ak_dynamic_key_open_pref", false);
			keyData.sn = GlobalSettings.getString2("ak_dk_sn_index", null);
			keyData.timeOffset = AppHelper.getTimeOffset();
			keyData.type = GlobalSettings.getInt2("ak_dk_type_index", 102);
			if (keyData.seed == null) {
				return null;
			}
			seed = keyData.seed.getBytes();
		}

		// Offset-corrected time in whole seconds; e.g. 1,700,000,000,900 ms with an offset of 900
		// gives 1,700,000,000. keyData.timeOffset is not used here.
		long timeUTC = (System.currentTimeMillis() - AppHelper
				.getTimeOffset()) / 1000;
		int type = keyData.type;// 动态密码类型
		AkDkPwdSwapData pwd = nativeKey.GetPassword(type, timeUTC, seed);
		return pwd;
	}

	/**
	 * 判断是否有种子
	 * 
	 * @return 有/无
	 */
	public boolean hasSeed() {
		boolean hasSeed = false;
		// False whenever the preference key is absent, even if keyData.seed is set; otherwise a
		// stored seed is cached into keyData.
		if (!GlobalSettings.contains2("ak_dk_seed_index")) {
		} else {
			if (keyData.seed == null) {
				String seed = null;
				seed = GlobalSettings.getString2("ak_dk_seed_index", null);
				if (seed != null) {
					keyData.seed = seed;
				}
				if (keyData.seed != null) {
					hasSeed = true;
				}
			} else {
				hasSeed = true;
				Log.d(tag, "mDynamicPwdKey.mSeed is 2 ");
			}
		}
		return hasSeed;
	}

}
