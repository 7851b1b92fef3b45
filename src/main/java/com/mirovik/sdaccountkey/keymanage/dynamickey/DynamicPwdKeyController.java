/*
 * Produces a time-based dynamic password from a seed kept in preferences by passing the key type,
 * the corrected current time in seconds and the seed bytes to a native generator. The seed and
 * settings are cached in a shared DynamicKeyState that callers can also read. loadState must run
 * before generatePassword, because only loadState creates the native object that generatePassword
 * calls.
 */
package com.mirovik.sdaccountkey.keymanage.dynamickey;

import android.content.Context;
import android.util.Log;

import com.mirovik.sdaccountkey.common.AkCommonUtils;
import com.mirovik.sdaccountkey.common.PrefsStore;
import com.quararex.whq.android.util.codec.Base64Codec;

public final class DynamicPwdKeyController 
{
	private final String TAG = "AkDynamicPwdKeyCtller";
	private Context context;
	public DynamicKeyState state;
	private AkDkpwdNative nativeKey = null;
	
	public DynamicPwdKeyController(Context context)
	{
		this.context = context;
		state = new DynamicKeyState();
	}
	
	/**
	 * Returns false when the seed preference key is absent. Otherwise it loads the seed into state
	 * if none is cached yet and reports whether a seed is now held.
	 */
	public final boolean isSeedAvailable()
	{
		// update from preference

		if(!PrefsStore.contains2("ak_dk_seed_index"))
		{
			return false;
		}
		else if(state.seed == null)
		{
			String seed = PrefsStore.getString2("ak_dk_seed_index", null);
			if (seed != null) {
				state.seed = seed;
			}
			if(state.seed == null) {
				return false;
			} else {
				return true;
			}
		}
		else
		{
			Log.d(TAG, "mDynamicPwdKey.mSeed is 2 set");
			return true;
		}
	}
	public final void loadState() {
		nativeKey = new AkDkpwdNative();
		state.seed = PrefsStore.getString2("ak_dk_seed_index", null);
		Log.d(TAG, "init seed data from prefrence");
		state.enabled = PrefsStore.getBoolean2("ak_dynamic_key_open_pref", false);
		state.startTime = System.currentTimeMillis() - AkCommonUtils.getTimeDistance();
		// The key type defaults to 102 when none is stored.
		state.keyType = PrefsStore.getInt2("ak_dk_type_index", 102);
	}
	
	public final AkDkPwdSwapData generatePassword() 
	{
		byte seedData[] = new byte[32];
		if(state.seed != null)
		{
			try
            {
                // getBytes encodes with the platform default charset, so the same seed string
                // always yields the same bytes on a given device.
                seedData = state.seed.getBytes();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            
		}
		else 
		{
			// With no cached seed, this branch reloads the seed, enabled flag, serial number, time
			// offset and type from preferences. It returns null if there is still no seed.
			String seed = PrefsStore.getString2("ak_dk_seed_index", null);;
			if (seed != null) {
				state.seed = seed;
			}
			state.enabled = PrefsStore.getBoolean2("ak_dynamic_key_open_pref", false);
			seed = null;
			state.serialNumber = PrefsStore.getString2("ak_dk_sn_index", seed);
			state.startTime = AkCommonUtils.getTimeDistance();
			state.keyType = PrefsStore.getInt2("ak_dk_type_index", 102);
			if (state.seed == null)
				return null;
			else
				seedData = state.seed.getBytes();
		}
		// The time is given in whole seconds after subtracting the offset. For example, 10,000 ms
		// minus a 2,500 ms offset is 7,500 ms, which integer division turns into 7.
		return nativeKey.GetPassword(state.keyType,
				(System.currentTimeMillis() - AkCommonUtils.getTimeDistance()) / 1000, seedData);
		
	}
}
