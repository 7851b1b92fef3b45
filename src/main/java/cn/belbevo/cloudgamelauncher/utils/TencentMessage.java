/*
 * Turns a numeric error code into a Chinese prompt message for display. The public method only
 * forwards to a private switch that holds the texts.
 */
package cn.belbevo.cloudgamelauncher.utils;

public class TencentMessage {
    public static String promptMsgByCode(int i) {
        return  switchMessageByCode(i);
    }

    private static String switchMessageByCode(int i) {
        String txt;
        // Codes 1 to 8 cover busy or short-resource states, invalid or expired tickets, SDP and
        // game-launch failures and save download failure. Codes 10000 to 10009 cover SDP setup,
        // node connection, login elsewhere, token and reconnect-token failures, server kicks and
        // timeouts. Codes without a case, such as 0, 9 or 10003, get the default unknown-error
        // text, so the result is never null.
        switch (i) {
            case 1: {
                txt = "系统繁忙,请稍后重试";
                break;
            }

            case 2: {
                txt = "票据不合法";
                break;
            }
            case 3: {
                // Code 3 carries advice to use more than 10 Mbps of bandwidth rather than an error
                // description.
                txt = "我们建议您使用超过10Mbps的带宽以完美体验腾讯云云游戏";
                break;
            }
            case 4: {
                txt = "资源不足,请稍后重试";
                break;
            }

            case 5: {
                txt = "票据失效";
                break;
            }

            case 6: {
                txt = "SDP错误信息错误";
                break;
            }
            case 7: {
                txt = "游戏拉起失败";
                break;
            }

            case 8: {
                txt = "下载用户游戏存档失败";
                break;
            }

            case 10000: {
                txt = "设置远端SDP异常";
                break;
            }

            case 10001: {
                txt = "设置本地SDP异常";
                break;
            }

            case 10002: {
                txt = "节点连接异常";
                break;
            }

            case 10004: {
                txt = "用户已在其他设备登录";
                break;
            }

            case 10005: {
                txt = "本地获取的token失效(有效时间80s)";
                break;
            }

            case 10006: {
                txt = "获取重连token失败";
                break;
            }

            case 10007: {
                txt = "获取重连token超时";
                break;
            }

            case 10008: {
                txt = "服务端原因踢出节点";
                break;
            }

            case 10009: {
                txt = "连接超时";
                break;
            }


            default:

                txt = "未知错误";
                break;
        }
        return txt;
    }
}
