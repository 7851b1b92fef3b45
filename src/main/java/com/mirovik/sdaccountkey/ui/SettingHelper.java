package com.mirovik.sdaccountkey.ui;

/** The settings tab's helper; the tab keeps one, to which nothing is handed yet. */
final class SettingHelper {
}
