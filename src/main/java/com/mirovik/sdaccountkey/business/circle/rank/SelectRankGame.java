/*
 * Loads the game list for the page's tag and keeps only games that have a circle. It sorts them
 * and splits them into groups by the upper-cased first letter of each game's initial, building a
 * letter index of list positions alongside. The view counts one header row per group followed by
 * that group's games, and both indexList and onItemClick use that same count. init runs from
 * initData and again from button1Click, clearing all state first. onSelectLetter moves the bound
 * selection to a letter's header, and onItemClick hands the chosen item to the constructor's
 * callback and closes the page.
 */
package com.mirovik.sdaccountkey.business.circle.rank;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.GameListAndCircleInfoResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.country.LetterIndex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectRankGame extends PageWrapper {

    /**
     * Header position for each letter, in group order; each position counts the earlier games plus
     * one header row for each earlier group.
     */
    private List<LetterIndex> indexList;
    /**
     * One inner list per letter group, holding the item wrappers the view binds.
     */
    private ObservableList<List<SelectGameItemFunc>> list;
    /**
     * Raw game records grouped the same way as list, so group i here matches group i there.
     */
    private ObservableList<List<GameListAndCircleInfoResponse.GameAndCircleInfo>> cachelist;

    @Override
    protected void initData() {
        list = new ObservableArrayList<>();
        cachelist = new ObservableArrayList<>();
        indexList = new ArrayList<>();
        // The lists are created here because init clears them before filling them.
        init();
    }

    /**
     * Each load empties both lists and the letter index and asks again for the page's tag. A success puts the view type
     * back to -1; a failure sets it to 5.
     */
    private void init() {
        // Set to 0 before the old data is cleared and the request goes out.
        setViewType(0);
        list.clear();
        cachelist.clear();
        indexList.clear();
        // Results arrive only through this callback, so the lists stay empty until a successful
        // reply.
        NetworkServiceApi.queryGameListAndCirleInfo(page.getTag(), new AbstractReqCallback<GameListAndCircleInfoResponse>() {
            @Override
            protected void onSuccess(GameListAndCircleInfoResponse response) {
                setViewType(-1);
                if (response != null && response.game_list != null) {
                    //全部游戏排除无圈子的游戏
                    response.game_list = getValidGameList(response.game_list);

                    // Uses the element type's natural ordering; the grouping below assumes games
                    // with the same first letter sit next to each other after this sort.
                    Collections.sort(response.game_list);

                    // Groups are built in local lists and added to the observable fields with a
                    // single addAll each once the loop ends.
                    List<List<SelectGameItemFunc>> newLists = new ArrayList<>();
                    List<List<GameListAndCircleInfoResponse.GameAndCircleInfo>> newCachelists = new ArrayList<>();
                    List<SelectGameItemFunc> selectGameItemFuncs = null;
                    List<GameListAndCircleInfoResponse.GameAndCircleInfo> gameAndCircleInfos = null;

                    // Starting value only; the null check on selectGameItemFuncs forces the first
                    // group to open whatever its letter is.
                    char curLetter = '#';
                    for (GameListAndCircleInfoResponse.GameAndCircleInfo game : response.game_list) {
                        // A game with a null or empty initial opens no group. It joins the current
                        // group if one exists, and is dropped if it comes before any lettered
                        // game.
                        if (game.game_name_initial != null && game.game_name_initial.length() > 0) {
                            //获取每个游戏名的首字母并转大写
                            char[] list = game.game_name_initial.toUpperCase().toCharArray();
                            char firstChar = list[0];
                            //如果是新字母就新建一个group
                            if (selectGameItemFuncs == null || curLetter != firstChar) {
                                int lastIndex = 0;
                                int lastIndexSize = 0;

                                if (indexList.size() > 0) {
                                    lastIndex = indexList.get(indexList.size() - 1).getPosition();
                                }

                                //上一组的条目数加上其字母标题所占的一行
                                if (newLists.size() > 0) {
                                    lastIndexSize = newLists.get(newLists.size() - 1).size() + 1;
                                }

                                // Example: group A starts at 0 and holds 3 games, so group B's
                                // header goes to 0 + 3 + 1 = 4, with A's games at 1 to 3.
                                int newIndex = lastIndex + lastIndexSize;
                                indexList.add(new LetterIndex(firstChar, newIndex));
                                selectGameItemFuncs = new ArrayList<>();
                                gameAndCircleInfos = new ArrayList<>();
                                newLists.add(selectGameItemFuncs);
                                newCachelists.add(gameAndCircleInfos);

                            }
                            curLetter = firstChar;
                        }
                        if (selectGameItemFuncs != null) {
                            selectGameItemFuncs.add(new SelectGameItemFunc(game));
                            gameAndCircleInfos.add(game);

                        }

                    }
                    list.addAll(newLists);
                    cachelist.addAll(newCachelists);
                }
            }

            @Override
            public void onFailure(ServiceException exp) {
                super.onFailure(exp);
                setViewType(5);
            }
        });
    }

    /**
     * Reloads from scratch through init, which empties the current list first.
     */
    public void button1Click() {
        init();
    }

    //返回选择的Game，通过回调传出并关闭页面
    public void onItemClick(int position) {
        // pos walks the same layout as indexList: one header row per group, then one row per game.
        // With groups of 3 and 2 games, positions 0 and 4 are headers and match nothing, position
        // 2 is A's second game, and position 5 is B's first game.
        int pos = 0;
        for (int i = 0; i < list.size(); i++) {
            pos++;
            List<SelectGameItemFunc> items = list.get(i);
            List<GameListAndCircleInfoResponse.GameAndCircleInfo> curCachelist = cachelist.get(i);
            for (int j = 0; j < items.size(); j++) {
                if (pos == position) {
                    SelectGameItemFunc item = items.get(j);

                    // Without a callback nothing is returned and the page stays open; a header
                    // position or a position past the end also does nothing.
                    if (mCallback != null) {
                        mCallback.callback(item);
                        page.finish();
                    }
                    return;
                }
                pos++;
            }
        }
    }

    private ICallback mCallback;

    //跳转到所选字母的位置
    public void onSelectLetter(char letter) {

        // Compares exact chars against the upper-cased letters stored in indexList, so a lowercase
        // letter matches nothing; each matching entry sets the selection in turn.
        for (LetterIndex item : indexList) {
            if (item.getFirstLetter() == letter) {
                setSelection(item.getPosition());
            }
        }

    }

    /**
     * callback receives the chosen SelectGameItemFunc in onItemClick; when it is null, clicks do
     * nothing.
     */
    public SelectRankGame(ICallback callback) {
        mCallback = callback;
    }

    public List<LetterIndex> getIndexList() {
        return indexList;
    }

    public ObservableList<List<SelectGameItemFunc>> getList() {
        return list;
    }

    private int selection;

    @Bindable
    public int getSelection() {
        return selection;
    }

    /**
     * Notifies data-binding listeners of the new position; onSelectLetter passes header positions
     * taken from indexList.
     */
    public void setSelection(int selection) {
        this.selection = selection;
        notifyPropertyChanged(480);
    }

    /**
     * -1 is also the value a successful load sets.
     */
    private int viewType = -1;

    @Bindable
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyPropertyChanged(623);
    }

    //获取有建圈游戏的gameList
    private List<GameListAndCircleInfoResponse.GameAndCircleInfo> getValidGameList(List<GameListAndCircleInfoResponse.GameAndCircleInfo> gameList) {
        // Keeps the games whose circle_id is not 0, in their original order, in a new list; the
        // input list is left unchanged.
        List<GameListAndCircleInfoResponse.GameAndCircleInfo> validGameList = new ArrayList<>();
        for(GameListAndCircleInfoResponse.GameAndCircleInfo game : gameList){
            if(game.circle_id !=0){
                validGameList.add(game);
            }
        }
        return validGameList;
    }
}
