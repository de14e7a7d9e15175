/*
 * Checks that the environment name follows the fabric.development system property: development
 * while it is true, production once it is cleared.
 */
package com.jalviria.puffishsstatushud.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jalviria.puffishsstatushud.platform.services.IPlatformHelper;

import org.junit.jupiter.api.Test;

class FabricPlatformHelperTest {

    @Test
    void environmentNameFollowsTheDevelopmentFlag() {
        IPlatformHelper platform = new FabricPlatformHelper();
        System.setProperty("fabric.development", "true");
        assertEquals("development", platform.getEnvironmentName());
        // Clearing the property also keeps it from carrying over into other tests in the same JVM.
        System.clearProperty("fabric.development");
        assertEquals("production", platform.getEnvironmentName());
    }
}
