package com.mirovik.tracking.core.event;

/**
 * Event tracker of the hotline screen (crm/ui/CRM_Tel_Calling): it only creates one; nothing is tracked through it.
 */
public class ActionTracker {
}
