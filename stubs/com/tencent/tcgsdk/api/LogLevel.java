// Stand-in for the Tencent cloud-gaming SDK, not the real library: log levels of TcgSdk2.Builder.
package com.tencent.tcgsdk.api;

public enum LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }
