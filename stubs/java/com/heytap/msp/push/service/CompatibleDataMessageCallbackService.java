package com.heytap.msp.push.service;

/**
 * Stand-in for the Heytap push SDK's compatible data message service (older push service versions).
 */
public class CompatibleDataMessageCallbackService extends DataMessageCallbackService {
}
