package com.mirovik.sdaccountkey.core.model;

/** A user's profile details; the G问 home screen only holds a reference to one. */
public class UserProfile {
}
