package com.mirovik.sdaccountkey.ui;

/** Told when the keys KeyManager keeps change; the Ak splash sets none. */
public interface KeyChangeListener {
}
