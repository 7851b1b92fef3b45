package com.mirovik.sdaccountkey.core.helper;

import java.util.List;

/** The G问 games arrived (core.model.CountryEntry), or not: success false with an empty list. */
public interface GameSelectCallback {
    void onGamesLoaded(boolean success, List games);
}
