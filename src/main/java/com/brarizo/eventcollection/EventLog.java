package com.brarizo.eventcollection;

import android.content.Context;

import com.brarizo.log.Log;
import com.brarizo.log.adapter.TellaNixAdapter;

/**
 * Starts event collection: a new report flow, and warnings of com.brarizo.log.Log reported as
 * "logReport" events through GLog.
 */
public class EventLog {

    public static void init(Context context) {
        EvReport.resetFlowId();
        Log.addAdapter(new TellaNixAdapter(context.getApplicationContext(), Log.WARN));
    }
}
