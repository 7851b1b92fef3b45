/*
 * Plain holder for one snapshot of streaming performance figures: video and audio counters,
 * network round trips, running averages, freeze totals and decoder and render timings. All fields
 * are public and mutable with no checks, so the code that fills an instance writes them directly
 * and numeric fields stay 0 until set. toString joins every field but two into one line.
 */
package com.tencent.tcgsdk.api;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class PerfValue {
    /**
     * Per-track audio figures keyed by a long id; it starts null, so callers must check before
     * iterating, and toString then prints audioTracksData=null.
     */
    public HashMap<Long, TrackData> audioTracksData;
    public long firstFrameRenderDelay;
    public long firstAudioPacketReceived;
    public long firstVideoPacketReceived;
    public double loadCostTime;
    /**
     * Starts as an empty string rather than null, so toString shows cpu='' when no value was set;
     * gpu works the same way.
     */
    public String cpu = "";
    public String gpu = "";
    public long ackCost;
    public double frameRate;
    public long fps;
    public long bitrate;
    public long videoBitrate;
    public long framesDecoded;
    public long framesDropped;
    public long framesReceived;
    public int packetsLost;
    public long packetsRecved;
    public long frameWidth;
    public long frameHeight;
    public long rtt;
    public long nackCount;

    public int audioPacketsLost;
    public long audioPacketsReceived;
    public long audioPacketsSent;
    public long audioBytesSent;
    /**
     * An int percentage, so a value such as 2.7 percent has to be rounded or truncated before it
     * is stored.
     */
    public int audioPacketsLossPercentage;
    public long audioBitrate;

    //统计类
    public double averageFrameRate;
    public long averageBitRate;
    public long averageRtt;
    public long bytesReceived;
    public long playTime;

    //卡顿统计
    public long freezeCount;   //卡顿次数
    /**
     * A double, unlike freezeCount, so fractional durations are kept; toString prints it with a
     * decimal point, e.g. 1.5 or 0.0.
     */
    public double totalFreezesDuration;  //卡顿时长
    public double freezeDuringLast10s;   //10秒内卡顿
    public long timestamp; //时间戳

    //解码、渲染耗时
    public String googTargetDelayMs;//目标延迟
    /**
     * These goog delay and frame-rate fields are strings that start null, so readers must
     * null-check and parse them before any arithmetic.
     */
    public String googCurrentDelayMs;  //当前延迟
    public String googJitterBufferMs; //缓冲延迟
    public String codecImplementationName;
    public String googDecodeMs;  //平均解码耗时上报
    public String googFirstFrameReceivedToDecodedMs; // 首帧解码耗时
    public String googMaxDecodeMs;  //最大解码耗时
    public String googRenderDelayMs; //渲染耗时
    public String googMinPlayoutDelayMs; //最小播放延迟
    public String googInterframeDelayMax; //最长帧时长
    public String googFrameRateOutput;  //渲染帧率
    public String googFrameRateReceived; //接收帧率
    public String googFrameRateDecoded; //解码帧率

    /**
     * baiduRtt and gateRtt are not part of toString's output, so they are seen only when read
     * directly.
     */
    public long baiduRtt;
    public long gateRtt;
    public String stunPingRequest;  // 请求stun稳定性
    public String stunPingResponse; //收到stun回复稳定性

    // 扩展字段
    @NonNull
    public HashMap<String, String> others = new HashMap<>();

    /**
     * Builds the text by plain concatenation in declaration order; a field added to the class does
     * not appear here until it is appended by hand.
     */
    @NonNull
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so an empty cpu shows as cpu='' and an unset
        // googDecodeMs as googDecodeMs='null'; others prints as a map, e.g. others={} when empty.
        return "PerfValue{audioTracksData=" + audioTracksData + ", "
                + "firstFrameRenderDelay=" + firstFrameRenderDelay + ", "
                + "firstAudioPacketReceived=" + firstAudioPacketReceived + ", "
                + "firstVideoPacketReceived=" + firstVideoPacketReceived + ", "
                + "loadCostTime=" + loadCostTime + ", "
                + "cpu='" + cpu + '\'' + ", "
                + "gpu='" + gpu + '\'' + ", "
                + "ackCost=" + ackCost + ", "
                + "frameRate=" + frameRate + ", "
                + "fps=" + fps + ", "
                + "bitrate=" + bitrate + ", "
                + "videoBitrate=" + videoBitrate + ", "
                + "framesDecoded=" + framesDecoded + ", "
                + "framesDropped=" + framesDropped + ", "
                + "framesReceived=" + framesReceived + ", "
                + "packetsLost=" + packetsLost + ", "
                + "packetsRecved=" + packetsRecved + ", "
                + "frameWidth=" + frameWidth + ", "
                + "frameHeight=" + frameHeight + ", "
                + "rtt=" + rtt + ", "
                + "nackCount=" + nackCount + ", "
                + "audioPacketsLost=" + audioPacketsLost + ", "
                + "audioPacketsReceived=" + audioPacketsReceived + ", "
                + "audioPacketsSent=" + audioPacketsSent + ", "
                + "audioBytesSent=" + audioBytesSent + ", "
                + "audioPacketsLossPercentage=" + audioPacketsLossPercentage + ", "
                + "audioBitrate=" + audioBitrate + ", "
                + "averageFrameRate=" + averageFrameRate + ", "
                + "averageBitRate=" + averageBitRate + ", "
                + "averageRtt=" + averageRtt + ", "
                + "bytesReceived=" + bytesReceived + ", "
                + "playTime=" + playTime + ", "
                + "freezeCount=" + freezeCount + ", "
                + "totalFreezesDuration=" + totalFreezesDuration + ", "
                + "freezeDuringLast10s=" + freezeDuringLast10s + ", "
                + "timestamp=" + timestamp + ", "
                + "googTargetDelayMs='" + googTargetDelayMs + '\'' + ", "
                + "googCurrentDelayMs='" + googCurrentDelayMs + '\'' + ", "
                + "googJitterBufferMs='" + googJitterBufferMs + '\'' + ", "
                + "codecImplementationName='" + codecImplementationName + '\'' + ", "
                + "googDecodeMs='" + googDecodeMs + '\'' + ", "
                + "googFirstFrameReceivedToDecodedMs='" + googFirstFrameReceivedToDecodedMs + '\'' + ", "
                + "googMaxDecodeMs='" + googMaxDecodeMs + '\'' + ", "
                + "googRenderDelayMs='" + googRenderDelayMs + '\'' + ", "
                + "googMinPlayoutDelayMs='" + googMinPlayoutDelayMs + '\'' + ", "
                + "googInterframeDelayMax='" + googInterframeDelayMax + '\'' + ", "
                + "googFrameRateOutput='" + googFrameRateOutput + '\'' + ", "
                + "googFrameRateReceived='" + googFrameRateReceived + '\'' + ", "
                + "googFrameRateDecoded='" + googFrameRateDecoded + '\'' + ", "
                + "stunPingRequest='" + stunPingRequest + '\'' + ", "
                + "stunPingResponse='" + stunPingResponse + '\'' + ", "
                + "others=" + others + '}';
    }

}
