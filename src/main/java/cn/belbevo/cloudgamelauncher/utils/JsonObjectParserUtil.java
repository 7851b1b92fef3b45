/*
 * Converts Gson JSON trees from the websocket and from saved files into the app's bean objects.
 * parseWsResponse is the entry point for websocket messages: it reads err_code and msg, switches
 * on data.type, and passes the matching part of data to one helper, which fills one field of
 * WsResponseBean. Single values are read with parseString and parseInt from BaseJosnParser, and
 * whole objects are mapped with Gson by field name. parseLocalKeyboardData serves
 * FileUtil.readLocalKeyboardInfo, and parseGameAreas reuses parseGameArea for each list entry.
 */
package cn.belbevo.cloudgamelauncher.utils;

import android.util.Log;

import cn.belbevo.cloudgamelauncher.Util;
import cn.belbevo.cloudgamelauncher.bean.DefaultKeyboardResponseData;
import cn.belbevo.cloudgamelauncher.bean.EventBusEntryTextBean;
import cn.belbevo.cloudgamelauncher.bean.GameAreas;
import cn.belbevo.cloudgamelauncher.bean.GameInviteCode;
import cn.belbevo.cloudgamelauncher.bean.GamePlayDescPic;
import cn.belbevo.cloudgamelauncher.bean.GameRechargeBean;
import cn.belbevo.cloudgamelauncher.bean.HUAWEILaunchParamsBean;
import cn.belbevo.cloudgamelauncher.bean.HUAWEIParamsBean;
import cn.belbevo.cloudgamelauncher.bean.HUAWEIPlayTokenBean;
import cn.belbevo.cloudgamelauncher.bean.KeyboardBean;
import cn.belbevo.cloudgamelauncher.bean.KeyboardResponseData;
import cn.belbevo.cloudgamelauncher.bean.LaunchParamsBean;
import cn.belbevo.cloudgamelauncher.bean.OldQueueInfoBean;
import cn.belbevo.cloudgamelauncher.bean.PushStreamLink;
import cn.belbevo.cloudgamelauncher.bean.QueueTransferParameter;
import cn.belbevo.cloudgamelauncher.bean.StartCloudGameInfoBean;
import cn.belbevo.cloudgamelauncher.bean.TcgInfoBean;
import cn.belbevo.cloudgamelauncher.bean.TencentLaunchParamsBean;
import cn.belbevo.cloudgamelauncher.bean.UBDLaunchParamsBean;
import cn.belbevo.cloudgamelauncher.bean.UBDParamsBean;
import cn.belbevo.cloudgamelauncher.bean.UBDPlayTokenBean;
import cn.belbevo.cloudgamelauncher.bean.WsResponseBean;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class JsonObjectParserUtil extends BaseJosnParser {

    /**
     * Null input gives null; otherwise the "target" and "auth_key" values are copied, read through
     * TCloudJsonParser rather than the inherited helpers.
     */
    public static PushStreamLink parsePushLink(JsonObject jsonObject) {
        if (null == jsonObject) return null;
        PushStreamLink streamLink = new PushStreamLink();
        String target = TCloudJsonParser.getAsString(jsonObject, "target");
        String authKey = TCloudJsonParser.getAsString(jsonObject, "auth_key");
        streamLink.setTarget(target);
        streamLink.setAuthKey(authKey);
        return streamLink;
    }

    /**
     * 游戏队列信息
     */
    public static GameAreas parseGameArea(JsonElement element) {
        // Takes a JsonElement so it can be called directly on each entry of a game_areas array.
        if (element == null) return null;
        GameAreas gameArea = new GameAreas();
        /**
         *             {
         *                 "game_id": "fm",
         *                 "game_area_id": "default",
         *                 "game_area_name": "默认游戏区"
         *             }
         */
        String game_id = parseString(element, "game_id");
        String game_area_id = parseString(element, "game_area_id");
        String game_area_name = parseString(element, "game_area_name");
        gameArea.setGameId(game_id);
        gameArea.setGameAreaId(game_area_id);
        gameArea.setGameAreaName(game_area_name);
        return gameArea;
    }

    //websocket 返回统一解析
    public static WsResponseBean parseWsResponse(JsonObject wsResponseData) {
        // A response object is always returned; when err_code is not 0, or data is missing, only
        // the message is set and every typed field stays unset.
        WsResponseBean response = new WsResponseBean();
        String err_code = parseString(wsResponseData, "err_code");
        String msg = parseString(wsResponseData, "msg");
        // msg is stored before the error check, so callers see the server message on failure as
        // well as on success.
        response.setError_msg(msg);

        // err_code must hold an integer, because Integer.parseInt throws NumberFormatException for
        // anything else and it is not caught here.
        if (Integer.parseInt(err_code) == 0) {   //响应正常
            JsonElement data = wsResponseData.get("data");
            if (null != data && !data.isJsonNull()) {
                // data must be a JSON object here; for an array or a primitive, Gson throws
                // IllegalStateException.
                JsonObject dataJsonObj = data.getAsJsonObject();
                // rank and type are stored for every successful message whatever the type; each
                // case below fills at most one more field, or two for 20010.
                int rank = parseInt(dataJsonObj, "rank");
                int type = parseInt(dataJsonObj, "type");
                response.setRank(rank);
                response.setType(type);
                switch (type) {
                    case 10099:     //排队结束，开始游戏
                        JsonObject brandNewQueueInfo = dataJsonObj.getAsJsonObject("info");   //Web服务器返回的新接口
                        // parseTcgInfo returns null when the info object is absent, so that field
                        // then stays null.
                        TcgInfoBean tcgInfo = parseTcgInfo(brandNewQueueInfo);
                        response.setTcgInfoBean(tcgInfo);
                        break;
                    case 10290:     //充值地址
                        String rechargeUrl = parseString(dataJsonObj, "url");
                        response.setRechargeBean(new GameRechargeBean(rechargeUrl));
                        break;
                    // Both type codes share one parser and fill the same keyboard field; the whole
                    // data element is passed, not a nested object.
                    case 10601:
                    case 300088:
                        /**
                         * 获取键位布局配置
                         */
                        response.setKeyboardResponseData(parseKeyboardResponseData(data));
                        break;
                    case 20010:
                        // If game_info is absent, getAsJsonObject yields null, and parseGameInfo
                        // and parseGameAreas both return null.
                        JsonObject game_info = dataJsonObj.getAsJsonObject("game_info");
                        StartCloudGameInfoBean startCloudGameInfo = parseGameInfo(game_info);
                        response.setStartCloudGameInfoBean(startCloudGameInfo);
                        ArrayList<GameAreas> gameAreas = parseGameAreas(game_info);
                        response.setGameAreas(gameAreas);
                        break;
                    case 20066:      //排队结束，开始游戏
                        JsonObject oldQueueInfo = dataJsonObj.getAsJsonObject("old_queue_info");
                        OldQueueInfoBean oldQueueInfoBean = parseOldQueueInfo(oldQueueInfo);
                        response.setOld_queue_info(oldQueueInfoBean);
                        break;
                    case 20097:    //排队前存档，排队结束，开始游戏
                    case 20098:
                    case 20099:
                        // All three type codes are parsed the same way, and parseLaunchParams
                        // returns a non-null bean even when launch_params is absent.
                        JsonObject launchParams = dataJsonObj.getAsJsonObject("launch_params");
                        LaunchParamsBean bean = parseLaunchParams(launchParams);
                        response.setLaunch_params(bean);
                        break;
                    case 30001:     //游戏维护
                        String url = parseString(data, "url");
                        response.setUrl(url);
                        break;
                    case 30007:     //防沉迷
                        int login_result = parseInt(dataJsonObj, "login_result");
                        /**
                         *  告诉 js 0：出现报错弹窗  1：登录/认证成功
                         */
                        if (login_result == 0) {
                            String err_msg = parseString(data, "err_msg");
                            response.setLogin_err_msg(err_msg);
                        }
                        break;
                    case 30009:     //输入文本，内容为 Base64 编码
                        String has_text = parseString(data, "has_text");
                        int input_scene = parseInt(dataJsonObj, "input_scene");
                        int event_type = parseInt(dataJsonObj, "event_type");
                        EventBusEntryTextBean entryTextBean = new EventBusEntryTextBean();
                        // has_text passes through EncryptionUtil.decodeBase64Msg before it is
                        // stored, while input_scene and event_type are copied as plain integers.
                        entryTextBean.setHas_text(EncryptionUtil.decodeBase64Msg(has_text));
                        entryTextBean.setInput_scene(input_scene);
                        entryTextBean.setEvent_type(event_type);
                        response.setEntryTextBean(entryTextBean);
                        break;
                    case 30020:
                        /**
                         * 二次进入游戏播放游戏说明文案  type:30020
                         */
                        GamePlayDescPic gamePlayDescPic = parseGamePlayDescPic(dataJsonObj);
                        response.setGamePlayDescPic(gamePlayDescPic);
                        break;
                    case 30030:
                        /**
                         * 房间邀请码推送，webSocket返回  type:30030
                         */
                        String code = parseString(dataJsonObj, "code");
                        // The raw code is kept as the password, while the picture field receives
                        // the code after Util.buildJoinGamePasswordJson and then
                        // Util.encodeGamePasswordJson.
                        String qrCode = Util.buildJoinGamePasswordJson(code);

                        GameInviteCode gameInviteCode = new GameInviteCode();
                        gameInviteCode.setPassword(code);
                        gameInviteCode.setQrCodePic(Util.encodeGamePasswordJson(qrCode));
                        response.setGameInviteCode(gameInviteCode);
                        break;
                    case 300801:
                        /**
                         * archive_result    int    存档结果：0 存档失败 1 存档成功
                         */
                        int archive_result = parseInt(dataJsonObj, "archive_result");

                        // Stored as read, without checking the value.
                        response.setArchive_result(archive_result);

                        break;
                    case 300087:
                        /**
                         * 获取默认键位布局配置
                         */
                        response.setDefaultKeyboardResponseData(parseDefaultKeyboardData(data));
                        break;
                    // For an unknown type the response is still returned, with msg, rank and type
                    // set.
                    default:
                        break;
                }

            }
        }else {
            // Failed responses are only logged; the caller still receives the response carrying
            // msg.
            Log.e("WebSocket服务端返回：",wsResponseData.toString());
        }
        return response;
    }

    /**
     * Never returns null: an absent launch_params gives an empty bean. cloud_provider decides
     * which provider-specific bean is filled, and the four plain strings are copied in every case.
     */
    private static LaunchParamsBean parseLaunchParams(JsonObject json) {
        LaunchParamsBean paramsBean = new LaunchParamsBean();
        if (null == json || json.isJsonNull())
            return paramsBean;
        String session_id = parseString(json, "session_id");
        String cloud_provider = parseString(json, "cloud_provider");
        String cloud_server = parseString(json, "cloud_server");
        String dispatch_type = parseString(json, "dispatch_type");
        JsonObject play_token = json.getAsJsonObject("play_token");
        JsonObject game_params = json.getAsJsonObject("game_params");
        // The "ub" branch and the branch after it each need both play_token and game_params, which
        // are deserialized into a token bean and a params bean; if either is missing, neither is
        // filled.
        if (play_token != null && game_params != null) {
            if ("ub".equals(cloud_provider)) {
                UBDLaunchParamsBean ubdPlayParams = new UBDLaunchParamsBean();
                UBDPlayTokenBean ubdPlayTokenBean = new Gson().fromJson(play_token, UBDPlayTokenBean.class);
                UBDParamsBean ubdParamsBean = new Gson().fromJson(game_params, UBDParamsBean.class);
                ubdPlayParams.setTokenBean(ubdPlayTokenBean);
                ubdPlayParams.setParamsBean(ubdParamsBean);
                paramsBean.setUBDParamsBean(ubdPlayParams);
            } else if ("huawei".equals(cloud_provider)) {
                HUAWEILaunchParamsBean huaweiParamsBean = new HUAWEILaunchParamsBean();
                HUAWEIPlayTokenBean tokenBean = new Gson().fromJson(play_token, HUAWEIPlayTokenBean.class);
                HUAWEIParamsBean paramsBean1 = new Gson().fromJson(game_params, HUAWEIParamsBean.class);
                huaweiParamsBean.setTokenBean(tokenBean);
                huaweiParamsBean.setParamsBean(paramsBean1);
                paramsBean.setHUAWEIParamsBean(huaweiParamsBean);
            }
        }

        if (game_params != null) {
            // This branch accepts either of two provider values and needs only game_params, which
            // Gson maps straight onto its launch-params bean.
            if ("tencent".equals(cloud_provider) || "tencent_arm".equals(cloud_provider)) {
                TencentLaunchParamsBean tencentParams = new Gson().fromJson(game_params, TencentLaunchParamsBean.class);
                paramsBean.setTencentLaunchParamsBean(tencentParams);
            }
        }

        // For example, cloud_provider "ub" with both objects present gives a bean with the UBD
        // params and the four strings set, while an unrecognised provider gives only the four
        // strings.
        paramsBean.setSession_id(session_id);
        paramsBean.setCloud_provider(cloud_provider);
        paramsBean.setCloud_server(cloud_server);
        paramsBean.setDispatch_type(dispatch_type);

        return paramsBean;
    }

    private static OldQueueInfoBean parseOldQueueInfo(JsonObject object) {
        if (object == null) return null;
        // Gson fills OldQueueInfoBean by matching JSON keys to field names, and keys with no
        // matching field are ignored.
        return new Gson().fromJson(object, OldQueueInfoBean.class);
    }

    private static TcgInfoBean parseTcgInfo(JsonObject object) {
        if (object == null) return null;
        TcgInfoBean tcgInfoBean = new TcgInfoBean();
        // Copies the three values as strings, so role_number is not converted to a number.
        String server_session = parseString(object, "server_session");
        String role_number = parseString(object, "role_number");
        String role = parseString(object, "role");

        tcgInfoBean.setServer_session(server_session);
        tcgInfoBean.setRole_number(role_number);
        tcgInfoBean.setRole(role);
        return tcgInfoBean;
    }

    /**
     * 获取游戏键位布局
     */
    public static KeyboardResponseData parseKeyboardResponseData(JsonElement json) {
        // Unlike parseLocalKeyboardData, config is read as text through parseString and then
        // deserialized; a null or empty result leaves the keyboard bean null, and the other five
        // values are copied as strings.
        KeyboardResponseData keyboardResponseData = new KeyboardResponseData();
        /**
         * {
         *     "config":{},
         *     "version":"1.0.0",
         *     "md5":"876332893280",
         *     "config_type":"default",    //default 默认键位(平台提供) ，defined 用户自定义
         *
         *     "created_at":"2019-8-20 10:33:33",
         *     "updated_at":"2020-8-20 10:33:33"
         * }
         */
        String config = parseString(json, "config");

        // Calls the String overload of parseKeyboardBean, which also returns null for an empty
        // string.
        KeyboardBean keyboardBean = parseKeyboardBean(config);
        String version = parseString(json, "version");
        String md5 = parseString(json, "md5");
        String config_type = parseString(json, "config_type");
        String created_at = parseString(json, "created_at");
        String updated_at = parseString(json, "updated_at");

        keyboardResponseData.setKeyboardBean(keyboardBean);
        keyboardResponseData.setVersion(version);
        keyboardResponseData.setMd5(md5);
        keyboardResponseData.setConfig_type(config_type);
        keyboardResponseData.setCreated_at(created_at);
        keyboardResponseData.setUpdated_at(updated_at);

        return keyboardResponseData;
    }

    private static KeyboardBean parseKeyboardBean(String config) {
        // Null or empty text gives null instead of passing Gson an empty input.
        if (config == null || "".equals(config)) return null;
        return new Gson().fromJson(config, KeyboardBean.class);
    }

    private static DefaultKeyboardResponseData parseDefaultKeyboardData(JsonElement json) {
        // Same steps as parseKeyboardResponseData, but fills a DefaultKeyboardResponseData, so the
        // default layout for type 300087 is kept apart from the other keyboard field.
        DefaultKeyboardResponseData defaultKeyboardData = new DefaultKeyboardResponseData();
        /**
         * {
         *     "config":{},
         *     "version":"1.0.0",
         *     "md5":"876332893280",
         *     "config_type":"default",    //default 默认键位(平台提供) ，defined 用户自定义
         *     "created_at":"2019-8-20 10:33:33",
         *     "updated_at":"2020-8-20 10:33:33"
         * }
         */
        String config = parseString(json, "config");

        KeyboardBean keyboardBean = parseKeyboardBean(config);
        String version = parseString(json, "version");
        String md5 = parseString(json, "md5");
        String config_type = parseString(json, "config_type");
        String created_at = parseString(json, "created_at");
        String updated_at = parseString(json, "updated_at");

        defaultKeyboardData.setKeyboardBean(keyboardBean);
        defaultKeyboardData.setVersion(version);
        defaultKeyboardData.setMd5(md5);
        defaultKeyboardData.setConfig_type(config_type);
        defaultKeyboardData.setCreated_at(created_at);
        defaultKeyboardData.setUpdated_at(updated_at);

        return defaultKeyboardData;
    }

    /**
     * JsonObject overload, used by parseLocalKeyboardData, where config is already an object.
     */
    private static KeyboardBean parseKeyboardBean(JsonObject json) {
        if (json == null) return null;
        return new Gson().fromJson(json, KeyboardBean.class);
    }

    public static KeyboardResponseData parseLocalKeyboardData(JsonObject json) {
        // json must not be null. config is read as a nested object; if it is absent or JSON null
        // the keyboard bean is left unset, while the other five strings are always copied.
        KeyboardResponseData keyboardResponseData = new KeyboardResponseData();

        JsonElement config = json.get("config");
        if (config != null && !config.isJsonNull()) {
            // A config that is present but is not an object, such as a string, makes Gson throw
            // IllegalStateException.
            JsonObject jsonObject = config.getAsJsonObject();
            KeyboardBean keyboardBean = parseKeyboardBean(jsonObject);
            keyboardResponseData.setKeyboardBean(keyboardBean);
        }

        String version = parseString(json, "version");
        String md5 = parseString(json, "md5");
        String config_type = parseString(json, "config_type");
        String created_at = parseString(json, "created_at");
        String updated_at = parseString(json, "updated_at");

        keyboardResponseData.setVersion(version);
        keyboardResponseData.setMd5(md5);
        keyboardResponseData.setConfig_type(config_type);
        keyboardResponseData.setCreated_at(created_at);
        keyboardResponseData.setUpdated_at(updated_at);

        return keyboardResponseData;
    }

    /**
     * 队列传递参数，记录 排队信息 集合
     */
    public static QueueTransferParameter parseTransferParams(JsonObject object) {
        if (object == null) return null;
        QueueTransferParameter transferBean = new QueueTransferParameter();

        // The JSON key timeStamp becomes the bean's write time, and the other two keys fill game
        // id and supported area.
        String game_id = parseString(object, "game_id");
        String support_game_area = parseString(object, "support_game_area");
        String timeStamp = parseString(object, "timeStamp");

        transferBean.setGameId(game_id);
        transferBean.setGameSupportArea(support_game_area);
        transferBean.setWriteTime(timeStamp);

        return transferBean;
    }

    /**
     * 游戏队列列表
     */
    public static ArrayList<GameAreas> parseGameAreas(JsonObject jsonObject) {
        // Null input gives null, but a game_areas that is missing, JSON null or empty gives an
        // empty list, so callers must handle both.
        if (jsonObject == null) return null;

        JsonElement game_areas = jsonObject.get("game_areas");
        ArrayList<GameAreas> list = new ArrayList<>();
        if (null != game_areas && !game_areas.isJsonNull()) {
            // game_areas must be an array; getAsJsonArray casts it and throws ClassCastException
            // for any other type.
            JsonArray game_areas_array = jsonObject.getAsJsonArray("game_areas");
            if (null != game_areas_array && game_areas_array.size() > 0 && game_areas_array.isJsonArray()) {
                // Entries are added in array order; for example, two area objects give a list of
                // two GameAreas in that order.
                for (JsonElement areas : game_areas_array) {
                    GameAreas gameArea = parseGameArea(areas);
                    list.add(gameArea);
                }
            }
        }
        return list;
    }

    /**
     * 游戏信息
     */
    public static StartCloudGameInfoBean parseGameInfo(JsonObject jsonObject) {
        if (jsonObject == null) return null;
        StartCloudGameInfoBean gameInfo = new StartCloudGameInfoBean();
        // game_id is read as an int here, whereas parseGameArea and parseTransferParams read it as
        // a string.
        int game_id = parseInt(jsonObject, "game_id");
        int cloud_archive = parseInt(jsonObject, "cloud_archive");

        String name = parseString(jsonObject, "name");
        String cloud_provider = parseString(jsonObject, "cloud_provider");
        // The support_game_area field is filled from the "need_choose_area" key, not from a key of
        // the same name.
        String support_game_area = parseString(jsonObject, "need_choose_area");
        String logo = parseString(jsonObject, "logo");

        gameInfo.setId(game_id);
        gameInfo.setCloud_archive(cloud_archive);

        gameInfo.setName(name);
        gameInfo.setCloud_provider(cloud_provider);
        gameInfo.setSupport_game_area(support_game_area);
        gameInfo.setLogo(logo);
        return gameInfo;
    }

    /**
     * 游戏说明图片
     */
    public static GamePlayDescPic parseGamePlayDescPic(JsonObject element) {
        //解析游戏说明

        //先判断Json中是否存在 presentations 字段，有就解析，没有就不解析
        JsonElement presentations = element.get("presentations");
        // element must not be null; null is returned only when presentations is absent or JSON
        // null.
        if (presentations != null && !presentations.isJsonNull()) {
            GamePlayDescPic gamePlayDescPic = new GamePlayDescPic();
            // presentations must be an array, since getAsJsonArray throws IllegalStateException
            // otherwise.
            JsonArray presentationsArray = presentations.getAsJsonArray();
            // An empty array still returns a bean, but its play description list is never set.
            if (presentationsArray != null && !presentationsArray.isJsonNull() && presentationsArray.size() > 0) {
                if (presentationsArray.isJsonArray()) {
                    List<String> playDescList = new ArrayList<>();
                    for (JsonElement jsonElement : presentationsArray) {
                        // Each entry must be a primitive, because getAsString throws for objects
                        // and arrays; for example, ["a.png","b.png"] gives a list of two strings
                        // in that order.
                        playDescList.add(jsonElement.getAsString());
                    }
                    gamePlayDescPic.setPlayDesc(playDescList);
                }
            }
            return gamePlayDescPic;
        }
        return null;
    }
}
