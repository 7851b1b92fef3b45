/*
 * Carries the login result: session string, identity, profile image, role list and circle admin
 * list. toString prints only the session, is_new, nickname and user_id.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class UserLoginResponse{

    public String USERSESSID;
    public int is_new;
    public String nickname;
    public String user_id;
    public String phone; //  手机号 有手机号 会显示
    public int is_default_nick; //  第三方登录时 后台返回，用户判断是否是默认昵称，是的话要走设置昵称环节
    public int user_level; // 等级
    public Image headpic;
    public int default_game_id; // 游戏id
    public int default_circle_id; // 默认圈子id
    public List<roleType> role_type_list; // 权限
    public List<PersonalInfo.CircleAdmin> circle_admin;

    /**
     * Defaults to false and is never set by this class.
     */
    public boolean hasLoadCircleAdmin = false;

    public class roleType{
        public int circle_id;
        public int role_type;
        public String circle_name;
    }

    @Override
    public String toString() {
        // Concatenation prints null fields as "null"; for user_id "7" the text ends in
        // "user_id:7;" plus a carriage return and newline.
        return " UserLoginResponse="+
                "USERSESSID:" + USERSESSID+","+
                "is_new:" + is_new+","+
                "nickname:" + nickname+","+
                "user_id:" + user_id+";\r\n";

    }
}
