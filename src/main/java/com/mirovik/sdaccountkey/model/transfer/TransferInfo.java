/*
 * Mutable holder for a transfer. It carries a lookup result (resultCode, resultMsg, targetSndaId),
 * then check-step data (orderId, traceId, checkToken, checkInfo), and a nested CheckInfo with a
 * check type and key list. The string checkInfo and the object mCheckInfo are separate fields, and
 * setting one never updates the other. Every field is private and reached only through plain
 * getters and setters.
 */
package com.mirovik.sdaccountkey.model.transfer;

public class TransferInfo {

    /**
     * 获取targetSndaId的请求返回信息
     */
    //查询结果 1-查询成功，其他表示查询失败
    private int resultCode;
    //查询结果提示
    private String resultMsg;
    //后台的对应的通行证的Id
    private String targetSndaId;

    /**
     * 中间校验的流程
     */
    //订单号
    private String orderId;
    //交易跟踪号
    private String traceId;
    //中间通行证收取校验的token
    private String checkToken;
    //中间通行证收取校验的Info
    private String checkInfo;
    /**
     * Starts null; a CheckInfo with defaults exists only after one is created and passed to
     * setmCheckInfo.
     */
    private CheckInfo mCheckInfo;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getTargetSndaId() {
        return targetSndaId;
    }

    public void setTargetSndaId(String targetSndaId) {
        this.targetSndaId = targetSndaId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getCheckToken() {
        return checkToken;
    }

    public void setCheckToken(String checkToken) {
        this.checkToken = checkToken;
    }

    public String getCheckInfo() {
        return checkInfo;
    }

    public void setCheckInfo(String checkInfo) {
        this.checkInfo = checkInfo;
    }

    public CheckInfo getmCheckInfo() {
        return mCheckInfo;
    }

    public void setmCheckInfo(CheckInfo mCheckInfo) {
        this.mCheckInfo = mCheckInfo;
    }

    public static class CheckInfo {
        private int checkType;
        private String keyList;

        /**
         * Defaults to CHECK_TYPE_PASS (0) and an empty keyList, so getKeyList on a fresh instance
         * returns "" rather than null.
         */
        public CheckInfo() {
            checkType = CHECK_TYPE_PASS;
            keyList = "";
        }

        /**
         * 不需要输入密码的校验
         */
        public static final int CHECK_TYPE_PASS = 0;
        /**
         * 支付密码校验
         */
        public static final int CHECK_TYPE_A6 = CHECK_TYPE_PASS + 1;
        /**
         * 安全卡
         */
        public static final int CHECK_TYPE_SECURITY_CARD = CHECK_TYPE_A6 + 1;
        /**
         * 手机校验
         */
        public static final int CHECK_TYPE_PHONE = CHECK_TYPE_SECURITY_CARD << 2;
        /**
         * 实名校验
         */
        public static final int CHECK_TYPE_A8 = CHECK_TYPE_PHONE << 1;

        /**
         * The constants resolve to PASS 0, A6 1, SECURITY_CARD 2, PHONE 2 << 2 = 8 and A8 8 << 1 =
         * 16; setCheckType stores any int without checking it against them.
         */
        public int getCheckType() {
            return checkType;
        }

        public void setCheckType(int checkType) {
            this.checkType = checkType;
        }

        public String getKeyList() {
            return keyList;
        }

        public void setKeyList(String keyList) {
            this.keyList = keyList;
        }
    }

}
