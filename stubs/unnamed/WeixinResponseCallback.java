// Stand-in for the Baidu social share SDK's WeChat result callback (its decompiled package has no name),
// not the real library: tells the user how the share ended.
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WeixinResponseCallback implements IWXAPIEventHandler {
    public final Activity activity;

    public WeixinResponseCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        String text = resp.errCode == BaseResp.ErrCode.ERR_OK ? "分享成功"
                : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "分享已取消" : "分享失败";
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
