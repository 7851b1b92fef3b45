/*
 * Holds the add-authorization form state as one process-wide instance that the fragment, pickers,
 * view models and dialog all share. Values persist between screens until destoryInstance drops the
 * instance, and the next getInstance then starts with empty fields.
 */
package com.mirovik.sdaccountkey.auth.authadd;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

public class AuthGameData extends BaseObservable {
    private static AuthGameData instance;

    public String auth_sndaid = "";
    public String auther_num = "";
    private String auth_to_game_id = "";
    public ObservableField<String> auth_to_num_avatar = new ObservableField<>();
    public ObservableField<String> auth_to_num_nickname = new ObservableField<>();

    public ObservableField<String> auth_to_num = new ObservableField<>();
    public ObservableField<String> auth_to_game = new ObservableField<>();
    public ObservableField<String> auth_to_game_area = new ObservableField<>();
    public ObservableField<String> auth_to_game_area_id = new ObservableField<>();
    public ObservableField<String> auth_start_time = new ObservableField<>();
    public ObservableField<String> auth_end_time = new ObservableField<>();

    public static AuthGameData getInstance() {
        if (instance == null) {
            instance = new AuthGameData();
        }
        return instance;
    }

    public static void destoryInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    public String getAuth_to_game_id() {
        return auth_to_game_id;
    }

    /**
     * Changing the game id clears the stored area and area id, since an area belongs to one game.
     * For example, moving from id A to B clears the area, while setting A again keeps it.
     */
    @Bindable
    public void setAuth_to_game_id(String auth_to_game_id) {
        if (!this.auth_to_game_id.equals(auth_to_game_id)) {
            auth_to_game_area.set("");
            auth_to_game_area_id.set("");
        }
        this.auth_to_game_id = auth_to_game_id;
        notifyPropertyChanged(46);
    }
}
