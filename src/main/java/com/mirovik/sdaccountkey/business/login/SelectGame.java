/*
 * Lets the user pick games, each backed by a circle, from a list grouped by initial letter, then
 * sends the followed game ids to the server and on success opens MainActivity. init fetches the
 * games, drops those with circle_id 0 and sorts them. It then fills parallel structures: list
 * holds SelectGameItemFunc groups, cachelist holds the raw GameAndCircleInfo groups at the same
 * indices, and indexList holds the header positions. selectedList and cacheSelectedList hold the
 * followed entries. A tap in onItemClick flips the follow flag on both the item and its raw info,
 * then calls done. done also saves the raw list through SharedPreferencesCache.
 */
package com.mirovik.sdaccountkey.business.login;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc;
import com.mirovik.sdaccountkey.business.home.LeftMenuViewModel;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.sharedpreference.SharedPreferencesCache;
import com.mirovik.sdaccountkey.model.FollowCircleByGameIdResponse;
import com.mirovik.sdaccountkey.model.GameListAndCircleInfoResponse;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.country.LetterIndex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectGame extends PageWrapper {
    private int viewType = -1;
    private ObservableList<List<SelectGameItemFunc>> list;
    /**
     * Letter and flat position of each group header; positions count one header row per group plus
     * its games.
     */
    private List<LetterIndex> indexList;//游戏和字母位置索引
    private ObservableList<SelectGameItemFunc> selectedList;
    private ObservableList<List<GameListAndCircleInfoResponse.GameAndCircleInfo>> cachelist;
    private ObservableList<GameListAndCircleInfoResponse.GameAndCircleInfo> cacheSelectedList;
    private int selection;
    private SelectGameItemFunc currentGame;
    /**
     * Circle id whose game is marked followed and preselected on every load, whatever the server's
     * follow flag says.
     */
    private static final int CIRCLE_FORCE_FOLLOW = 854695;
    /**
     * Only chooses which event doneGameManager logs.
     */
    private boolean isAfterLogin;

    public SelectGame() {
        this.isAfterLogin = false;
    }

    /**
     * 增加来源统计，是个人管理选择游戏还是登录完成返回的
     */
    public SelectGame(boolean isAfterLogin) {
        this.isAfterLogin = isAfterLogin;
    }

    @Override
    protected void initData() {
        list = new ObservableArrayList<>();
        cachelist = new ObservableArrayList<>();
        indexList = new ArrayList<>();
        selectedList = new ObservableArrayList<>();
        cacheSelectedList = new ObservableArrayList<>();
        init();
    }

    /**
     * 选择游戏完成，执行添加圈子
     */
    public void done() {
        final int[] i = getSelectedGameIds();
        saveGameAndCirleInfoCache();
        // currentGame, set by the last tap in onItemClick, is preferred; otherwise the first
        // selected game is sent as the main game id.
        SelectGameItemFunc game = currentGame != null ? currentGame : selectedList.get(0);
        NetworkServiceApi.followCircleByGameId(page, i, game.gameId, new AbstractReqCallback<FollowCircleByGameIdResponse>(page) {
            @Override
            protected void onSuccess(FollowCircleByGameIdResponse model) {
                //添加圈子成功，取圈子ID存User
                if (model != null) {
                    UserLoginResponse ui = Session.getUserInfo();
                    if (ui != null) {
                        // The returned defaults are copied only when the user has no default
                        // circle yet (0), so existing defaults are kept.
                        if (ui.default_circle_id == 0) {
                            ui.default_game_id = model.default_game_id;
                            ui.default_circle_id = model.default_circle_id;
                        }
                    }
                    Session.setUserInfo(ui);
                    page.go("MainActivity");
                    page.finish();
                } else {
                    page.showMessage("服务端返回格式出错！");
                }
            }
        });
    }

    public void doneGameManager(String editType) {
        if (isAfterLogin) {
            PvLog.onEvent("Login_selectgame_complete");
        } else {
            PvLog.onEvent("Management_game_complete");
        }

        // An empty selection only shows a message; nothing is sent.
        if (selectedList.size() > 0) {
            done();
        } else {
            page.showMessage("请选择游戏");
        }
    }

    /**
     * 获取游戏列表，和已关注圈子的游戏列表
     */
    private void init() {
        // Everything is cleared before the request, so a retry through button1Click rebuilds from
        // scratch. viewType becomes -1 on any success, even when game_list is null and the lists
        // stay empty.
        setViewType(0);
        list.clear();
        cachelist.clear();
        indexList.clear();
        selectedList.clear();
        cacheSelectedList.clear();
        NetworkServiceApi.queryGameListAndCirleInfo(page.getTag(), new AbstractReqCallback<GameListAndCircleInfoResponse>() {
            @Override
            protected void onSuccess(GameListAndCircleInfoResponse model) {
                setViewType(-1);
                if (model != null) {
                    if (model.game_list == null) {
                        return;
                    }
                    model.game_list = getValidGameList(model.game_list);
                    Collections.sort(model.game_list);
                    List<List<SelectGameItemFunc>> cacheGamelists = new ArrayList<>();
                    List<List<GameListAndCircleInfoResponse.GameAndCircleInfo>> cacheInfolists = new ArrayList<>();
                    List<SelectGameItemFunc> gamelist = null;
                    List<GameListAndCircleInfoResponse.GameAndCircleInfo> infolist = null;
                    // A new group starts whenever the upper-cased initial differs from the
                    // previous entry's, so a letter that returns after another letter gets a
                    // second group.
                    char pr = '#';
                    for (GameListAndCircleInfoResponse.GameAndCircleInfo cacheInfo : model.game_list) {

                        if (cacheInfo.game_name_initial != null && cacheInfo.game_name_initial.length() > 0) {
                            char c = cacheInfo.game_name_initial.toUpperCase().toCharArray()[0];
                            if (gamelist == null || pr != c) {
                                // The header position is the previous header plus the previous
                                // group's size plus one for its header row. For A with two games,
                                // B with one, then C: A sits at 0, B at 0+2+1=3, and C at 3+1+1=5.
                                int allIndex = indexList.size() > 0 ? indexList.get(indexList.size() - 1).getPosition() : 0;
                                int currentIndex = cacheGamelists.size() > 0 ? cacheGamelists.get(cacheGamelists.size() - 1).size() + 1 : 0;
                                indexList.add(new LetterIndex(c, allIndex + currentIndex));
                                gamelist = new ArrayList<>();
                                infolist = new ArrayList<>();
                                cacheGamelists.add(gamelist);
                                cacheInfolists.add(infolist);
                            }
                            pr = c;
                        }
                        // Entries with no initial are skipped until the first group exists; after
                        // that they join the current group.
                        if (gamelist == null) {
                            continue;
                        }
                        SelectGameItemFunc item = new SelectGameItemFunc(cacheInfo);

                        // A forced circle is switched to followed before it joins the selected
                        // lists; other entries join only if the server marks them followed.
                        if (item.getCircleId() == CIRCLE_FORCE_FOLLOW) {
                            item.setIsfollow(1);
                            selectedList.add(item);
                            cacheSelectedList.add(cacheInfo);
                        } else if (item.getIsfollow() == 1) {
                            selectedList.add(item);
                            cacheSelectedList.add(cacheInfo);
                        }
                        gamelist.add(item);
                        infolist.add(cacheInfo);
                    }
                    list.addAll(cacheGamelists);
                    cachelist.addAll(cacheInfolists);
                }
            }

            @Override
            public void onFailure(ServiceException ex) {
                super.onFailure(ex);
                setViewType(5);
            }
        });
    }

    public void button1Click() {
        init();
    }

    private int[] getSelectedGameIds() {
        // The array is sized by selectedList but filled by scanning list in display order for
        // followed games, so ids come in display order, not tap order. The cur check keeps extra
        // followed games from overflowing it, and unfilled slots stay 0.
        int[] i = new int[selectedList.size()];
        int cur = 0;
        for (int j = 0; j < list.size(); j++) {
            List<SelectGameItemFunc> games = list.get(j);
            for (int k = 0; k < games.size(); k++) {
                SelectGameItemFunc game = games.get(k);
                if (game.getIsfollow() == 1 && cur < i.length) {
                    i[cur] = game.getGameId();
                    cur++;
                }
            }
        }
        return i;
    }

    /**
     * Flattens cachelist into one response and stores it under the cache key, then sets
     * LeftMenuViewModel.returnedFromSelectGamePage. onItemClick keeps the is_follow flags in
     * cachelist in step with the items.
     */
    private void saveGameAndCirleInfoCache() {
        List<GameListAndCircleInfoResponse.GameAndCircleInfo> infoList = new ArrayList<>();
        for (List<GameListAndCircleInfoResponse.GameAndCircleInfo> list : cachelist) {
            for (GameListAndCircleInfoResponse.GameAndCircleInfo info : list) {
                infoList.add(info);
            }
        }
        GameListAndCircleInfoResponse response = new GameListAndCircleInfoResponse();
        response.game_list = infoList;
        SharedPreferencesCache.getDefault().save("CACHE_GameListAndCirleInfoResponse", response);
        LeftMenuViewModel.returnedFromSelectGamePage = true;
    }

    public void onItemClick(int pos) {
        // Header taps are ignored; other positions map to games as in indexList. With groups of 2
        // and 1, position 4 is the only game of the second group.
        for (LetterIndex idx : indexList) {
            if (idx.getPosition() == pos) {
                return;
            }
        }
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            index++;
            List<SelectGameItemFunc> games = list.get(i);
            List<GameListAndCircleInfoResponse.GameAndCircleInfo> cacheGames = cachelist.get(i);
            for (int j = 0; j < games.size(); j++) {
                if (index == pos) {
                    SelectGameItemFunc item = games.get(j);
                    currentGame = item;
                    GameListAndCircleInfoResponse.GameAndCircleInfo cacheInfo = cacheGames.get(j);
                    // Both the view item and the raw info get the new flag, so the cached list
                    // saved by done matches the screen.
                    if (item.getIsfollow() == 1) {
                        item.setIsfollow(0);
                        cacheInfo.is_follow = 0;
                        selectedList.remove(item);
                    } else {
                        item.setIsfollow(1);
                        cacheInfo.is_follow = 1;
                        selectedList.add(item);
                    }
                }
                index++;
            }
        }
        // done runs after every tap not on a header, even when pos matched no game.
        done();
    }

    public void onSelectLetter(char c) {
        // Every entry is checked, so the last header with that letter wins; no match leaves
        // selection unchanged.
        for (LetterIndex idx : indexList) {
            if (idx.getFirstLetter() == c) {
                setSelection(idx.getPosition());
            }
        }
    }

    public List<LetterIndex> getIndexList() {
        return indexList;
    }

    public ObservableList<List<SelectGameItemFunc>> getList() {
        return list;
    }

    @Bindable
    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = selection;
        notifyPropertyChanged(480);
    }

    @Bindable
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyPropertyChanged(623);
    }

    public ObservableList<SelectGameItemFunc> getSelectedList() {
        return selectedList;
    }

    /**
     * 没有圈子的过滤掉不显示
     */
    private List<GameListAndCircleInfoResponse.GameAndCircleInfo> getValidGameList(List<GameListAndCircleInfoResponse.GameAndCircleInfo> list) {
        // Keeps only entries with a non-zero circle_id, in their original order.
        List<GameListAndCircleInfoResponse.GameAndCircleInfo> result =
                new ArrayList<GameListAndCircleInfoResponse.GameAndCircleInfo>();
        for (GameListAndCircleInfoResponse.GameAndCircleInfo item : list) {
            if (item.circle_id != 0) {
                result.add(item);
            }
        }
        return result;
    }
}
