/*
 * Two int constants, 1 and 2, naming an auth-login and a cloud-game-login type.
 */
package com.mirovik.sdaccountkey.openapi.model;

public interface OpenApiType {
    int TYPE_AUTH_LOGIN = 1;
    int TYPE_CLOUD_GAME_LOGIN = 2;
}
