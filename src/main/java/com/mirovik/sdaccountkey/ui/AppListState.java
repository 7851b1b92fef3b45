package com.mirovik.sdaccountkey.ui;

/** The Ak app list's loading state. */
final class AppListState {
}
