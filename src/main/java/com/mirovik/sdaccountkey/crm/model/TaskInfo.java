/*
 * Holds a task record and, in a second group of fields, a privilege-mall order with its delivery
 * details in a ProfileInfo. Many task accessors do not pair by name: a setter writes one field and
 * a differently named getter reads it, so callers must use the matching pair. For example,
 * setTaskProgress fills taskScore, which getTaskLevel returns, and setTaskOwner fills
 * taskProgress, which getTaskNote returns. The order accessors pair more plainly, but getAmount,
 * getTotal, getPoints and getTickets return the unit price, the price text and the two totals.
 */
package com.mirovik.sdaccountkey.crm.model;

/**
 * 任务信息类
 */
public final class TaskInfo {

    private String taskOwner;

    private int taskScore;

    private int taskStep;

    private String taskDesc;

    private String taskProgress;

    private String taskTotal;

    private int taskState;

    private String taskName;

    private int taskRank;

    private int taskTime;

    private long taskId;

    private int taskGroup;

    private int taskCount;

    private int taskType;

    private int taskReward;

    private String taskNote;

    private String taskLevel;

    private int taskExtra;

    private int taskLimit;

    private int taskFlag;

    private int taskOrder;

    /**
     * taskDetail and propExtend each hold a ProfileInfo by reference; the setters store the object
     * passed in, so later changes to that object show through the getters.
     */
    private ProfileInfo taskDetail;

    /**
     * Returns the long set by setTaskIdValue.
     */
    public final long getTaskId() {
        return taskId;
    }

    /**
     * Writes taskType, whereas getTaskLevel reads taskScore, which setTaskProgress sets.
     */
    public final void setTaskLevel(int taskType) {
        this.taskType = taskType;
    }

    public final void setTaskIdValue(long taskId) {
        this.taskId = taskId;
    }

    public final void setTaskDetail(ProfileInfo taskDetail) {
        this.taskDetail = taskDetail;
    }

    public final void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public final String getTaskName() {
        return taskName;
    }

    public final void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public final void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public final String getTaskDesc() {
        return taskDesc;
    }

    public final void setTaskType(int taskReward) {
        this.taskReward = taskReward;
    }

    public final void setTaskNote(String taskLevel) {
        this.taskLevel = taskLevel;
    }

    /**
     * Returns taskProgress, the string given to setTaskOwner.
     */
    public final String getTaskNote() {
        return taskProgress;
    }

    public final void setTaskProgress(int taskScore) {
        this.taskScore = taskScore;
    }

    public final void setTaskOwner(String taskProgress) {
        this.taskProgress = taskProgress;
    }

    /**
     * Returns taskTotal, the string given to setTaskExtra.
     */
    public final String getTaskOwner() {
        return taskTotal;
    }

    public final void setTaskTotal(int taskRank) {
        this.taskRank = taskRank;
    }

    public final void setTaskExtra(String taskTotal) {
        this.taskTotal = taskTotal;
    }

    /**
     * Returns taskOwner, the string given to setTaskTime.
     */
    public final String getTaskOwnerValue() {
        return taskOwner;
    }

    public final void setTaskRank(int taskTime) {
        this.taskTime = taskTime;
    }

    public final void setTaskTime(String taskOwner) {
        this.taskOwner = taskOwner;
    }

    /**
     * Returns taskScore, so setTaskProgress(5) followed by getTaskLevel() gives 5.
     */
    public final int getTaskLevel() {
        return taskScore;
    }

    public final void setTaskScore(int taskExtra) {
        this.taskExtra = taskExtra;
    }

    public final void setTaskFlag(String taskNote) {
        this.taskNote = taskNote;
    }

    /**
     * Returns taskRank, the int given to setTaskTotal.
     */
    public final int getTaskProgress() {
        return taskRank;
    }

    /**
     * Writes taskFlag; the int taskCount is filled by setTaskLimit instead.
     */
    public final void setTaskCount(int taskFlag) {
        this.taskFlag = taskFlag;
    }

    /**
     * Returns taskTime, the int given to setTaskRank.
     */
    public final int getTaskTotal() {
        return taskTime;
    }

    public final void setTaskLimit(int taskCount) {
        this.taskCount = taskCount;
    }

    /**
     * Returns taskExtra, which setTaskScore writes, so this pair does match.
     */
    public final int getTaskScore() {
        return taskExtra;
    }

    public final void setTaskOrder(int taskLimit) {
        this.taskLimit = taskLimit;
    }

    /**
     * Returns taskNote, the string given to setTaskFlag.
     */
    public final String getTaskExtra() {
        return taskNote;
    }

    /**
     * Writes taskOrder, while setTaskGroupValue fills taskGroup.
     */
    public final void setTaskGroup(int taskOrder) {
        this.taskOrder = taskOrder;
    }

    public final ProfileInfo getTaskDetail() {
        return taskDetail;
    }

    public final void setTaskGroupValue(int taskGroup) {
        this.taskGroup = taskGroup;
    }

    public final void setTaskStep(int taskStep) {
        this.taskStep = taskStep;
    }

    // as a privilege-mall order (crm/ui/OrderDetailResponseHandler fills it, Crm_GMallOrderDetail shows it)
    private long orderIdx;
    private String orderTime;
    private int vipLevel;
    private int goodsIdx;
    private String goodsName;
    private int goodsType;
    private String logisticsMode;
    private int amount;
    /**
     * The numeric status is kept raw, and getStatus turns it into text when read.
     */
    private int status;
    private int creditsValue;
    private int couponValue;
    private int creditsPrice;
    private int couponPrice;
    private int creditsPriceTotal;
    private int couponPriceTotal;
    private int gPrice;
    private String price;
    private int enabled;
    private ProfileInfo propExtend;

    public final void setOrderIdx(long orderIdx) {
        this.orderIdx = orderIdx;
    }

    public final void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    /** The time of the order. */
    public final String getTime() {
        return orderTime;
    }

    public final void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public final void setGoodsIdx(int goodsIdx) {
        this.goodsIdx = goodsIdx;
    }

    public final void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /** The name of the goods ordered. */
    public final String getTitle() {
        return goodsName;
    }

    public final void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public final void setLogisticsMode(String logisticsMode) {
        this.logisticsMode = logisticsMode;
    }

    /** How many were ordered. */
    public final void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Returns amount, the quantity set by setAmount.
     */
    public final int getCount() {
        return amount;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    /** The order status as text (OrderStatusUtil). */
    public final String getStatus() {
        // Delegates the conversion to OrderStatusUtil on every call, so the text follows whatever
        // that helper maps for the stored int.
        return com.mirovik.sdaccountkey.crm.help.OrderStatusUtil.getStatusText(status);
    }

    public final void setCreditsValue(int creditsValue) {
        this.creditsValue = creditsValue;
    }

    public final void setCouponValue(int couponValue) {
        this.couponValue = couponValue;
    }

    public final void setCreditsPrice(int creditsPrice) {
        this.creditsPrice = creditsPrice;
    }

    public final void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }

    /** G points paid for the whole order. */
    public final void setCreditsPriceTotal(int creditsPriceTotal) {
        this.creditsPriceTotal = creditsPriceTotal;
    }

    /**
     * Returns creditsPriceTotal exactly as set, without computing it from creditsPrice and amount;
     * for example, a unit price of 100 and an amount of 3 do not yield 300 here unless the caller
     * set that total.
     */
    public final int getPoints() {
        return creditsPriceTotal;
    }

    /** Coupons paid for the whole order. */
    public final void setCouponPriceTotal(int couponPriceTotal) {
        this.couponPriceTotal = couponPriceTotal;
    }

    /**
     * Likewise returns couponPriceTotal exactly as set, without deriving it from couponPrice.
     */
    public final int getTickets() {
        return couponPriceTotal;
    }

    /** The unit price in G points. */
    public final void setGPrice(int gPrice) {
        this.gPrice = gPrice;
    }

    /**
     * Returns gPrice, the unit price from setGPrice, not the quantity; getCount returns the
     * quantity.
     */
    public final int getAmount() {
        return gPrice;
    }

    /** The price (money) as the server writes it. */
    public final void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns the price string from setPrice as it is.
     */
    public final String getTotal() {
        return price;
    }

    public final void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    /** Where the goods go (account, game, area, server, role). */
    public final void setPropExtend(ProfileInfo propExtend) {
        this.propExtend = propExtend;
    }

    /**
     * Returns the ProfileInfo given to setPropExtend, or null if none was set.
     */
    public final ProfileInfo getExtraInfo() {
        return propExtend;
    }
}
