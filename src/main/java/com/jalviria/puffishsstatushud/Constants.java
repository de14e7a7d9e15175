/*
 * Holds the mod id, used as the identifier namespace, the display name, and a shared logger named
 * after it.
 */
package com.jalviria.puffishsstatushud;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "puffishsstatushud";
    public static final String MOD_NAME = "PuffishsStatusHUB";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
