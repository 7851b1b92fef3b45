/*
 * Serves two roles with one set of fields: a block of game statistics (counts, income and text
 * labels) and a privilege-mall goods entry whose accessors reuse the statistics fields.
 * getGoodsIdx, getName, getImageUrl, getCreditsPrice, getCouponPrice and getGPrice read newCount,
 * dateText, totalText, weekCount, monthCount and expense. Calling a statistics setter therefore
 * changes the goods view, and the reverse. Several getters also read a field other than the one
 * their name gives: getExpenseCount reads weekCount, getRateText reads rateCount and getTotalText
 * reads totalTextCount. Anyone changing a field must check every accessor that reads it.
 */
package com.mirovik.sdaccountkey.crm.model;

import java.io.Serializable;

public final class StatisticsInfo implements Serializable {

    /**
     * weekCount backs getExpenseCount and getCreditsPrice, and monthCount backs getMonthCount and
     * getCouponPrice; for example, setWeekCount(30) makes both getExpenseCount() and
     * getCreditsPrice() return 30.
     */
    private int weekCount, monthCount;
    /**
     * A double that is read only through getGPrice, which casts it to int.
     */
    private double expense;
    private int extraCount1, extraCount2, extraCount3, extraCount4,
            extraCount5, peakCount;

    /**
     * 总玩家数
     */
    private int userCount;

    /**
     * 当前在线人数
     */
    private int onlineCount;

    private int extraCount6;

    private int extraCount7;

    private int extraCount8, extraCount9;

    /**
     * Read by getActiveCount and written by setActiveCount, with no link to the other counts.
     */
    private int activeCount;

    private int extraCount10;

    /**
     * An int count that is separate from the fourthText string set by setFourthText.
     */
    private int fourthCount;

    private int totalCount;

    /**
     * Returned by getTotalText, which therefore yields the int set through setTotalTextCount
     * rather than the totalText string.
     */
    private int totalTextCount;

    /**
     * 当前统计周期:每月统计、周统计等
     */
    private String periodText;

    /**
     * 每日统计数据
     */
    private String dateText;

    /**
     * 周期总额
     */
    private String totalText;

    /**
     * 付费率
     */
    private String rateText;

    /**
     * summary
     */
    private String summaryText;

    private String firstText;

    private String secondText;

    private String thirdText;

    private String fourthText;

    private String extraText;

    /**
     * 新增玩家数目
     */
    private int newCount;

    /**
     * A second date string, independent of dateText: getDateTextValue returns it, and setDateText
     * does not touch it.
     */
    private String dateTextValue;

    /**
     * 当前在线峰值
     */
    private int peakCountValue;

    private int onlineCountValue;

    /**
     * Separate from dayCount: setDayCountValue writes here, while getDayCount reads dayCount.
     */
    private int dayCountValue;

    /**
     * 总收入
     */
    private double income;

    private int dayCount;

    /**
     * 付费率
     */
    private int rateCount;

    public final int getActiveCount() {
        return activeCount;
    }

    /**
     * income is a double returned unchanged by getIncome, with no link to expense.
     */
    public final void setIncome(double income) {
        this.income = income;
    }

    public final void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public final void setDateText(String dateText) {
        this.dateText = dateText;
    }

    /**
     * Same field as getGoodsIdx, so setNewCount also sets the goods index.
     */
    public final int getNewCount() {
        return newCount;
    }

    /**
     * Writes expense, the double that getGPrice later truncates to an int.
     */
    public final void setExpense(double expense) {
        this.expense = expense;
    }

    public final void setActiveCount(int activeCount) {
        this.activeCount = activeCount;
    }

    public final void setPeriodText(String periodText) {
        this.periodText = periodText;
    }

    /**
     * Same field as getName, so setDateText("X") makes getName() return "X".
     */
    public final String getDateText() {
        return dateText;
    }

    public final void setNewCount(int newCount) {
        this.newCount = newCount;
    }

    public final void setRateText(String rateText) {
        this.rateText = rateText;
    }

    public final String getPeriodText() {
        return periodText;
    }

    /**
     * Stores onlineCount, which getOnlineCount reads; onlineCountValue is a separate field.
     */
    public final void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    /**
     * Writes the string that getImageUrl reads; getTotalText does not return it.
     */
    public final void setTotalText(String totalText) {
        this.totalText = totalText;
    }

    public final String getSummaryText() {
        return summaryText;
    }

    /**
     * Stores peakCount, which getPeakCount returns; peakCountValue is a separate field written by
     * setPeakCountValue.
     */
    public final void setPeakCount(int peakCount) {
        this.peakCount = peakCount;
    }

    public final void setSummaryText(String summaryText) {
        this.summaryText = summaryText;
    }

    public final double getIncome() {
        return income;
    }

    /**
     * Stores dayCount, which getDayCount reads; setDayCountValue writes a different field.
     */
    public final void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public final void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    /**
     * Returns weekCount, the value set by setWeekCount, not expense.
     */
    public final int getExpenseCount() {
        return weekCount;
    }

    /**
     * Also sets the goods' credits price, because getCreditsPrice reads weekCount.
     */
    public final void setWeekCount(int weekCount) {
        this.weekCount = weekCount;
    }

    public final void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    public final int getMonthCount() {
        return monthCount;
    }

    /**
     * Also sets the goods' coupon price, which getCouponPrice reads.
     */
    public final void setMonthCount(int monthCount) {
        this.monthCount = monthCount;
    }

    public final void setThirdText(String thirdText) {
        this.thirdText = thirdText;
    }

    public final String getFirstText() {
        return firstText;
    }

    public final void setExtraCount1(int extraCount1) {
        this.extraCount1 = extraCount1;
    }

    public final void setFourthText(String fourthText) {
        this.fourthText = fourthText;
    }

    public final String getSecondText() {
        return secondText;
    }

    public final void setExtraCount2(int extraCount2) {
        this.extraCount2 = extraCount2;
    }

    public final void setDateTextValue(String dateTextValue) {
        this.dateTextValue = dateTextValue;
    }

    public final String getThirdText() {
        return thirdText;
    }

    public final void setExtraCount3(int extraCount3) {
        this.extraCount3 = extraCount3;
    }

    public final void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    /**
     * The goods' g_credits, as setPeakCount stores it.
     */
    public final int getPeakCount() {
        return peakCount;
    }

    public final void setExtraCount4(int extraCount4) {
        this.extraCount4 = extraCount4;
    }

    public final int getFourthCount() {
        return fourthCount;
    }

    public final void setExtraCount5(int extraCount5) {
        this.extraCount5 = extraCount5;
    }

    public final String getDateTextValue() {
        return dateTextValue;
    }

    public final void setPeakCountValue(int peakCountValue) {
        this.peakCountValue = peakCountValue;
    }

    /**
     * The goods' goods_type, as setOnlineCount stores it.
     */
    public final int getOnlineCount() {
        return onlineCount;
    }

    public final void setExtraCount6(int extraCount6) {
        this.extraCount6 = extraCount6;
    }

    /**
     * Returns the int rateCount set by setRateCount; the string given to setRateText is kept in
     * rateText and is not returned here.
     */
    public final int getRateText() {
        return rateCount;
    }

    public final void setFourthCount(int fourthCount) {
        this.fourthCount = fourthCount;
    }

    public final int getTotalText() {
        return totalTextCount;
    }

    public final void setOnlineCountValue(int onlineCountValue) {
        this.onlineCountValue = onlineCountValue;
    }

    /**
     * The goods' rate (pieces per day), as setDayCount stores it.
     */
    public final int getDayCount() {
        return dayCount;
    }

    public final void setRateCount(int rateCount) {
        this.rateCount = rateCount;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public final void setTotalTextCount(int totalTextCount) {
        this.totalTextCount = totalTextCount;
    }

    public final void setExtraCount7(int extraCount7) {
        this.extraCount7 = extraCount7;
    }

    public final void setExtraCount8(int extraCount8) {
        this.extraCount8 = extraCount8;
    }

    public final void setExtraCount9(int extraCount9) {
        this.extraCount9 = extraCount9;
    }

    public final void setExtraCount10(int extraCount10) {
        this.extraCount10 = extraCount10;
    }

    public final void setDayCountValue(int dayCountValue) {
        this.dayCountValue = dayCountValue;
    }

    // as a privilege-mall goods (crm/ui/GoodsListCallback, GoodsDetailCallback, FavoritesCallback fill it;
    // Crm_GoodsExchange, ExchangeSubmitListener, Crm_GMallExchangeResult read it): goods_idx is newCount, goods_name
    // dateText, picture_url totalText, show_credits_price weekCount, show_coupon_price monthCount, g_price expense
    private int stock;
    /**
     * discount and discountIdx are separate: setDiscount fills discount, while getDiscountType
     * reads discountIdx.
     */
    private int discount;
    private int discountIdx;
    private int calcMode;
    /**
     * These bounds are stored as given, and nothing here checks that a minimum stays below its
     * maximum.
     */
    private int maxCreditsPercent, minCreditsPercent, maxCreditsValue, minCreditsValue;
    /**
     * Stored as a string, while most goods fields are ints.
     */
    private String logisticsMode;
    private int limitGameId;
    private String limitServers;
    private int allowVip0, vipLevels, levelLimit;
    /**
     * Purchase limits are stored as ints, are 0 until set, and nothing here enforces them.
     */
    private int accountDayMax, accountMax, mobilePhoneDayMax, mobilePhoneMax, dayMax;

    /**
     * Reads newCount, so the goods index and the statistics' new-player count are one value.
     */
    public final int getGoodsIdx() {
        return newCount;
    }

    /**
     * Returns dateText, which is set by setDateText.
     */
    public final String getName() {
        return dateText;
    }

    /**
     * Returns totalText, which is set by setTotalText.
     */
    public final String getImageUrl() {
        return totalText;
    }

    /** G points per piece. */
    public final int getCreditsPrice() {
        // Returns weekCount, so it always equals getExpenseCount().
        return weekCount;
    }

    /** Coupons per piece. */
    public final int getCouponPrice() {
        // Returns monthCount, so it always equals getMonthCount().
        return monthCount;
    }

    /**
     * The cast truncates expense toward zero: 12.9 gives 12, -1.5 gives -1, NaN gives 0, and any
     * value above Integer.MAX_VALUE gives Integer.MAX_VALUE.
     */
    public final int getGPrice() {
        return (int) expense;
    }

    public final void setStock(int stock) {
        this.stock = stock;
    }

    public final int getStock() {
        return stock;
    }

    public final void setDiscount(int discount) {
        this.discount = discount;
    }

    public final void setDiscountIdx(int discountIdx) {
        this.discountIdx = discountIdx;
    }

    /**
     * Writes the same field as setDiscountIdx, so whichever of the two runs last decides what
     * getDiscountType returns.
     */
    public final void setDiscountIndex(int discountIdx) {
        this.discountIdx = discountIdx;
    }

    /** Above 0: the goods is sold at a discount. */
    public final int getDiscountType() {
        // Reads discountIdx; for example, setDiscountIndex(2) makes this return 2.
        return discountIdx;
    }

    public final void setCalcMode(int calcMode) {
        this.calcMode = calcMode;
    }

    public final void setMaxCreditsPercent(int maxCreditsPercent) {
        this.maxCreditsPercent = maxCreditsPercent;
    }

    public final void setMinCreditsPercent(int minCreditsPercent) {
        this.minCreditsPercent = minCreditsPercent;
    }

    public final void setMaxCreditsValue(int maxCreditsValue) {
        this.maxCreditsValue = maxCreditsValue;
    }

    public final void setMinCreditsValue(int minCreditsValue) {
        this.minCreditsValue = minCreditsValue;
    }

    public final void setLogisticsMode(String logisticsMode) {
        this.logisticsMode = logisticsMode;
    }

    public final void setLimitGameId(int limitGameId) {
        this.limitGameId = limitGameId;
    }

    public final void setLimitServers(String limitServers) {
        this.limitServers = limitServers;
    }

    public final void setAllowVip0(int allowVip0) {
        this.allowVip0 = allowVip0;
    }

    public final void setVipLevels(int vipLevels) {
        this.vipLevels = vipLevels;
    }

    public final void setLevelLimit(int levelLimit) {
        this.levelLimit = levelLimit;
    }

    public final void setAccountDayMax(int accountDayMax) {
        this.accountDayMax = accountDayMax;
    }

    public final void setAccountMax(int accountMax) {
        this.accountMax = accountMax;
    }

    public final void setMobilePhoneDayMax(int mobilePhoneDayMax) {
        this.mobilePhoneDayMax = mobilePhoneDayMax;
    }

    public final void setMobilePhoneMax(int mobilePhoneMax) {
        this.mobilePhoneMax = mobilePhoneMax;
    }

    public final void setDayMax(int dayMax) {
        this.dayMax = dayMax;
    }
}
