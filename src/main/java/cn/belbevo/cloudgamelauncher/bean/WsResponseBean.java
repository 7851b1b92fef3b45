/*
 * Models one message from the WS server as a flat set of optional parts: a numeric type, launch
 * parameters, queue info, an archive result, error and login error texts, an input-box flag, a
 * URL, a rank, and nested beans for recharge, keyboard, text entry, session, game areas, start
 * info, play description and invite code. Which parts are filled depends on the message; the class
 * comment ties type 2 to url and type 0 to gameAreas. There is no constructor or logic, so absent
 * objects stay null and absent ints stay 0.
 */
package cn.belbevo.cloudgamelauncher.bean;

import java.util.ArrayList;

public class WsResponseBean {

    /**
     * type : 1
     * launch_params : {"game_id":1002,"game_label":"88f5f803-051d-41bf-81d4-5115a06d088f","video_width":1280,"video_height":720,"fps":30,"isTouchEvent":false,"Recharge":true,"joystickEvent":2,"keyboardEvent":1,"max_player_count":3,"custom_panel":true,"touch_event":true,"native_input":1}  // 启动游戏时返回的游戏参数。
     *               {"game_id":"111","archive_save":1,"archive_load":0} 同步云存档时返回   保存/载入请求结果 1：成功
     *               {"type":2,"url":""} WS服务器返回独立的游戏推流地址，App收到后必须给用户提示是否更新
     *               {"type":0,"gameAreas":[]}  服务器主动推送游戏激烈程度数据
     * old_queue_info : [string]  返回排队信息
     * archive_result : 1   // 云存档是否同步成功 ***archive_save***:1===成功
     * error_msg : "app与服务端通信错误  "
     * login_err_msg : "app与服务端通信错误  "  // Android的登录信息返回错误
     * has_text : "有输入框就传1 没有  就传0 "
     * gamePlayDescPic
     * gameInviteCode
     * rank : 36
     * tcgInfoBean
     */

    private int type;
    private LaunchParamsBean launch_params;
    private OldQueueInfoBean old_queue_info;
    /**
     * The class comment gives 1 as success; since an unset int is also 0, a 0 here can mean either
     * a failed sync or a message without this part.
     */
    private int archive_result;
    private String error_msg;
    /**
     * Kept as a String although the class comment describes 1 or 0, so checks compare text such as
     * "1", and a missing value is null rather than 0.
     */
    private String has_text;
    /**
     * Only meaningful for type 2 messages per the class comment; it stays null unless set.
     */
    private String url;
    private String login_err_msg;
    private GameRechargeBean rechargeBean;
    private KeyboardBean keyboardBean;
    private KeyboardResponseData keyboardResponseData;
    private DefaultKeyboardResponseData defaultKeyboardResponseData;
    private EventBusEntryTextBean entryTextBean;
    private TcgInfoBean tcgInfoBean;
    private ArrayList<GameAreas> gameAreas;
    private StartCloudGameInfoBean startCloudGameInfoBean;
    private GamePlayDescPic gamePlayDescPic;
    private GameInviteCode gameInviteCode;
    /**
     * The class comment's sample value is 36; an absent rank reads as 0.
     */
    private int rank;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * Because type defaults to 0, a message that leaves it out reads the same as a type 0
     * game-area push.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getArchive_result() {
        return archive_result;
    }

    public void setArchive_result(int archive_result) {
        this.archive_result = archive_result;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public String getHas_text() {
        return has_text;
    }

    public void setHas_text(String has_text) {
        this.has_text = has_text;
    }

    public String getLogin_err_msg() {
        return login_err_msg;
    }

    public void setLogin_err_msg(String login_err_msg) {
        this.login_err_msg = login_err_msg;
    }

    public LaunchParamsBean getLaunch_params() {
        return launch_params;
    }

    public void setLaunch_params(LaunchParamsBean launch_params) {
        this.launch_params = launch_params;
    }

    public OldQueueInfoBean getOld_queue_info() {
        return old_queue_info;
    }

    public void setOld_queue_info(OldQueueInfoBean old_queue_info) {
        this.old_queue_info = old_queue_info;
    }

    public TcgInfoBean getTcgInfoBean() {
        return tcgInfoBean;
    }

    public void setTcgInfoBean(TcgInfoBean tcgInfoBean) {
        this.tcgInfoBean = tcgInfoBean;
    }

    public GameRechargeBean getRechargeBean() {
        return rechargeBean;
    }

    public void setRechargeBean(GameRechargeBean rechargeBean) {
        this.rechargeBean = rechargeBean;
    }

    public KeyboardBean getKeyboardBean() {
        return keyboardBean;
    }

    public void setKeyboardBean(KeyboardBean keyboardBean) {
        this.keyboardBean = keyboardBean;
    }

    public KeyboardResponseData getKeyboardResponseData() {
        return keyboardResponseData;
    }

    public void setKeyboardResponseData(KeyboardResponseData keyboardResponseData) {
        this.keyboardResponseData = keyboardResponseData;
    }

    public DefaultKeyboardResponseData getDefaultKeyboardResponseData() {
        return defaultKeyboardResponseData;
    }

    public void setDefaultKeyboardResponseData(DefaultKeyboardResponseData defaultKeyboardResponseData) {
        this.defaultKeyboardResponseData = defaultKeyboardResponseData;
    }

    public EventBusEntryTextBean getEntryTextBean() {
        return entryTextBean;
    }

    public void setEntryTextBean(EventBusEntryTextBean entryTextBean) {
        this.entryTextBean = entryTextBean;
    }

    /**
     * Returns the stored list itself, and the setter stores the caller's list without copying, so
     * changes through either reference show up here; it is null when the message had no game
     * areas.
     */
    public ArrayList<GameAreas> getGameAreas() {
        return gameAreas;
    }

    public void setGameAreas(ArrayList<GameAreas> gameAreas) {
        this.gameAreas = gameAreas;
    }

    public StartCloudGameInfoBean getStartCloudGameInfoBean() {
        return startCloudGameInfoBean;
    }

    public void setStartCloudGameInfoBean(StartCloudGameInfoBean startCloudGameInfoBean) {
        this.startCloudGameInfoBean = startCloudGameInfoBean;
    }

    public GamePlayDescPic getGamePlayDescPic() {
        return gamePlayDescPic;
    }

    public void setGamePlayDescPic(GamePlayDescPic gamePlayDescPic) {
        this.gamePlayDescPic = gamePlayDescPic;
    }

    public GameInviteCode getGameInviteCode() {
        return gameInviteCode;
    }

    public void setGameInviteCode(GameInviteCode gameInviteCode) {
        this.gameInviteCode = gameInviteCode;
    }
}
